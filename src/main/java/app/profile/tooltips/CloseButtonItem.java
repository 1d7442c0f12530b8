/*
 * Renders a close icon as an item-scope composable whose click action is built around the held
 * FeatureViewModel. invoke receives the item receiver, the Composer and an int of change flags. It
 * either skips the body or does four things in order: it loads the ic_close_toolbar painter,
 * builds a full-width padded modifier, remembers a click callback keyed on the view model, and
 * draws the icon with that callback wrapped into its modifier.
 */
package app.profile.tooltips;

import app.parking.ParkingStateFactory;

import app.feature.state.FeatureViewModel;

import app.theme.AppDimens;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonItem implements Function3 {
    /**
     * Captured by the remembered click callback, and also the value that composer.n checks to
     * decide whether that callback is rebuilt.
     */
    public final FeatureViewModel onClose;

    public CloseButtonItem(FeatureViewModel featureViewModel) {
        this.onClose = featureViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when the masked flags equal 16 and composer.C() returns true;
        // e.g. flags 17 give 17 & 17 = 17, which is not 16, so the icon is emitted.
        if ((intValue & 17) != 16 || !composer.C()) {
            Q0.c_2 painter = j1.b_2.a(R.drawable.ic_close_toolbar, composer, 6);
            FillElement fillWidth = i_2.a;
            float padding = AppDimens.screenPadding;
            Modifier modifier = i_2.p(g_2.i(fillWidth, padding, AppDimens.sectionSpacing, padding, padding), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            FeatureViewModel featureViewModel = this.onClose;
            // A new callback is built only when composer.n(featureViewModel) returns true or the
            // stored slot equals Composer.Companion.a; otherwise the stored instance is reused, so
            // its identity stays stable across calls.
            boolean changed = composer.n(featureViewModel);
            Object remembered = composer.i();
            if (changed || remembered == Composer.Companion.a) {
                remembered = new ParkingStateFactory(9, featureViewModel);
                composer.A(remembered);
            }
            // The stored value is cast to Function0, so whatever was remembered must be a
            // no-argument function or this cast throws.
            Function0 function0 = (Function0) remembered;
            composer.z();
            // The remembered callback is passed with the padded modifier to
            // androidx.compose.foundation.d_2.b, and the result becomes the icon's modifier.
            U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, function0, false), null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
