/*
 * Runs one of two context actions as a Function0: kind 0 finishes the Activity found from the
 * context, and any other kind hands the context to SystemIntents.open.
 */
package app.home3;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import system.SystemIntents;

import util.ContextUtils;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Context context;

    public ActivityAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                Activity activity = ContextUtils.findActivity(this.context);
                // When findActivity returns null, nothing is finished and the call still returns
                // Unit.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                SystemIntents.open(this.context);
                return Unit.INSTANCE;
        }
    }
}
