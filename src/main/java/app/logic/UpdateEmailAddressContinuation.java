package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State holder that lets updateEmailAddress suspend and resume. It has one suspension point.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.EditProfileLogic", f = "EditProfileLogic.kt", l = {44}, m = "updateEmailAddress")
/* compiled from: EditProfileLogic.kt */
public final class UpdateEmailAddressContinuation extends ContinuationImpl {
    // The address passed in is kept here because the null passed on resumption carries no value.
    public String email;
    public int label;
    public final EditProfileLogic logic;
    public Object result;

    public UpdateEmailAddressContinuation(EditProfileLogic editProfileLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = editProfileLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // the real argument is restored from this continuation
        return this.logic.updateEmailAddress((String) null, this);
    }
}
