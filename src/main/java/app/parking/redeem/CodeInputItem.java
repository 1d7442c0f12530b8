/*
 * Builds the lazy-list item for the code-entry area: a terms-and-privacy text with two text
 * callbacks, then a padded action button. Each callback is kept in the composer and rebuilt only
 * when one of its inputs is reported changed. The terms handler depends on viewModel and
 * inputText, the error handler on viewModel and inputError, and the click action on viewModel
 * alone. The MutableState objects come from RedeemLazyContent unchanged: the terms handler writes
 * codeText, and the button reads codeEnabled on every pass.
 */
package app.parking.redeem;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.mall.ui.MallIntrinsicMeasure;
import app.parking.autopay.LazyColumnContent;
import app.parking.contactless.NavigationAction;
import parking.redeempoint.RedeemByPointState;
import app.ui.base.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lazyscope.LazyItemScope;

import redeem.TermsAndPrivacyLinks;

import app.theme.AppDimens;

public final class CodeInputItem implements Function3 {

    public final RedeemByPointState viewModel;
    /**
     * Passed to TncTextChangeHandler as its third argument, whose current value becomes the
     * browser target when that handler runs.
     */
    public final MutableState inputText;
    public final MutableState inputError;
    /**
     * Shared by both text callbacks: TncTextChangeHandler writes the received text into it, and
     * LazyColumnContent also receives it.
     */
    public final MutableState<String> codeText;
    /**
     * Read on each pass to decide whether the action button is enabled.
     */
    public final MutableState<Boolean> codeEnabled;

    public CodeInputItem(
            RedeemByPointState viewModel,
            MutableState inputText,
            MutableState inputError,
            MutableState codeText,
            MutableState codeEnabled
    ) {
        this.viewModel = viewModel;
        this.inputText = inputText;
        this.inputError = inputError;
        this.codeText = codeText;
        this.codeEnabled = codeEnabled;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillElement = SizeKt.a;
            float padding = AppDimens.contentPadding;

            // Only horizontal padding: contentPadding with 0 in the second slot, and the trailing
            // 2 passed to PaddingKt.h.
            Modifier modifier = PaddingKt.h(fillElement, padding, 0.0f, 2);

            Object tncHandler;
            composer.L(-1746271574);
            boolean viewModelChanged = composer.n(viewModel);
            boolean inputTextChanged = composer.K(inputText);
            tncHandler = composer.i();
            // The non-short-circuit | makes both composer.n and composer.K run on every pass
            // whatever the first result is. A new TncTextChangeHandler is built when either
            // reports a change or the slot holds Composer.Companion.a.
            if (viewModelChanged | inputTextChanged || tncHandler == Composer.Companion.a) {
                tncHandler = new TncTextChangeHandler(viewModel, codeText, inputText);
                composer.A(tncHandler);
            }
            composer.z();

            Object errorHandler;
            composer.L(-1746271574);
            boolean viewModelChanged2 = composer.n(viewModel);
            boolean inputErrorChanged = composer.K(inputError);
            errorHandler = composer.i();
            // Same pattern, but keyed on inputError instead of inputText. LazyColumnContent
            // receives codeText and inputError.
            if (viewModelChanged2 | inputErrorChanged || errorHandler == Composer.Companion.a) {
                errorHandler = new LazyColumnContent(viewModel, codeText, inputError);
                composer.A(errorHandler);
            }
            composer.z();

            TermsAndPrivacyLinks.TermsAndPrivacyLinksText(
                    modifier, (Function1) tncHandler,
                    (Function1) errorHandler, composer, 6
            );

            // The button label comes from mallTitle with a fixed resource id.
            String buttonText = MallIntrinsicMeasure.mallTitle(
                    Modifier.Companion.g, 64, composer, 2131952994,
                    composer);

            // Unlike the text row, the button gets contentPadding on every side through
            // PaddingKt.f.
            Modifier buttonModifier = PaddingKt.f(fillElement, padding);
            boolean isEnabled = ((Boolean) codeEnabled.getValue()).booleanValue();

            Object onClickAction;
            composer.L(5004770);
            boolean viewModelChanged3 = composer.n(viewModel);
            onClickAction = composer.i();
            // The click action depends only on viewModel, so it is rebuilt when composer.n reports
            // a change or the slot is still empty.
            if (viewModelChanged3 || onClickAction == Composer.Companion.a) {
                onClickAction = new NavigationAction(3, viewModel);
                composer.A(onClickAction);
            }
            composer.z();

            ButtonsKt.ActionButton(buttonModifier, (Function0) onClickAction,
                    buttonText, false, 0, null, null, isEnabled, composer, 6, 120);
        }
        return Unit.INSTANCE;
    }
}
