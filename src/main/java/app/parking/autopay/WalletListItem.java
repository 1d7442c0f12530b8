/*
 * List item for the wallet step. It shows a hint message chosen from hasError and hasData,
 * followed by a primary button. The button's click runs ClickHandler kind 0, which sends Load to
 * onTerms and navigates to the wallet list. isChecked and termsState are read on every call and
 * passed to the button as two of its boolean arguments. The click handler is rebuilt only when
 * composer.n reports that onTerms or navController changed, or nothing is stored yet.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import app.settings.ui.TextComposables;
import app.mall.ui.MallIntrinsicMeasure;
import app.ui.base.ButtonsKt;
import app.ui.resources.StringGroups;
import app.theme.ThemeColors;
import app.theme.AppDimens;

public final class WalletListItem implements rf.q_2 {
    public final AutoPayViewModel onTerms;
    public final androidx.navigation.e_2 navController;
    public final androidx.compose.runtime.p0_2<Boolean> hasError;
    public final androidx.compose.runtime.p0_2<Boolean> hasData;
    public final androidx.compose.runtime.p0_2<Boolean> isChecked;
    public final androidx.compose.runtime.p0_2<Boolean> termsState;

    public WalletListItem(
            AutoPayViewModel onTerms, androidx.navigation.e_2 navController, androidx.compose.runtime.p0_2<Boolean> hasError,
            androidx.compose.runtime.p0_2<Boolean> hasData, androidx.compose.runtime.p0_2<Boolean> isChecked,
            androidx.compose.runtime.p0_2<Boolean> termsState) {
        this.onTerms = onTerms;
        this.navController = navController;
        this.hasError = hasError;
        this.hasData = hasData;
        this.isChecked = isChecked;
        this.termsState = termsState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String message;
            // The message depends on both flags. hasError false picks the first string. hasError
            // true with hasData false picks the second. Both true give an empty string.
            if (!this.hasError.getValue().booleanValue()) {
                message = StringGroups.groupedString(composer, -527620317, 2131951965, composer);
            } else if (!this.hasData.getValue().booleanValue()) {
                message = StringGroups.groupedString(composer, -527456761, 2131951969, composer);
            } else {
                // In the empty-message branch, an L and z pair with its own key stands where the
                // other branches call groupedString with their keys.
                composer.L(-527318563);
                composer.z();
                message = "";
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            TextComposables.MessageText(fillModifier, message, 3, 0, null, null, ThemeColors.hintTextColor, composer, 1572870, 56);
            // The label comes from spacedString, which also receives the companion modifier and
            // AppDimens.buttonSpacing.
            String buttonLabel = MallIntrinsicMeasure.spacedString(modifierCompanion, AppDimens.buttonSpacing, composer, 2131951963, composer);
            boolean checked = this.isChecked.getValue().booleanValue();
            boolean termsAccepted = this.termsState.getValue().booleanValue();
            composer.L(-1633490746);
            AutoPayViewModel onTerms = this.onTerms;
            boolean onTermsChanged = composer.n(onTerms);
            androidx.navigation.e_2 navController = this.navController;
            // The non-short-circuit | operator makes both n checks run on every call.
            boolean anyChanged = onTermsChanged | composer.n(navController);
            Object remembered = composer.i();
            if (anyChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ClickHandler(onTerms, 0, navController);
                composer.A(remembered);
            }
            rf.a_2 onClick = (rf.a_2) remembered;
            composer.z();
            // checked fills the fourth slot and termsAccepted the eighth; RetryItem passes false
            // in both.
            ButtonsKt.PrimaryButton(fillModifier, onClick, buttonLabel, checked, 0, null, null, termsAccepted, composer, 6, 112);
        }
        return cf.E_2.a;
    }
}
