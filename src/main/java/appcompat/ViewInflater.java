/*
 * Creates platform views by class name through reflection, caching each resolved constructor in a
 * static ConstructorCache shared by all instances.
 */
package appcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

import caches.ConstructorCache;

public final class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ATTRS_ONCLICK = {android.R.attr.onClick};
    public static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    public static final ConstructorCache CONSTRUCTOR_CACHE = new ConstructorCache(0);
    public final Object[] constructorArgs = new Object[2];

    /**
     * The cache key is the bare name without the prefix, so once a name resolves under one prefix,
     * later calls reuse that constructor whatever prefix they pass.
     */
    public final View createView(Context context, String name, String prefix) {
        ConstructorCache constructorCache = CONSTRUCTOR_CACHE;
        Constructor constructor = (Constructor) constructorCache.get(name);
        try {
            if (constructor == null) {
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                constructorCache.put(name, constructor);
            }
            constructor.setAccessible(true);
            this.constructorArgs[0] = context;
            // constructorArgs is one array per instance, and slot 0 is overwritten on each call,
            // so one ViewInflater must not be used from two threads at once.
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
