/* Stand-in: a lazy layout's measure policy type under the scrambled name (only cast to). */
package c0;

public interface p_2 {
}
