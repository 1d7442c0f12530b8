/*
 * Composable wrapper that renders MyQueueRecordScreen for kind 0, or BrandListAllScreen for any
 * other kind, for the stored route, passing flags derived from changedFlags.
 */
package app.ui.home;

import androidx.compose.runtime.j_2;

import app.ui.brandfilter.BrandListAllScreen;

import app.compose.ComposeRecomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final int kind;

    public final androidx.navigation.e_2 route;

    public final int changedFlags;

    public ScreenContentWrapper(int changedFlags, int kind, androidx.navigation.e_2 route) {
        this.kind = kind;
        this.route = route;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj2) {
        j_2 composer2 = (j_2) composer;
        switch (kind) {
            case 0: {
                // Both branches OR changedFlags with 1 before calling
                // ComposeRecomposer.updateChangedFlags; for example, changedFlags 0 is passed in
                // as 1.
                int recomposed = ComposeRecomposer.updateChangedFlags(changedFlags | 1);

                MyQueueRecordScreen.MyQueueRecordScreen(route, composer2, recomposed);
                return Unit.INSTANCE;
            }
            default: {
                int recomposed2 = ComposeRecomposer.updateChangedFlags(changedFlags | 1);

                BrandListAllScreen.BrandListAllScreen(route, composer2, recomposed2);
                return Unit.INSTANCE;
            }
        }
    }
}
