/* Stand-in: CompositionLocalProvider (the values hold while the content runs) and DisposableEffect under a project-style name. */
package app.flow;

import standin.Composition;

public final class CompositionRuntime {
    public static void provide(ProvidedValue[] values, compose.content.ComposableContent content, GroupComposer composer, int changed) {
        Composition composition = composer.composition;
        Object[] before = new Object[values.length];
        // Values hold composition-wide only during this call, unlike the toolkit, which keeps them
        // in the content's group across recompositions.
        for (int i = 0; i < values.length; i++) {
            before[i] = composition.local(values[i].local);
            composition.provide(values[i].local, values[i].value);
        }
        try {
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            for (int i = values.length - 1; i >= 0; i--) composition.provide(values[i].local, before[i]);
        }
    }

    public static void effect(Object key, kotlin.jvm.functions.Function1 effect, GroupComposer composer) {
        b1.b_2.c(key, effect, composer);
    }
}
