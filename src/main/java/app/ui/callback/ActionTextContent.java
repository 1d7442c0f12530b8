/*
 * Replays an AppUtils.showOkDialog call by keeping the callback and the caller's changed bits and
 * passing both back with the supplied composer on each invoke.
 */
package app.ui.callback;

import androidx.compose.runtime.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

import app.support.AppUtils;

public final class ActionTextContent implements Function2 {
    public final Function0 callback;
    public final int changed;

    public ActionTextContent(int changed, Function0 callback) {
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        ((Integer) changedObject).intValue();
        // The Integer argument is only unboxed, so a null throws. Bit 0 is set in the stored
        // changed before updateChangedFlags.
        int updatedChanged = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        AppUtils.showOkDialog(this.callback, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
