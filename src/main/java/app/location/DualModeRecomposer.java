/*
 * Two-argument Composer callback that re-runs one of two composable calls, chosen by $r8$classId.
 * Id 0 calls SystemBarsHelper.setLightSystemBars with f$0 as a Boolean. Any other id calls Content
 * on f$0 as a VersionUpdateFragment.
 */
package app.location;

import androidx.compose.runtime.Composer;

import recompose.ChangedBitsHelper;

import app.dialogs.VersionUpdateFragment;

import functions.Function2;

import core.Unit;

public final class DualModeRecomposer implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;

    /**
     * The constructor's argument order differs from the field order: the first int holds the flags
     * and the second selects the branch.
     */
    public DualModeRecomposer(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags get their lowest bit set before
                // ChangedBitsHelper.updateChangedFlags, in both branches alike.
                int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.f$1 | 1);
                SystemBarsHelper.setLightSystemBars((Boolean) this.f$0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VersionUpdateFragment) this.f$0).Content(ChangedBitsHelper.updateChangedFlags(this.f$1 | 1), composer2);
                return Unit.INSTANCE;
        }
    }
}
