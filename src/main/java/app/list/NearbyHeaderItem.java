/*
 * Item body for a lazy list that lays out one ActionButton, using theme-dimension padding, the
 * header icon and a LocationPermissionAction as its click handler. The handler is kept in a
 * composer slot. It is replaced only when the composer's checks on the permission state or the
 * controller return true, or when the slot still holds Composer.a_2.a because nothing has been
 * stored yet. The dialog flag goes straight into the handler, so a tap without permission sets
 * that flag.
 */
package app.list;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.location.LocationPermissionState;
import app.mall.ui.ActionButtonKt;
import app.theme.AppDimens;

public final class NearbyHeaderItem implements rf.q_2 {
    public final LocationPermissionState locationHelper;
    public final N2.y_2 locationState;
    public final Integer headerIcon;
    public final MutableState<Boolean> showSettingsState;

    public NearbyHeaderItem(LocationPermissionState locationPermissionState, N2.y_2 navController, Integer num, MutableState mutableState) {
        this.locationHelper = locationPermissionState;
        this.locationState = navController;
        this.headerIcon = num;
        this.showSettingsState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // 0x11 keeps bits 0 and 4; the body is skipped only when they equal 16 (bit 4 set, bit 0
        // clear) and composer.C() is true.
        if ((iIntValue & 0x11) != 16 || !composer.C()) {
            Modifier modifierPadding = PaddingKt.j(SizeKt.a, AppDimens.Medium, AppDimens.Large, AppDimens.Medium, 0.0f, 8);
            composer.L(-1746271574);
            // The non-short-circuit | makes both checks run on every pass, even when the first
            // already returns true.
            boolean zChangedInstance = composer.K(this.locationHelper) | composer.n(this.locationState);
            Object objRememberedValue = composer.i();
            if (zChangedInstance || objRememberedValue == Composer.a_2.a) {
                objRememberedValue = new LocationPermissionAction(this.locationHelper, this.locationState, this.showSettingsState);
                composer.A(objRememberedValue);
            }
            composer.z();
            // The same stored handler instance is passed on each pass until one of the conditions
            // above rebuilds it.
            ActionButtonKt.ActionButton(modifierPadding, (rf.a_2) objRememberedValue, this.headerIcon, composer, 0);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
