/*
 * Composable body that shows a loading text button only when there are no offers, nothing is
 * loading and no content state is set; otherwise it emits nothing. The button label comes from the
 * list_loading_empty string, and the modifier adds AppDimens.Default padding. The click handler is
 * a ProfileActions built around the view model and kept between compositions.
 */
package app.carousel;

import app.compose.StringResources;

import app.compose.ProfileActions;

import app.rewards.list.RewardListViewModel;

import app.ui.base.ButtonsKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmptyStateContent implements Function2 {
    public final RewardListViewModel viewModel;
    public final MutableState offers;
    public final MutableState isLoading;
    public final MutableState contentState;

    public EmptyStateContent(RewardListViewModel viewModel, MutableState offers, MutableState isLoading, MutableState contentState) {
        this.viewModel = viewModel;
        this.offers = offers;
        this.isLoading = isLoading;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            List value = (List) this.offers.getValue();
            // A null offer list counts as empty, while isLoading must hold a non-null Boolean,
            // because unboxing a null throws.
            if ((value == null || value.isEmpty()) && !(Boolean) this.isLoading.getValue() && this.contentState.getValue() == null) {
                String strStringResource = StringResources.stringResource(R.string.list_loading_empty, composer);
                Modifier modifierPadding = androidx.compose.foundation.layout.g_2.h(SizeKt.a, AppDimens.Default, 0.0f, 2);
                composer.L(5004770);
                RewardListViewModel viewModel = this.viewModel;
                boolean zChanged = composer.n(viewModel);
                Object rememberedValue = composer.i();
                // The ProfileActions from composer.i() is replaced only when composer.n reports a
                // different view model or the slot equals Composer.Companion.a, so the button
                // keeps the same callback object across compositions.
                if (zChanged || rememberedValue == Composer.Companion.a) {
                    rememberedValue = new ProfileActions(8, viewModel);
                    composer.A(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.z();
                ButtonsKt.LoadingTextButton(modifierPadding, function0, strStringResource, false, 0, null, null, false, composer, 6, 248);
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
