/*
 * Draws the body of the point-redemption screen as a content lambda. It emits an outer layout node
 * holding an inner column and then a second column. The inner column shows a title, a row with the
 * balance and a formatted amount, a points row, a status-dependent error line and two notes. The
 * second column holds a number pad and a final text. Values come from five state holders and a
 * view model given at construction. The number pad's three callbacks are built around the view
 * model and the balance and threshold states, and are cached between passes. PaddedContent creates
 * this lambda for its loading box.
 */
package app.welmevo;

import C.f0_2;

import K5.B_2;

import V.U_2;
import V.x0_2;

import app.callbacks.DeferredAction;

import app.keypad.NumberPadKt;

import app.keypad.PointsRowKt;

import app.welmevo.redeem.PointCheck;
import app.welmevo.redeem.PointFlowModel;

import app.restaurant.ui.StateActionLambda;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.NavIcons;
import app.theme.ThemeColors;

import app.ui.page.MultiCaseLambda;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.j_2$a_2$a;

import androidx.compose.runtime.p0_2;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$g;
import b0.d_2$k;

import d1.B_2$a;
import d1.g_2$a_2$a;

import o1.L_2;

import s1.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Function3 whose first argument is not used; the second is the composer and the third is the
 * changed-flags integer. All fields are set once by the constructor.
 */
public final class FullPageLoadingContent implements Function3 {
    /**
     * PaddedContent passes its scope field here. It is combined through C0.m_2.s with the base
     * modifier built from the AppDimens values.
     */
    public final x0_2 modifier;
    public final p0_2 balance;
    /**
     * Formatted into the resource pattern shown beside the balance. Through PaddedContent,
     * WelmeVoRoute fills this slot with the state built from getMessage().
     */
    public final p0_2 amount;
    /**
     * Read as a long for PointsRow. Through the constructor chain this slot receives the state
     * built from getError().
     */
    public final p0_2 points;
    /**
     * Read through WelmeVoRoute.readInt for PointsRow, and captured by two of the number-pad
     * callbacks. It receives the state built from getInput().
     */
    public final p0_2 threshold;
    /**
     * Its value is cast to PointCheck to pick the error line. It receives the actions state built
     * from getActions().
     */
    public final p0_2 status;
    public final PointFlowModel viewModel;

    public FullPageLoadingContent(x0_2 modifier, p0_2 balance, p0_2 amount, p0_2 points, p0_2 threshold, p0_2 status, PointFlowModel viewModel) {
        this.modifier = modifier;
        this.balance = balance;
        this.amount = amount;
        this.points = points;
        this.threshold = threshold;
        this.status = status;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        // The 16 bit and the 1 bit decide skipping. For example, flags 16 give 16 & 17 == 16, so
        // the body is skipped if composer.C() also returns true. Flags 17 give 17, and the body
        // always runs.
        int intValue = ((Number) obj3).intValue();
        // Skip when nothing changed since the last composition.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The base modifier is built from i_2.c and four AppDimens values: horizontal, top,
            // horizontal, then section spacing. It is then combined with this.modifier.
            androidx.compose.ui.e_2 scrollModifier = C0.m_2.s(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.i_2.c, AppDimens.horizontalPadding, AppDimens.topPadding, AppDimens.horizontalPadding, AppDimens.sectionSpacing), this.modifier);
            d_2$g horizontalArrangement = b0.d_2.g;
            b0.r_2 measurePolicy = b0.q_2.a(horizontalArrangement, E0.e_2.a_2.m, composer, 6);
            int keyHash = composer.D();
            androidx.compose.runtime.x0_2 contextScope = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, scrollModifier);
            B_2$a composeUiNodeFactory = d1.g_2.a_2.b_5;
            // Emit the outer layout node.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                // Taken only when composer.I() is not a d_2 instance. The branch ends in a throw
                // and never reaches the node setup below.
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeUiNodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, contextScope, d1.g_2.a_2.f_4);
            g_2$a_2$a setter = d1.g_2.a_2.j;
            // The key hash is written only on the path where composer.q() is true, or when
            // composer.i() returns a value not equal to keyHash. An unchanged hash therefore costs
            // no write.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setter);
            }
            B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            // This fill element is shared by the inner column, the title, PointsRow, the second
            // column and the last text.
            FillElement heightModifier = androidx.compose.foundation.layout.i_2.a;
            d_2$k spaceVertically = b0.d_2.c;
            // The inner column repeats the outer node's emission sequence, using spaceVertically
            // and the fill modifier.
            b0.r_2 measurePolicy2 = b0.q_2.a(spaceVertically, E0.e_2.a_2.m, composer, 0);
            int keyHash2 = composer.D();
            androidx.compose.runtime.x0_2 contextScope2 = composer.r();
            androidx.compose.ui.e_2 materialized2 = androidx.compose.ui.c_2.c(composer, heightModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeUiNodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy2, d1.g_2.a_2.g_4);
            B_2.c(composer, contextScope2, d1.g_2.a_2.f_4);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash2)) {
                f0_2.e(keyHash2, composer, keyHash2, setter);
            }
            B_2.c(composer, materialized2, d1.g_2.a_2.d_4);
            // The title comes from a string resource. Its modifier is derived from heightModifier
            // with sectionSpacing as the last dimension.
            TextComposables.TitleText(0, 0, 6, 60, 0L, composer, androidx.compose.foundation.layout.g_2.j(heightModifier, 0.0f, 0.0f, 0.0f, AppDimens.sectionSpacing, 7), C0.m_2.q(2131952958, composer), null);
            // The balance row is spaced by itemSpacing. It holds a label, the image, the balance
            // text and the formatted amount.
            S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.g(AppDimens.itemSpacing), E0.e_2.a_2.k, composer, 54);
            int keyHash3 = composer.D();
            androidx.compose.runtime.x0_2 contextScope3 = composer.r();
            androidx.compose.ui.e_2 materialized3 = androidx.compose.ui.c_2.c(composer, companion);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeUiNodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, rowMeasurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, contextScope3, d1.g_2.a_2.f_4);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash3)) {
                f0_2.e(keyHash3, composer, keyHash3, setter);
            }
            B_2.c(composer, materialized3, d1.g_2.a_2.d_4);
            TextComposables.BodyText(null, C0.m_2.q(2131952959, composer), 0, 0, null, null, 0L, composer, 0, 125);
            U_2.a(j1.b_2.a(2131231189, composer, 6), "point_dollar_image", null, null, null, 0.0f, null, composer, 48, 124);
            p0_2 balanceState = this.balance;
            // The balance is read as an int and turned into text by C5.B_2.p. The amount and the
            // threshold go through the same conversion further down.
            String balanceText = C5.B_2.p(((Number) balanceState.getValue()).intValue());
            long fontSize = C5.B_2.h(18);
            s1.r_2 fontFamily = NavIcons.primaryIcons;
            z_2 fontWeight = z_2.z;
            // The style sets only size, weight and family. Size comes from C5.B_2.h(18) and family
            // from NavIcons.primaryIcons; the remaining values are the arguments passed as 0.
            L_2 textStyle = new L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            o0.S3_2.b(balanceText, null, ThemeColors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            // The resource string is used as a format pattern with one argument, the converted
            // amount. Arrays.copyOf with length 1 only yields a one-element array of that value.
            // If the pattern has more placeholders than one, String.format throws
            // MissingFormatArgumentException.
            String text = String.format(C0.m_2.q(2131952961, composer), Arrays.copyOf(new Object[]{C5.B_2.p(((Number) this.amount.getValue()).intValue())}, 1));
            // This color is reused for the amount line and both notes below.
            long color = ThemeColors.secondaryText;
            TextComposables.BodyText(null, text, 0, 0, null, null, color, composer, 1572864, 61);
            composer.H();
            // The value is read via Number.longValue, so any Number subtype in the state is
            // accepted.
            long longValue = ((Number) this.points.getValue()).longValue();
            p0_2 thresholdState = this.threshold;
            PointsRowKt.PointsRow(heightModifier, longValue, C5.B_2.p(WelmeVoRoute.readInt(thresholdState)), composer, 6);
            PointCheck pointCheck = (PointCheck) this.status.getValue();
            // Only IsInsufficientPoint and IsLessThan10 add an error-colored line, each with its
            // own string resource. Any other value, including null, takes the empty branch because
            // instanceof fails on null.
            if (pointCheck instanceof PointCheck.IsInsufficientPoint) {
                composer.L(-1752215696);
                TextComposables.BodyText(androidx.compose.foundation.layout.g_2.j(companion, 0.0f, AppDimens.sectionSpacing, 0.0f, 0.0f, 13), C0.m_2.q(2131952954, composer), 0, 0, null, null, ThemeColors.error, composer, 1572870, 60);
                composer.z();
            } else if (pointCheck instanceof PointCheck.IsLessThan10) {
                composer.L(-1751780208);
                TextComposables.BodyText(androidx.compose.foundation.layout.g_2.j(companion, 0.0f, AppDimens.sectionSpacing, 0.0f, 0.0f, 13), C0.m_2.q(2131952953, composer), 0, 0, null, null, ThemeColors.error, composer, 1572870, 60);
                composer.z();
            } else {
                composer.L(-1751419678);
                composer.z();
            }
            // The two notes use the secondary text color. The first note's text comes from
            // Ub.b_2.g with topPadding.
            TextComposables.BodyText(null, Ub.b_2.g(companion, AppDimens.topPadding, composer, 2131952951, composer), 0, 0, null, null, color, composer, 1572864, 61);
            TextComposables.BodyText(null, C0.m_2.q(2131952952, composer), 0, 0, null, null, color, composer, 1572864, 61);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.sectionSpacing));
            composer.H();
            // The second column uses the same measure policy shape as the inner column and also
            // fills via heightModifier.
            b0.r_2 measurePolicy3 = b0.q_2.a(spaceVertically, E0.e_2.a_2.m, composer, 0);
            int keyHash4 = composer.D();
            androidx.compose.runtime.x0_2 contextScope4 = composer.r();
            androidx.compose.ui.e_2 materialized4 = androidx.compose.ui.c_2.c(composer, heightModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeUiNodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy3, d1.g_2.a_2.g_4);
            B_2.c(composer, contextScope4, d1.g_2.a_2.f_4);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash4)) {
                f0_2.e(keyHash4, composer, keyHash4, setter);
            }
            B_2.c(composer, materialized4, d1.g_2.a_2.d_4);
            // Number pad callbacks, remembered against the view model and the states they touch.
            composer.L(-1633490746);
            // The non-short-circuit | evaluates both composer.K(thresholdState) and
            // composer.n(this.viewModel) on every pass, even when the first is already true.
            boolean changed = composer.K(thresholdState) | composer.n(this.viewModel);
            PointFlowModel pointFlowModel = this.viewModel;
            Object inputHandler = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new MultiCaseLambda is built and stored only when changed is true or the slot
            // holds the empty marker. Otherwise the cached object is reused, so NumberPad receives
            // the same instance across passes.
            if (changed || inputHandler == empty) {
                inputHandler = new MultiCaseLambda(pointFlowModel, 1, thresholdState);
                composer.A(inputHandler);
            }
            composer.z();
            composer.L(-1633490746);
            // The balance callback is guarded the same way, by the view model and balanceState.
            boolean changed2 = composer.n(pointFlowModel) | composer.K(balanceState);
            Object balanceAction = composer.i();
            if (changed2 || balanceAction == empty) {
                balanceAction = new StateActionLambda(pointFlowModel, balanceState, 2);
                composer.A(balanceAction);
            }
            // The threshold callback's check comes from E0.h.d with the same key -1633490746 and
            // thresholdState. It is or-ed with the view-model check, so both run.
            boolean changed3 = E0.h.d(composer, -1633490746, thresholdState) | composer.n(pointFlowModel);
            Object thresholdAction = composer.i();
            if (changed3 || thresholdAction == empty) {
                thresholdAction = new DeferredAction(pointFlowModel, 1, thresholdState);
                composer.A(thresholdAction);
            }
            composer.z();
            // The casts to Function1 and Function0 rely on the cached objects being the lambda
            // types created in the branches above.
            NumberPadKt.NumberPad((Function1) inputHandler, (Function0) balanceAction, (Function0) thresholdAction, composer, 0);
            TextComposables.BodyText(heightModifier, Ub.b_2.g(companion, AppDimens.topPadding, composer, 2131952950, composer), 3, 0, null, null, 0L, composer, 6, 120);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.sectionSpacing));
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
