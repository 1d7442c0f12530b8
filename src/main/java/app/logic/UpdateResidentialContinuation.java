/*
 * Holds the suspended state of RegistrationFormLogic.updateSelectedInputDataStoreResidential. It
 * keeps the logic instance and the residential address input, so the input survives a suspension.
 * On resume, invokeSuspend records the outcome and calls the method again with this object.
 */
package app.logic;

import app.account.ProfileInput;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin debug metadata naming the suspend method this state belongs to, used by coroutine stack
 * traces and debuggers.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.RegistrationFormLogic", f = "RegistrationFormLogic.kt", l = {99, 100}, m = "updateSelectedInputDataStoreResidential")
/* compiled from: RegistrationFormLogic.kt */
public final class UpdateResidentialContinuation extends ContinuationImpl {
    public int label;
    public final RegistrationFormLogic logic;
    public Object result;
    // Null until the logic method saves the input before suspending. After resuming it takes the
    // input from here, not from the null argument passed by invokeSuspend.
    public ProfileInput.ResidentialAddressInput residentialInput = null;

    public UpdateResidentialContinuation(RegistrationFormLogic registrationFormLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = registrationFormLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // the real argument is restored from this continuation
        return this.logic.updateSelectedInputDataStoreResidential(null, this);
    }
}
