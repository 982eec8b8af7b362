/* Stand-in: a lazy layout's item provider (LazyLayoutItemProvider) under the scrambled name. */
package c0;

public interface k {
}
