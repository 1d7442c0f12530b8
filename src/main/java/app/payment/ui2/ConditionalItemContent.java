/*
 * Renders one lazy-list item whose content depends on visibleState. When it is true, the item is
 * an AddCardButton wired to an AddCardAction on the RewardRedeemViewModel; when false, it is an
 * AddCardPrompt. Both branches use the same padding modifier built from AppDimens.padding. The
 * state is read inside each invocation, so a change to it selects the other branch the next time
 * the item is drawn.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.actions.AddCardAction;
import app.payment3.RewardRedeemViewModel;
import app.payment.ui4.PaymentCardComponents;
import app.payment.ui4.PaymentComposablesKt;
import app.theme.AppDimens;
import d0.LazyItemScope;
import rf.Function0;
import rf.Function3;
import sf.Intrinsics;
import cf.Unit;

public final class ConditionalItemContent implements Function3 {
    public final RewardRedeemViewModel onClick;
    public final MutableState<Boolean> visibleState;

    public ConditionalItemContent(RewardRedeemViewModel viewModel, MutableState<Boolean> visibleState) {
        this.onClick = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.f(item, "$this$item");
        // This uses the same skip rule as the other items: with flags 16, drawing is skipped when
        // composer.C() is true, and a set bit 0x1 always draws.
        if ((intValue & 17) != 16 || !composer.C()) {
            // Each branch sits inside its own composer.L and composer.z pair, and the two pairs
            // use different keys.
            if (this.visibleState.getValue().booleanValue()) {
                composer.L(1786622678);
                Modifier rememberedValue = PaddingKt.h(SizeKt.a, 0.0f, AppDimens.padding, 1);
                composer.L(5004770);
                final RewardRedeemViewModel viewModel = this.onClick;
                boolean changed = composer.n(viewModel);
                Object remembered = composer.i();
                // The AddCardAction with selector 2 is stored once and rebuilt only when the
                // viewModel check reports a change or the slot holds Composer.Companion.a.
                if (changed || remembered == Composer.Companion.a) {
                    remembered = new AddCardAction(2, viewModel);
                    composer.A(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.z();
                PaymentCardComponents.AddCardButton(6, 0, composer, rememberedValue, action);
                composer.z();
            } else {
                composer.L(1787307623);
                PaymentComposablesKt.AddCardPrompt(PaddingKt.h(SizeKt.a, 0.0f, AppDimens.padding, 1), composer, 6);
                composer.z();
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }

}
