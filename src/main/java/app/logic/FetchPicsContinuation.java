/*
 * Frame for PasswordSetupLogic.fetchPics. When the awaited call finishes, invokeSuspend saves the
 * result, marks the label and calls fetchPics with this frame, which continues where it stopped.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.PasswordSetupLogic", f = "PasswordSetupLogic.kt", l = 94, m = "fetchPics")
public final class FetchPicsContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PasswordSetupLogic owner;

    public FetchPicsContinuation(PasswordSetupLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // fetchPics checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchPics(this);
    }
}
