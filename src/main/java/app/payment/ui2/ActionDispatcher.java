/*
 * Runs one of four zero-argument actions chosen by kind against target, which must have the type
 * that kind casts to or a ClassCastException follows. Kinds 0 and 2 only send to a view model and
 * return Unit, while kind 1 and the default return a value.
 */
package app.payment.ui2;

import app.mall.MallBaseViewModel;
import app.mall.MallBaseViewModelImpl;
import app.payment3.CardPaymentViewModel;
import app.payment3.CardPaymentViewModelImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Abort is handled before Exit is sent.
            case 0:
                ((CardPaymentViewModelImpl) this.target).handleAction(CardPaymentViewModel.CardAction.Abort.INSTANCE);
                ((CardPaymentViewModelImpl) this.target).sendEvent(CardPaymentViewModel.CardPaymentEvent.Exit.INSTANCE);
                break;
            case 1:
                Zf.H_2 res = ((Zf.s0_2) this.target).b;
                return res != null ? res.c() : Zf.u0_2.a;
            case 2:
                ((MallBaseViewModelImpl) this.target).sendEffect(MallBaseViewModel.MallEffect.Idle.INSTANCE);
                break;
            default:
                d0.E_2 lazyListState = (d0.E_2) this.target;
                // True only when h() >= 0 and i() > 0. For example, values 0 and 1 give true,
                // while -1 and 5 give false.
                return Boolean.valueOf(lazyListState.h() >= 0 && lazyListState.i() > 0);
        }
        return Unit.INSTANCE;
    }
}
