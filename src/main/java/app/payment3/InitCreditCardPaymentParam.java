/*
 * Carries a browser name plus width and height as a PaymentEvent, with value equality over all
 * three fields.
 */
package app.payment3;

import sf.Intrinsics;
import strings.IntAppender;

public final class InitCreditCardPaymentParam implements PaymentCardViewModel.PaymentEvent {

    public final String deviceBrowser;
    public final int deviceWidth;
    public final int deviceHeight;

    public InitCreditCardPaymentParam(String deviceBrowser, int deviceWidth, int deviceHeight) {
        // The browser string must be supplied: Intrinsics.f receives it with its name, and
        // hashCode later calls its hashCode directly.
        Intrinsics.f(deviceBrowser, "deviceBrowser");
        this.deviceBrowser = deviceBrowser;
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitCreditCardPaymentParam)) {
            return false;
        }
        InitCreditCardPaymentParam initCreditCardPaymentParam = (InitCreditCardPaymentParam) other;
        // Width and height compare as plain ints; only the browser string goes through
        // Intrinsics.a.
        return Intrinsics.a(this.deviceBrowser, initCreditCardPaymentParam.deviceBrowser) && this.deviceWidth == initCreditCardPaymentParam.deviceWidth && this.deviceHeight == initCreditCardPaymentParam.deviceHeight;
    }

    @Override
    public final int hashCode() {
        // A 31-based combine. With browser hash B, width 1080 and height 1920 the result is B ×
        // 961 + 1080 × 31 + 1920 = B × 961 + 35400, wrapping on int overflow.
        return (((this.deviceBrowser.hashCode() * 31) + this.deviceWidth) * 31) + this.deviceHeight;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InitCreditCardPaymentParam(deviceBrowser=");
        sb.append(this.deviceBrowser);
        sb.append(", deviceWidth=");
        sb.append(this.deviceWidth);
        sb.append(", deviceHeight=");
        return IntAppender.appendWithSuffix(sb, this.deviceHeight, ")");
    }
}
