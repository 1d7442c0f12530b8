/*
 * Draws a close icon as a lazy-list item. Its modifier is padded, horizontally aligned and made
 * clickable, and the click action is a FlagSupplier built around the view model. The action object
 * is kept in the composer and rebuilt only when composer.n reports a change to the view model or
 * nothing is stored yet, so the same Function0 instance is passed down while the view model stays
 * the same.
 */
package app.parking.redeem;

import alignment.Alignments;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.overscroll.IconButtonHelper;
import app.parking.contactless.FlagSupplier;
import parking.redeempoint.RedeemByPointState;

import graphics.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import lazyscope.LazyItemScope;

import painterres.PainterResources;

import app.theme.AppDimens;

public final class CloseButtonItem implements Function3 {

    public final RedeemByPointState viewModel;

    public CloseButtonItem(RedeemByPointState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // The painter comes from the fixed id given to painterResource.
            Painter painter = PainterResources.painterResource(2131231096, composer, 6);

            FillElement fillElement = SizeKt.a;
            float f = AppDimens.contentPadding;
            // contentPadding is passed in every padding position except the second, which gets
            // sectionSpacing. SizeKt.p then applies the horizontal alignment to the padded fill
            // element.
            Modifier modifier = SizeKt.p(
                    PaddingKt.i(fillElement, f, AppDimens.sectionSpacing, f, f),
                    Alignments.Companion.horizontal, 2);

            composer.L(5004770);
            boolean shouldRecreate = composer.n(viewModel);
            Object cachedValue = composer.i();
            // A new FlagSupplier(2, viewModel) replaces the value from composer.i() when
            // composer.n(viewModel) is true or the slot still holds the Composer.Companion.a
            // marker. It is stored back with composer.A; otherwise the earlier instance is reused.
            if (shouldRecreate || cachedValue == Composer.Companion.a) {
                cachedValue = new FlagSupplier(2, viewModel);
                composer.A(cachedValue);
            }
            composer.z();

            // The content description is the literal "close_button", and the stored supplier is
            // the Function0 handed to the d_2.b clickable wrapper.
            IconButtonHelper.icon(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, (Function0) cachedValue, false), null, null, 0.0f, null, composer, 48, 120);
        }
        return Unit.INSTANCE;
    }
}
