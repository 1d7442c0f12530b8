/*
 * Screen whose Compose content renders TenantLandingScreen with a MultiActionCallback bound to
 * this fragment. On resume it applies light system bars and requests a user data fetch.
 */
package app.home.ui2;

import app.location.SystemBarsHelper;
import app.main.compose.VisibilityState;
import app.restaurant.ui.MultiActionCallback;
import app.ui.error.FragmentContentAdapter;
import app.ui.tenant.TenantLandingScreenKt;
import app.viewmodel.user.FetchUserData;
import app.viewmodel.user.UserDataKoinHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.jvm.functions.Function1;

public final class SimpleQueueScreen extends BaseMainFragment {
    @Override
    public final void ContentView(int $changed, Composer $composer) {
        ComposerImpl $composer2 = $composer.startRestartGroup(1542627689);
        // With changed 0, the check on this selects 4, so the body runs, or 2. Since 2 & 3 is 2,
        // the body is then skipped while the composer is skipping. A changed already carrying 2 or
        // 4, such as 6, is used as is.
        if (((($changed & 6) == 0 ? ($composer2.n(this) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.L(5004770);
            boolean invalid$iv = $composer2.n(this);
            Object value$iv = $composer2.i();
            // The callback is rebuilt and passed to A only when the check on this is true or i()
            // gave the Composer.Companion.a marker; otherwise the previous value is reused.
            if (invalid$iv || value$iv == Composer.Companion.a) {
                value$iv = new MultiActionCallback(4, this);
                $composer2.A(value$iv);
            }
            Function1 function1 = (Function1) value$iv;
            $composer2.V(false);
            TenantLandingScreenKt.TenantLandingScreen(function1, $composer2, 0);
        }
        RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FragmentContentAdapter($changed, 1, this);
        }
    }

    @Override
    public final void dispatchAction(VisibilityState action) {
        // Only Pause and Resume are accepted. Pause is a no-op, and every other non-Resume action
        // throws cf.l_2.
        if (!(action instanceof VisibilityState.Pause)) {
            if (action instanceof VisibilityState.Resume) {
                SystemBarsHelper.applyLightSystemBars(this);
                UserDataKoinHolder.getFetchUserDataViewModel().dispatch(new FetchUserData(false));
                return;
            }
            throw new cf.l_2(0);
        }
    }
}
