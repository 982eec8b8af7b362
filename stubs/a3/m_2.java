/* Stand-in: a font weight under the scrambled name. */
package a3;

public final class m_2 {
    public final int weight;

    public m_2(int weight) {
        this.weight = weight;
    }
}
