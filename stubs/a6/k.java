/*
 * Stand-in: a QR version's error-correction blocks record under the scrambled name (b codewords per block, c the block
 * groups).
 */
package a6;

public final class k {
    public int b;
    public Object c;

    /** The QR record: ecCodewordsPerBlock codewords per block, in the given block groups. */
    public k(int ecCodewordsPerBlock, j_2[] blockGroups) {
        b = ecCodewordsPerBlock;
        c = blockGroups;
    }
}
