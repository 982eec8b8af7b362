/* Stand-in: the composer step that writes a node's compound key hash, under a project-style name (not BouncyCastle). */
package org.bouncycastle.jce.provider;

public final class CompositeKeyHashes {
    public static void update(int hash, Object composer, int value, Object setter) {
        a_2.l(hash, composer, value, setter);
    }
}
