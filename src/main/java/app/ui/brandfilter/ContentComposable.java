/*
 * Wraps one of two screen calls in a Function2 so that the composer can invoke it again later. The
 * constructor that is used sets variant, and invoke passes the stored navigation controller,
 * argument and flags to the matching screen. The argument field is untyped and is cast per
 * variant, so it holds an Integer for variant 0 and an IndexState for variant 1.
 */
package app.ui.brandfilter;

import androidx.compose.runtime.j_2;

import app.mall3.IndexState;
import app.mall3.PribeZaScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int variant;
    public final androidx.navigation.e_2 navController;
    public final Object argument;
    public final int changedFlags;

    public ContentComposable(androidx.navigation.e_2 navController, Integer argument, int changedFlags) {
        this.variant = 0;
        this.navController = navController;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        j_2 composer = (j_2) obj;
        switch (this.variant) {
            case 0:
                // In both branches bit 0 is set on the stored flags before B7.b_2.C receives them,
                // so flags of 6 become 7.
                BrandFilteringBottomSheetKt.BrandFilteringBottomSheet(this.navController, (Integer) this.argument, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PribeZaScreenKt.PribeZaScreen((IndexState) this.argument, this.navController, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ContentComposable(IndexState argument, androidx.navigation.e_2 navController, int changedFlags) {
        this.variant = 1;
        this.argument = argument;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }
}
