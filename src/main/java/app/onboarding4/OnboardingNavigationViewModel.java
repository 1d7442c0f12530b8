/*
 * Base for onboarding navigation view models: subclasses expose their state through getState, and
 * the Next and Back actions arrive as BridgeInput values.
 */
package app.onboarding4;

import Gf.g0_2;

import app.bridge.BridgeInput;
import app.viewmodel3.BaseKmmViewModel;

public abstract class OnboardingNavigationViewModel extends BaseKmmViewModel {

    public interface OnboardingNavigationAction extends BridgeInput {

        final class NextAction implements OnboardingNavigationAction {
            /**
             * Has no fields, so this one shared instance serves every Next dispatch; the same
             * holds for BackAction below.
             */
            public static final OnboardingNavigationAction.NextAction INSTANCE = new OnboardingNavigationAction.NextAction();

        }

        final class BackAction implements OnboardingNavigationAction {
            public static final OnboardingNavigationAction.BackAction INSTANCE = new OnboardingNavigationAction.BackAction();

        }
    }

    public abstract g0_2 getState();
}
