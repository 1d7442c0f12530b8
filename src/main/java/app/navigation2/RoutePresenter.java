/*
 * Function4 used as one of two navigation screen bodies. It checks its four arguments through
 * ComposeNavHelper.verifyArgs, then draws MyQueueRecordScreen for classId 0 or AppScreen.content
 * for any other id, passing the held route, the third argument and 0.
 */
package app.navigation2;

import app.baddebt.AppScreen;
import app.overscroll.ComposeNavHelper;
import app.ui.home.MyQueueRecordScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class RoutePresenter implements Function4 {
    public final int classId;
    /**
     * Set from the constructor's navController and given to whichever screen runs.
     */
    public final N2.y_2 route;

    public RoutePresenter(N2.y_2 navController, int i) {
        classId = i;
        route = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (classId) {
            case 0:
                {
                    T.w_2 scope = (T.w_2) obj;
                    androidx.navigation.d_2 entry = (androidx.navigation.d_2) obj2;
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
                    // The fourth argument must be a Number, or this cast throws before any screen
                    // is drawn.
                    ComposeNavHelper.verifyArgs((Number) obj4, scope, "$this$presentComposable", entry, "it");
                    MyQueueRecordScreenKt.MyQueueRecordScreen(route, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    T.w_2 scope = (T.w_2) obj;
                    androidx.navigation.d_2 entry = (androidx.navigation.d_2) obj2;
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
                    ComposeNavHelper.verifyArgs((Number) obj4, scope, "$this$presentComposable", entry, "it");
                    AppScreen.content(route, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
