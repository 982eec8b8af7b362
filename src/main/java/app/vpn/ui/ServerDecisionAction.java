/*
 * Sends one action through ExitNodeController with the request id wrapped in an IdExtraSender.
 * classId 0 uses the reject action with sender variant 1; every other value uses the approve
 * action with variant 0.
 */
package app.vpn.ui;

import android.content.Context;

import kotlin.Unit;
import app.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.vpn.state.ExitNodeController;
import app.vpn.state.IdExtraSender;
import app.vpn.state.PendingApproval;

/** Rejects (0) or approves (other) one pending request through the server action broadcasts. */
public final class ServerDecisionAction implements Function0 {

    public final int classId;

    public final Context context;

    public final PendingApproval request;

    public ServerDecisionAction(Context context, PendingApproval request, int classId) {
        this.classId = classId;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        PendingApproval request = this.request;
        Context context = this.context;
        switch (classId) {
            case 0:
                {
                    // The id is read from the request at invoke time, not when the action object
                    // is constructed.
                    String id = request.id;
                    // A null context throws here, before any action is sent.
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    ExitNodeController.sendAction(context, "com.garbenix.vpn.server.REJECT", new IdExtraSender(id, 1));
                    return unit;
                }
            default:
                {
                    String id = request.id;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    ExitNodeController.sendAction(context, "com.garbenix.vpn.server.APPROVE", new IdExtraSender(id, 0));
                    return unit;
                }
        }
    }
}
