/*
 * Composes the WeChat entry of a payment-method list as a lazy-list item. invoke takes the item
 * scope, the Composer and the change flags. For the WeChat singleton it shows either a clickable
 * row with an image, a label and a selection indicator, or a Placeholder, depending on the loading
 * state; for any other NonCardMethod it throws cf.l_2. Clicking the row runs StateActionRunner
 * kind 0, which dispatches SelectPaymentMethod for this item to the viewModel. Both MutableState
 * fields are read during composition, so their current values decide what is shown each time
 * invoke runs.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.settings.ui.TextComposables;
import app.payment.PaymentMethod2;
import app.payment.ui4.PaymentComposablesKt;
import app.payment3.PaymentViewModel;
import app.theme.AppDimens;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import d1.B_2$a;
import d1.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardRow implements Function3 {
    public final MutableState cardState;
    public final MutableState<Boolean> loading;
    public final PaymentMethod2.NonCardMethod item;
    public final PaymentViewModel viewModel;

    /**
     * The third argument becomes loading and the fourth becomes cardState, the reverse of the
     * order the fields are declared in.
     */
    public CreditCardRow(PaymentMethod2.NonCardMethod nonCardMethod, PaymentViewModel paymentViewModel, MutableState mutableState, MutableState mutableState2) {
        this.item = nonCardMethod;
        this.viewModel = paymentViewModel;
        this.loading = mutableState;
        this.cardState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // This is the same skip test as the other item lambdas: flags 16 with composer.C() true
        // only call composer.f().
        if ((intValue & 17) != 16 || !composer.C()) {
            PaymentMethod2.NonCardMethod nonCardMethod = this.item;
            // Equality with the WeChatMethod singleton is required here, and any other
            // NonCardMethod reaches the throw below.
            if (Intrinsics.areEqual(nonCardMethod, PaymentMethod2.NonCardMethod.WeChatMethod.instance)) {
                // A true loading value builds the full row, and false shows a Placeholder padded
                // by defaultPadding.
                if (this.loading.getValue().booleanValue()) {
                    composer.L(-1225293435);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierJ = PaddingKt.j(SizeKt.b(SizeKt.a, 55), 16, 0.0f, 0.0f, 0.0f, 14);
                    composer.L(-1633490746);
                    final PaymentViewModel paymentViewModel = this.viewModel;
                    // The non-short-circuit | makes both composer.n calls run every time, so each
                    // argument is checked even when the first already returns true.
                    boolean zN = composer.n(paymentViewModel) | composer.n(nonCardMethod);
                    Object objI = composer.i();
                    if (zN || objI == Composer.Companion.a) {
                        // The constructor order is owner, kind, argument, so this runner
                        // dispatches SelectPaymentMethod(nonCardMethod) on the view model.
                        objI = new StateActionRunner(paymentViewModel, 0, nonCardMethod);
                        composer.A(objI);
                    }
                    Function0 onClick = (Function0) objI;
                    composer.z();
                    Modifier modifierD = androidx.compose.foundation.d_2.b(7, modifierJ, null, onClick, false);
                    S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.a, E0.e_2.a_2.k, composer, 48);
                    int iD = composer.D();
                    CompositionLocalMap compositionLocalMapR = composer.r();
                    Modifier modifierC = ComposedModifierKt.c(composer, modifierD);
                    d1.g_2.s.getClass();
                    B_2$a nodeConstructor = d1.g_2.a_2.b_5;
                    // Without an Applier from composer.I(), Df.d_2.i() runs and the method throws.
                    if (composer.I() instanceof Applier) {
                        composer.B();
                        if (composer.q()) {
                            composer.N(nodeConstructor);
                        } else {
                            composer.s();
                        }
                        K5.B_2.c(composer, rowMeasurePolicy, d1.g_2.a_2.g_4);
                        K5.B_2.c(composer, compositionLocalMapR, d1.g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                        if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(iD))) {
                            C.f0_2.e(iD, composer, iD, setCompositeKeyHash);
                        }
                        K5.B_2.c(composer, modifierC, d1.g_2.a_2.d_4);
                        V.U_2.a(j1.b_2.a(2131231282, composer, 6), "credit_card_image", V0.c_2.c(SizeKt.i(companion, 40), i0.e_2.a), null, b1.h.a_2.a, 0.0f, null, composer, 24624, 104);
                        String text = C0.m_2.q(2131952941, composer);
                        if (!(1.0f > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The label gets a LayoutWeightElement with fill set to true, built from
                        // weight 1.0 through xf.j_2.k.
                        TextComposables.BodyText(PaddingKt.h(new LayoutWeightElement(xf.j_2.k(1.0f, Float.MAX_VALUE), true), AppDimens.defaultPadding, 0.0f, 2), text, 0, 0, 0L, composer, 0, 28);
                        // instanceof matches any WeChatMethod value, not just the singleton
                        // compared above. A null cardState value gives false, so the indicator
                        // receives false.
                        TenantPaymentBottomSheetKt.SelectionIndicator((PaymentMethod2) this.cardState.getValue() instanceof PaymentMethod2.NonCardMethod.WeChatMethod, composer);
                        composer.H();
                        composer.z();
                    } else {
                        Df.d_2.i();
                        throw null;
                    }
                } else {
                    composer.L(-1223019771);
                    PaymentComposablesKt.Placeholder(PaddingKt.f(SizeKt.a, AppDimens.defaultPadding), composer, 6);
                    composer.z();
                }
            } else {
                throw new cf.l_2(0);
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
