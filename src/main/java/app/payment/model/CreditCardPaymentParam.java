/*
 * Immutable value describing the device a card payment is made from: a browser string plus a width
 * and a height, compared and hashed on all three.
 */
package app.payment.model;

import format.EventTypeNames;

import intrinsics.Intrinsics;

public final class CreditCardPaymentParam {
    public final String deviceBrowser;
    public final int deviceHeight;
    public final int deviceWidth;

    /**
     * Arguments arrive as browser, width, height. Width and height are stored as given, with no
     * range check.
     */
    public CreditCardPaymentParam(String str, int i, int i2) {
        // A null browser is rejected at construction, so equals and hashCode can use it without
        // null checks.
        Intrinsics.checkNotNullParameter(str, "deviceBrowser");
        this.deviceBrowser = str;
        this.deviceWidth = i;
        this.deviceHeight = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardPaymentParam)) {
            return false;
        }
        CreditCardPaymentParam creditCardPaymentParam = (CreditCardPaymentParam) obj;
        if (!Intrinsics.areEqual(this.deviceBrowser, creditCardPaymentParam.deviceBrowser)) {
            return false;
        }
        if (this.deviceWidth != creditCardPaymentParam.deviceWidth) {
            return false;
        }
        if (this.deviceHeight != creditCardPaymentParam.deviceHeight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in order with a multiplier of 31, and overflow wraps. For example,
        // browser hash 10, width 1080 and height 1920 give (10*31+1080)*31+1920 = 45010.
        return (((this.deviceBrowser.hashCode() * 31) + this.deviceWidth) * 31) + this.deviceHeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreditCardPaymentParam(deviceBrowser=");
        sb.append(this.deviceBrowser);
        sb.append(", deviceWidth=");
        sb.append(this.deviceWidth);
        sb.append(", deviceHeight=");
        // appendWithSuffix adds the height and the closing parenthesis, and its result is the
        // returned string.
        return EventTypeNames.appendWithSuffix(sb, this.deviceHeight, ")");
    }
}
