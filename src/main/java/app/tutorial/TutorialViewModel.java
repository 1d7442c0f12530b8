/*
 * Defines the tutorial screen's view model contract: a StateFlow of TutorialUiState for the UI,
 * and four event types implementing BridgeInput. ClickTutorial and ScreenOpen carry no data and
 * are shared as INSTANCE singletons, ClickViewMore holds no field, and Close carries the
 * doNotShowNext flag. Equality is by class for the data-less events and by the flag for Close, so
 * any two events of the same data-less type compare equal.
 */
package app.tutorial;

import app.bridge.BridgeInput;
import app.model.TutorialUiState;
import app.util.StringBuilderHelper;
import app.viewmodel3.BaseKmmViewModel;

import flow.StateFlow;

public abstract class TutorialViewModel extends BaseKmmViewModel {
    /**
     * Subclasses supply the flow; the UI reads the current tutorial state from it.
     */
    public abstract StateFlow<TutorialUiState> getUiState();

    public interface TutorialEvent extends BridgeInput {
        final class ClickTutorial implements TutorialViewModel.TutorialEvent {
            /**
             * The implicit public constructor lets other instances exist, but equals treats every
             * one of them as equal to INSTANCE.
             */
            public static final TutorialViewModel.TutorialEvent.ClickTutorial INSTANCE =
                    new TutorialViewModel.TutorialEvent.ClickTutorial();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TutorialViewModel.TutorialEvent.ClickTutorial)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed constant keeps the hash consistent with equals, since all instances are
                // equal.
                return -1468907109;
            }

            @Override
            public final String toString() {
                return "ClickTutorial";
            }
        }

        // doNotShowNext is always true for this event, so it is not stored.
        final class ClickViewMore implements TutorialViewModel.TutorialEvent {
            public ClickViewMore() {}

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TutorialViewModel.TutorialEvent.ClickViewMore)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // 1231 is Boolean.hashCode(true), the same value Close(true) returns; equals still
                // separates the two by class.
                return 1231;
            }

            @Override
            public final String toString() {
                return "ClickViewMore(doNotShowNext=true)";
            }

            /**
             * Both constructors build equal objects, since no state is kept.
             */
            public ClickViewMore(int defaults) {}
        }

        final class Close implements TutorialViewModel.TutorialEvent {
            public final boolean doNotShowNext;

            public Close(boolean doNotShowNext) {
                this.doNotShowNext = doNotShowNext;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TutorialViewModel.TutorialEvent.Close)) {
                    return false;
                }
                TutorialViewModel.TutorialEvent.Close other = (TutorialViewModel.TutorialEvent.Close) o;
                // Two Close events are equal only when their flags match; Close(true) and
                // Close(false) differ.
                return doNotShowNext == other.doNotShowNext;
            }

            @Override
            public final int hashCode() {
                // Mirrors Boolean.hashCode: 1231 for true, 1237 for false.
                return doNotShowNext ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return StringBuilderHelper.appendAndBuild(new StringBuilder("Close(doNotShowNext="), doNotShowNext, ")");
            }
        }

        final class ScreenOpen implements TutorialViewModel.TutorialEvent {
            public static final TutorialViewModel.TutorialEvent.ScreenOpen INSTANCE =
                    new TutorialViewModel.TutorialEvent.ScreenOpen();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TutorialViewModel.TutorialEvent.ScreenOpen)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 575905889;
            }

            @Override
            public final String toString() {
                return "ScreenOpen";
            }
        }
    }
}
