/* Stand-in: a measure result (MeasureResult) under the scrambled name. */
package j2;

public interface o0_2 {
}
