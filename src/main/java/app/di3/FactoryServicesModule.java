/*
 * Six Koin definition bodies behind one Function2, selected by the classId given to the
 * constructor. Every case checks the Scope and ParametersHolder for null, then returns a newly
 * constructed object without reading either argument. Ids 0 to 3 are labelled factory, and 4 and
 * the default are labelled viewModel.
 */
package app.di3;

import app.viewmodel.genericbanner.GenericDetailViewModel;
import app.onboarding4.OnboardingNavigationViewModelImpl;
import app.logic.AutoPayLogic;
import app.logic.TelneRaRepository;
import app.queue.QueueDetailDataStore;
import app.singlesignon.SingleSignOnLogic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FactoryServicesModule implements Function2 {
    /**
     * No other state is held, so one instance can serve repeated calls; the id only decides which
     * branch runs.
     */
    public final int classId;

    public FactoryServicesModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: id 2 returns a new TelneRaRepository, while any id of 5 or more, or a negative
        // one, takes the default and returns a GenericDetailViewModel.
        switch (this.classId) {
            case 0:
            Scope factory = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it, "it");
            return new SingleSignOnLogic();
            case 1:
            Scope factory2 = (Scope) obj;
            ParametersHolder it2 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory2, "$this$factory");
            Intrinsics.checkNotNullParameter(it2, "it");
            return new AutoPayLogic();
            case 2:
            Scope factory3 = (Scope) obj;
            ParametersHolder it3 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory3, "$this$factory");
            Intrinsics.checkNotNullParameter(it3, "it");
            return new TelneRaRepository();
            case 3:
            Scope factory4 = (Scope) obj;
            ParametersHolder it4 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory4, "$this$factory");
            Intrinsics.checkNotNullParameter(it4, "it");
            return new QueueDetailDataStore(null);
            case 4:
            Scope viewModel = (Scope) obj;
            ParametersHolder it5 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it5, "it");
            return new OnboardingNavigationViewModelImpl();
            default:
            Scope viewModel2 = (Scope) obj;
            ParametersHolder it6 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it6, "it");
            return new GenericDetailViewModel();
        }
    }
}
