/*
 * Resume state for SettingLogic.updateEnableBiometricAuthentication, holding a boolean slot,
 * enabled, along with result and label. invokeSuspend calls the method again with false and this
 * object.
 */
package app.setting;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingLogic", f = "SettingLogic.kt", l = {99, 103}, m = "updateEnableBiometricAuthentication")
public final class UpdateEnableBiometricContinuation extends ContinuationImpl {

    public boolean enabled;

    public Object result;

    public int label;

    public final SettingLogic logic;

    public UpdateEnableBiometricContinuation(SettingLogic settingLogic, ContinuationImpl continuation) {

        super(continuation);
        this.logic = settingLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, per the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.updateEnableBiometricAuthentication(false, this);
    }
}
