/* Stand-in: a toolkit event subject: what is emitted goes to every listener. */
package app.events;

import java.util.concurrent.CopyOnWriteArrayList;

public class Subject {
    public final CopyOnWriteArrayList<kotlin.jvm.functions.Function1> listeners = new CopyOnWriteArrayList<>();

    public void emit(Object event) {
        for (kotlin.jvm.functions.Function1 listener : listeners) listener.invoke(event);
    }
}
