/*
 * Compose restart block whose kind selects what to replay. Kind 0 calls
 * SystemBarsHelper.setDarkSystemBars with the argument as a Boolean, and any other kind renders
 * PointHistoryScreen with the argument as its navigation object. The argument's runtime type must
 * match the kind, or the cast throws ClassCastException.
 */
package app.location;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.listing.PointHistoryScreenKt;

import recompose.ChangedBitsHelper;

public final class DispatchingLambda implements Function2
{
    public final int kind;

    public final int changedBits;

    public DispatchingLambda(int changedBits, int kind, Object argument)
    {
        this.kind = kind;
        this.argument = argument;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj1;
        switch (kind) {
            case 0: {
                changed.intValue();
                // Both branches rebuild the flags from the captured changedBits with the lowest
                // bit set, rather than from the int Compose supplies.
                int flags = ChangedBitsHelper.updateChangedFlags(changedBits | 1);
                SystemBarsHelper.setDarkSystemBars((Boolean) argument, composer, flags);
                return Unit.INSTANCE;
            }

            default: {
                changed.intValue();
                int flags = ChangedBitsHelper.updateChangedFlags(changedBits | 1);
                PointHistoryScreenKt.PointHistoryScreen((androidx.navigation.e_2) argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public final Object argument;
}
