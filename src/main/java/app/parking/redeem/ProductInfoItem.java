/*
 * Shows a full error box as a lazy-list item, using the errors, title and message of a
 * BlockLoadState.ForgotPasswordErrorState captured when the item is built.
 */
package app.parking.redeem;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import app.state.BlockLoadState;
import app.ui.base.ErrorBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lazyscope.LazyItemScope;

public final class ProductInfoItem implements Function3 {

    public final BlockLoadState.ForgotPasswordErrorState productInfo;

    public ProductInfoItem(BlockLoadState.ForgotPasswordErrorState productInfo) {
        this.productInfo = productInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillElement = SizeKt.a;
            // All three fields come from the one captured state, so they always belong together. A
            // later state change reaches the screen only through a new ProductInfoItem built by
            // RedeemLazyContent.
            ErrorBoxKt.ErrorBox(fillElement, productInfo.errors,
                    productInfo.title, productInfo.message, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
