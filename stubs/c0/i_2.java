/*
 * Stand-in: a lazy list's content scope (LazyListScope) under the scrambled name. It collects the
 * items: single items (a composable taking the item scope) and intervals (count, key, a composable
 * taking the item scope and the index).
 */
package c0;

import java.util.ArrayList;

public final class i_2 {
    public final Intervals a = new Intervals();

    public static final class Intervals {
        final ArrayList<Object> contents = new ArrayList<>();
        final ArrayList<Integer> counts = new ArrayList<>();

        // add count items
        public void a(int count, b3.n_2 interval) {
            contents.add(interval.c);
            counts.add(count);
        }
    }

    // item(content)
    public static void a(i_2 scope, j1.e_2 content) {
        scope.a.contents.add(content);
        scope.a.counts.add(-1);
    }

    /** Runs every item's content in order, each in a group of its own. */
    public void emit(b1.u_2 composer) {
        // Every item is composed here, under a running group key; a real lazy list composes only
        // the items in view.
        int key = 0;
        for (int i = 0; i < a.contents.size(); i++) {
            Object content = a.contents.get(i);
            int count = a.counts.get(i);
            if (count < 0) {
                composer.startGroup(++key);
                ((kotlin.jvm.functions.Function3) content).invoke(c_2.a, composer, 6);
                composer.endGroup();
                continue;
            }
            for (int index = 0; index < count; index++) {
                composer.startGroup(++key);
                ((kotlin.jvm.functions.Function4) content).invoke(c_2.a, index, composer, 0);
                composer.endGroup();
            }
        }
    }
}
