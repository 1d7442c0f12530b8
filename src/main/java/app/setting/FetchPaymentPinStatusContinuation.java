/*
 * Resume state for SettingAuthenticationLogic.fetchPaymentPinStatus. result receives the resumed
 * value and label tracks progress. invokeSuspend calls fetchPaymentPinStatus again, passing only
 * this object.
 */
package app.setting;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingAuthenticationLogic", f = "SettingAuthenticationLogic.kt", l = {75, 89}, m = "fetchPaymentPinStatus")
public final class FetchPaymentPinStatusContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SettingAuthenticationLogic logic;

    public FetchPaymentPinStatusContinuation(SettingAuthenticationLogic logic, ContinuationImpl continuation) {

        super(continuation);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this as a resumption under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchPaymentPinStatus(this);
    }
}
