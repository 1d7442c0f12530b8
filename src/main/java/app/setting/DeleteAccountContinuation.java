/*
 * Saves the resume state of SettingDeleteAccountConfirmationLogic.deleteAccount. result keeps the
 * value it resumes with and label its position. invokeSuspend re-enters deleteAccount with this
 * object and null for both other arguments.
 */
package app.setting;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountConfirmationLogic", f = "SettingDeleteAccountConfirmationLogic.kt", l = {47, 49, 58}, m = "deleteAccount")
public final class DeleteAccountContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SettingDeleteAccountConfirmationLogic logic;

    public DeleteAccountContinuation(SettingDeleteAccountConfirmationLogic deleteAccountLogic, ContinuationImpl continuation) {

        super(continuation);
        this.logic = deleteAccountLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit marks a resumed call, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.deleteAccount(null, null, this);
    }
}
