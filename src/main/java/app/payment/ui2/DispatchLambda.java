/*
 * A single Function1 class serves several unrelated callbacks, chosen by id, with dispatch cast to
 * a different type in each case. Case 0 returns a DisposableAction that clears a WebView held in a
 * MutableState, and case 1 calls s() on a NavController. Case 2 writes the Boolean into a
 * WebViewFragment's visibleState, case 3 dispatches a LogGAEventAction for a real-time banner
 * position, and case 4 sets an HttpLogger and LogLevel.ALL on a LoggingConfig. Any other id calls
 * close() on dispatch.
 */
package app.payment.ui2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import app.di3.HttpClientModule;
import app.home.ui2.WebViewFragment;
import home.viewmodel.jobs.MallStore;
import ze.LoggingConfig;
import ze.LogLevel;
import cf.Lazy;
import cf.Unit;
import rf.Function1;
import sf.Intrinsics;

public final class DispatchLambda implements Function1 {
    public final int id;
    public final Object dispatch;

    public DispatchLambda(int type, Object obj) {
        this.id = type;
        this.dispatch = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        // An id paired with a dispatch of the wrong type fails with ClassCastException, which the
        // catch below rethrows unchanged.
        try {
            switch (id) {
                case 0:
                    Intrinsics.f((DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new DisposableAction(0, (MutableState) dispatch);
                case 1:
                    Intrinsics.f((NavOptionsBuilder) arg, "$this$navigate");
                    ((NavController) dispatch).s();
                    return Unit.INSTANCE;
                case 2:
                    Boolean visible = (Boolean) arg;
                    ((WebViewFragment) dispatch).visibleState.setValue(visible);
                    return Unit.INSTANCE;
                case 3:
                    // Unboxing a null Integer here throws NullPointerException.
                    int position = (Integer) arg;
                    MallStore.Action.LogGAEventAction logGAEventAction = new MallStore.Action.LogGAEventAction(new MallStore.ListItemPosition.RealTimeBannerPosition(position));
                    ((MallStore) dispatch).dispatch(logGAEventAction);
                    return Unit.INSTANCE;
                case 4:
                    LoggingConfig clientConfig = (LoggingConfig) arg;
                    Intrinsics.f(clientConfig, "$this$install");
                    // The Lazy is passed to HttpLogger as it is, so nothing here reads its value.
                    clientConfig.c = new HttpClientModule.HttpLogger((Lazy) dispatch);
                    clientConfig.e = LogLevel.ALL;
                    return Unit.INSTANCE;

                // Every id outside 0 to 4, including negative ones, takes this branch.
                default:
                    ((se.b_2) dispatch).close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Throwables, checked ones included, leave unwrapped through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
