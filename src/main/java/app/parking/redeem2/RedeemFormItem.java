/*
 * Renders the last item of the redeem list: terms and privacy links, then a full-width loading
 * button. It builds three callbacks, each kept in the composer and rebuilt only when its keys
 * change. The two link callbacks write the clicked text into tncTextState and send an in-app
 * browser effect. The button callback is a DispatchAction built with 2 and the view model. The
 * Boolean in flagState is passed to the button on each run.
 */
package app.parking.redeem2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.mall.ui.MallIntrinsicMeasure;
import app.ui.base.ButtonsKt;
import app.parking.contactless.DispatchAction;
import app.parking.redeemspending.RedeemViewModel;
import redeem.TermsAndPrivacyLinks;
import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemFormItem implements Function3 {
    public final RedeemViewModel viewModel;
    public final MutableState pointsState;
    public final MutableState picTextState;
    public final MutableState tncTextState;
    public final MutableState flagState;

    public RedeemFormItem(RedeemViewModel viewModel, MutableState pointsState, MutableState picTextState, MutableState tncTextState, MutableState flagState) {
        this.viewModel = viewModel;
        this.pointsState = pointsState;
        this.picTextState = picTextState;
        this.tncTextState = tncTextState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillMaxWidth = SizeKt.a;
            float spacingMedium = AppDimens.SpacingMedium;
            Modifier linksModifier = PaddingKt.h(fillMaxWidth, spacingMedium, 0.0F, 2);
            composer.L(-1746271574);
            RedeemViewModel viewModel = this.viewModel;
            boolean changed = composer.n(viewModel);
            MutableState pointsState = this.pointsState;
            // The first link callback is keyed on the view model and pointsState. Its
            // RedeemActionLambda stores the clicked text in tncTextState and opens the browser on
            // pointsState's value, so a change in either key builds a new instance.
            boolean invalid = changed | composer.K(pointsState);
            Object remembered = composer.i();
            Object empty = Composer.Companion.a;
            MutableState tncTextState = this.tncTextState;
            if (invalid || remembered == empty) {
                remembered = new RedeemActionLambda(viewModel, tncTextState, pointsState);
                composer.A(remembered);
            }
            Function1 onTncClick = (Function1) remembered;
            composer.z();
            composer.L(-1746271574);
            boolean changed1 = composer.n(viewModel);
            MutableState picTextState = this.picTextState;
            // The second link callback is keyed on the view model and picTextState.
            // RedeemLambdaDispatcher in mode 0 stores the clicked text in tncTextState and opens
            // the browser on picTextState's value.
            boolean invalid1 = changed1 | composer.K(picTextState);
            Object remembered1 = composer.i();
            if (invalid1 || remembered1 == empty) {
                remembered1 = new RedeemLambdaDispatcher(viewModel, tncTextState, picTextState, 0);
                composer.A(remembered1);
            }
            Function1 onPicClick = (Function1) remembered1;
            composer.z();
            TermsAndPrivacyLinks.TermsAndPrivacyLinksAlt(linksModifier, onTncClick, onPicClick, composer, 6);
            String s = MallIntrinsicMeasure.mallTitle(companion, 64, composer, 2131952994, composer);
            Modifier buttonModifier = PaddingKt.f(fillMaxWidth, spacingMedium);
            // flagState must hold a non-null Boolean, or unboxing throws NullPointerException. It
            // is read during composition, so a change in it leads to a new run with the new value.
            boolean booleanValue = ((Boolean) flagState.getValue()).booleanValue();
            composer.L(5004770);
            boolean changed2 = composer.n(viewModel);
            Object remembered2 = composer.i();
            // This callback is keyed only on the view model, so it outlives changes to any of the
            // states.
            if (changed2 || remembered2 == empty) {
                remembered2 = new DispatchAction(2, viewModel);
                composer.A(remembered2);
            }
            Function0 onClick = (Function0) remembered2;
            composer.z();
            ButtonsKt.LoadingTextButton(buttonModifier, onClick, s, false, 0, null, null, booleanValue, composer, 6, 120);
        }
        return Unit.INSTANCE;
    }
}
