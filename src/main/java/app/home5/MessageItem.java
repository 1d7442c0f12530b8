/*
 * Lazy list item for a promo code message. It emits LoadingIndicator, as the other promo sections
 * do, then passes the stored text to PaymentComposables.showPromoCode.
 */
package app.home5;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.ui.base.LoadingIndicatorKt;

import app.redeem2.PaymentComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItem implements Function3 {
    /**
     * Non-null, because HomeLazyColumnContent creates this item only when the promo text is
     * present.
     */
    public final String message;

    public MessageItem(String str) {
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped only when intValue & 17 equals 16 and the composer is skipping.
        if ((((intValue & 17) != 16 ? 1 : 0) ^ 1) == 0 || !composer.getSkipping()) {
            LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
            PaymentComposables.showPromoCode(this.message, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
