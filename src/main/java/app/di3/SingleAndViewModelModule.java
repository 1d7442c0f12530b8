/*
 * Eight Koin definition bodies in one Function2, selected by the classId passed to the
 * constructor. Each case null-checks its Scope and ParametersHolder and returns a new object
 * without reading them. Labels mark ids 0, 1, 4 and 5 as single, 2 and 3 as factory, and 6 and the
 * default as viewModel.
 */
package app.di3;

import api.ApiClient;
import app.base2.AppBaseActivity;
import app.login2.LoginViewModel;
import app.partner.PartnerListViewModelImpl;
import app.logic.WelmeVoTooltips;
import app.result.RewardListGASingleDataStore;
import app.reward.RewardListLogic2;
import ixberix.GaWalletCardDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleAndViewModelModule implements Function2 {
    /**
     * Decides the branch for the life of the instance; ids above 6 and negative ids share the
     * default.
     */
    public final int classId;

    public SingleAndViewModelModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: id 5 gives RewardListGASingleDataStore(0) and id 6 gives a
        // PartnerListViewModelImpl, while id 9 gives a LoginViewModel.
        switch (this.classId) {
            case 0:
            Scope single = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            // A null receiver or holder throws here, naming $this$single or it in the message.
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            return new ApiClient();
            case 1:
            Scope single2 = (Scope) obj;
            ParametersHolder it2 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single2, "$this$single");
            Intrinsics.checkNotNullParameter(it2, "it");
            // AppBaseActivity is built with its no-argument constructor and, as a single, the
            // first instance is the one Koin keeps handing out.
            return new AppBaseActivity();
            case 2:
            Scope factory = (Scope) obj;
            ParametersHolder it3 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it3, "it");
            return new WelmeVoTooltips();
            case 3:
            Scope factory2 = (Scope) obj;
            ParametersHolder it4 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory2, "$this$factory");
            Intrinsics.checkNotNullParameter(it4, "it");
            return new RewardListLogic2();
            case 4:
            Scope single3 = (Scope) obj;
            ParametersHolder it5 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single3, "$this$single");
            Intrinsics.checkNotNullParameter(it5, "it");
            // GaWalletCardDataStore and RewardListGASingleDataStore below both receive a literal 0
            // rather than anything taken from the scope or the parameters.
            return new GaWalletCardDataStore(0);
            case 5:
            Scope single4 = (Scope) obj;
            ParametersHolder it6 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single4, "$this$single");
            Intrinsics.checkNotNullParameter(it6, "it");
            return new RewardListGASingleDataStore(0);
            case 6:
            Scope viewModel = (Scope) obj;
            ParametersHolder it7 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it7, "it");
            return new PartnerListViewModelImpl();
            default:
            Scope viewModel2 = (Scope) obj;
            ParametersHolder it8 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it8, "it");
            return new LoginViewModel();
        }
    }
}
