/*
 * Resume state for SettingLogic.updateLanguage, with two Language slots, newLanguage and
 * oldLanguage, beside result and label. invokeSuspend re-enters updateLanguage with null and this
 * object.
 */
package app.setting;

import app.config3.Language;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingLogic", f = "SettingLogic.kt", l = {109, 128}, m = "updateLanguage")
public final class UpdateLanguageContinuation extends ContinuationImpl {

    public Language newLanguage;

    public Language oldLanguage;

    public Object result;

    public int label;

    public final SettingLogic logic;

    public UpdateLanguageContinuation(SettingLogic settingLogic, ContinuationImpl continuation) {

        super(continuation);
        this.logic = settingLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.updateLanguage(null, this);
    }
}
