/*
 * Builds one object per call to k and picks its type by classId. Ids 0 to 3 carry the $this$single
 * label, 4 carries $this$factory, and 5, 6 and every other id carry $this$viewModel. Each branch
 * passes the scope and parameters holder to sf.l_2.f and then constructs its object directly
 * without using either argument.
 */
package app.di2;

import app.account.AccountService;
import app.reward.coupon.MyEventDetailViewModelImpl;
import app.mall.model.QuabeMex;
import app.navigation.CrashlyticsUtil;
import app.repository.IntListRepository;
import app.repository.ProfileRepository;
import app.resetpassword.PostLogonVerifyPasswordViewModel;
import app.singlesignon.SingleSignOnResultViewModelImpl;

import com.dalnenia.shkmalls.App;

/**
 * Creates the dependency definition selected by classId.
 */
public final class UiModuleDefinition implements rf.p_2 {
    /**
     * k reads this into a local at its start, and the field never changes after construction.
     */
    public final int classId;

    public UiModuleDefinition(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object k(Object o, Object o1) {
        int classId1 = classId;
        Rg.a_2 scope = (Rg.a_2) o;
        Ng.a_2 parametersHolder = (Ng.a_2) o1;
        switch (classId1) {
            case 0:
                {
                    int initMarker = App.initMarker;
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parametersHolder, "it");
                    return new CrashlyticsUtil();
                }
            case 1:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new AccountService();
            case 2:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new IntListRepository();
            case 3:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new ProfileRepository();
            case 4:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                // QuabeMex is built with argument 0, the only branch here that passes a
                // constructor argument.
                return new QuabeMex(0);
            case 5:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new MyEventDetailViewModelImpl();
            case 6:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new SingleSignOnResultViewModelImpl();
            default:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                // The default covers every id other than 0 to 6 and yields the same type as
                // CoreModuleDefinition's case 5.
                return new PostLogonVerifyPasswordViewModel();
        }
    }
}
