/*
 * Zero-argument callback whose kind picks which call is made on target. Each branch casts target
 * to its own type, so the creator must pair each kind with a target of the matching type, or the
 * call throws ClassCastException. Every kind except 4 returns Unit.
 */
package app.callbacks;

import app.favour.CyviTiaEditViewModel;
import app.favour.MallListViewModel;
import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;
import app.residential.ConfirmAction;
import home.viewmodel.jobs.MallStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((Gf.t0_2) target).j(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ConfirmAction) target).perform();
                return Unit.INSTANCE;
            }
            case 2: {
                ((CyviTiaEditViewModel) (MallListViewModel) target)
                        .handleRequest(MallListViewModel.MallListDismissal.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((MallStore) target).dispatch(
                        new MallStore.Action.ClickToNavigationAction(MallStore.Navigation.SignUpNavigation.INSTANCE));
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 returns a Boolean instead of Unit: true only when h() is at least 0 and
                // i() is above 0. So h=0, i=1 gives true, while h=-1 or i=0 gives false.
                d0.E_2 state = (d0.E_2) target;
                return state.h() >= 0 && state.i() > 0;
            }
            default: {
                ((PribeZaViewModelImpl) (MallBaseViewModel) target).handleInput(MallBaseViewModel.MallEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
