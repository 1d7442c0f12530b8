/*
 * Composable restart callback: on each invoke it casts the first argument to a Composer and calls
 * SystemBarsHelper.setSystemBarsAppearance again with the four captured values, then returns Unit.
 */
package app.location;

import androidx.compose.runtime.Composer;

import recompose.ChangedBitsHelper;

import functions.Function2;

import core.Unit;

public final class ContentUpdater implements Function2 {
    /**
     * These captured values are passed back on every invoke; only $tmp0_rcvr is changed first.
     */
    public final boolean f$0;
    public final Boolean $nestedScrollEnabled;
    public final int $tmp0_rcvr;
    public final int $tmp2_tmp0_rcvr;

    public ContentUpdater(boolean z, Boolean bool, int i, int i2) {
        this.f$0 = z;
        this.$nestedScrollEnabled = bool;
        this.$tmp0_rcvr = i;
        this.$tmp2_tmp0_rcvr = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $tmp0_rcvr gets its lowest bit set and goes through
        // ChangedBitsHelper.updateChangedFlags, while $tmp2_tmp0_rcvr is passed through as stored.
        SystemBarsHelper.setSystemBarsAppearance(this.f$0, this.$nestedScrollEnabled, composer, ChangedBitsHelper.updateChangedFlags(this.$tmp0_rcvr | 1), this.$tmp2_tmp0_rcvr);
        return Unit.INSTANCE;
    }
}
