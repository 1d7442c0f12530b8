/*
 * Koin definitions selected by classId, with both arguments cast and null-checked before the
 * switch. Case 0 builds a client object: five Lazy wrappers over the scope, created in
 * SYNCHRONIZED mode, feed the client setup. The result of ve.B_2.a on that client then gets a
 * ClientSendInterceptor appended to its a list. Cases 1 to 4 each return one new object.
 */
package app.di3;

import app.campaign.viewmodel.MyRewardListMallViewModelImpl;
import app.campaign.ui.MultiActionLambda;
import app.logic.DetailRepository;
import app.result.RewardDetailDataStore;
import app.tenant.TenantViewModelImpl;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CoreServicesModule implements Function2 {
    public final int classId;

    public CoreServicesModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // The casts run for every id, so every case must be called with a Scope and a
        // ParametersHolder.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (classId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // SYNCHRONIZED is the Kotlin mode in which a Lazy computes its value at most
                    // once, even across threads.
                    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                    Lazy createLazy = C3.g_2.k(mode, new CoreServiceProvider(scope));
                    Lazy createLazy2 = C3.g_2.k(mode, new ConfigProvider(scope));
                    Lazy createLazy3 = C3.g_2.k(mode, new LoggerProvider(scope));
                    Lazy createLazy4 = C3.g_2.k(mode, new TokenStoreProvider(scope));
                    Lazy createLazy5 = C3.g_2.k(mode, new ApiServiceProvider(scope));
                    // The setup lambda gets the logger, config, token store and API lazies in that
                    // order; the CoreServiceProvider lazy goes only to the interceptor below.
                    pe.a_2 client = pe.g_2.a(new MultiActionLambda(createLazy3, createLazy2, createLazy4, createLazy5, 2));
                    ve.J_2.d_2 plugin = ve.J_2.b;
                    ve.J_2 send = (ve.J_2) ve.B_2.a(client);
                    ClientSendInterceptor interceptor = new ClientSendInterceptor(createLazy, null);
                    send.a.add(interceptor);
                    return client;
                }
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DetailRepository();
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new RewardDetailDataStore(null);
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new MyRewardListMallViewModelImpl();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new TenantViewModelImpl();
        }
    }
}
