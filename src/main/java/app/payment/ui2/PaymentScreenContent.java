/*
 * Draws a column holding a close button. Once isLoading is false, a second padded column follows,
 * holding a price row and a caption. The price row shows "$", the whole part from labelPair.g in a
 * heavier style, and "." plus labelPair.u, all bound to one alignment line. The caption formats a
 * string resource with amountText.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.payment.ui4.CloseButtonKt;
import app.util3.ScopedAction;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$k;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import o0.T3_2;
import o0.U3_2;

/**
 * Shows the close button and, once loading has finished, the payment amount.
 */
public final class PaymentScreenContent implements rf.p_2 {
    /**
     * Handed to ScopedAction with kind 2 to build the close callback.
     */
    public final Df.I_2 onRetry;
    /**
     * While true, only the close button is drawn; a null value inside the state fails when
     * unboxed.
     */
    public final MutableState<Boolean> isLoading;
    /**
     * g is cast to String and shown as the whole part, and u is appended after a dot; for example
     * g "12" and u "50" display as $, 12 and .50.
     */
    public final cf.n_2<String, String> labelPair;
    /**
     * Must hold a String, because the caption code casts its value.
     */
    public final MutableState amountText;

    public PaymentScreenContent(Df.I_2 retry, MutableState loadingState, cf.n_2 labelPair, MutableState amountTextState) {
        this.onRetry = retry;
        this.isLoading = loadingState;
        this.labelPair = labelPair;
        this.amountText = amountTextState;
    }

    @Override
    public final Object k(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Drawing is skipped only when bit 2 is set, bit 1 is clear and composer.C() is true; for
        // example 2 can skip, while 3 always draws.
        if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Modifier.a_2 companion = Modifier.a_2.g;
            d_2$k top = b0.d_2.c;
            b0.r_2 measurePolicyA = b0.q_2.a(top, E0.e_2.a_2.m, composer, 0);
            int compoundKeyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier modifierC = ComposedModifierKt.c(composer, companion);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Each of the three node emissions repeats this Applier check, and a failed check ends
            // in a NullPointerException from throw null.
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            // The four setters are kept in locals so that the two nested nodes below reuse them.
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, measurePolicyA, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash)) {
                C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, modifierC, setModifier);
            // composer.L(5004770) and the composer.z() after closeButton bracket the cached close
            // action.
            composer.L(5004770);
            Df.I_2 closeScope = onRetry;
            boolean scopeChanged = composer.n(closeScope);
            Object closeAction = composer.i();
            // A new ScopedAction replaces the cached one when the onRetry check returns true or
            // the slot holds Composer.a_2.a.
            if (scopeChanged || closeAction == Composer.a_2.a) {
                closeAction = new ScopedAction(2, closeScope);
                composer.A(closeAction);
            }
            rf.a_2 onClose = (rf.a_2) closeAction;
            composer.z();
            CloseButtonKt.closeButton(onClose, composer, 0);
            // This bracket is closed by the composer.z() after the if, so it stays balanced
            // whatever isLoading holds.
            composer.L(-1120943519);
            if (!isLoading.getValue().booleanValue()) {
                Modifier paddedModifier = PaddingKt.h(SizeKt.a, 0.0F, AppDimens.Medium, 1);
                b0.r_2 columnPolicy = b0.q_2.a(top, E0.e_2.a_2.n, composer, 48);
                int compoundKeyHash2 = composer.D();
                CompositionLocalMap localMap2 = composer.r();
                Modifier modifierC2 = ComposedModifierKt.c(composer, paddedModifier);
                if (!(composer.I() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
                K5.B_2.c(composer, localMap2, setLocalMap);
                if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash2)) {
                    C.f0_2.e(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                }
                K5.B_2.c(composer, modifierC2, setModifier);
                E0.g_2.b_2 horizontalAlignmentStart = E0.e_2.a_2.l;
                // The third, innermost node uses R0_2.a with b0.d_2.a and holds only the three
                // price texts.
                Modifier rowModifier = SizeKt.q(companion);
                S0_2 measurePolicyB = R0_2.a(b0.d_2.a, horizontalAlignmentStart, composer, 48);
                int compoundKeyHash3 = composer.D();
                CompositionLocalMap localMap3 = composer.r();
                Modifier modifierC3 = ComposedModifierKt.c(composer, rowModifier);
                if (!(composer.I() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                K5.B_2.c(composer, measurePolicyB, setMeasurePolicy);
                K5.B_2.c(composer, localMap3, setLocalMap);
                if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash3)) {
                    C.f0_2.e(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
                }
                K5.B_2.c(composer, modifierC3, setModifier);
                // All three price texts take a WithAlignmentLineElement on the same line
                // b1.b_2.a_5, so they share one line even though only the whole part uses the
                // larger style.
                b1.l_2 alignmentLine = b1.b_2.a_5;
                TextComposables.showText(new WithAlignmentLineElement(alignmentLine), "$", 0, 0, 0L, composer, 48, 28);
                WithAlignmentLineElement element = new WithAlignmentLineElement(alignmentLine);
                cf.n_2 labelPair = this.labelPair;
                String wholePart = (String) labelPair.g;
                long dollarColor = Ff.r_2.c(4280821800L);
                // The whole-part style is derived from the theme value read through U3_2.b,
                // passing C5.B_2.h(32), fontWeight and platformStyle to o1.L_2.a.
                o1.L_2 baseStyle = ((T3_2) composer.h(U3_2.b)).c;
                o1.y_2 platformStyle = new o1.y_2(false);
                s1.z_2 fontWeight = s1.z_2.B;
                TextComposables.showStyledText(0, 0, 24576, 12, dollarColor, composer, element, wholePart,
                        o1.L_2.a(baseStyle, 0L, C5.B_2.h(32), fontWeight, null, 0L, null, 0, 0L, platformStyle, null, 16252921));
                // The dot is added here; a u of 5 gives ".5", and a null u would give ".null"
                // through string concatenation.
                String decimalPart = "." + labelPair.u;
                TextComposables.showText(new WithAlignmentLineElement(alignmentLine), decimalPart, 0, 0, 0L, composer, 0, 28);
                // Closes the price row, and the composer.H() after the caption closes the inner
                // column.
                composer.H();
                TextComposables.showText(null, C0.m_2.r(2131952938, new Object[]{(String) amountText.getValue()}, composer), 0, 0,
                        ThemeColors.Focus, composer, 24576, 13);
                composer.H();
            }
            // With loading over, B and H run three times each; otherwise they run once each, for
            // the outer column only.
            composer.z();
            composer.H();
        }
        return cf.E_2.a;
    }
}
