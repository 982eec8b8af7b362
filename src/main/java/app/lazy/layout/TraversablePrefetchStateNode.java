package app.lazy.layout;

import l2.b2_2;

/**
 * Modifier node that exposes a {@link LazyRequest} to node traversal.
 */
public final class TraversablePrefetchStateNode extends n1.q_2 implements b2_2 {
    public LazyRequest prefetchState;

    // Key under which this node is found during traversal.
    @Override
    public final Object q() {
        // Traversal matches on this exact string, so it must stay unchanged.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
