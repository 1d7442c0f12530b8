package app.logic;

import app.account.ProfileInput;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State holder that lets updateSelectedInputDataStoreEnglishName suspend and resume. It has one
 * suspension point.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.RegistrationFormLogic", f = "RegistrationFormLogic.kt", l = {78}, m = "updateSelectedInputDataStoreEnglishName")
/* compiled from: RegistrationFormLogic.kt */
public final class UpdateEnglishNameContinuation extends ContinuationImpl {
    public int label;
    public final RegistrationFormLogic logic;
    public Object result;
    // The input passed in is kept here. It is null until the method stores it before suspending.
    public ProfileInput.EnglishNameInput inputData = null;

    public UpdateEnglishNameContinuation(RegistrationFormLogic registrationFormLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = registrationFormLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // the real argument is restored from this continuation
        return this.logic.updateSelectedInputDataStoreEnglishName(null, this);
    }
}
