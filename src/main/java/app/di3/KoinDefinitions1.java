/*
 * Builds the object for one dependency definition, chosen by the kind given at construction, so
 * one Function2 class serves several registrations. Kinds 0 to 6 receive a Koin Scope and a
 * ParametersHolder, check that both are non-null, and return a newly constructed instance; the
 * arguments are otherwise ignored. Any other kind acts as a save function for a Compose listSaver
 * instead, turning a TabState into a one-element list that holds its selected tab.
 */
package app.di3;

import androidx.compose.runtime.saveable.SaverScope;
import app.campaign.CampaignUrlResolver;
import app.carousel.RewardTab;
import app.carousel.TabState;
import app.config3.StaticContentState;
import app.fenlatro.SettingViewModelImpl;
import app.passwordforgot2.PasswordForgotViewModel;
import app.payment3.RedeemResultViewModel;
import app.repository.RewardCategoryService;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import state.MyRewardHistoryDetailViewModel;

public final class KoinDefinitions1 implements Function2 {
    // Selects which definition this function builds.
    public final int kind;

    public KoinDefinitions1(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Casts happen inside each case, so the arguments must match the selected kind:
                // passing a Scope to the default case, or a SaverScope to cases 0 to 6, throws
                // ClassCastException.
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // The receiver label only names the argument in the exception thrown when it is
                // null.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PasswordForgotViewModel();
            case 1:
                Scope factory2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new CampaignUrlResolver();
            case 2:
                Scope single = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new RewardCategoryService();
            case 3:
                Scope single2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new StaticContentState(null);
            case 4:
                Scope viewModel = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new RedeemResultViewModel();
            case 5:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new MyRewardHistoryDetailViewModel();
            case 6:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new SettingViewModelImpl();
            // Example: kind 7 lands here, so invoke(saverScope, tabState) returns a list
            // containing only the tab that tabState.selectedTab currently holds.
            default:
                SaverScope listSaver = (SaverScope) obj;
                TabState it8 = (TabState) obj2;
                Intrinsics.checkNotNullParameter(listSaver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(it8, "it");
                // The cast assumes selectedTab holds a RewardTab; a value of another type throws
                // ClassCastException.
                return AppUtils.singletonListOf((RewardTab) it8.selectedTab.getValue());
        }
    }
}
