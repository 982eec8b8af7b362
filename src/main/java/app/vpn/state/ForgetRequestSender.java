/*
 * Intent builder that puts the id and forget extras on the Intent it receives and returns Unit,
 * matching the builder that ExitNodeController.sendAction invokes.
 */
package app.vpn.state;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForgetRequestSender implements Function1 {
  public final boolean forget;
  public final String id;

  public ForgetRequestSender(String id, boolean forget) {
    this.id = id;
    this.forget = forget;
  }

  @Override public Object invoke(Object p1) {
    Intent $this$send = (Intent) p1;
    $this$send.putExtra("id", id);
    $this$send.putExtra("forget", forget);
    return Unit.INSTANCE;
  }
}
