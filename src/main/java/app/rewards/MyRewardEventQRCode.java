/*
 * Immutable value for one event QR code: its attend time, code text, numeric id, redemption
 * transaction id and status. equals compares the int id and the status with == and the other three
 * fields through sf.l_2.a. hashCode folds the same five fields into one int with multiplier 31,
 * and toString lists them in declaration order.
 */
package app.rewards;

import D5.x0_2;
import Pf.n_2;
import sf.l_2;

public final class MyRewardEventQRCode {

    public final n_2 attendDateTime;

    public final String code;

    public final int eventQRCodeId;

    public final String eventRedemptionTransactionId;

    public final QRCodeStatus status;

    public MyRewardEventQRCode(
            n_2 attendDateTime,
            String code,
            int eventQRCodeId,
            String eventRedemptionTransactionId,
            QRCodeStatus status
    ) {
        this.attendDateTime = attendDateTime;
        this.code = code;
        this.eventQRCodeId = eventQRCodeId;
        this.eventRedemptionTransactionId = eventRedemptionTransactionId;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyRewardEventQRCode)) return false;
        MyRewardEventQRCode that = (MyRewardEventQRCode) other;

        // status is compared by reference, so two instances match only when they hold the same
        // QRCodeStatus object.
        boolean same =
                l_2.a(this.attendDateTime, that.attendDateTime) &&
                        l_2.a(this.code, that.code) &&
                        this.eventQRCodeId == that.eventQRCodeId &&
                        l_2.a(this.eventRedemptionTransactionId, that.eventRedemptionTransactionId) &&
                        this.status == that.status;

        return same;
    }

    @Override
    public int hashCode() {
        // attendDateTime may be null and then contributes 0; otherwise it is read through its g
        // field rather than its own hashCode.
        int result = x0_2.c((x0_2.c((this.attendDateTime == null ? 0 : this.attendDateTime.g.hashCode()) * 31, this.code, 31) + this.eventQRCodeId) * 31, this.eventRedemptionTransactionId, 31);
        // hashCode needs a non-null status, since status is dereferenced directly here; equals has
        // no such requirement.
        return this.status.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MyRewardEventQRCode("
                + "attendDateTime=" + attendDateTime + ", "
                + "code=" + code + ", "
                + "eventQRCodeId=" + eventQRCodeId + ", "
                + "eventRedemptionTransactionId=" + eventRedemptionTransactionId + ", "
                + "status=" + status
                + ")";
    }
}
