/*
 * A no-argument callback whose b() dispatches on branch. Branch 0 passes a RealTimeEvent to a
 * one-argument callback, and branch 1 sends a SelectFeedbackTarget action to a feedback view
 * model. Any other value logs a WelmeVoInfoScreenOpen event built from in-app browser arguments.
 * Because target and argument are untyped, their real types are checked only by the casts inside
 * b(), so a mismatch throws ClassCastException when the callback runs, not when it is built.
 */
package app.content;

import app.analytics4.AnalyticsTracker;
import app.analytics4.WelmeVoEvent;
import app.config3.FeedbackType;
import app.fenlatro.FeedbackComplaintsViewModel;
import app.fenlatro.SupportViewModel;
import app.navigation2.WelmeVoInAppBrowserNavArgs;
import realtimeevent.RealTimeEvent;

/**
 * Click callback shared by several screens; {@code branch} selects which action runs.
 */
public final class ItemClickAction implements rf.a_2 {
    /**
     * branch fixes which casts b() applies to target and argument. MerchantPagerPage builds this
     * class with 0, an event callback and the event.
     */
    public final int branch;
    public final Object target;
    public final Object argument;

    public ItemClickAction(Object target, int branch, Object argument) {
        this.branch = branch;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        switch (branch) {
            case 0:
                {
                    ((rf.l_2) target).m((RealTimeEvent) this.argument);
                    return cf.E_2.a;
                }
            case 1:
                {
                    SupportViewModel.SupportAction.SelectFeedbackTarget selectFeedbackTarget =
                            new SupportViewModel.SupportAction.SelectFeedbackTarget((FeedbackType) this.argument);
                    ((FeedbackComplaintsViewModel) (SupportViewModel) target).createInput(selectFeedbackTarget);
                    return cf.E_2.a;
                }
            // Every branch value other than 0 and 1 lands here and needs an AnalyticsTracker
            // target with WelmeVoInAppBrowserNavArgs.
            default:
                {
                    WelmeVoInAppBrowserNavArgs args;
                    // The event takes entrance.getValue() rather than entrance itself, with
                    // isEnoughPoint and welmeVoInvalidMessage copied as they are.
                    WelmeVoEvent.WelmeVoInfoScreenOpen event = new WelmeVoEvent.WelmeVoInfoScreenOpen(
                            (args = (WelmeVoInAppBrowserNavArgs) this.argument).entrance.getValue(),
                            args.isEnoughPoint, args.welmeVoInvalidMessage);
                    ((AnalyticsTracker) target).logEvent(event);
                    return cf.E_2.a;
                }
        }
    }
}
