/*
 * Zero-argument callback that runs one of eleven actions on an untyped target, chosen by the int
 * kind and cast separately in each branch. Kinds 0, 1, 2, 5 and 6 return a value: a login flag, a
 * data store, a query string, a new Xf.b_2 and a page list. The other kinds act on a view model,
 * an androidx.navigation target or a coroutine scope and return Unit. Pairing a kind with a target
 * of another type makes invoke throw ClassCastException.
 */
package app.shop.ticket;

import Df.CoroutineScope;
import app.callbacks.DispatchLambda;
import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;
import app.imaging.ImageSupport;
import app.logic.UserLogic;
import app.pager.RestaurantPagerState;
import app.parking.redeemspending.PrivoRoBySpendingViewModelImpl;
import app.parking.redeemspending.PrivoRoNavigateJob;
import app.parking.redeemspending.ParkingViewModel;
import app.parking2.AutoPayModelResolver;
import app.parking2.ParkingDependencies;
import app.parking3.PrivoRoDataStore;
import app.payment.pinsetup.BackAction;
import app.payment.pinsetup.BiometricVerifyViewModel;
import app.reward.coupon.ScanInitBase;
import app.reward.coupon.UseCouponSuccessViewModelImpl;
import app.ui.screens.ScreenLaunchBlock;
import cf.Lazy;
import cf.LazyThreadSafetyMode;
import cf.Unit;
import rf.Function0;
import sf.Intrinsics;

// Runs one of several small callbacks, chosen by kind.
public final class MallEffectRunner implements Function0<Object> {
    /**
     * Any value outside 0 to 9 takes the default branch, which sends ScanDoneEventImpl to the
     * coupon view model.
     */
    public final int kind;
    public final Object target;

    public MallEffectRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // rf.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Goes through the repository's userLogicLazy holder and returns isLoggedIn() from
                // the value it yields.
                return ((UserLogic) ((Lazy) ((RestaurantTicketMallViewModelImpl) this.target).getRepository().userLogicLazy).getValue()).isLoggedIn();
            case 1:
                Rg.a_2 koinScope = ((ParkingDependencies) this.target).getKoinScope();
                // Follows the same pattern as the scope store in MallAuxEffectRunner, but uses
                // AutoPayModelResolver and returns a PrivoRoDataStore.
                return (PrivoRoDataStore) C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new AutoPayModelResolver(koinScope)).getValue();
            case 2:
                // Query part of the URL: after '?' and up to an optional '#'
                Ie.V_2 parsedUrl = (Ie.V_2) this.target;
                // Adding 1 before the test turns a -1 from the search into 0, which selects the
                // empty result. Any other result moves one past the returned position, so the '?'
                // itself is not part of the query.
                int queryStart = Af.u_2.J(parsedUrl.z, '?', 0, false, 6) + 1;
                if (queryStart == 0) {
                    return "";
                }
                String url = parsedUrl.z;
                // The '#' search starts at queryStart, so a '#' that comes before the '?' is never
                // used as the end bound.
                int fragmentStart = Af.u_2.J(url, '#', queryStart, false, 4);
                if (fragmentStart == -1) {
                    String query = url.substring(queryStart);
                    Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                    return query;
                }
                String queryBeforeFragment = url.substring(queryStart, fragmentStart);
                Intrinsics.checkNotNullExpressionValue(queryBeforeFragment, "substring(...)");
                return queryBeforeFragment;
            case 3:
                PrivoRoBySpendingViewModelImpl privoRoBySpendingViewModelImpl = (PrivoRoBySpendingViewModelImpl) ((ParkingViewModel) this.target);
                // Passes Df.g_2.c the scope taken from the view model's scopeHolder, the view
                // model's own coroutine context and a new PrivoRoNavigateJob, then drops that
                // call's result and returns Unit.
                Df.g_2.c(ImageSupport.extractScope(privoRoBySpendingViewModelImpl.scopeHolder), privoRoBySpendingViewModelImpl.getCoroutineContext(), null, new PrivoRoNavigateJob(privoRoBySpendingViewModelImpl, null), 2);
                return Unit.INSTANCE;
            case 4:
                // The route is passed as a literal pattern, with its {mallId} and {selectedTab}
                // placeholders left unfilled.
                androidx.navigation.e_2.t((androidx.navigation.e_2) this.target, "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false);
                return Unit.INSTANCE;
            case 5:
                // The same target supplies both the DispatchLambda argument and the field a passed
                // to the outer constructor.
                return new Xf.b_2(Xf.i_2.c("kotlinx.serialization.Polymorphic", Xf.c_2.a_2.a, new Xf.e_2[0], new DispatchLambda(1, (Vf.f_2) this.target)), ((Vf.f_2) this.target).a);
            case 6:
                return ((RestaurantPagerState) this.target).getPages();
            case 7:
                ((BiometricVerifyViewModel) this.target).onAction(BackAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Uses the target scope itself, whereas kind 3 first extracts a scope from a
                // holder.
                Df.g_2.c((CoroutineScope) this.target, null, null, new ScreenLaunchBlock(2, null), 3);
                return Unit.INSTANCE;
            case 9:
                ((RegistrationFormViewModelImpl) ((RegistrationFormState) this.target)).handleInput(RegistrationFormState.FormAction.Reset.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((UseCouponSuccessViewModelImpl) ((ScanInitBase) this.target)).onRequest(ScanInitBase.ScanDoneEvent.ScanDoneEventImpl.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
