/*
 * Builds objects for a dependency container, choosing by the classId fixed at construction; each
 * call to invoke returns the result of one case. Most cases treat the two arguments as a Scope and
 * a ParametersHolder and return a new object. Case 1 instead treats them as two User values and
 * returns a Boolean, and case 7 reads BuildConfig through scope.c to configure a logger. Any id
 * other than 0 to 7 builds MemberTierViewModelImpl.
 */
package app.di2;

import Ng.ParametersHolder;
import Rg.Scope;

import app.advertise.User;
import app.config3.BuildConfig;
import app.logic.DeviceTokenLogic;
import app.ipe.MemberTierViewModelImpl;
import app.pribeza.ServiceLocator;
import app.settings.SettingStaticContentDataStore;
import app.ui.layout.LogcatLogger;
import app.util2.AppUtils;

import myreward.MyRewardCouponDetailLogic;

import rf.Function2;

import sf.Intrinsics;
import sf.Reflection;

import sso.SingleSignOnDataStore;

public final class AppViewModelFactories implements Function2 {
    /**
     * Set once in the constructor; an id the switch has no case for falls through to the default
     * branch rather than failing.
     */
    public final int classId;

    public AppViewModelFactories(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Passes the fixed value 256 to D7.b_2; AppServiceFactories case 0 passes the
                // D7.b_2 class to scope.c.
                return new D7.b_2(256);
            }
            case 1: {
                // Nulls are valid input here, so this case has no null checks. It compares only
                // whether each User is present, never their contents: both null gives true, both
                // non-null gives true even for different users, and exactly one null gives false.
                User first = (User) obj;
                User second = (User) obj2;
                if (first == null && second == null) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf((first == null || second == null) ? false : true);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SingleSignOnDataStore(null);
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DeviceTokenLogic();
            }
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new MyRewardCouponDetailLogic();
            }
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ServiceLocator();
            }
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // SettingStaticContentDataStore takes the int 0 where the neighbouring data stores
                // take null.
                return new SettingStaticContentDataStore(0);
            }
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Reads isDebug from the BuildConfig that scope.c returns and wraps the one
                // LogcatLogger with AppUtils.listOf, so this definition yields a list rather than
                // a logger.
                return AppUtils.listOf(new LogcatLogger(((BuildConfig) scope.c(null, null, Reflection.getOrCreateKotlinClass(BuildConfig.class))).isDebug));
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new MemberTierViewModelImpl();
            }
        }
    }
}
