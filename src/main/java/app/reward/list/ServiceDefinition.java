/*
 * Returns one object per classId from a receiver and a second argument. Case 0 turns a
 * StringStateHolder into a list holding its current string. Cases 1 through 7 and the default each
 * build a new service, repository, data store or view model. In those cases the ParametersHolder
 * is only null-checked and never read. The receiver name in each check (factory, single, scoped,
 * viewModel) shows which Koin definition style each case is written for.
 */
package app.reward.list;

import androidx.compose.runtime.saveable.SaverScope;
import app.campaign2.MyCampaignViewModelImpl;
import app.data.detail.HomePromotionDetailRepository;
import app.logic.MallDirectorySearchViewModel;
import app.logic.QueueLogic;
import app.logic.UserLogic;
import app.payment3.RewardPaymentViewModelImpl;
import app.util2.AppUtils;
import ixberix.GaBrandNorroNiaDataStore;
import ixberix.GaEntranceDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Shared body of the list saver for {@link StringStateHolder} and several Koin definitions, chosen by {@link #classId}. */
public final class ServiceDefinition implements Function2 {
    /**
     * Fixed at construction. Values 0 to 7 each pick their own case; anything else, such as 8 or
     * -1, falls to the default.
     */
    public final int classId;

    public ServiceDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object receiver, Object s) {
        switch (this.classId) {
            case 0:
                // checkNotNullParameter throws if either argument is null, before the state is
                // read.
                Intrinsics.checkNotNullParameter((SaverScope) receiver, "$this$listSaver");
                Intrinsics.checkNotNullParameter((StringStateHolder) s, "it");
                // The saved list has exactly one entry, the current value, so a holder showing
                // "abc" saves as ["abc"].
                return AppUtils.listOf((String) ((StringStateHolder) s).state.getValue());
            case 1:
                Scope factory = (Scope) receiver;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                // Each call returns a new QueueLogic; nothing is cached here.
                return new QueueLogic();
            case 2:
                Scope single = (Scope) receiver;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                return new HomePromotionDetailRepository();
            case 3:
                Scope single2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                return new UserLogic();
            case 4:
                Scope factory2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                return new MallDirectorySearchViewModel();
            case 5:
                Scope scoped = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                return new GaEntranceDataStore(0);
            case 6:
                Scope single3 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                return new GaBrandNorroNiaDataStore(null);
            case 7:
                Scope viewModel = (Scope) receiver;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                return new MyCampaignViewModelImpl();
            default:
                Scope viewModel2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) s, "it");
                // Any classId not matched above lands here and yields a new
                // RewardPaymentViewModelImpl.
                return new RewardPaymentViewModelImpl();
        }
    }
}
