/* Stand-in: the subcompose measure scope under the scrambled name (a measure scope). */
package j2;

public interface n1_2 extends p0_2 {
}
