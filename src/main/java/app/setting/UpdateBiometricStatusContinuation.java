/*
 * Resume state for SettingLogic.updateBiometricStatus, carrying a boolean slot, enabled, beside
 * result and label. invokeSuspend re-enters the method with two false arguments and this object.
 */
package app.setting;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingLogic", f = "SettingLogic.kt", l = {85, 86}, m = "updateBiometricStatus")
public final class UpdateBiometricStatusContinuation extends ContinuationImpl {

    public boolean enabled;

    public Object result;

    public int label;

    public final SettingLogic logic;

    public UpdateBiometricStatusContinuation(SettingLogic settingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = settingLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, per the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.updateBiometricStatus(false, false, this);
    }
}
