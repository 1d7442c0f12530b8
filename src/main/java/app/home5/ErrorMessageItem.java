/*
 * Composable body of the lazy list item for a reward with a unique code. It emits
 * LoadingIndicator, then shows the code together with a click handler that is remembered across
 * recompositions. HomeLazyColumnContent creates it only for a RewardUniqueCode target with a
 * non-blank code.
 */
package app.home5;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.base.LoadingIndicatorKt;

import app.permissions.ui.ResetAndSetAction;

import app.rewards.PromoTarget;

import app.redeem2.PaymentComposables;

import e1.C0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageItem implements Function3 {
    public final PromoTarget errorState;
    public final C0_2 formatter;
    public final MutableState<Boolean> flagState;

    public ErrorMessageItem(PromoTarget promoTarget, MutableState mutableState, C0_2 formatter2) {
        this.errorState = promoTarget;
        this.formatter = formatter2;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped only when intValue & 17 equals 16 and the composer is skipping. For
        // example, 16 may skip, while 17 or 0 always runs the body.
        if ((((intValue & 17) != 16 ? 1 : 0) ^ 1) == 0 || !composer.getSkipping()) {
            LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
            PromoTarget promoTarget = this.errorState;
            // The cast assumes a RewardUniqueCode target and throws ClassCastException for any
            // other kind.
            String code = ((PromoTarget.RewardUniqueCode) promoTarget).code;
            composer.L(-1746271574);
            C0_2 formatter2 = this.formatter;
            // The click handler is rebuilt only when the formatter or target instance changes, or
            // on first use when the slot is empty. Otherwise the remembered handler is reused.
            boolean changed = composer.changedInstance(formatter2) | composer.changedInstance(promoTarget);
            Object it = composer.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new ResetAndSetAction(promoTarget, this.flagState, formatter2);
                composer.updateRememberedValue(it);
            }
            Function0 onClick = (Function0) it;
            composer.z();
            PaymentComposables.showUniqueCode(code, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
