/*
 * Frame for PasswordSetupLogic.register, which the annotation maps to five suspension points. It
 * keeps the two boolean flags, the callback object and the password across those points, so every
 * later step resumes with the same inputs.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.PasswordSetupLogic", f = "PasswordSetupLogic.kt", l = {31, 59, 85, 86, 87}, m = "register")
public final class RegisterContinuation extends ContinuationImpl {
    public boolean isFirst;
    public boolean isSecond;
    public rf.l_2 callback;
    public Object result;
    public int labelBits;
    public Object password;
    public final PasswordSetupLogic owner;

    public RegisterContinuation(PasswordSetupLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // register checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.register(null, false, false, null, this);
    }
}
