/*
 * Resume state for updateEnableBiometricAuthentication in SettingAuthenticationLogic, not the
 * SettingLogic method of the same name. It keeps a boolean slot, enabled, plus result and label.
 * invokeSuspend re-enters with false and this object.
 */
package app.setting;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingAuthenticationLogic", f = "SettingAuthenticationLogic.kt", l = {94, 99}, m = "updateEnableBiometricAuthentication")
public final class UpdateEnableBiometricAuthenticationContinuation extends ContinuationImpl {

    public boolean enabled;

    public Object result;

    public int label;

    public final SettingAuthenticationLogic logic;

    public UpdateEnableBiometricAuthenticationContinuation(SettingAuthenticationLogic logic, ContinuationImpl continuation) {

        super(continuation);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.updateEnableBiometricAuthentication(false, this);
    }
}
