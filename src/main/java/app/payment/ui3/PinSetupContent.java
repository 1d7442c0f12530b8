/*
 * Draws the content of a full-page block loading box for choosing a payment mode. The value in
 * uiState decides what appears: one of two error boxes, nothing, or, when the value is null, a
 * column. That column lists each entry of pinListState and then shows a message chosen by
 * errorState. Each row gets its label from the entry's mode and its selected flag from
 * selectedPinState; enabled rows also get a ClickHandler. For the first mapped step, the message
 * holds a link tagged "setupPin", and a PinInputHandler turns clicks on it into a
 * ClickPaymentPreference event.
 */
package app.payment.ui3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.O_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.parking.autopay.ClickHandler;
import app.compose.ComposeRecomposer;
import app.fenlatro.PaymentPinStep;
import app.fenlatro.PaymentPreferenceEntity;
import app.fenlatro.PaymentPreferenceViewModel;
import app.ui.base.ErrorBoxKt;
import app.fonts.ComposeUpdater;
import app.formatting.Formatter;
import app.payment.model.PaymentMode;
import app.settings.ui.TextComposables;
import app.text.AnnotatedTextKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.util.pagination.BlockLoadState;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import b1.K_2;

import java.util.List;

import o0.K0_2;
import o0.T3_2;
import o0.U3_2;
import o0.V0_2;

import o1.L_2;

public final class PinSetupContent implements rf.q_2 {
    /**
     * Holds a BlockLoadState, or null for the normal list. It is read once on each call.
     */
    public final p0_2 uiState;
    /**
     * Holds a List of PaymentPreferenceEntity, or null. A null list draws no rows, but the step
     * message is still drawn.
     */
    public final p0_2 pinListState;
    /**
     * Shared by each row's ClickHandler and by the link's PinInputHandler. A change here rebuilds
     * both stored handlers.
     */
    public final PaymentPreferenceViewModel viewModel;
    /**
     * Holds the PaymentMode that is compared by identity with each entity's mode.
     */
    public final p0_2 selectedPinState;
    /**
     * Holds a PaymentPinStep, or null. A null step draws no message.
     */
    public final p0_2 errorState;

    public PinSetupContent(p0_2 uiState,
                           p0_2 pinListState,
                           PaymentPreferenceViewModel viewModel,
                           p0_2 selectedPinState,
                           p0_2 errorState) {
        this.uiState = uiState;
        this.pinListState = pinListState;
        this.viewModel = viewModel;
        this.selectedPinState = selectedPinState;
        this.errorState = errorState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 fullPageBlockLoadingBox = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(fullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // With the masked value 16 and composer.C() true, only composer.f() runs. Any other value,
        // such as 17 or 0, draws the content.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // The value is read once, so every branch below works from the same state.
            BlockLoadState blockLoadState = (BlockLoadState) uiState.getValue();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // This test runs before the ErrorState test. So a value that matched both would get
            // the box with details, action and message.
            if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(-1217484405);
                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                ErrorBoxKt.ErrorListActionBox(fillElement,
                        ((BlockLoadState.ForgotPasswordErrorState) blockLoadState).details,
                        ((BlockLoadState.ForgotPasswordErrorState) blockLoadState).action,
                        ((BlockLoadState.ForgotPasswordErrorState) blockLoadState).message,
                        null, composer, 6, 16);
                composer.z();
            } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                composer.L(-1217475599);
                ErrorBoxKt.NoDataActionBox(androidx.compose.foundation.layout.i_2.a, null, null,
                        ((BlockLoadState.ErrorState) blockLoadState).message,
                        composer, 6);
                composer.z();
            } else if (blockLoadState == null) {
                composer.L(913255791);
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(companion, AppDimens.contentPadding, 0.0f, 2);
                b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
                int i = composer.D();
                x0_2 localMap = composer.r();
                androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
                d1.g_2.s.getClass();
                d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                // Same guard as the other node emissions: Df.d_2.i() runs when composer.I() is not
                // a d_2, and throw null stops the code if that call returns.
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                // This opens the column node. It is closed by composer.H() after the step message,
                // so both the rows and the message become children of the column.
                composer.B();
                if (composer.q()) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, measurePolicy, d1.g_2.a_2.g_4);
                ComposeUpdater.set(composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                // The key hash is rewritten on node creation, or when the stored value no longer
                // equals i.
                if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(i))) {
                    ComposeRecomposer.updateCompositeKeyHash(i, composer, i, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, materialized, d1.g_2.a_2.d_4);
                List list = (List) pinListState.getValue();
                composer.L(-759220406);
                // This sentinel value tells an empty slot from composer.i() apart from a stored
                // handler.
                Object empty = androidx.compose.runtime.j_2.a_2.a;
                if (list != null) {
                    for (PaymentPreferenceEntity entity : (List<PaymentPreferenceEntity>) list) {
                        boolean enabled = entity.enabled;
                        // Enum constants are compared by identity. A null selection marks no row,
                        // and several entities sharing one mode would all be marked.
                        boolean selected = (PaymentMode) selectedPinState.getValue() == entity.mode;
                        PaymentMode paymentMode = entity.mode;
                        // Only ordinals 0 and 1 have labels. For example, ordinal 1 picks resource
                        // 2131952903, while a third constant would throw cf.l_2 during
                        // composition.
                        int ordinal = paymentMode.ordinal();
                        int labelRes;
                        if (ordinal == 0) {
                            labelRes = 2131952905;
                        } else if (ordinal == 1) {
                            labelRes = 2131952903;
                        } else {
                            throw new cf.l_2(0);
                        }
                        String labelText = C0.m_2.q(labelRes, composer);

                        composer.L(-1633490746);
                        boolean changedViewModel = composer.n(viewModel);
                        boolean changedEntity = composer.n(entity);
                        Object onClick3 = composer.i();
                        // The stored handler is reused until viewModel or entity changes, or until
                        // the slot still holds the sentinel. Then a ClickHandler with id 2 and
                        // this entity is built and passed to composer.A.
                        if (changedViewModel || changedEntity || onClick3 == empty) {
                            onClick3 = new ClickHandler(viewModel, 2, entity);
                            composer.A(onClick3);
                        }
                        rf.a_2 onClick = (rf.a_2) onClick3;
                        composer.z();

                        composer.L(-567617592);
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a, 52);
                        // Disabled entries add companion instead of the modifier built from
                        // onClick, so only enabled rows ever carry the handler.
                        androidx.compose.ui.e_2 rowModifier = enabled
                                ? columnModifier.g(androidx.compose.foundation.d_2.b(7, companion, null, onClick, false))
                                : columnModifier.g(companion);
                        E0.g_2.b_2 alignment = E0.e_2.a_2.k;
                        S0_2 rowPolicy = R0_2.a(b0.d_2.a, alignment, composer, 48);
                        // Each row repeats the node sequence with its own key j, policy and
                        // modifier. Reusing the column's variables would mix up the two nodes.
                        int j = composer.D();
                        x0_2 localMap2 = composer.r();
                        androidx.compose.ui.e_2 materialized2 = androidx.compose.ui.c_2.c(composer, rowModifier);
                        d1.g_2.s.getClass();
                        d1.B_2.a nodeFactory2 = d1.g_2.a_2.b_5;
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(nodeFactory2);
                        } else {
                            composer.s();
                        }
                        ComposeUpdater.set(composer, rowPolicy, d1.g_2.a_2.g_4);
                        ComposeUpdater.set(composer, localMap2, d1.g_2.a_2.f_4);
                        d1.g_2.a_2.a setCompositeKeyHash2 = d1.g_2.a_2.j;
                        if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(j))) {
                            ComposeRecomposer.updateCompositeKeyHash(j, composer, j, setCompositeKeyHash2);
                        }
                        ComposeUpdater.set(composer, materialized2, d1.g_2.a_2.d_4);

                        O_2 contentAlpha = K0_2.a_5;
                        float alpha;
                        // Enabled rows take their value from E.a_2.g and disabled rows from
                        // E.a_2.f. Either value is provided through contentAlpha.b to the row
                        // content.
                        if (enabled) {
                            composer.L(-2039725432);
                            alpha = E.a_2.g(0, composer);
                        } else {
                            composer.L(-2039724692);
                            alpha = E.a_2.f(0, composer);
                        }
                        composer.z();

                        // WeightedTextRow gets the label and both flags. It applies its own extra
                        // fade and decides whether to show the icon.
                        androidx.compose.runtime.A_2.a(contentAlpha.b(alpha),
                                A0.e_2.c(-1289195228, new WeightedTextRow(labelText, enabled, selected), composer),
                                composer, 56);
                        // composer.H() closes this row's node, and composer.z() pairs with
                        // composer.L(-567617592) opened before the row.
                        composer.H();
                        composer.z();

                        // This is called after every entry, including the last one, with
                        // ThemeColors.Muted.
                        V0_2.a(null, ThemeColors.Muted, 0.0f, 0.0f, composer, 48, 13);
                    }
                    cf.E_2 unit = cf.E_2.a;
                }
                composer.z();

                PaymentPinStep paymentPinStep = (PaymentPinStep) errorState.getValue();
                // A null step maps to -1. Otherwise the step's ordinal indexes WhenMappings: for
                // example, ordinal 1 reads 2 and picks the second message. An ordinal whose slot
                // was never written reads 0.
                int intValue2 = paymentPinStep == null ? -1 : WhenMappings.$EnumSwitchMapping$0[paymentPinStep.ordinal()];
                if (intValue2 != -1) {
                    // Draws a padded box holding an annotated resource string. The string embeds a
                    // link built from a second resource and tagged "setupPin".
                    if (intValue2 == 1) {
                        composer.L(-2059829016);
                        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.h(companion, 0.0f, AppDimens.contentPadding, 1);
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int k = composer.D();
                        x0_2 localMap3 = composer.r();
                        androidx.compose.ui.e_2 materialized3 = androidx.compose.ui.c_2.c(composer, boxModifier);
                        d1.g_2.s.getClass();
                        d1.B_2.a nodeFactory3 = d1.g_2.a_2.b_5;
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(nodeFactory3);
                        } else {
                            composer.s();
                        }
                        ComposeUpdater.set(composer, boxPolicy, d1.g_2.a_2.g_4);
                        ComposeUpdater.set(composer, localMap3, d1.g_2.a_2.f_4);
                        d1.g_2.a_2.a setCompositeKeyHash3 = d1.g_2.a_2.j;
                        if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(k))) {
                            ComposeRecomposer.updateCompositeKeyHash(k, composer, k, setCompositeKeyHash3);
                        }
                        ComposeUpdater.set(composer, materialized3, d1.g_2.a_2.d_4);
                        composer.L(1410897427);
                        o1.b_2.b_3 builder = new o1.b_2.b_3();
                        // The tag must match the one PinInputHandler looks up; otherwise clicks on
                        // the link send no event.
                        AnnotatedTextKt.appendLink(builder, C0.m_2.q(2131951996, composer), "setupPin", composer, 392);
                        o1.b_2 link = builder.h();
                        composer.z();
                        o1.b_2 annotatedText = AnnotatedTextKt.annotatedStringResource(2131951995, new o1.b_2[]{link}, composer);
                        // The style is built by L_2.a from the j style read through
                        // composer.h(U3_2.b), together with ThemeColors.Link.
                        L_2 textStyle = L_2.a(((T3_2) composer.h(U3_2.b)).j, ThemeColors.Link, 0L, null, null, 0L, null, 0, 0L, null, null,
                                16777214);
                        composer.L(-1633490746);
                        // The | operator evaluates both composer calls every time. A change in
                        // either the text or the view model rebuilds the handler.
                        boolean changed = composer.K(annotatedText) | composer.n(viewModel);
                        Object onTextClick = composer.i();
                        if (changed || onTextClick == empty) {
                            onTextClick = new PinInputHandler(annotatedText, 0, viewModel);
                            composer.A(onTextClick);
                        }
                        rf.l_2 onClickText = (rf.l_2) onTextClick;
                        composer.z();
                        j0.B_2.a(annotatedText, null, textStyle, false, 0, 0, null, onClickText, composer, 0, 122);
                        composer.H();
                        composer.z();
                        cf.E_2 unit2 = cf.E_2.a;
                    } else if (intValue2 == 2) {
                        composer.L(-2058137315);
                        String text = C0.m_2.q(2131951997, composer);
                        // This uses the same size, weight and color as the third message, but here
                        // M0.t_2.g wraps the padded modifier. In the third message, padding wraps
                        // the M0.t_2.g modifier instead.
                        androidx.compose.ui.e_2 modifier2 = M0.t_2.g(androidx.compose.foundation.layout.g_2.h(companion, 0.0f, AppDimens.contentPadding, 1), 1.0f);
                        long h = C5.B_2.h(16);
                        s1.z_2 thinFontSizePxValue = s1.z_2.y;
                        long color = Ff.r_2.c(4283782485L);
                        TextComposables.showUpperCaseText(modifier2, text, 0, thinFontSizePxValue, h, 0, color, false, composer, 1600512, 164);
                        composer.z();
                        cf.E_2 unit3 = cf.E_2.a;
                    } else if (intValue2 == 3) {
                        composer.L(-2057478906);
                        String text2 = C0.m_2.q(2131951994, composer);
                        androidx.compose.ui.e_2 modifier3 = androidx.compose.foundation.layout.g_2.h(M0.t_2.g(companion, 1.0f), 0.0f, AppDimens.contentPadding, 1);
                        long h2 = C5.B_2.h(16);
                        s1.z_2 thinFontSizePxValue2 = s1.z_2.y;
                        long color2 = Ff.r_2.c(4283782485L);
                        TextComposables.showUpperCaseText(modifier3, text2, 0, thinFontSizePxValue2, h2, 0, color2, false, composer, 1600512, 164);
                        composer.z();
                        cf.E_2 unit4 = cf.E_2.a;
                    } else {
                        // Reached only for a mapped value of 0, which comes from a step ordinal
                        // with no written WhenMappings slot.
                        throw Formatter.missingBranch(-759184289, composer);
                    }
                } else {
                    // For a null step, an empty L and z pair draws no message.
                    composer.L(-2056888573);
                    composer.z();
                    cf.E_2 unit5 = cf.E_2.a;
                }
                // Closes the column node, then the section opened with 913255791.
                composer.H();
                composer.z();
            } else {
                composer.L(917464475);
                composer.z();
            }
        }
        return cf.E_2.a;
    }

    /**
     * The mapping is filled once when the class is first used. Slots are written by position: step
     * ordinals 0, 1 and 2 map to 1, 2 and 3, and any further ordinal stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] modeMapping = new int[PaymentMode.values().length];
            try {
                modeMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                PaymentMode mode = PaymentMode.PaymentPin;
                modeMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            // Sized from PaymentPinStep.values(), so the writes below assume at least three
            // constants. The NoSuchFieldError handlers do not catch an out-of-range index.
            int[] stepMapping = new int[PaymentPinStep.values().length];
            try {
                stepMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                PaymentPinStep step = PaymentPinStep.SetupPaymentPinFirst;
                stepMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                PaymentPinStep step = PaymentPinStep.SetupPaymentPinFirst;
                stepMapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = stepMapping;
        }
    }
}
