/*
 * Declares the contract of a tutorial view model: the actions it accepts, the phases it moves
 * through, the effects it requests and the events it emits, plus five abstract flows a subclass
 * must supply. Actions extend BridgeInput, effects BridgeRequest and events BridgeEvent. Only
 * InitAction carries data; every other case is a field-less class used through a static INSTANCE.
 */
package app.tutorial2;

import flows.ConfigFlow;
import flows.EffectFlow;
import flows.EventFlow;
import flows.PhaseFlow;
import flows.ProgressFlow;

import strings.StringUtils;

import app.viewmodel3.BaseKmmViewModel;

import intrinsics.Intrinsics;

import bridge.BridgeEvent;
import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class TutorialState extends BaseKmmViewModel {

    // ============================================================================
    // Actions
    // ============================================================================

    public interface TutorialAction extends BridgeInput {
        /**
         * Carries the tutorial payload as a string; two instances are equal when their strings are
         * equal, and hashCode comes from the same string so equal instances hash alike.
         */
        final class InitAction implements TutorialAction {
            public final String tutorialGsonStr;

            public InitAction(String tutorialGsonStr) {
                // The payload is checked for null here before it is stored, and hashCode calls
                // tutorialGsonStr.hashCode() directly.
                Intrinsics.checkNotNullParameter(tutorialGsonStr, "tutorialGsonStr");
                this.tutorialGsonStr = tutorialGsonStr;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TutorialAction.InitAction)) {
                    return false;
                }
                TutorialAction.InitAction other = (TutorialAction.InitAction) o;
                if (!Intrinsics.areEqual(tutorialGsonStr, other.tutorialGsonStr)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return tutorialGsonStr.hashCode();
            }

            @Override
            public final String toString() {
                // The text begins with Init, not InitAction, followed by the payload and a closing
                // parenthesis.
                return StringUtils.appendAndBuild(new StringBuilder("Init(tutorialGsonStr="), tutorialGsonStr, ")");
            }
        }

        /**
         * Field-less action reached through INSTANCE; with no equals override, comparisons fall
         * back to identity, which holds while only INSTANCE is used.
         */
        final class Start implements TutorialAction {
            public static final TutorialAction.Start INSTANCE = new TutorialAction.Start();
        }
    }

    // ============================================================================
    // Phase
    // ============================================================================

    public interface TutorialPhase {
        /**
         * Loading and Finished are the two phases, each a singleton compared by identity.
         */
        final class Loading implements TutorialPhase {
            public static final TutorialPhase.Loading INSTANCE = new TutorialPhase.Loading();
        }

        final class Finished implements TutorialPhase {
            public static final TutorialPhase.Finished INSTANCE = new TutorialPhase.Finished();
        }
    }

    // ============================================================================
    // Effects
    // ============================================================================

    public interface TutorialEffect extends BridgeRequest {
        /**
         * Four effect cases, each a field-less singleton, so an effect names only its kind.
         */
        final class Close implements TutorialEffect {
            public static final TutorialEffect.Close INSTANCE = new TutorialEffect.Close();
        }

        final class Navigate implements TutorialEffect {
            public static final TutorialEffect.Navigate INSTANCE = new TutorialEffect.Navigate();
        }

        final class ShowHint implements TutorialEffect {
            public static final TutorialEffect.ShowHint INSTANCE = new TutorialEffect.ShowHint();
        }

        final class Confirm implements TutorialEffect {
            public static final TutorialEffect.Confirm INSTANCE = new TutorialEffect.Confirm();
        }
    }

    // ============================================================================
    // Events
    // ============================================================================

    public interface TutorialEvent extends BridgeEvent {
        /**
         * Dismissed is the only event case.
         */
        final class Dismissed implements TutorialEvent {
            public static final TutorialEvent.Dismissed INSTANCE = new TutorialEvent.Dismissed();
        }
    }

    // ============================================================================
    // Public API
    // ============================================================================

    public abstract ProgressFlow getProgress();
    /**
     * Together with getProgress, these flows expose progress, events, phase, config and effects;
     * the element types tie events, phase and effects to the nested interfaces above.
     */
    public abstract EventFlow<TutorialEvent> getEvents();
    public abstract PhaseFlow<TutorialPhase> getPhase();
    public abstract ConfigFlow getConfig();
    public abstract EffectFlow<TutorialEffect> getEffects();
}
