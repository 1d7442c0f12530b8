/*
 * Abstract view-model base for a dialog where the user picks redeemable hours, and also a
 * LogEventListener. RedeemHoursEvent values are bridge inputs: dismiss, clear the selection, or
 * select an hour entry by id and list position. RedeemHoursNavigation values are bridge requests
 * to go back or close. Subclasses provide the text flows, the selected position, the dialog state
 * and events, and the navigation stream through the abstract getters.
 */
package parking.redeempoint;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;

import app.viewmodel3.BaseKmmViewModel;

import app.ui.layout.LogEventListener;

import sf.l_2;

public abstract class RedeemHoursState extends BaseKmmViewModel implements LogEventListener {

    public interface RedeemHoursEvent extends BridgeInput {

        final class Dismiss implements RedeemHoursEvent {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        final class ClearSelection implements RedeemHoursEvent {
            public static final ClearSelection INSTANCE = new ClearSelection();
        }

        /**
         * Carries both the entry id and its position, and equality requires both to match.
         */
        final class SelectRedeemHours implements RedeemHoursEvent {
            public final String redeemHourId;
            public final int selectedOptionPosition;

            public SelectRedeemHours(String redeemHourId, int selectedOptionPosition) {
                l_2.f(redeemHourId, "redeemHourId");
                this.redeemHourId = redeemHourId;
                this.selectedOptionPosition = selectedOptionPosition;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof SelectRedeemHours)) return false;
                SelectRedeemHours selectRedeemHours = (SelectRedeemHours) obj;
                return l_2.a(redeemHourId, selectRedeemHours.redeemHourId)
                        && selectedOptionPosition == selectRedeemHours.selectedOptionPosition;
            }

            @Override
            public final int hashCode() {
                // For example, an id hashing to 4 at position 2 gives 126.
                return (redeemHourId.hashCode() * 31) + selectedOptionPosition;
            }

            @Override
            public final String toString() {
                return "SelectRedeemHours(redeemHourId=" + redeemHourId + ", selectedOptionPosition=" + selectedOptionPosition + ")";
            }
        }
    }

    public interface RedeemHoursNavigation extends BridgeRequest {

        /**
         * Back and Close are identity singletons with no equals override.
         */
        final class Back implements RedeemHoursNavigation {
            public static final Back INSTANCE = new Back();
        }

        final class Close implements RedeemHoursNavigation {
            public static final Close INSTANCE = new Close();
        }
    }

    public abstract g0_2 getDialogEvents();

    public abstract j0_2 getSubtitleText();

    public abstract t0_2 getTitleText();

    /**
     * Integer flow of the chosen option position.
     */
    public abstract s0_2<Integer> getSelectedPosition();

    public abstract t0_2 getRedeemButtonText();

    public abstract t0_2 getHintText();

    public abstract g0_2 getDialogState();

    public abstract t0_2 getFooterText();

    public abstract t0_2 getErrorText();

    public abstract t0_2 getMessageText();

    /**
     * Its element type is RedeemHoursNavigation, the Back and Close requests declared above.
     */
    public abstract d_2<RedeemHoursNavigation> getHoursOptions();
}
