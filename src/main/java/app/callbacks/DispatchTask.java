/*
 * Zero-argument callback that does one of four things by kind: it moves the parking-lot map
 * camera, forwards a string to a Function1, starts login navigation, or navigates to a reward
 * payment route. Owner and payload are cast to a different type in each branch, so the creator
 * must match them to kind.
 */
package app.callbacks;

import app.imaging.ImageSupport;
import app.login.mobilenumber.LoginMobileNumberViewModel;
import app.login.mobilenumber.LoginMobileNumberViewModelImpl;
import app.login.mobilenumber.LoginNavigateCoroutine;
import app.navigation2.RewardConfirmPaymentBottomSheetNavArgs;
import app.routes.RouteBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchTask(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Both pair elements are read as Number and converted to double for latitude and
                // longitude, so any boxed numeric type is accepted.
                Pair coords = (Pair) payload;
                ((ParkingLotViewModelImpl) (BaseViewModel) owner)
                        .handleAction(new BaseViewModel.ViewAction.MoveCamera(((Number) coords.getFirst()).doubleValue(),
                                ((Number) coords.getSecond()).doubleValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) owner).invoke((String) payload);
                return Unit.INSTANCE;
            }
            case 2: {
                ((J0.m_2) owner).s(false);
                LoginMobileNumberViewModelImpl vm = (LoginMobileNumberViewModelImpl) (LoginMobileNumberViewModel) payload;
                CoroutineScope scope = ImageSupport.scopeOf(vm.host);
                CoroutineContext context = vm.getDispatcher();
                // Df.g_2.c receives three things: the scope taken from the view model's host, the
                // view model's dispatcher, and a new LoginNavigateCoroutine bound to the view
                // model.
                Df.g_2.c(scope, context, null, new LoginNavigateCoroutine(null, vm), 2);
                return Unit.INSTANCE;
            }
            default: {
                RewardConfirmPaymentBottomSheetNavArgs args = (RewardConfirmPaymentBottomSheetNavArgs) payload;
                // The route is built from the reward type, the reward id and the point-only flag,
                // with the three middle parameters left null. It is then handed, together with
                // owner, to e_2.q.
                String route = RouteBuilder.build(args.rewardRedeemType, args.rewardId, null, null, null, args.isPointOnly);
                androidx.navigation.e_2.q((N2.y_2) owner, route, null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
