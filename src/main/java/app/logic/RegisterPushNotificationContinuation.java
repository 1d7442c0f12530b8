/*
 * Holds the suspended state of DeviceTokenLogic.registerPushNotification. It keeps the logic
 * instance, and when the awaited call completes, invokeSuspend stores the outcome and calls
 * registerPushNotification with this object, which then carries on from the saved suspension
 * point.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.DeviceTokenLogic", f = "DeviceTokenLogic.kt", l = {56}, m = "registerPushNotification")
/* compiled from: DeviceTokenLogic.kt */
public final class RegisterPushNotificationContinuation extends ContinuationImpl {
    public int label;
    public final DeviceTokenLogic logic;
    // Value or failure given on resume and read by registerPushNotification.
    public Object result;

    public RegisterPushNotificationContinuation(DeviceTokenLogic deviceTokenLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = deviceTokenLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.registerPushNotification(this);
    }
}
