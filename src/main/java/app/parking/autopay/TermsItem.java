/*
 * Builds the terms text drawn beside the switch. A resource label is appended to an annotated-text
 * builder under the tag "tnc". That tagged piece is inserted into a formatted resource string, and
 * the result is drawn with the theme's text style recoloured by ThemeColors.termsTextColor. Clicks
 * on the text go to a TncStateHandler holding the text, the state and onTerms. That handler is
 * rebuilt only when one of the three changes.
 */
package app.parking.autopay;

import o0.T3_2;
import o0.U3_2;
import app.theme.ThemeColors;
import app.navigation.ComposeTextHelper;

public final class TermsItem implements rf.q_2 {
    public final androidx.compose.runtime.p0_2 state;
    public final AutoPayViewModel onTerms;

    public TermsItem(androidx.compose.runtime.p0_2 state, AutoPayViewModel onTerms) {
        this.state = state;
        this.onTerms = onTerms;
    }

    @Override
    public final Object g(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) modifierArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(modifier, "modifier");
        // The first argument here is a modifier, so its status is computed: 4 if
        // composer.K(modifier) is true, else 2. This runs only when bits 1 and 2 of changed are
        // both clear.
        if ((changed & 6) == 0) {
            changed |= composer.K(modifier) ? 4 : 2;
        }
        // Mask 19 keeps bits 1, 2 and 16. Changed 18 passes the test and may skip; changed 20, a
        // changed modifier, masks to 16 and always draws.
        if ((changed & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            composer.L(1707232760);
            String termsLabel = C0.m_2.q(2131951647, composer);
            // The two L calls are closed by the two z calls below, in reverse order, before
            // formatAnnotated runs.
            composer.L(1707236973);
            o1.b_2.b_3 builder = new o1.b_2.b_3();
            ComposeTextHelper.appendTagged(builder, termsLabel, "tnc", composer, 392);
            o1.b_2 termsLink = builder.h();
            composer.z();
            composer.z();
            o1.b_2 termsText = ComposeTextHelper.formatAnnotated(2131951968, new o1.b_2[]{termsLink}, composer);
            o1.L_2 textStyle = o1.L_2.a(((T3_2) composer.h(U3_2.b)).i, ThemeColors.termsTextColor, 0L, null, null, 0L, null, 0, 0L, null, null,
                    16777214);
            composer.L(-1746271574);
            boolean textChanged = composer.K(termsText);
            androidx.compose.runtime.p0_2 state = this.state;
            // The non-short-circuit | operator makes both K calls and the n call run on every
            // pass, whatever the earlier results.
            boolean stateChanged = textChanged | composer.K(state);
            AutoPayViewModel onTerms = this.onTerms;
            boolean anyChanged = stateChanged | composer.n(onTerms);
            Object remembered = composer.i();
            if (anyChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new TncStateHandler(termsText, state, onTerms);
                composer.A(remembered);
            }
            rf.l_2 onTextClick = (rf.l_2) remembered;
            composer.z();
            // The modifier's flags are shifted left by three and masked with 112. For example,
            // changed 4 gives 32, and changed 18 gives 144 masked to 16.
            j0.B_2.a(termsText, modifier, textStyle, false, 0, 0, null, onTextClick, composer, changed << 3 & 112, 120);
        }
        return cf.E_2.a;
    }
}
