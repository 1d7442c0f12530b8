/*
 * Builds one object per call to k, with the type chosen by classId. Ids 0 to 6 map to specific
 * branches, and any other id maps to EventSourceImpl. Id 1 assembles its result through the
 * h4.b_2.a_2 builder from a fixed endpoint, a header interceptor taken from the scope, an
 * error-message interceptor and a scope-supplied t4.k_2 item, then returns builder.a(). Id 4
 * passes an OnboardNavigationDataStore item from the scope through AppUtils.from.
 */
package app.di2;

import app.config3.BuildConfig;
import app.payment.result.EventSourceImpl;
import app.net.interceptor.ErrorMessageInterceptor;
import app.net.interceptor.GraphQlHeaderInterceptor;
import app.logic.PasswordSetupLogic;
import app.navigation.FirebaseAnalyticsLogger;
import app.onboarding.OnboardingViewModel;
import app.repository.IpeService;
import app.rewards.list.RewardHistoryViewModelImpl;
import app.onboarding2.OnboardNavigationDataStore;
import app.util2.AppUtils;

import com.dalnenia.shkmalls.App;

import java.util.ArrayList;

import sf.A_2;

/**
 * Creates the dependency definition selected by classId.
 */
public final class NetworkModuleDefinition implements rf.p_2 {
    public final int classId;

    public NetworkModuleDefinition(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object k(Object o, Object o1) {
        int classId = this.classId;
        Rg.a_2 scope = (Rg.a_2) o;
        Ng.a_2 parametersHolder = (Ng.a_2) o1;
        switch (classId) {
            case 0:
                {
                    int initMarker = App.initMarker;
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parametersHolder, "it");
                    return new FirebaseAnalyticsLogger();
                }
            case 1:
                {
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parametersHolder, "it");
                    BuildConfig buildConfig = (BuildConfig) scope.c(null, null, A_2.a(BuildConfig.class));
                    h4.b_2.a_2 builder = new h4.b_2.a_2();
                    builder.e = "https://graphql-api.example/v1/graphql";
                    p4.a_2 headerInterceptor = (p4.a_2) scope.c(null, null, A_2.a(GraphQlHeaderInterceptor.class));
                    // The header interceptor goes into builder.b, while the next two items go into
                    // builder.c, a separate list.
                    builder.b.add(headerInterceptor);
                    ErrorMessageInterceptor errorMessageInterceptor = new ErrorMessageInterceptor();
                    ArrayList interceptors = builder.c;
                    // ErrorMessageInterceptor is added before the t4.k_2 item, so it sits ahead of
                    // it in builder.c.
                    interceptors.add(errorMessageInterceptor);
                    // The item is looked up by the t4.k_2 class key but cast to t4.c_2, the same
                    // interceptor type that HttpResponse.proceed casts to.
                    interceptors.add((t4.c_2) scope.c(null, null, A_2.a(t4.k_2.class)));
                    return builder.a();
                }
            case 2:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new IpeService();
            case 3:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new PasswordSetupLogic();
            case 4:
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parametersHolder, "it");
                // This scoped branch returns whatever AppUtils.from makes of the
                // OnboardNavigationDataStore item, rather than an object it constructs itself.
                return AppUtils.from(scope.c(null, null, A_2.a(OnboardNavigationDataStore.class)));
            case 5:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new RewardHistoryViewModelImpl();
            case 6:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new OnboardingViewModel();
            default:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new EventSourceImpl();
        }
    }
}
