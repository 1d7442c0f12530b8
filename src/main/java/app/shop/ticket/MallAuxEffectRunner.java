/*
 * Zero-argument callback that runs one of nine unrelated actions on its target, picked by the int
 * kind given at construction. Most branches pass a fixed action object to a view model and return
 * Unit, while kinds 2, 3 and 7 return a computed value. Each kind must be paired with a target of
 * the type its branch casts to, or invoke throws ClassCastException.
 */
package app.shop.ticket;

import androidx.compose.runtime.u1_2;
import app.dialog.DialogController;
import app.parking.redeemspending.PrivoRoBySpendingViewModelImpl;
import app.parking.redeemspending.ParkingViewModel;
import app.parking2.ParkingDependencies;
import app.parking2.SpendingModelResolver;
import app.parking3.PrivoRoScopeDataStore;
import app.realtime.RealTimeEventLogic;
import app.viewmodel.brand.BrandListViewModel;
import app.viewmodel.brand.BrandListViewModelImpl;
import parking.ContactlessParkingRegisterViewModel3;
import parking.ParkingOverviewViewModel;
import cf.LazyThreadSafetyMode;
import cf.Unit;
import rf.Function0;
import sf.Intrinsics;

// Runs one of several small callbacks, chosen by kind.
public final class MallAuxEffectRunner implements Function0<Object> {
    /**
     * Selects the branch; any value other than 0 to 7, negatives included, falls to the default
     * branch, which calls start() on a RealTimeEventLogic.
     */
    public final int kind;
    /**
     * Untyped receiver that each branch casts to the type it needs.
     */
    public final Object target;

    public MallAuxEffectRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // rf.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((RestaurantTicketMallViewModelImpl) this.target).sendInput(MallViewModel.MallIntent.LoginIntent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ContactlessParkingRegisterViewModel3) ((ParkingOverviewViewModel) this.target)).handleAction(ParkingOverviewViewModel.ParkingOverviewAction.Pay.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Rg.a_2 koinScope = ((ParkingDependencies) this.target).getKoinScope();
                // On every call, builds a new SpendingModelResolver over the target's Koin scope
                // and returns the value read from it, cast to PrivoRoScopeDataStore.
                return (PrivoRoScopeDataStore) C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new SpendingModelResolver(koinScope)).getValue();
            case 3:
                // Path and query of the URL: from the first '/' after "scheme://" up to an optional '#'
                Ie.V_2 parsedUrl = (Ie.V_2) this.target;
                // The search for '/' starts three characters past the length of parsedUrl.B.g
                // rather than at 0, so no earlier character can become the path start.
                int pathStart = Af.u_2.J(parsedUrl.z, '/', parsedUrl.B.g.length() + 3, false, 4);
                // A -1 from the search yields an empty string instead of reaching substring.
                if (pathStart == -1) {
                    return "";
                }
                String url = parsedUrl.z;
                // Because the '#' search starts at pathStart, the fragment bound is never before
                // the path start, which keeps the two-argument substring below in order.
                int fragmentStart = Af.u_2.J(url, '#', pathStart, false, 4);
                if (fragmentStart == -1) {
                    String path = url.substring(pathStart);
                    Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                    return path;
                }
                String pathBeforeFragment = url.substring(pathStart, fragmentStart);
                Intrinsics.checkNotNullExpressionValue(pathBeforeFragment, "substring(...)");
                return pathBeforeFragment;
            case 4:
                ((PrivoRoBySpendingViewModelImpl) ((ParkingViewModel) this.target)).onInput(ParkingViewModel.ParkingAction.ParkingActionDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((DialogController) this.target).setShowing(false);
                return Unit.INSTANCE;
            case 6:
                ((BrandListViewModelImpl) ((BrandListViewModel) this.target)).onAction(BrandListViewModel.SearchIntent.ClearSearch.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // If the holder's value is null, unboxing on the next line throws
                // NullPointerException; otherwise this branch returns the Boolean itself rather
                // than Unit.
                Boolean bool = (Boolean) ((u1_2) this.target).getValue();
                bool.booleanValue();
                return bool;
            default:
                ((RealTimeEventLogic) this.target).start();
                return Unit.INSTANCE;
        }
    }
}
