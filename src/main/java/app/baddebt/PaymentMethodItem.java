/*
 * Item body for the payment card. After a sectionSpacing spacer, it reads the current WalletCard
 * from uiState and the processing flag, and passes both to PaymentCard with a click callback. The
 * callback is a ScopeRunner(1, view model), kept in a composer slot and recreated only when the
 * view model reports a change or the slot returns Composer.a_2.a. Both state holders are read each
 * time the body runs, so new values show on the next composition of this item.
 */
package app.baddebt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.iam.ScopeRunner;
import app.payment.ui4.PaymentCardComponents;
import app.theme.AppDimens;
import app.soldato.WalletCard;

import cf.E_2;

import rf.q_2;

import sf.l_2;

public final class PaymentMethodItem implements q_2 {
    public final app.payment3.ParkingPaymentViewModelBase onPayClick;
    public final p0_2 uiState;
    public final p0_2 isProcessing;

    public PaymentMethodItem(app.payment3.ParkingPaymentViewModelBase onPayClick, p0_2 uiState, p0_2 isProcessing) {
        this.onPayClick = onPayClick;
        this.uiState = uiState;
        this.isProcessing = isProcessing;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 $this$item = (d0.c_2) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        l_2.f($this$item, "$this$item");
        if (($changed & 17) == 16 && $composer.C()) {
            $composer.f();
        } else {
            J0.L_2.a($composer, SizeKt.i(Modifier.Companion.g, AppDimens.sectionSpacing));
            // PaddingKt.f applies contentPadding to the full-width element, whereas the other
            // items use PaddingKt.h with 0.0f and mask 2.
            Modifier modifier2 = PaddingKt.f(SizeKt.a, AppDimens.contentPadding);
            // A null card passes through the cast unchanged. isProcessing must hold a non-null
            // Boolean, or booleanValue() throws NullPointerException.
            WalletCard uiState = (WalletCard) this.uiState.getValue();
            boolean isProcessing = ((Boolean) this.isProcessing.getValue()).booleanValue();
            $composer.L(5004770);
            app.payment3.ParkingPaymentViewModelBase onPayClick = this.onPayClick;
            // Only onPayClick is compared, because it is the only value the ScopeRunner captures.
            boolean it$iv = $composer.n(onPayClick);
            Object value$iv = $composer.i();
            if (it$iv || value$iv == Composer.a_2.a) {
                Object value$iv2 = new ScopeRunner(1, onPayClick);
                $composer.A(value$iv2);
                value$iv = value$iv2;
            }
            rf.a_2 onClick = (rf.a_2) value$iv;
            $composer.z();
            // The flags value 6 is passed with the modifier argument.
            PaymentCardComponents.PaymentCard(modifier2, uiState, isProcessing, onClick, $composer, 6);
        }
        return E_2.a;
    }
}
