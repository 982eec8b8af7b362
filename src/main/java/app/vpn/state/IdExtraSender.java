/*
 * One function object with two uses chosen by kind. Kind 2 takes an AppSettings and returns
 * AppSettings.copy with this id and mask 255. Any other kind puts the id extra on an Intent and
 * returns Unit.
 */
package app.vpn.state;

import android.content.Intent;

import app.model.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdExtraSender implements Function1 {
  public final String id;
  public final int kind;

  public IdExtraSender(String id, int kind) {
    this.kind = kind;
    this.id = id;
  }

  @Override public Object invoke(Object p1) {
    switch (kind) {
      case 2:
        return AppSettings.copy((AppSettings) p1, null, null, false, false, false, false, false, null, id, 255);
      case 1:
        ((Intent) p1).putExtra("id", id);
        return Unit.INSTANCE;
      default:
        ((Intent) p1).putExtra("id", id);
        return Unit.INSTANCE;
    }
  }
}
