/*
 * Resume state for SettingLogic.processPushNotificationToken, with an extra boolean slot, enabled.
 * result and label hold the resumed value and position. invokeSuspend re-enters the method with
 * false and this object.
 */
package app.setting;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingLogic", f = "SettingLogic.kt", l = 174, m = "processPushNotificationToken")
public final class ProcessPushNotificationTokenContinuation extends ContinuationImpl {

    public boolean enabled;

    public Object result;

    public int label;

    public final SettingLogic logic;

    public ProcessPushNotificationTokenContinuation(SettingLogic settingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = settingLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.processPushNotificationToken(false, this);
    }
}
