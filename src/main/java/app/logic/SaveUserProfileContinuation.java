/*
 * Holds the suspended state of EditProfileLogic.saveUserProfile between suspensions. It keeps the
 * logic instance and a BrandListResponse field so that value survives a suspension. On resume,
 * invokeSuspend stores the outcome and calls saveUserProfile with this object.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.profile.BrandListResponse;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.EditProfileLogic", f = "EditProfileLogic.kt", l = {71, 80}, m = "saveUserProfile")
/* compiled from: EditProfileLogic.kt */
public final class SaveUserProfileContinuation extends ContinuationImpl {
    public int label;
    public final EditProfileLogic logic;
    public Object result;
    // Null until the logic method stores a value before suspending; read back after resuming.
    public BrandListResponse profile = null;

    public SaveUserProfileContinuation(EditProfileLogic editProfileLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = editProfileLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.saveUserProfile(this);
    }
}
