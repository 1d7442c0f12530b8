/*
 * Composes one lazy-list item: a two-part text field followed by a vertical spacer. The
 * constructor captures a presenter and three p0_2 holders. invoke turns the validation holder into
 * the field's error flag. It wraps the title and subtitle holders in getter objects and change
 * callbacks, and all of these go to TextFieldKt.BlanketTextField. Callbacks that capture the
 * presenter are rebuilt when composer.n reports true for it. The two getters are built only when
 * composer.i yields the marker a, so they stay tied to the holders given at construction.
 */
package app.parking.contactless;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import app.restaurant.ui.WebViewSetupCallback;
import app.theme.AppDimens;
import app.ui.base.TextFieldKt;
import compose.StringResourcesKt;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import internal.Intrinsics;
import lazy.LazyItemScope;
import outline.ComposerOutline;
import parking.CarPlateValidation;
import parking.ContactlessParkingAddCarViewModel;
import stdlib.Unit;
import text.TextInputOptions;
import widgets.KeyboardController;
import widgets.SpacerKt;

public final class CardFormItem implements Function3 {
    public final ContactlessParkingAddCarViewModel $presenter;
    /**
     * Validation result read on every invoke; null means the entry has no error, and any non-null
     * value sets the error flag.
     */
    public final p0_2<CarPlateValidation> $uiState;
    /**
     * The title and subtitle holders are each passed both to a getter object and to a presenter
     * callback.
     */
    public final p0_2<String> $titleText;
    public final p0_2<String> $subtitleText;

    public CardFormItem(ContactlessParkingAddCarViewModel presenter, p0_2<CarPlateValidation> uiState, p0_2<String> titleText, p0_2<String> subtitleText) {
        this.$presenter = presenter;
        this.$uiState = uiState;
        this.$titleText = titleText;
        this.$subtitleText = subtitleText;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        j_2 composer = (j_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips the body and calls composer.f() only when bit 0 of the flags is clear, bit 4 is
        // set and composer.C() is true. For example, flags 16 give 16 & 17 = 16 and can skip,
        // while 17 or 0 always run the body.
        if ((intValue & 17) != 16 || !composer.C()) {
            boolean isError = this.$uiState.getValue() != null;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            composer.L(5004770);
            ContactlessParkingAddCarViewModel presenter = this.$presenter;
            boolean presenterChanged = composer.n(presenter);
            Object focusCallback = composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new WebViewCallback is made only when composer.n flags presenter or nothing was
            // stored yet (composer.i returned a); otherwise the object from composer.i is reused.
            if (presenterChanged || focusCallback == empty) {
                focusCallback = new WebViewCallback(0, presenter);
                composer.A(focusCallback);
            }
            Function1 action = (Function1) focusCallback;
            composer.z();
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.focus.a_2.a(fillElement, action);
            String carLicenseHint = StringResourcesKt.stringResource(R.string.contactless_parking_car_plate_number_hint, composer);
            String carLicenseHintPlaceHolder = StringResourcesKt.stringResource(R.string.contactless_parking_car_plate_number_hint_eg, composer);
            String footnote = StringResourcesKt.stringResource(R.string.contactless_parking_register_footnote, composer);
            TextInputOptions inputOptions = new TextInputOptions(3, 6, 115);
            // Two separate KeyboardController instances are created on every invoke rather than
            // stored through the composer, and they go in as the last two object arguments of the
            // field.
            KeyboardController keyboardController = new KeyboardController();
            KeyboardController keyboardController2 = new KeyboardController();
            composer.L(5004770);
            Object titleGetter = composer.i();
            p0_2<String> titleText = this.$titleText;
            // Unlike the callbacks, the title getter has no presenter check; it depends only on
            // titleText.
            if (titleGetter == empty) {
                titleGetter = new StateGetterOrReset(0, titleText);
                composer.A(titleGetter);
            }
            Function0 titleValue = (Function0) titleGetter;
            composer.z();
            composer.L(-1633490746);
            boolean titlePresenterChanged = composer.n(presenter);
            Object titleCallback = composer.i();
            if (titlePresenterChanged || titleCallback == empty) {
                titleCallback = new WebViewSetupCallback(presenter, 1, titleText);
                composer.A(titleCallback);
            }
            Function1 onWebViewStatus = (Function1) titleCallback;
            // restartGroupAndRemember supplies the stored object that is compared with a below, in
            // the role composer.i() plays in the other blocks.
            Object subtitleGetter = ComposerOutline.restartGroupAndRemember(5004770, composer);
            p0_2<String> subtitleText = this.$subtitleText;
            if (subtitleGetter == empty) {
                subtitleGetter = new StateGetterOrClear(0, subtitleText);
                composer.A(subtitleGetter);
            }
            Function0 subtitleValue = (Function0) subtitleGetter;
            composer.z();
            composer.L(-1633490746);
            boolean subtitlePresenterChanged = composer.n(presenter);
            Object subtitleCallback = composer.i();
            if (subtitlePresenterChanged || subtitleCallback == empty) {
                // The subtitle callback pairs the presenter with subtitleText and is rebuilt under
                // the same presenter check as the title callback.
                subtitleCallback = new NavGraphCallback(presenter, 0, subtitleText);
                composer.A(subtitleCallback);
            }
            Function1 onWebViewStatus2 = (Function1) subtitleCallback;
            composer.z();
            // Arguments go in as title getter, title callback, subtitle getter, subtitle callback,
            // then the modifier. isError from the validation holder drives the error state, and
            // the trailing integers are constants.
            TextFieldKt.BlanketTextField(titleValue, onWebViewStatus, subtitleValue, onWebViewStatus2, fieldModifier, false, carLicenseHint, carLicenseHintPlaceHolder, footnote, isError, false, 0, inputOptions, null, null, null, keyboardController, keyboardController2, composer, 390, 384, 60448);
            // The spacer follows the field and takes AppDimens.verticalSpacing.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.verticalSpacing));
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
