/*
 * Checks ViewInflater.createView under Robolectric. Given a simple class name and a package
 * prefix, it builds that view with the passed context. For a name that matches no class, it
 * returns null instead of throwing.
 */
package appcompat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewInflaterTest {
    @Test
    public void createViewMakesTheNamedViewWithTheContextOrNothing() {
        Context context = RuntimeEnvironment.getApplication();
        ViewInflater inflater = new ViewInflater();
        // The prefix and the name together give "android.widget.TextView".
        View view = inflater.createView(context, "TextView", "android.widget.");
        // assertSame on the class requires exactly TextView, not a subclass.
        assertSame(TextView.class, view.getClass());
        assertSame(context, view.getContext());
        assertNull(inflater.createView(context, "NoSuchView", "android.widget."));
    }
}
