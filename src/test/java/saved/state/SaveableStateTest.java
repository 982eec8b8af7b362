/*
 * Under Robolectric, composes a RememberSaveableHolder whose content is keyed by a route and
 * checks that the value k1.k.b gives under the client route outlives a visit to settings, keeping
 * both its identity and its set value, until forget drops the key.
 */
package saved.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Composition;

@RunWith(RobolectricTestRunner.class)
public class SaveableStateTest {
    @Test
    public void aKeysRememberedSaveableValueComesBackWhenItsContentReturns() {
        // The holder's backing map; it holds one entry once the client content has left.
        Map saved = new HashMap();
        RememberSaveableHolder holder = new RememberSaveableHolder(saved);
        String[] route = {"client"};
        // One-slot array so the composable lambda can hand the value out to the test.
        app.flow.g1_2[] code = new app.flow.g1_2[1];
        Function0 init = new Function0() {
            @Override
            public Object invoke() {
                return b1.b_2.q("");
            }
        };
        Function2<Object, Object, Object> screen = (composer, changed) -> {
            // Only the client route calls k1.k.b, so switching to settings takes that state out of
            // the composition.
            if (route[0].equals("client")) code[0] = (app.flow.g1_2) k1.k.b(new Object[0], init, (b1.u_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        Composition composition = new Composition((Function2<Object, Object, Object>) (composer, changed) -> {
            holder.Content(route[0], new j1.e_2(7, screen, true), (app.flow.GroupComposer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, tree -> kotlin.Unit.INSTANCE);
        composition.compose();
        app.flow.g1_2 first = code[0];
        first.setValue("yb1:relay");

        route[0] = "settings";
        composition.compose();
        assertEquals(1, saved.size());
        route[0] = "client";
        composition.compose();
        assertSame(first, code[0]);
        assertEquals("yb1:relay", code[0].getValue());

        // Forgotten while away: the content starts afresh.
        route[0] = "settings";
        composition.compose();
        holder.forget("client");
        route[0] = "client";
        composition.compose();
        // With the key forgotten, the value comes again from init: a new object holding the empty
        // string.
        assertNotSame(first, code[0]);
        assertEquals("", code[0].getValue());
        composition.dispose();
    }
}
