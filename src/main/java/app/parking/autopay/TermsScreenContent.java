/*
 * Draws a terms paragraph built from the msg_autopay_with_no_card_tnc resource, with one linked
 * fragment inserted, using a style built with AppColors.secondaryText. The Function1 passed to
 * j0.B_2.a is a WeekDayBuilder of kind 0. It gets the built text, the state holding the link
 * target and the view model, and sends an OpenLink event when the given offset carries the "tnc"
 * annotation.
 */
package app.parking.autopay;

import o0.T3_2;
import o0.U3_2;

import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import nocard.NoCardViewModel;
import textlinks.LinkTextKt;
import theme.AppColors;

public final class TermsScreenContent implements Function3 {
    public final MutableState state;
    public final NoCardViewModel viewModel;

    public TermsScreenContent(MutableState state, NoCardViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) modifierArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the 2 and 4 bits are both clear, 4 is added if composer.K(modifier) returns true
        // and 2 otherwise. For example, incoming flags 16 become 20 or 18.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(modifier) ? 4 : 2;
        }
        // 19 is 16 plus 2 plus 1. Continuing the example, 18 reaches the composer.C() check, while
        // 20 masks to 16 and always draws.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            composer.L(-650287911);
            String q = C0.m_2.q(R.string._tnc, composer);
            composer.L(-650283698);
            o1.b_2.b_3 builder = new o1.b_2.b_3();
            // The _tnc string is appended with the tag "tnc". WeekDayBuilder kind 0 looks up that
            // same tag, so the two strings must match for the handler to send the link event.
            LinkTextKt.appendLink(builder, q, "tnc", composer, 392);
            o1.b_2 link = builder.h();
            composer.z();
            composer.z();
            o1.b_2 text = LinkTextKt.annotatedStringResource(R.string.msg_autopay_with_no_card_tnc, new o1.b_2[]{link}, composer);
            o1.L_2 style = o1.L_2.a(((T3_2) composer.h(U3_2.b)).i, AppColors.secondaryText, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composer.L(-1746271574);
            boolean changed = composer.K(text);
            MutableState state = this.state;
            changed = changed | composer.K(state);
            NoCardViewModel viewModel = this.viewModel;
            changed = changed | composer.n(viewModel);
            Object remembered = composer.i();
            // The handler is rebuilt when the text, the state holder or the view model changes, so
            // it always tests offsets against the current annotated text.
            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new WeekDayBuilder(text, state, viewModel, 0);
                composer.A(remembered);
            }
            composer.z();
            // Shifting left by 3 and masking with 112 moves the modifier bits 2 and 4 to 16 and
            // 32; for example, 4 becomes 32.
            j0.B_2.a(text, modifier, style, false, 0, 0, null, (Function1) remembered, composer, (intValue << 3) & 112, 120);
        }
        return Unit.INSTANCE;
    }
}
