/*
 * Resume state for fetchPaymentPinStatus in SettingPaymentPreferenceLogic, a separate method from
 * the SettingAuthenticationLogic one. result takes the resumed value and label the progress.
 * invokeSuspend calls the method again with this object as its continuation.
 */
package app.setting;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingPaymentPreferenceLogic", f = "SettingPaymentPreferenceLogic.kt", l = {122, 134}, m = "fetchPaymentPinStatus")
public final class FetchPaymentPinStatusPreferenceContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SettingPaymentPreferenceLogic logic;

    public FetchPaymentPinStatusPreferenceContinuation(SettingPaymentPreferenceLogic paymentPreferenceLogic, ContinuationImpl continuation) {

        super(continuation);
        this.logic = paymentPreferenceLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, per the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchPaymentPinStatus(this);
    }
}
