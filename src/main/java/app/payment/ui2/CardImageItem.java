/*
 * Composes one lazy-list item that holds a PromoCard inside a single layout node. invoke casts its
 * three arguments to an item scope, a Composer and an int of change flags. It then either emits
 * the node and its content or, on the skip branch, only calls composer.f(). The PromoCard click
 * handler is a ViewModelAction of kind 3 bound to the viewModel field, and it is kept across calls
 * through the composer.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.actions.ViewModelAction;
import app.payment3.PaymentViewModel;
import app.promo.ui.PromoUiComponents;
import app.theme.AppDimens;
import d1.B_2$a;
import d1.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CardImageItem implements Function3 {
    public final PaymentViewModel viewModel;

    public CardImageItem(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The content is emitted unless the flags have bit 0 clear and bit 4 set and composer.C()
        // returns true. Flags 16 with C() true take the else branch, and flags 17 always emit.
        if ((intValue & 17) != 16 || !composer.C()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierJ = PaddingKt.j(SizeKt.a, 0.0f, 0.0f, 0.0f, AppDimens.defaultPadding, 7);
            b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.e, false);
            int iD = composer.D();
            CompositionLocalMap compositionLocalMapR = composer.r();
            Modifier modifierC = ComposedModifierKt.c(composer, modifierJ);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            // When composer.I() is not an Applier, Df.d_2.i() runs and the method throws instead
            // of emitting.
            if (composer.I() instanceof Applier) {
                composer.B();
                if (composer.q()) {
                    composer.N(nodeConstructor);
                } else {
                    composer.s();
                }
                K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
                K5.B_2.c(composer, compositionLocalMapR, d1.g_2.a_2.f_4);
                g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                // The key hash iD is written when composer.q() is true or when composer.i() no
                // longer equals iD.
                if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(iD))) {
                    C.f0_2.e(iD, composer, iD, setCompositeKeyHash);
                }
                K5.B_2.c(composer, modifierC, d1.g_2.a_2.d_4);
                Modifier modifierH = PaddingKt.h(companion, 0.0f, 8, 1);
                composer.L(5004770);
                final PaymentViewModel paymentViewModel = this.viewModel;
                boolean zN = composer.n(paymentViewModel);
                Object objI = composer.i();
                // A new ViewModelAction is built and passed to composer.A only when
                // composer.n(paymentViewModel) is true or composer.i() returns
                // Composer.Companion.a. Otherwise the earlier object is reused as onClick.
                if (zN || objI == Composer.Companion.a) {
                    objI = new ViewModelAction(3, paymentViewModel);
                    composer.A(objI);
                }
                Function0 onClick = (Function0) objI;
                composer.z();
                A0.d_2 itemContent = PaymentItemLambdas.itemContent;
                PromoUiComponents.PromoCard(432, composer, modifierH, onClick);
                composer.H();
            } else {
                Df.d_2.i();
                throw null;
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
