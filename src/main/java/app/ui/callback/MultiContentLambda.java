/*
 * Replays one of two calls chosen by mode: mode 0 calls AppUtils.showInfoDialog with value as its
 * callback, and any other mode calls PointViewsKt.PointBalanceView with value as a String.
 */
package app.ui.callback;

import androidx.compose.runtime.j_2;

import ui.card.PointViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

import app.support.AppUtils;

public final class MultiContentLambda implements Function2 {
    public final int mode;
    public final Object value;
    public final int changed;

    /**
     * The constructor takes changed first, then mode and value. value must have the type its mode
     * expects, since invoke casts it and a mismatch throws ClassCastException.
     */
    public MultiContentLambda(int changed, int mode, Object value) {
        this.mode = mode;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        j_2 composer = (j_2) composerObject;
        Integer num = (Integer) changedObject;
        // Both branches read the Integer only to null-check it, and both set bit 0 in the stored
        // changed before updateChangedFlags.
        switch (mode) {
            case 0:
                num.intValue();
                int infoChanged = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                AppUtils.showInfoDialog((Function0) this.value, composer, infoChanged);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int balanceChanged = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                PointViewsKt.PointBalanceView((String) this.value, composer, balanceChanged);
                return Unit.INSTANCE;
        }
    }
}
