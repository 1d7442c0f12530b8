/*
 * Contract for a reward event detail view model: abstract accessors for observable values, plus
 * the three message families it uses. RewardEventState variants are BridgeRequest values,
 * RewardEventIntent variants are BridgeInput values for user actions, and RewardEventEffect is a
 * BlockLoadState base for one-shot failures. Variants without arguments are singletons with no
 * equals override, so they compare by identity. Variants with data define value equality, a
 * matching hashCode and a readable toString.
 */
package app.reward.detail;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import text.StringUtils;

import app.result.QueueJoinResult;
import app.result.RewardInQueueEntity;
import app.result.RewardRedeemDetailModel;
import app.viewmodel3.BaseKmmViewModel;

import reward.event.RewardEventDateItem;

import format.EventTypeNames;

import internal.Intrinsics;

import mvi.BlockLoadState;
import mvi.BridgeInput;
import mvi.BridgeRequest;

import java.util.List;

/**
 * Subclasses supply every accessor; this class declares no fields of its own.
 */
public abstract class RewardEventDetailViewModel extends BaseKmmViewModel {
    public abstract t0_2 getRewardEventDetail();
    public abstract t0_2 getLoading();
    public abstract t0_2 getEventTimeSlots();
    public abstract t0_2 getMallList();
    public abstract g0_2 getTimeSlotSelection();
    public abstract g0_2 getAddEnable();
    public abstract t0_2 getQuantity();
    public abstract g0_2 getSubmitEnable();
    /**
     * The only accessor typed with RewardEventDateItem, the same element type
     * EnableTimeSlotSelectionAction accepts.
     */
    public abstract s0_2<RewardEventDateItem> getDateSelection();
    public abstract t0_2 getTimeSlotList();
    public abstract t0_2 getRedemptionOptions();
    public abstract t0_2 getSelectedOption();
    public abstract g0_2 getReduceEnable();
    public abstract t0_2 getErrorMessage();
    public abstract j0_2 getRedeemSession();
    /**
     * Its element type is RewardEventState, whose variants are declared below.
     */
    public abstract d_2<RewardEventState> getRewardEventState();

    /**
     * Each variant is either a stateless singleton or a holder of final fields.
     */
    public interface RewardEventState extends BridgeRequest {
        final class RewardEventIdle implements RewardEventState {
            /**
             * No equals override, so equality here is identity with this one instance.
             */
            public static final RewardEventIdle INSTANCE = new RewardEventIdle();
        }
        public final class BeInQueue implements RewardEventState {
            public final List<RewardInQueueEntity> rewardInQueueList;
            public final QueueJoinResult status;
            /**
             * Only the list is supplied. status is always set to JoinedIn, so every BeInQueue
             * carries that same status.
             */
            public BeInQueue(List rewardInQueueList) {
                QueueJoinResult.JoinedIn status = QueueJoinResult.JoinedIn.INSTANCE;
                // Throws at once on a null list, before either field is assigned.
                Intrinsics.checkNotNullParameter(rewardInQueueList, "rewardInQueueList");
                Intrinsics.checkNotNullParameter(status, "status");
                this.rewardInQueueList = rewardInQueueList;
                this.status = status;
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BeInQueue)) {
                    return false;
                }
                BeInQueue beInQueue = (BeInQueue) o;
                // Both fields must match. Because status is fixed at construction, equality in
                // practice depends on the list contents.
                return Intrinsics.areEqual(rewardInQueueList, beInQueue.rewardInQueueList) && Intrinsics.areEqual(status, beInQueue.status);
            }

            public final int hashCode() {
                // Combines the list hash times 31 with the status hash, using the same two fields
                // as equals, so equal objects hash alike.
                return status.hashCode() + (rewardInQueueList.hashCode() * 31);
            }

            public final String toString() {
                return "BeInQueue(rewardInQueueList=" + rewardInQueueList + ", status=" + status + ")";
            }

            // Unusable constructor; always throws.
            public BeInQueue() {
                throw null;
            }
        }

        public final class PribeZa implements RewardEventState {
            public final int mallId;

            /**
             * The id is not range-checked: any int, including zero or a negative one, is accepted.
             */
            public PribeZa(int i) {
                this.mallId = i;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PribeZa)) {
                    return false;
                }
                // Equality and the hash depend on mallId alone.
                return this.mallId == ((PribeZa) obj).mallId;
            }

            public final int hashCode() {
                return Integer.hashCode(this.mallId);
            }

            public final String toString() {
                // Built from the prefix, the id and a closing parenthesis through EventTypeNames.
                return EventTypeNames.appendIntAndFinish(new StringBuilder("PribeZa(mallId="), this.mallId, ")");
            }
        }

        final class RewardEventUnavailable implements RewardEventState {
            public static final RewardEventUnavailable INSTANCE = new RewardEventUnavailable();
        }

        public final class RewardPayment implements RewardEventState {
            public final RewardRedeemDetailModel redeemSessionData;

            public RewardPayment(RewardRedeemDetailModel rewardRedeemDetailModel) {
                // Rejects null with an exception that names redeemSessionData, so equals and
                // hashCode can dereference the field later.
                Intrinsics.checkNotNullParameter(rewardRedeemDetailModel, "redeemSessionData");
                this.redeemSessionData = rewardRedeemDetailModel;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardPayment)) {
                    return false;
                }
                return Intrinsics.areEqual(this.redeemSessionData, ((RewardPayment) obj).redeemSessionData);
            }

            public final int hashCode() {
                // Hash and equality defer to the wrapped model, so they are exactly as strict as
                // its own equals.
                return this.redeemSessionData.hashCode();
            }

            public final String toString() {
                return "RewardPayment(redeemSessionData=" + this.redeemSessionData + ")";
            }
        }
    }

    /**
     * User actions sent to the view model. The ten variants without arguments are singletons, and
     * four carry an id.
     */
    public interface RewardEventIntent extends BridgeInput {
        final class LoadTimeSlots implements RewardEventIntent {
            public static final LoadTimeSlots INSTANCE = new LoadTimeSlots();
        }
        final class RetryFetchRewardEvent implements RewardEventIntent {
            public static final RetryFetchRewardEvent INSTANCE = new RetryFetchRewardEvent();
        }
        final class ConfirmRewardEventSelection implements RewardEventIntent {
            public static final ConfirmRewardEventSelection INSTANCE = new ConfirmRewardEventSelection();
        }
        final class ClearRewardEventSelection implements RewardEventIntent {
            public static final ClearRewardEventSelection INSTANCE = new ClearRewardEventSelection();
        }
        final class SubmitRewardEvent implements RewardEventIntent {
            public static final SubmitRewardEvent INSTANCE = new SubmitRewardEvent();
        }
        final class CloseRewardEventDetail implements RewardEventIntent {
            public static final CloseRewardEventDetail INSTANCE = new CloseRewardEventDetail();
        }
        final class RequestRedeemSession implements RewardEventIntent {
            public static final RequestRedeemSession INSTANCE = new RequestRedeemSession();
        }
        final class DismissLoginError implements RewardEventIntent {
            public static final DismissLoginError INSTANCE = new DismissLoginError();
        }
        final class LoadRewardEventDetail implements RewardEventIntent {
            public static final LoadRewardEventDetail INSTANCE = new LoadRewardEventDetail();
        }
        final class ConfirmRewardPayment implements RewardEventIntent {
            public static final ConfirmRewardPayment INSTANCE = new ConfirmRewardPayment();
        }

        public final class FetchRewardEventInfo implements RewardEventIntent {
            public final String eventId;

            public FetchRewardEventInfo(String str) {
                this.eventId = str;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchRewardEventInfo)) {
                    return false;
                }
                // Compares eventId by value, so two intents for the same event are equal.
                return Intrinsics.areEqual(this.eventId, ((FetchRewardEventInfo) obj).eventId);
            }

            public final int hashCode() {
                return this.eventId.hashCode();
            }

            public final String toString() {
                return StringUtils.appendAndFinish(new StringBuilder("FetchRewardEventInfo(eventId="), this.eventId, ")");
            }
        }

        public final class SelectRewardEventDate implements RewardEventIntent {
            public final int eventDateId;

            /**
             * The int id is compared by value in equals and hashed with Integer.hashCode.
             */
            public SelectRewardEventDate(int i) {
                this.eventDateId = i;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectRewardEventDate)) {
                    return false;
                }
                return this.eventDateId == ((SelectRewardEventDate) obj).eventDateId;
            }

            public final int hashCode() {
                return Integer.hashCode(this.eventDateId);
            }

            public final String toString() {
                return EventTypeNames.appendIntAndFinish(new StringBuilder("SelectRewardEventDate(eventDateId="), this.eventDateId, ")");
            }
        }

        public final class SelectRewardEventRedemptionOption implements RewardEventIntent {
            public final int redemptionOptionId;
            /**
             * The id is stored as given, with no validation.
             */
            public SelectRewardEventRedemptionOption(int redemptionOptionId) {this.redemptionOptionId = redemptionOptionId;}
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SelectRewardEventRedemptionOption)) {
                    return false;
                }
                SelectRewardEventRedemptionOption that = (SelectRewardEventRedemptionOption) o;
                return redemptionOptionId == that.redemptionOptionId;
            }

            public final int hashCode() {
                return Integer.hashCode(redemptionOptionId);
            }

            public final String toString() {
                return EventTypeNames.appendIntAndFinish(new StringBuilder("SelectRewardEventRedemptionOption(redemptionOptionId="), this.redemptionOptionId, ")");
            }
        }

        public final class SelectRewardEventTimeSlot implements RewardEventIntent {
            public final String eventTimeSlotId;

            public SelectRewardEventTimeSlot(String eventTimeSlotId) {
                // Fails fast on null before the field is set, so equals, hashCode and toString can
                // rely on a value being present.
                Intrinsics.checkNotNullParameter(eventTimeSlotId, "eventTimeSlotId");
                this.eventTimeSlotId = eventTimeSlotId;
            }

            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SelectRewardEventTimeSlot)) {
                    return false;
                }
                SelectRewardEventTimeSlot that = (SelectRewardEventTimeSlot) o;
                // Compares string contents rather than references.
                return Intrinsics.areEqual(eventTimeSlotId, that.eventTimeSlotId);
            }
            public final int hashCode() {
                return eventTimeSlotId.hashCode();
            }
            public final String toString() {
                return StringUtils.appendAndFinish(new StringBuilder("SelectRewardEventTimeSlot(eventTimeSlotId="), eventTimeSlotId, ")");
            }
        }
    }

    /**
     * Base type for one-shot effects; the login failure below extends it.
     */
    public abstract static class RewardEventEffect implements BlockLoadState {

        public static final class RewardEventLoginException extends RewardEventEffect {
            public final String message;

            public RewardEventLoginException(String message) {
                // A null message is rejected up front, so hashCode and toString always have a
                // value to work with.
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RewardEventLoginException)) {
                    return false;
                }
                return Intrinsics.areEqual(message, ((RewardEventLoginException) o).message);
            }

            public final int hashCode() {
                return message.hashCode();
            }

            public final String toString() {
                // The message is placed verbatim between the prefix and the closing parenthesis.
                return StringUtils.appendAndFinish(new StringBuilder("RewardEventLoginException(message="), message, ")");
            }
        }
    }
}
