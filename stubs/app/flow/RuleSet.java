/* Stand-in: a toolkit callback run for each element of a set. */
package app.flow;

public interface RuleSet {
    void process(Object element);
}
