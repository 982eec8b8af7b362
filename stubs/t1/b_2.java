/* Stand-in: the result type a density-scope callback returns under the scrambled name (only cast to). */
package t1;

public interface b_2 {
}
