/* Stand-in: a remembered value told when it leaves the composition (an effect's job, a flow collection). */
package standin;

public interface Forgettable {
    void forget();
}
