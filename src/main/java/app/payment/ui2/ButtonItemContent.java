/*
 * Renders one lazy-list item: an ActionButton whose action is a ViewModelAction built around the
 * RewardRedeemViewModel, followed by a spacer AppDimens.spacing high.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.events.ViewModelAction;
import app.payment3.RewardRedeemViewModel;
import app.payment.ui4.PaymentComposablesKt;
import app.theme.AppDimens;
import d0.LazyItemScope;
import J0.SpacerKt;
import rf.Function0;
import rf.Function3;
import sf.Intrinsics;
import cf.Unit;

public final class ButtonItemContent implements Function3 {
    public final RewardRedeemViewModel onClick;

    public ButtonItemContent(RewardRedeemViewModel viewModel) {
        this.onClick = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.f(item, "$this$item");
        // intValue & 17 equals 16 only with bit 0x1 clear and bit 0x10 set. In that case drawing
        // is skipped when composer.C() is true, so 16 can skip while 17 always draws.
        if ((intValue & 17) != 16 || !composer.C()) {
            Modifier.Companion companion = Modifier.Companion.g;
            Modifier rememberedValue = SizeKt.a(companion, 1.0f, 1.0f);
            composer.L(5004770);
            final RewardRedeemViewModel viewModel = this.onClick;
            boolean changed = composer.n(viewModel);
            Object remembered = composer.i();
            // The ViewModelAction with selector 4 is kept between invocations and recreated only
            // when the viewModel check reports a change or the slot holds Composer.Companion.a.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new ViewModelAction(4, viewModel);
                composer.A(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.z();
            PaymentComposablesKt.ActionButton(6, composer, rememberedValue, action);
            SpacerKt.a(composer, SizeKt.i(companion, AppDimens.spacing));
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }

}
