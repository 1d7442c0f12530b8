/*
 * Groups several two-argument factories behind one class, chosen by the id fixed at construction.
 * Id 0 builds a row key from an integer and a Shop. Ids 1 to 3 and 5 and above create new
 * SettingsSource, CampaignRewardDetailRepository, ChangePasswordLogic, InboxLandingViewModelImpl,
 * ResetPasswordViewModel or ConfirmRedeemParkingBySpendingViewModelImpl instances. Their Koin
 * Scope and ParametersHolder arguments are only null-checked. Id 4 resolves through the scope
 * instead.
 */
package restaurant;

import app.config3.Shop;
import app.di.ScopedFactory;
import app.inbox.InboxLandingViewModelImpl;
import app.logic.ChangePasswordLogic;
import app.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl;
import app.parking3.PrivoRoScopeDataStore;
import app.repository.SettingsSource;
import app.resetpassword.ResetPasswordViewModel;
import campaign.logic.CampaignRewardDetailRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RestaurantModuleDefinitions implements Function2 {
    public final int $id;

    public RestaurantModuleDefinitions(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            case 0: {
                // For id 0 the first argument is the integer and the second is the Shop. Shop id
                // 42 with argument 5 gives the key "42_5".
                int parkId = ((Number) p1).intValue();
                // A null shop fails this check, so no key is built.
                Intrinsics.checkNotNullParameter((Shop) p2, "shop");
                return ((Shop) p2).id + "_" + parkId;
            }
            case 1: {
                // The label in each check, such as $this$single or $this$factory, only names the
                // argument in the null-check failure.
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                return new SettingsSource();
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                return new CampaignRewardDetailRepository();
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                return new ChangePasswordLogic();
            }
            case 4: {
                Scope scope = (Scope) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                // Case 4 is the only one that reads the scope. It passes the
                // PrivoRoScopeDataStore class to scope.c and wraps the result.
                return ScopedFactory.create(scope.c(null, null, Reflection.getOrCreateKotlinClass(PrivoRoScopeDataStore.class)));
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                return new InboxLandingViewModelImpl();
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                return new ResetPasswordViewModel();
            }
            // Every id not matched above, such as 7 or -1, lands here and gets a new
            // ConfirmRedeemParkingBySpendingViewModelImpl.
            default: {
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                return new ConfirmRedeemParkingBySpendingViewModelImpl();
            }
        }
    }
}
