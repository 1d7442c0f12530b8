/*
 * Abstract base for a support screen's view model built on BaseKmmViewModel. It declares two
 * nested families: action types, which implement BridgeInput, and effect types, which implement
 * BridgeRequest and are the element type of the flow returned by effects(). Actions cover clearing
 * and choosing a feedback target. Effects cover navigating back and opening a link in an in-app
 * browser. Data-free variants are shared INSTANCE objects compared by identity, while the others
 * compare by their single field.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.config3.FeedbackType;
import app.viewmodel3.BaseKmmViewModel;

import kotlin.jvm.internal.Intrinsics;

import streams.EffectFlow;

import strings.StringFieldFormatter;

public abstract class SupportViewModel extends BaseKmmViewModel {
    /**
     * Each subclass supplies the flow through which SupportEffect values are emitted.
     */
    public abstract EffectFlow<SupportEffect> effects();

    public interface SupportAction extends BridgeInput {
        final class ClearAction implements SupportAction {
            public static final SupportAction.ClearAction INSTANCE = new SupportAction.ClearAction();
        }

        final class SelectFeedbackAndComplaintTarget implements SupportAction {
            /**
             * Not null-checked by the constructor, so a null target is accepted.
             */
            public final FeedbackType target;

            public SelectFeedbackAndComplaintTarget(FeedbackType target) {
                this.target = target;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SupportAction.SelectFeedbackAndComplaintTarget)) {
                    return false;
                }
                SupportAction.SelectFeedbackAndComplaintTarget that = (SupportAction.SelectFeedbackAndComplaintTarget) other;
                // Compares with ==, so two actions are equal only when they hold the same
                // FeedbackType object.
                return target == that.target;
            }

            @Override
            public final int hashCode() {
                // Calls target.hashCode() directly, so an action built with a null target throws
                // NullPointerException here, even though equals and toString tolerate it.
                return target.hashCode();
            }

            @Override
            public final String toString() {
                return "SelectFeedbackAndComplaintTarget(target=" + target + ")";
            }
        }
    }

    public interface SupportEffect extends BridgeRequest {
        final class NavigateBack implements SupportEffect {
            public static final SupportEffect.NavigateBack INSTANCE = new SupportEffect.NavigateBack();
        }

        final class InAppBrowser implements SupportEffect {
            public final String link;

            public InAppBrowser(String link) {
                // A null link throws at construction, which lets hashCode and equals rely on a
                // present string.
                Intrinsics.checkNotNullParameter(link, "link");
                this.link = link;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SupportEffect.InAppBrowser)) {
                    return false;
                }
                SupportEffect.InAppBrowser that = (SupportEffect.InAppBrowser) other;
                // Links are compared by string content, so two effects for the same URL text are
                // equal.
                if (!Intrinsics.areEqual(link, that.link)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return link.hashCode();
            }

            @Override
            public final String toString() {
                return StringFieldFormatter.finish(new StringBuilder("InAppBrowser(link="), link, ")");
            }
        }
    }
}
