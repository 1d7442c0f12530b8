/*
 * Immutable value of four fields (id, content, pointBalance, expiry). It supplies equality,
 * hashing and text built from all four. Equality compares the two strings with Intrinsics.areEqual
 * and the two ints directly.
 */
package app.points;

import D5.HashUtils;

import s.StringBuilderHelper;

import sf.Intrinsics;

public final class PaymentQrCode {
    public final String id;

    public final int pointBalance;

    public final String content;

    public final int expiry;

    /**
     * The argument order (pointBalance, expiry, id, content) differs from the field declaration
     * order. Positional callers must follow this signature, not the order of the fields.
     */
    public PaymentQrCode(int pointBalance, int expiry, String id, String content) {
        super();
        this.id = id;
        this.content = content;
        this.pointBalance = pointBalance;
        this.expiry = expiry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentQrCode)) {
            return false;
        }
        PaymentQrCode paymentQrCode = (PaymentQrCode) other;
        if (!Intrinsics.areEqual(this.id, paymentQrCode.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, paymentQrCode.content)) {
            return false;
        }
        if (this.pointBalance != paymentQrCode.pointBalance) {
            return false;
        }
        return this.expiry == paymentQrCode.expiry;
    }

    @Override
    public int hashCode() {
        // Folds id, then content (through HashUtils.combine), then pointBalance and expiry in that
        // order, multiplying by 31 between the steps.
        return (HashUtils.combine(this.id.hashCode() * 31, this.content, 31) + this.pointBalance) * 31 + this.expiry;
    }

    @Override
    public String toString() {
        // The labels printed here (convertId, qrCodeContent, welmeVo, expiryTimeStamp) differ
        // from the field names.
        return StringBuilderHelper.appendAndFinish(new StringBuilder("PaymentQRcode(convertId=").append(this.id).append(", qrCodeContent=").append(this.content)
                .append(", welmeVo=").append(this.pointBalance).append(", expiryTimeStamp="), this.expiry, ")");
    }
}
