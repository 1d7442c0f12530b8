/*
 * Entry composable for a RestaurantEvent on MainV2Fragment. It wraps StateContent for the given
 * event, fragment and ComposeView in AppTheme.ThemedContent, passing false as the first argument,
 * so the dialogs StateContent draws use the app theme.
 */
package app.main.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.restaurant.state.RestaurantEvent;
import app.theme.AppTheme;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

public final class StateScaffold implements rf.p_2 {
    public final RestaurantEvent state;
    public final MainV2Fragment fragment;
    public final ComposeView composeView;

    public StateScaffold(RestaurantEvent restaurantEvent, MainV2Fragment mainV2Fragment, ComposeView composeView) {
        this.state = restaurantEvent;
        this.fragment = mainV2Fragment;
        this.composeView = composeView;
    }

    @Override
    public final Object k(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        // With the low two bits of changedFlags at 2 and composer.C() true, only composer.f() runs
        // and the theme is not rebuilt.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            AppTheme.ThemedContent(false, A0.e_2.c(-1479055795, new StateContent(this.state, this.fragment, this.composeView), composer), composer, 48);
        }
        return cf.E_2.a;
    }
}
