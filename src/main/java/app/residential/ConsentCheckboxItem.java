/*
 * Renders a column with two checkbox rows for a sign-up form: a consent row and a terms row, each
 * made of an icon chosen by its own checked state and a text block with its own click handler.
 * Tapping an icon runs a toggle handler, ConsentToggleAction or TermsToggleAction, which flips
 * that row's state and sends actions to the SignUpState view model along with the current new and
 * confirmation password values. Tapping either text runs a handler, ConsentLinkClickLambda or
 * SetupListLambda, and both handlers share the linkText state. Handlers are kept across
 * recompositions and rebuilt only when one of the inputs compared just before them changes, or
 * when nothing has been cached yet.
 */
package app.residential;

import C.f0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x0_2;

import app.consent.ConsentLinkClickLambda;
import app.iam.passwordsetup.SignUpState;
import app.passwordsetup.TermsToggleAction;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import o0.T3_2;
import o0.U3_2;

/**
 * Holds the states, texts and context that the body in g reads; g receives three untyped arguments
 * and casts them to d0.c_2, Composer and a Number flag word.
 */
public final class ConsentCheckboxItem implements rf.q_2 {
    public final MutableState<Boolean> consentChecked;
    public final SignUpState viewModel;
    public final MutableState<String> newPassword;
    public final MutableState<String> confirmPassword;
    /**
     * The same object is drawn beside the consent icon and captured by ConsentLinkClickLambda, so
     * click offsets are resolved against the text that is shown.
     */
    public final o1.b_2 consentText;
    public final Context context;
    /**
     * Both text click handlers capture this state, so whichever of them writes last decides its
     * value.
     */
    public final MutableState<String> linkText;
    public final MutableState<Boolean> termsChecked;
    public final o1.b_2 termsText;

    public ConsentCheckboxItem(MutableState<Boolean> consentChecked, SignUpState viewModel,
                               MutableState<String> newPassword, MutableState<String> confirmPassword,
                               o1.b_2 consentText, Context context, MutableState<String> linkText,
                               MutableState<Boolean> termsChecked, o1.b_2 termsText) {
        this.consentChecked = consentChecked;
        this.viewModel = viewModel;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.consentText = consentText;
        this.context = context;
        this.linkText = linkText;
        this.termsChecked = termsChecked;
        this.termsText = termsText;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Skip recomposition when the inputs are unchanged
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float horizontalPadding = AppDimens.screenPadding;
            // Both rows below use plain fillMaxWidth, so they span the width of this padded
            // column; screenPadding is given twice and bottomSpacing once.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.i(fillMaxWidth,
                    horizontalPadding, 0, horizontalPadding, AppDimens.bottomSpacing);
            E0.g_2.a_2 centerAlignment = E0.e_2.a_2.n;
            b0.d_2.j topArrangement = b0.d_2.a;
            // Children of the column are spaced by sectionSpacing and placed with centerAlignment.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.sectionSpacing), centerAlignment, composer, 54);
            int compositeKey = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            // The node sequence below needs composer.I() to be an androidx.compose.runtime.d_2;
            // otherwise Df.d_2.i() is called, and if it returns, throw null raises a
            // NullPointerException.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKey = d1.g_2.a_2.j;
            // The composite key is written on first creation or when the value read back differs
            // from it; for example, a stored 7 and a current 7 skip the write.
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKey)) {
                f0_2.e(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materializedModifier, setModifier);
            float checkboxSpacing = AppDimens.checkboxSpacing;
            b0.d_2.i_2 rowArrangement = b0.d_2.g(checkboxSpacing);
            E0.g_2.b_2 topAlignment = E0.e_2.a_2.j;
            // Each row spaces its icon and text by checkboxSpacing; the same spacing and alignment
            // are used again for the terms row.
            S0_2 consentRowPolicy = R0_2.a(rowArrangement, topAlignment, composer, 6);
            int consentCompositeKey = composer.D();
            x0_2 consentLocalMap = composer.r();
            androidx.compose.ui.e_2 consentMaterializedModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, consentRowPolicy, setMeasurePolicy);
            K5.B_2.c(composer, consentLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), consentCompositeKey)) {
                f0_2.e(consentCompositeKey, composer, consentCompositeKey, setCompositeKey);
            }
            K5.B_2.c(composer, consentMaterializedModifier, setModifier);
            MutableState<Boolean> checked = consentChecked;
            Q0.c_2 consentIcon;
            // Both rows pick from the same two resource ids, the first when checked and the second
            // when not; each branch has its own L key, so the two branches stay in separate
            // groups.
            if (checked.getValue().booleanValue()) {
                composer.L(1901065439);
                consentIcon = j1.b_2.a(2131231046, composer, 6);
                composer.z();
            } else {
                composer.L(1901195391);
                consentIcon = j1.b_2.a(2131231047, composer, 6);
                composer.z();
            }
            composer.L(-1224400529);
            // The toggle handler captures the consent state, the view model and both password
            // states, so all four are compared; a change in any of them, or an empty slot on first
            // composition, builds a new ConsentToggleAction, so the handler does not keep an
            // outdated reference.
            boolean changed = composer.K(checked);
            SignUpState viewModel = this.viewModel;
            boolean changed1 = changed | composer.n(viewModel);
            MutableState<String> newPassword = this.newPassword;
            boolean changed2 = changed1 | composer.K(newPassword);
            MutableState<String> confirmPassword = this.confirmPassword;
            boolean changed3 = changed2 | composer.K(confirmPassword);
            Object remembered = composer.i();
            Composer.a_2.a empty = Composer.a_2.a;
            if (changed3 || remembered == empty) {
                remembered = new ConsentToggleAction(viewModel, checked, newPassword, confirmPassword);
                composer.A(remembered);
            }
            rf.a_2 function0 = (rf.a_2) remembered;
            composer.z();
            // The icon becomes tappable only through the modifier built around function0, and the
            // string is passed as the icon's second argument.
            V.U_2.a(consentIcon, "setup_password_consent_checkBox",
                    androidx.compose.foundation.d_2.b(7, modifier, null, function0, false), null, null, 0.0F, null,
                    composer, 48, 120);
            v1_2 localTypography = U3_2.b;
            o1.L_2 bodyStyle = ((T3_2) composer.h(localTypography)).j;
            long textColor = ThemeColors.bodyTextColor;
            // Both text styles are built the same way, from the j style of the current typography
            // and textColor, so a change to one should be made to the other as well.
            o1.L_2 consentStyle = o1.L_2.a(bodyStyle, textColor, 0L, null, null, 0L, null, 0, 0L, null, null,
                    16777214);
            composer.L(-1224400529);
            o1.b_2 consentText = this.consentText;
            // linkText is captured by the handler but is not compared, so the cached
            // ConsentLinkClickLambda keeps the linkText object it was built with until
            // consentText, viewModel or context changes.
            boolean changed4 = composer.K(consentText) | composer.n(viewModel);
            Context context = this.context;
            boolean changed5 = changed4 | composer.n(context);
            Object remembered2 = composer.i();
            MutableState<String> linkText = this.linkText;
            if (changed5 || remembered2 == empty) {
                remembered2 = new ConsentLinkClickLambda(consentText, viewModel, context, linkText);
                composer.A(remembered2);
            }
            rf.l_2 function1 = (rf.l_2) remembered2;
            composer.z();
            j0.B_2.a(consentText, null, consentStyle, false, 0, Integer.MAX_VALUE, null, function1, composer, 196608,
                    90);
            // Closes the consent row begun by the second B call, so the terms row that follows is
            // placed beside it inside the column rather than inside it.
            composer.H();
            // The terms row repeats the consent row's node sequence, with the same spacing,
            // alignment, node constructor and setters.
            S0_2 termsRowPolicy = R0_2.a(b0.d_2.g(checkboxSpacing), topAlignment, composer, 6);
            int termsCompositeKey = composer.D();
            x0_2 termsLocalMap = composer.r();
            androidx.compose.ui.e_2 termsMaterializedModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, termsRowPolicy, setMeasurePolicy);
            K5.B_2.c(composer, termsLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), termsCompositeKey)) {
                f0_2.e(termsCompositeKey, composer, termsCompositeKey, setCompositeKey);
            }
            K5.B_2.c(composer, termsMaterializedModifier, setModifier);
            MutableState<Boolean> terms = termsChecked;
            Q0.c_2 termsIcon;
            if (terms.getValue().booleanValue()) {
                composer.L(1311158184);
                termsIcon = j1.b_2.a(2131231046, composer, 6);
                composer.z();
            } else {
                composer.L(1311288136);
                termsIcon = j1.b_2.a(2131231047, composer, 6);
                composer.z();
            }
            composer.L(-1224400529);
            // This uses the same four comparisons as the consent toggle, with the terms state in
            // place of the consent state.
            boolean changed6 = composer.K(terms) | composer.n(viewModel) | composer.K(newPassword)
                    | composer.K(confirmPassword);
            Object remembered3 = composer.i();
            if (changed6 || remembered3 == empty) {
                remembered3 = new TermsToggleAction(viewModel, terms, newPassword, confirmPassword);
                composer.A(remembered3);
            }
            rf.a_2 function02 = (rf.a_2) remembered3;
            composer.z();
            V.U_2.a(termsIcon, "setup_Password_T&C_checkBox",
                    androidx.compose.foundation.d_2.b(7, modifier, null, function02, false), null, null, 0.0F, null,
                    composer, 48, 120);
            o1.L_2 termsStyle = o1.L_2.a(((T3_2) composer.h(localTypography)).j, textColor, 0L, null, null, 0L, null,
                    0, 0L, null, null, 16777214);
            composer.L(-1224400529);
            o1.b_2 termsText = this.termsText;
            // The terms text handler is a SetupListLambda built through its four-argument
            // constructor, which selects its click variant; as with the consent text, linkText is
            // not among the compared inputs.
            boolean changed7 = composer.K(termsText) | composer.n(viewModel) | composer.n(context);
            Object remembered4 = composer.i();
            if (changed7 || remembered4 == empty) {
                remembered4 = new SetupListLambda(termsText, viewModel, context, linkText);
                composer.A(remembered4);
            }
            rf.l_2 function12 = (rf.l_2) remembered4;
            composer.z();
            j0.B_2.a(termsText, null, termsStyle, false, 2, Integer.MAX_VALUE, null, function12, composer, 221184,
                    74);
            // These two calls close the terms row and then the outer column; together with the
            // call after the consent text, they balance the three B calls above.
            composer.H();
            composer.H();
        }
        return cf.E_2.a;
    }
}
