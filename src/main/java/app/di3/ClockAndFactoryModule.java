/*
 * Koin definition bodies gathered into one Function2, where the constructor's classId picks which
 * object a (Scope, ParametersHolder) call builds. Cases 0 to 6 and the default each create one new
 * instance without reading the scope or the parameters. The null-check labels name the definition
 * kind each case is written for: single for 1, viewModel for the default and factory for the rest.
 * Because the switch ends in default, any id above 6 builds a ShopDetailViewModelImpl.
 */
package app.di3;

import app.parking2.KoinServiceHolder;
import app.parking3.SuperChargeTutorialDataStore;
import app.profile.UserProfileDataStore;
import app.reward.RewardLandingLogic;
import app.shop.detail.ShopDetailViewModelImpl;
import ixberix.UnScopeGaEntranceDataStore;
import j$.time.Clock;
import j$.time.Instant;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import myreward.MyRewardDetailLogic;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ClockAndFactoryModule implements Function2 {
    /**
     * Fixed at construction, so each registered definition needs its own instance carrying the id
     * of its case.
     */
    public final int classId;

    public ClockAndFactoryModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are checked for null before anything is built, so a null Scope or
        // ParametersHolder throws instead of returning an object.
        switch (this.classId) {
            case 0:
            Scope factory = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it, "it");
            return new UserProfileDataStore(null);
            case 1:
            Scope single = (Scope) obj;
            ParametersHolder it2 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it2, "it");
            return new KoinServiceHolder();
            case 2:
            Scope factory2 = (Scope) obj;
            ParametersHolder it3 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory2, "$this$factory");
            Intrinsics.checkNotNullParameter(it3, "it");
            return new MyRewardDetailLogic();
            case 3:
            Scope factory3 = (Scope) obj;
            ParametersHolder it4 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory3, "$this$factory");
            Intrinsics.checkNotNullParameter(it4, "it");
            return new RewardLandingLogic();
            case 4:
            Scope factory4 = (Scope) obj;
            ParametersHolder it5 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory4, "$this$factory");
            Intrinsics.checkNotNullParameter(it5, "it");
            return new UnScopeGaEntranceDataStore(0);
            case 5:
            Scope factory5 = (Scope) obj;
            ParametersHolder it6 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory5, "$this$factory");
            Intrinsics.checkNotNullParameter(it6, "it");
            return new SuperChargeTutorialDataStore(null);
            case 6:
                Scope factory6 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Case 6 stamps the new Pf.k_2 with the system UTC clock's instant at call time;
                // as a factory it gets a fresh instant on every resolution, so two instances
                // resolved a second apart hold instants a second apart.
                Pf.k_2.Companion.getClass();
                Instant instant = Clock.systemUTC().instant();
                Intrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
                return new Pf.k_2(instant);
            default:
            Scope viewModel = (Scope) obj;
            ParametersHolder it8 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it8, "it");
            return new ShopDetailViewModelImpl();
        }
    }
}
