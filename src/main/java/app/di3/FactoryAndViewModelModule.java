/*
 * Function2 used as Koin definition bodies, where classId picks which object a (Scope,
 * ParametersHolder) call returns. Most cases construct a fresh object and ignore both arguments.
 * Only case 4 reads the scope, passing the ProfileSource class key to its c and handing the result
 * to E6.b_2.f. The null-check labels mark cases 1 and 2 as single, 4 as scoped, 6 and the default
 * as viewModel, and the rest as factory.
 */
package app.di3;

import app.campaign2.CampaignRedeemRewardViewModelImpl;
import app.parking3.OutstandingFeeDataStore;
import app.payment.ConfirmPaymentLogic;
import app.logic.MallDirectoryLogic;
import app.profile.ProfileSource;
import app.repository.PreferenceStore;
import app.reward3.RewardDetailViewModelImpl;
import app.validation.ProfileFieldValidator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FactoryAndViewModelModule implements Function2 {
    /**
     * Chosen once in the constructor; an id above 6 falls to the default case and yields a
     * RewardDetailViewModelImpl.
     */
    public final int classId;

    public FactoryAndViewModelModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: an instance made with id 3 returns a new MallDirectoryLogic on every call,
        // while one made with 7 or 42 returns a RewardDetailViewModelImpl.
        switch (this.classId) {
            case 0:
            Scope factory = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it, "it");
            return new ConfirmPaymentLogic();
            case 1:
            Scope single = (Scope) obj;
            ParametersHolder it2 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it2, "it");
            return new ProfileFieldValidator();
            case 2:
            Scope single2 = (Scope) obj;
            ParametersHolder it3 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single2, "$this$single");
            Intrinsics.checkNotNullParameter(it3, "it");
            return new PreferenceStore();
            case 3:
            Scope factory2 = (Scope) obj;
            ParametersHolder it4 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory2, "$this$factory");
            Intrinsics.checkNotNullParameter(it4, "it");
            return new MallDirectoryLogic();
            case 4:
            Scope scoped = (Scope) obj;
            ParametersHolder it5 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
            Intrinsics.checkNotNullParameter(it5, "it");
            // Unlike its siblings, this case depends on the scope: what E6.b_2.f receives is
            // whatever the scope's c returns for the ProfileSource key at the moment this case
            // runs.
            return E6.b_2.f(scoped.c(null, null, sf.A_2.a(ProfileSource.class)));
            case 5:
            Scope factory3 = (Scope) obj;
            ParametersHolder it6 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory3, "$this$factory");
            Intrinsics.checkNotNullParameter(it6, "it");
            return new OutstandingFeeDataStore(null);
            case 6:
            Scope viewModel = (Scope) obj;
            ParametersHolder it7 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it7, "it");
            return new CampaignRedeemRewardViewModelImpl();
            default:
            Scope viewModel2 = (Scope) obj;
            ParametersHolder it8 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it8, "it");
            return new RewardDetailViewModelImpl();
        }
    }
}
