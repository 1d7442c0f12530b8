/*
 * Holds the suspended state of RegistrationFormLogic.getReferrerInputEvent. It keeps the logic
 * instance plus a ReferrerInfo and an item list, so they survive a suspension. On resume,
 * invokeSuspend stores the outcome and calls getReferrerInputEvent with this object.
 */
package app.logic;

import app.advertise.ReferrerInfo;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.RegistrationFormLogic", f = "RegistrationFormLogic.kt", l = {38, 46}, m = "getReferrerInputEvent")
/* compiled from: RegistrationFormLogic.kt */
public final class GetReferrerInputEventContinuation extends ContinuationImpl {
    public int label;
    public final RegistrationFormLogic logic;
    public Object result;
    // Null until the logic method stores them before suspending. A value placed here is what the
    // method has after it resumes.
    public ReferrerInfo referrerInfo = null;
    public List itemList = null;

    public GetReferrerInputEventContinuation(RegistrationFormLogic registrationFormLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = registrationFormLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.getReferrerInputEvent(this);
    }
}
