/*
 * Stores the arguments of a payment screen call and repeats that call with them when invoked with
 * a composer.
 */
package app.redeem;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

/**
 * The stored values are passed on unchanged on each call.
 */
public final class RowContentLambda implements Function2 {
    public final String code;
    public final String label;
    public final int minPoints;
    public final int maxPoints;
    public final double amount;
    public final String description;
    public final e_2 modifierData;
    /**
     * Change flags from the original call, reused on each invocation.
     */
    public final int flags;

    public RowContentLambda(String code, String label, int minPoints, int maxPoints, double amount, String description, e_2 modifierData, int flags) {
        this.code = code;
        this.label = label;
        this.minPoints = minPoints;
        this.maxPoints = maxPoints;
        this.amount = amount;
        this.description = description;
        this.modifierData = modifierData;
        this.flags = flags;
    }

    /**
     * The first argument is the composer; the second is an Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // Bit 0 is set before the flags are processed, so stored flags of 6 become 7.
        int changedFlags = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
        ParkingPaymentScreenKt.ParkingPaymentScreen(this.code, this.label, this.minPoints, this.maxPoints, this.amount, this.description, this.modifierData, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
