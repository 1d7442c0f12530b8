/*
 * Calls one of three single-argument composables, chosen by mode, passing the captured host and
 * $changed with its lowest bit set through b_2.C.
 */
package app.campaign.ui;

import B7.b_2;

import app.dialogs.LocationPermissionFragment;

import app.offer.ui.HelpSectionKt;

import cf.Unit;

import rf.Function2;

public final class DeferredPanel implements Function2 {

    public final int $$default;
    /**
     * Must hold a String for mode 0, a LocationPermissionFragment for mode 1 and a modifier for
     * any other mode; a mismatch fails with ClassCastException in invoke.
     */
    public final Object $host;
    public final int $changed;

    /**
     * The parameter order is changed, then mode, then host.
     */
    public DeferredPanel(int changed, int mode, Object host) {
        this.$$default = mode;
        this.$changed = changed;
        this.$host = host;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        switch (this.$$default) {
            case 0:
                int updatedChanged = b_2.C(this.$changed | 1);

                StampCardScreensKt.SectionTitle((String) this.$host, composer, updatedChanged);
                return Unit.a;
            case 1:
                int updatedChanged2 = b_2.C(this.$changed | 1);
                ((LocationPermissionFragment) this.$host).Content(updatedChanged2, composer);
                return Unit.a;
            default:
                int updatedChanged3 = b_2.C(this.$changed | 1);

                HelpSectionKt.HelpSection((androidx.compose.ui.e_2) this.$host, composer, updatedChanged3);
                return Unit.a;
        }
    }
}
