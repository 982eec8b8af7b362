/* Stand-in: Kotlin's NoWhenBranchMatchedException under the scrambled name (a when over an enum met no branch). */
package j4;

public final class d_2 extends kotlin.NoWhenBranchMatchedException {
}
