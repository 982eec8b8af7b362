/* Stand-in: the extras a view model is created with, under the scrambled name (the real-named stand-in's type). */
package n4;

public class e_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
