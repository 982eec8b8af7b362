/*
 * Stand-in: one composition of the toolkit stand-in. It runs its content into a fresh node tree on
 * each pass and hands the tree to its host; any state write schedules one pass of every active
 * composition on the main thread.
 */
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Composition {
    private static final Set<Composition> active = new CopyOnWriteArraySet<>();
    private static Handler handler;

    public final composition.UiComposer composer = new composition.UiComposer(this);
    private final Map<Object, Object> locals = new HashMap<>();
    private final Object content;
    private final kotlin.jvm.functions.Function1 onTree;
    private boolean composing;
    /** The colour text and icons take when they are given none (LocalContentColor). */
    public long contentColor;
    private final java.util.ArrayList<kotlin.jvm.functions.Function0> after = new java.util.ArrayList<>();

    /** content is a composable lambda taking (composer, changed); onTree gets each pass's root node. */
    public Composition(Object content, kotlin.jvm.functions.Function1 onTree) {
        this.content = content;
        this.onTree = onTree;
        active.add(this);
    }

    public void provide(app.flow.h3_2 local, Object value) {
        locals.put(local, value);
    }

    public Object local(app.flow.h3_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
    }

    /** Runs one pass now and hands its tree on. */
    public void compose() {
        if (content == null) return;
        if (composing) {
            invalidate();
            return;
        }
        composing = true;
        // Unset: the host draws such text in the theme's colour, which the content may set during the pass.
        contentColor = 0L;
        Node root = new Node("column");
        try {
            composer.pass(root, () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, 1));
        } finally {
            composing = false;
        }
        onTree.invoke(root);
        java.util.List<kotlin.jvm.functions.Function0> blocks = new java.util.ArrayList<>(after);
        after.clear();
        for (kotlin.jvm.functions.Function0 block : blocks) block.invoke();
    }

    /** Runs block once the current pass is done (SideEffect). */
    public void afterPass(kotlin.jvm.functions.Function0 block) {
        after.add(block);
    }

    public void dispose() {
        active.remove(this);
        composer.dispose();
    }

    /** A state was written: every active composition runs again on the main thread, once. */
    public static synchronized void invalidate() {
        // A pass already waiting is enough; one that a reset main looper dropped is posted again.
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        if (!handler.hasCallbacks(RECOMPOSE)) handler.post(RECOMPOSE);
    }

    private static final Runnable RECOMPOSE = () -> {
        // Each composition reruns its whole content from the root; the toolkit's recomposer reruns
        // only the scopes that read a written state.
        for (Composition composition : active) composition.compose();
    };
}
