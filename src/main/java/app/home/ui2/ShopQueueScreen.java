/*
 * Screen whose Compose content renders RewardLandingScreen with a lazily obtained
 * BaseRewardViewModel and a ScreenCallbacks callback bound to this fragment. The same view model
 * is sent a ClickRewardSearch action when the language changes. On resume the screen applies light
 * system bars and requests a user data fetch.
 */
package app.home.ui2;

import app.ads.ui.RewardLandingScreenKt;
import app.config3.Language;
import app.location.SystemBarsHelper;
import app.main.compose.VisibilityState;
import restaurant.ScreenCallbacks;
import app.reward3.BaseRewardViewModel;
import app.reward3.RewardLandingViewModelImpl;
import app.support.LazyFactory;
import app.ui.base.ComposableDispatchLambda;
import app.viewmodel.user.FetchUserData;
import app.viewmodel.user.UserDataKoinHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShopQueueScreen extends BaseMainFragment {
    /**
     * Obtained on the first getValue call, with SYNCHRONIZED mode. The lookup source is this
     * fragment's own a() when it is an Fg.b_2, otherwise one reached through Fg.a_2.
     */
    public final Object viewModel$delegate = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0() {
                @Override
                public final Object invoke() {
                    ShopQueueScreen shopQueueScreen = ShopQueueScreen.this;
                    return ((Object) shopQueueScreen instanceof Fg.b_2 ? ((Fg.b_2) (Object) shopQueueScreen).a() : Fg.a_2.a_3.a().c.d)
                            .c(null, null, Reflection.getOrCreateKotlinClass(BaseRewardViewModel.class));
                }
            }
    );

    @Override
    public final void ContentView(int changed, Composer $composer) {
        ComposerImpl $composer2 = $composer.startRestartGroup(-1893769953);
        // With changed 0, a true check on this gives 4, and 4 & 3 is 0, so the body runs. A false
        // check gives 2, and 2 & 3 is 2, so the body is skipped while the composer is skipping.
        if ((((changed & 6) == 0 ? ($composer2.n(this) ? 4 : 2) | changed : changed) & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            BaseRewardViewModel baseRewardViewModel = (BaseRewardViewModel) ((Lazy) this.viewModel$delegate).getValue();
            $composer2.L(5004770);
            boolean invalid$iv = $composer2.n(this);
            Object value$iv = $composer2.i();
            // ScreenCallbacks is rebuilt and passed to A only when the check on this is true or
            // i() returned the Composer.Companion.a marker; otherwise the earlier value is reused
            // as the callback.
            if (invalid$iv || value$iv == Composer.Companion.a) {
                value$iv = new ScreenCallbacks(1, this);
                $composer2.A(value$iv);
            }
            Function1 function1 = (Function1) value$iv;
            $composer2.V(false);
            RewardLandingScreenKt.RewardLandingScreen(baseRewardViewModel, function1, $composer2, 0);
        }
        RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableDispatchLambda(changed, 1, this);
        }
    }

    @Override
    public final void dispatchAction(VisibilityState action) {
        // Pause does nothing. Resume applies light system bars and then dispatches
        // FetchUserData(false). Any other action throws.
        if (!(action instanceof VisibilityState.Pause)) {
            if (action instanceof VisibilityState.Resume) {
                SystemBarsHelper.applyLightSystemBars(this);
                UserDataKoinHolder.getFetchUserDataViewModel().dispatch(new FetchUserData(false));
                return;
            }
            throw new cf.l_2(0);
        }
    }

    @Override
    public final void onLanguageChanged(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The language is only null-checked and is not passed on. The cast assumes the resolved
        // view model is a RewardLandingViewModelImpl.
        BaseRewardViewModel baseRewardViewModel = (BaseRewardViewModel) ((Lazy) this.viewModel$delegate).getValue();
        ((RewardLandingViewModelImpl) baseRewardViewModel).handleInput(BaseRewardViewModel.Action.ClickRewardSearch.INSTANCE);
    }
}
