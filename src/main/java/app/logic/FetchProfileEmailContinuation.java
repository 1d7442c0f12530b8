/*
 * Holds the suspended state of EditProfileLogic.fetchProfileEmail between suspensions. Beside the
 * logic instance it holds a ProfileDetail, so that value outlives a suspension. On resume,
 * invokeSuspend stores the outcome and calls fetchProfileEmail with this object.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.profile.ProfileDetail;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.EditProfileLogic", f = "EditProfileLogic.kt", l = {64, 65}, m = "fetchProfileEmail")
/* compiled from: EditProfileLogic.kt */
public final class FetchProfileEmailContinuation extends ContinuationImpl {
    public int label;
    public final EditProfileLogic logic;
    // The ProfileDetail in use when the method suspended, kept here so it is still available after
    // resuming.
    public ProfileDetail profile;
    public Object result;

    public FetchProfileEmailContinuation(EditProfileLogic editProfileLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = editProfileLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchProfileEmail(this);
    }
}
