/* Stand-in helper: reaches the members that ZXing's QR encoder keeps package-private or private, by reflection; ZXing's WriterException is thrown on as it is. */
package c6;

import com.google.zxing.WriterException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class QrInternals {
    private QrInternals() {
    }

    /** A class of com.google.zxing.qrcode.encoder by its simple (or $-nested) name. */
    public static Class<?> type(String name) {
        try {
            return Class.forName("com.google.zxing.qrcode.encoder." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method name, declared by owner (by target's class when owner is null), with as many arguments as given. */
    public static Object call(Class<?> owner, Object target, String name, Object... args) throws WriterException {
        try {
            // Takes the first declared method whose name and argument count match, in whatever
            // order getDeclaredMethods lists them. Unlike Java's own overload resolution, it never
            // checks argument types, and it never looks in superclasses.
            for (Method method : (owner != null ? owner : target.getClass()).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return open(method).invoke(target, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** call, for members that throw no WriterException. */
    public static Object value(Class<?> owner, Object target, String name, Object... args) {
        try {
            return call(owner, target, name, args);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object field(Class<?> owner, Object target, String name) {
        try {
            Field field = (owner != null ? owner : target.getClass()).getDeclaredField(name);
            return open(field).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object make(Class<?> owner, Object... args) {
        try {
            for (Constructor<?> constructor : owner.getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    return open(constructor).newInstance(args);
                }
            }
            throw new NoSuchMethodException(owner.getName());
        } catch (InvocationTargetException e) {
            // Unlike call, a failure inside a constructor comes back wrapped in an
            // IllegalStateException, even when it is a WriterException, rather than being thrown
            // as it was.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }

    private static WriterException unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof WriterException) {
            return (WriterException) cause;
        }
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}
