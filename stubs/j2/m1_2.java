/* Stand-in: a subcompose layout's state (SubcomposeLayoutState) under the scrambled name (only passed on). */
package j2;

public final class m1_2 {
}
