/*
 * Handles the stay choice in the leave alert. It logs RegistrationFormLeaveAlertStayClicked with
 * the negated boolean from one holder, then sets the other holder to false.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import app.analytics4.AnalyticsTracker;
import app.analytics4.RegistrationEvent;

public final class ToggleVisibilityAction implements rf.a_2 {
    public final AnalyticsTracker dialogController;
    public final MutableState dialogVisibilityState;
    public final MutableState viewComponent;

    /**
     * The second argument goes to dialogVisibilityState and the third to viewComponent. The
     * parameter names are therefore swapped relative to the fields they fill.
     */
    public ToggleVisibilityAction(AnalyticsTracker analyticsTracker, MutableState mutableStateOfViewComponent, MutableState dialogVisibilityState) {
        this.dialogController = analyticsTracker;
        this.dialogVisibilityState = mutableStateOfViewComponent;
        this.viewComponent = dialogVisibilityState;
    }

    @Override
    public final Object b() {
        // The event gets the negation of dialogVisibilityState, so a stored true logs false.
        RegistrationEvent.RegistrationFormLeaveAlertStayClicked stayEvent = new RegistrationEvent.RegistrationFormLeaveAlertStayClicked(!((Boolean) this.dialogVisibilityState.getValue()).booleanValue());
        this.dialogController.logEvent(stayEvent);
        // Only viewComponent is written. dialogVisibilityState is read but never changed here.
        this.viewComponent.setValue(Boolean.FALSE);
        return cf.E_2.a;
    }
}
