/*
 * Stores the five row inputs and the caller's changed flags. k forwards them to
 * RedeemByPointInfoRow together with the composer it receives, and the Integer argument is unboxed
 * and not used.
 */
package app.redeem.ui;

import B7.ChangedBitsHelper;

import Pf.DateTime;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.Unit;

import rf.Function2;

// Restarts RedeemByPointInfoRow with the same arguments when its scope recomposes.
public final class RedeemByPointInfoRowLambda implements Function2 {
    public final DateTime content;
    public final String carplate;
    public final int changedFlags;
    public final String location;
    public final e_2 modifier;
    public final String receiptNumber;

    public RedeemByPointInfoRowLambda(e_2 modifier, String receiptNumber, String carplate, String location, DateTime content, int changedFlags) {
        this.modifier = modifier;
        this.receiptNumber = receiptNumber;
        this.carplate = carplate;
        this.location = location;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        j_2 c = (j_2) p1;
        ((Integer) p2).intValue();
        // ORing in bit 0 means that, if the bit survives ChangedBitsHelper.C, the masked value
        // inside RedeemByPointInfoRow can no longer equal 9362. The skip test then fails and the
        // layout runs again.
        int flags = ChangedBitsHelper.C(changedFlags | 1);
        RedeemByPointInfoRowKt.RedeemByPointInfoRow(modifier, receiptNumber, carplate, location, content, c, flags);
        return Unit.a;
    }
}
