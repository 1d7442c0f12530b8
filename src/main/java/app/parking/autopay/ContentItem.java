/*
 * Draws the selected wallet card row with padding when contentState holds a WalletCard, and
 * nothing when it holds null. SurfaceItem uses it as its content, so both read the same state
 * object.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.soldato.WalletCard;
import app.payment.ui4.PaymentCardComponents;
import app.theme.AppDimens;

public final class ContentItem implements rf.p_2 {
    public final MutableState contentState;

    public ContentItem(MutableState contentState) {
        this.contentState = contentState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Two-argument flag layout: the row is skipped only when bits 0 and 1 equal 2 and
        // composer.C() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            // The state must hold a WalletCard or null. Any other type throws ClassCastException.
            WalletCard walletCard = (WalletCard) this.contentState.getValue();
            if (walletCard != null) {
                PaymentCardComponents.SelectedCardRow(
                        PaddingKt.f(SizeKt.a, AppDimens.contentPadding),
                        walletCard,
                        composer,
                        6
                );
            }
            return cf.E_2.a;
        }
        composer.f();
        return cf.E_2.a;
    }
}
