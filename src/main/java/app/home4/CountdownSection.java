/*
 * Builds the countdown content shown inside the sticky header's scrim. It is a padded,
 * background-coloured field drawn by DateField. DateField receives a supplier over
 * remainingMillis, which is rebuilt when K() flags that holder, and an action built once from the
 * two visibility flags. StickyHeaderItem creates this section on each render and passes in its own
 * state holders.
 */
package app.home4;

import L0.W0_2;

import app.campaign.ui.StampCardScreensKt;
import app.home.MultiAction;
import app.setting.screen.StateSupplier;
import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class CountdownSection implements rf.p_2 {
    public final androidx.compose.runtime.p0_2<Long> remainingMillis;
    public final androidx.compose.runtime.p0_2<Boolean> isVisibleA;
    public final androidx.compose.runtime.p0_2<Boolean> isVisibleB;

    public CountdownSection(androidx.compose.runtime.p0_2 remainingMillis, androidx.compose.runtime.p0_2 isVisibleA, androidx.compose.runtime.p0_2 isVisibleB) {
        this.remainingMillis = remainingMillis;
        this.isVisibleA = isVisibleA;
        this.isVisibleB = isVisibleB;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // This two-argument form masks with 3 and skips only on the value 2. For example, changed
        // 2 with C() true draws nothing, while changed 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            // The horizontal padding comes before the background in the chain, so
            // ThemeColors.background with shape W0_2.a covers only the area inside the padding.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_2.g, AppDimens.padding, 0.0f, 2), 43), ThemeColors.background, W0_2.a);
            composer.L(5004770);
            androidx.compose.runtime.p0_2<Long> remainingMillis = this.remainingMillis;
            boolean changed = composer.K(remainingMillis);
            Object supplier = composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // The supplier is rebuilt when K() flags remainingMillis or when nothing is stored
            // yet. It wraps the holder rather than a value, so DateField can read the latest time
            // each time it calls it.
            if (changed || supplier == empty) {
                supplier = new StateSupplier(3, remainingMillis);
                composer.A(supplier);
            }
            rf.a_2 remainingSupplier = (rf.a_2) supplier;
            Object action = a8.i_2.b(-1633490746, composer);
            // No input is checked for change here, so the action is made once and then kept,
            // holding isVisibleA and isVisibleB.
            if (action == empty) {
                action = new MultiAction(this.isVisibleA, this.isVisibleB);
                composer.A(action);
            }
            rf.a_2 onAction = (rf.a_2) action;
            composer.z();
            StampCardScreensKt.DateField(modifier, remainingSupplier, onAction, composer, 390);
        }
        return cf.E_2.a;
    }
}
