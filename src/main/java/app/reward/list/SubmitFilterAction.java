/*
 * Two click handlers share this class and are picked by classId. Case 0 builds a
 * SelectedRewardFilterSelection from the current min, max and flag states. It stores the selection
 * in the previous back stack entry's SavedStateHandle under REWARD_FILTER_SELECTION, then pops
 * back so the earlier screen can read it. The default case logs a close event built from the
 * browser nav args. It then launches a coroutine for the home marker, navigates to the encoded
 * back route, or pops back when no route is set. The meaning of the four Object fields depends on
 * the case.
 */
package app.reward.list;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import app.analytics4.AnalyticsTracker;
import app.analytics4.WelmeVoEvent;
import app.callbacks.ValueHandler;
import app.navigation2.WelmeVoHomeNavAction;
import app.navigation2.WelmeVoInAppBrowserNavArgs;
import com.dalnenia.shkmalls.model.EncodedString;
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitFilterAction implements Function0 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SubmitFilterAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                NavController navController = (NavController) this.first;
                NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
                // With no previous entry the selection is dropped, but popBackStack still runs, so
                // the sheet closes either way.
                SavedStateHandle savedStateHandle = previousBackStackEntry != null ? previousBackStackEntry.getSavedStateHandle() : null;
                if (savedStateHandle != null) {
                    MutableIntState mutableIntState = (MutableIntState) this.second;
                    MutableIntState mutableIntState2 = (MutableIntState) this.third;
                    savedStateHandle.set("REWARD_FILTER_SELECTION", new SelectedRewardFilterSelection(mutableIntState.getIntValue(), mutableIntState2.getIntValue(), (Boolean) ((MutableState) this.fourth).getValue()));
                }
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.first;
                WelmeVoInAppBrowserNavArgs welmeVoInAppBrowserNavArgs = (WelmeVoInAppBrowserNavArgs) this.second;
                analyticsTracker.logEvent(new WelmeVoEvent.WelmeVoInfoClickClose(welmeVoInAppBrowserNavArgs.entrance.getValue(), welmeVoInAppBrowserNavArgs.isEnoughPoint, welmeVoInAppBrowserNavArgs.welmeVoInvalidMessage));
                // In this branch fourth holds the NavHostController and third the coroutine scope,
                // a different layout from case 0.
                NavController navController2 = (NavHostController) this.fourth;
                EncodedString encodedString = welmeVoInAppBrowserNavArgs.backRoute;
                if (encodedString != null) {
                    // IN_APP_BROWSER_BACK_TO_HOME is handled as a marker rather than a route: it
                    // launches WelmeVoHomeNavAction on the scope instead of calling navigate.
                    if (Intrinsics.areEqual(encodedString.getValue(), "IN_APP_BROWSER_BACK_TO_HOME")) {
                        BuildersKt.launch((CoroutineScope) this.third, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelmeVoHomeNavAction(2, null));
                    } else {
                        // Any other back route is passed to navigate with ValueHandler(4,
                        // navController2) as its options block.
                        navController2.navigate(encodedString.getValue(), new ValueHandler(4, navController2));
                    }
                } else {
                    navController2.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
