/*
 * Supplies instances for seven dependency definitions from a single Function2, choosing the type
 * by the kind fixed at construction. Each call null-checks the Scope and the ParametersHolder and
 * returns a new object; neither argument feeds into the result.
 */
package app.di3;

import app.di.InjectedComponent;
import app.logic.MemberDataLogic;
import app.favour.CyviTiaEditViewModel;
import app.fenlatro.SettingDeleteAccountConfirmationViewModelImpl;
import app.repository.PointHistoryService;
import app.result.RewardSearchState;
import app.reward.coupon.UseCouponSuccessViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitions2 implements Function2 {
    // Selects which definition this function builds.
    public final int kind;

    public KoinDefinitions2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both arguments are cast before the switch, so every kind requires a Scope and a
        // ParametersHolder, and a wrong type fails with ClassCastException whichever case would
        // run.
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new InjectedComponent();
            case 1:
                // Only the label string differs from case 0. It appears solely in the message of
                // the exception thrown for a null receiver, so the local variable's name does not
                // affect behaviour.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PointHistoryService();
            case 2:
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new MemberDataLogic();
            case 3:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new RewardSearchState(null);
            case 4:
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new CyviTiaEditViewModel();
            case 5:
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new UseCouponSuccessViewModelImpl();
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SettingDeleteAccountConfirmationViewModelImpl();
        }
    }
}
