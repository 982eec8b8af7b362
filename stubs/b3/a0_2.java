/* Stand-in: the text input service (TextInputService) under the scrambled name: a the platform's service, b the session it has open. */
package b3;

import java.util.concurrent.atomic.AtomicReference;

public final class a0_2 {
    public u_2 a;
    public final AtomicReference<f0_2> b = new AtomicReference<>();
}
