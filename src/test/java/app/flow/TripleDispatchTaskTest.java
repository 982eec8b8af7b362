/*
 * Gives a ComposerImpl a known change list, slot reader and node-count overrides, then runs a
 * TripleDispatchTask from inside composer.pass. The content lambda records what the composer holds
 * while it runs. Afterwards the test checks that each original value, and implicitRootStart, is
 * back on the composer.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import changelist.ChangeList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.junit.Test;

public class TripleDispatchTaskTest {
    /** Operation 0 runs the referenced content with the given change list and reader, then puts the composer's own back. */
    @Test
    public void nestedContentRunsWithSwappedStateWhichIsRestored() {
        ComposerImpl composer = new ComposerImpl(new standin.Composition(null, null));
        ChangeList outer = new ChangeList();
        SlotReader outerReader = new SlotStorage().reader();
        // Any distinct object serves here, because only identity is compared at the end.
        Object overrides = new int[0];
        composer.changeListWriter.changeList = outer;
        composer.reader = outerReader;
        composer.nodeCountOverrides = overrides;
        ChangeList nested = new ChangeList();
        SlotReader nestedReader = new SlotStorage().reader();
        List<Object> seen = new ArrayList<>();
        // The lambda reads the composer's fields at the moment it runs, so seen records the
        // swapped-in state rather than the setup values.
        Function3<Object, Object, Object, Object> content = (parameter, c, changed) -> {
            seen.addAll(Arrays.asList(parameter, composer.changeListWriter.changeList, composer.reader,
                    composer.nodeCountOverrides, composer.changeListWriter.implicitRootStart));
            return Unit.INSTANCE;
        };
        composer.pass(new standin.Node("column"),
                () -> new TripleDispatchTask(composer, nested, nestedReader, new ContentReference(content, "p")).invoke());
        // Expected, in order: the reference's parameter "p", the nested change list, the nested
        // reader, the overrides cleared to null, and implicitRootStart false. After the call
        // implicitRootStart reads true, so the false value holds only during the nested run.
        assertEquals(Arrays.asList("p", nested, nestedReader, null, false), seen);
        assertSame(outer, composer.changeListWriter.changeList);
        assertSame(outerReader, composer.reader);
        assertSame(overrides, composer.nodeCountOverrides);
        assertTrue(composer.changeListWriter.implicitRootStart);
    }
}
