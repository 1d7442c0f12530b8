/*
 * Function2 with seven Koin definition bodies chosen by classId. Case 1 builds a client object
 * through pe.g_2.a, giving ClientSetupLambda a logger lazy, the number 1 and a config lazy, with
 * each lazy created in SYNCHRONIZED mode over the scope. Every other case returns a newly
 * constructed object and ignores the scope. Labels mark 0 as scoped, 1 and 2 as single, 3 and 4 as
 * factory, and 5 and the default as viewModel.
 */
package app.di3;

import app.analytics4.AnalyticsTracker;
import app.campaign2.CampaignDetailViewModel;
import app.campaign3.CampaignDataStore;
import app.client.ClientSetupLambda;
import app.mall.directory2.MallDirectorySearchViewModelImpl;
import app.pribeza.QueueRepository;
import realtimeevent2.RealTimeEventDataStore;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingletonServicesModule implements Function2 {
    /**
     * Fixed per instance; any value other than 0 to 5 yields a MallDirectorySearchViewModelImpl.
     */
    public final int classId;

    public SingletonServicesModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
            Scope scoped = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            // CampaignDataStore gets null, so nothing from the scope is passed in.
            return new CampaignDataStore(null);
            case 1:
            Scope single = (Scope) obj;
            ParametersHolder it1 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it1, "it");
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            // Both providers are given the scope the single definition runs in; SYNCHRONIZED is
            // the Kotlin mode in which a Lazy computes its value at most once across threads.
            Lazy createLazy = C3.g_2.k(mode, new ConfigProvider2(single));
            Lazy createLazy2 = C3.g_2.k(mode, new LoggerProvider2(single));
            // Argument order matters: the logger lazy comes first and the config lazy last, with 1
            // between them.
            return pe.g_2.a(new ClientSetupLambda(createLazy2, 1, createLazy));
            case 2:
            Scope single2 = (Scope) obj;
            ParametersHolder it2 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single2, "$this$single");
            Intrinsics.checkNotNullParameter(it2, "it");
            return new AnalyticsTracker();
            case 3:
            Scope factory = (Scope) obj;
            ParametersHolder it3 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it3, "it");
            return new QueueRepository();
            case 4:
            Scope factory2 = (Scope) obj;
            ParametersHolder it4 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory2, "$this$factory");
            Intrinsics.checkNotNullParameter(it4, "it");
            return new RealTimeEventDataStore(null);
            case 5:
            Scope viewModel = (Scope) obj;
            ParametersHolder it5 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it5, "it");
            return new CampaignDetailViewModel();
            default:
            Scope viewModel2 = (Scope) obj;
            ParametersHolder it6 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it6, "it");
            return new MallDirectorySearchViewModelImpl();
        }
    }
}
