/*
 * One Function2 holding seven Koin definition bodies, with classId choosing which body runs for a
 * given (Scope, ParametersHolder) call. Each case null-checks both arguments and returns a new
 * object built without them. By their labels, case 0 is scoped, 1 and 5 are single, 2 to 4 are
 * factory, and the default is viewModel.
 */
package app.di3;

import app.account.ResidentialListDataStore;
import app.pribeza.PribeZaRepository;
import app.tutorial.MemberTierTutorialViewModel;
import app.iam.PasswordForgotDataStore;
import app.onboarding.StartupViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import quabemex.detail.QuabeMexDetailViewModelImpl;
import myreward.MyRewardListLogic;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopedAndViewModelModule implements Function2 {
    /**
     * Set in the constructor and never changed, so an instance always builds the same kind of
     * object.
     */
    public final int classId;

    public ScopedAndViewModelModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: id 4 returns ResidentialListDataStore(null), while ids 6, 7 or -1 all reach the
        // default and return a QuabeMexDetailViewModelImpl.
        switch (this.classId) {
            case 0:
            Scope scoped = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            // The label strings only shape the exception message raised when a null argument
            // arrives.
            Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            return new PasswordForgotDataStore(null);
            case 1:
            Scope single = (Scope) obj;
            ParametersHolder it2 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it2, "it");
            // StartupViewModel is labelled single here, so under Koin the first instance built is
            // kept and reused rather than rebuilt per request.
            return new StartupViewModel();
            case 2:
            Scope factory = (Scope) obj;
            ParametersHolder it3 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it3, "it");
            return new MyRewardListLogic();
            case 3:
            Scope factory2 = (Scope) obj;
            ParametersHolder it4 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory2, "$this$factory");
            Intrinsics.checkNotNullParameter(it4, "it");
            return new PribeZaRepository();
            case 4:
            Scope factory3 = (Scope) obj;
            ParametersHolder it5 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory3, "$this$factory");
            Intrinsics.checkNotNullParameter(it5, "it");
            return new ResidentialListDataStore(null);
            case 5:
            Scope single2 = (Scope) obj;
            ParametersHolder it6 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single2, "$this$single");
            Intrinsics.checkNotNullParameter(it6, "it");
            return new MemberTierTutorialViewModel();
            default:
            Scope viewModel = (Scope) obj;
            ParametersHolder it7 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it7, "it");
            return new QuabeMexDetailViewModelImpl();
        }
    }
}
