package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

/**
 * State holder that lets updateMemberProfile suspend and resume. It has four suspension points, so
 * the label takes several values.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.RegistrationFormLogic", f = "RegistrationFormLogic.kt", l = {333, 348, 349, 350}, m = "updateMemberProfile")
/* compiled from: RegistrationFormLogic.kt */
public final class UpdateMemberProfileContinuation extends ContinuationImpl {
    public int label;
    public final RegistrationFormLogic logic;
    public Object result;
    // This keeps the caller's callback across suspensions so it can still be invoked after the
    // later steps resume.
    public Function1 callback = null;

    public UpdateMemberProfileContinuation(RegistrationFormLogic registrationFormLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = registrationFormLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // the real argument is restored from this continuation
        return this.logic.updateMemberProfile((Function1) null, this);
    }
}
