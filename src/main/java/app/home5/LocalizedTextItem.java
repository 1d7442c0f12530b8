/*
 * Lazy list item for a promo period. It emits LoadingIndicator, then shows the span between two
 * date values in the given locale across the full width.
 */
package app.home5;

import Pf.n_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.ui.base.LoadingIndicatorKt;

import app.redeem2.PaymentComposables;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedTextItem implements Function3 {
    public final n_2 firstName;
    public final n_2 secondName;
    public final Locale locale;

    /**
     * Takes the period start and end, which HomeLazyColumnContent passes only when both are
     * non-null.
     */
    public LocalizedTextItem(n_2 dateTime, n_2 dateTime2, Locale locale2) {
        this.firstName = dateTime;
        this.secondName = dateTime2;
        this.locale = locale2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if ((((intValue & 17) != 16 ? 1 : 0) ^ 1) == 0 || !composer.getSkipping()) {
            LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
            FillElement modifier = SizeKt.a;
            Locale locale2 = this.locale;
            // A null locale falls back to Locale.ENGLISH, so the non-null check that follows
            // always passes.
            if (locale2 == null) {
                locale2 = Locale.ENGLISH;
            }
            Intrinsics.checkNotNull(locale2);
            PaymentComposables.showPeriod(modifier, this.firstName, this.secondName, locale2, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
