/*
 * Defines the contract of the reward detail view model: subclasses expose state and one-off values
 * through the abstract getters, accept RewardDetailAction inputs, emit RewardDetailUpdate values
 * through getRewardList and report RewardDetailFailure load states. Actions and updates without
 * data are singletons that do not override equals, so they compare by identity and callers must
 * use INSTANCE. Types that carry data compare field by field with Intrinsics.areEqual or ==, and
 * hash from those same fields. Two actions with the same payload are therefore interchangeable as
 * map or set keys.
 */
package app.reward3;

import Gf.Flow;
import Gf.g0_2;
import Gf.j0_2;
import Gf.t0_2;
import app.result.QueueJoinResult;
import app.result.RedeemStock;
import app.result.RedemptionOption;
import app.result.RewardInQueueEntity;
import app.result.RewardRedeemDetailModel;
import app.viewmodel3.BaseKmmViewModel;
import sf.Intrinsics;
import u8.BlockLoadState;
import u8.BridgeInput;
import u8.BridgeRequest;

import java.util.List;

public abstract class RewardDetailState extends BaseKmmViewModel {

    /**
     * Only getRewardList has a typed element, RewardDetailUpdate; the other getters return raw
     * t0_2, g0_2 or j0_2 values whose contents are set by the implementation.
     */
    public abstract t0_2 getBookmarkEvent();

    public abstract g0_2 getBookmarkLogoutEvent();

    public abstract t0_2 getBookmarkStatus();

    public abstract t0_2 getErrorState();

    public abstract g0_2 getLoadingEvent();

    /**
     * Navigation is exposed as j0_2, while most other one-off getters use g0_2 and the bookmark,
     * error and redeem states use t0_2; implementations must keep these return types.
     */
    public abstract j0_2 getNavigationEvent();

    public abstract g0_2 getPaymentEvent();

    public abstract Flow<RewardDetailUpdate> getRewardList();

    public abstract g0_2 getRedeemLimitEvent();

    public abstract g0_2 getRedeemOutOfStockEvent();

    public abstract g0_2 getRedeemUpToLimitEvent();

    public abstract t0_2 getRedeemStatus();

    public abstract t0_2 getRedeemSuccessState();

    /**
     * Inputs the screen sends in; clicks without data are singletons, and clicks with data are
     * value types.
     */
    public interface RewardDetailAction extends BridgeInput {

        /**
         * Has no equals override, so only INSTANCE matches itself; a separately constructed
         * ClickBack would not equal it.
         */
        final class ClickBack implements RewardDetailAction {

            public static final ClickBack INSTANCE = new ClickBack();
        }

        final class ClickBookmarkReward implements RewardDetailAction {

            public final boolean isBookmark;

            public ClickBookmarkReward(boolean z) {
                this.isBookmark = z;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickBookmarkReward)) {
                    return false;
                }
                ClickBookmarkReward other = (ClickBookmarkReward) obj;
                // Two clicks are equal when they carry the same boolean, whatever the instance.
                return this.isBookmark == other.isBookmark;
            }

            @Override
            public final int hashCode() {
                // Matches Boolean.hashCode: true hashes to 1231 and false to 1237, consistent with
                // equals on isBookmark.
                return this.isBookmark ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return "ClickBookmarkReward(isBookmark=" + this.isBookmark + ")";
            }
        }

        final class ClickBrandDetail implements RewardDetailAction {

            public final int brandId;

            public ClickBrandDetail(int i) {
                this.brandId = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickBrandDetail)) {
                    return false;
                }
                ClickBrandDetail other = (ClickBrandDetail) obj;
                // Compares the int directly; no null case exists since brandId is primitive.
                return this.brandId == other.brandId;
            }

            @Override
            public final int hashCode() {
                // The brand id is its own hash, so ClickBrandDetail(42) hashes to 42, and equal
                // ids give equal hashes.
                return this.brandId;
            }

            @Override
            public final String toString() {
                return "ClickBrandDetail(brandId=" + this.brandId + ")";
            }
        }

        /**
         * ClickHistory, ClickRedeem and ClickRedeemConfirm carry no data, like ClickBack, and
         * likewise compare by identity.
         */
        final class ClickHistory implements RewardDetailAction {

            public static final ClickHistory INSTANCE = new ClickHistory();
        }

        final class ClickRedeem implements RewardDetailAction {

            public static final ClickRedeem INSTANCE = new ClickRedeem();
        }

        final class ClickRedeemConfirm implements RewardDetailAction {

            public static final ClickRedeemConfirm INSTANCE = new ClickRedeemConfirm();
        }

        final class ClickRedeemLocation implements RewardDetailAction {

            /**
             * Compared with Intrinsics.areEqual in equals and hashed by its own hashCode, so two
             * clicks on equal RedeemStock values are equal.
             */
            public final RedeemStock redeemStock;

            public ClickRedeemLocation(RedeemStock redeemStock) {
                Intrinsics.f(redeemStock, "redeemStock");
                this.redeemStock = redeemStock;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickRedeemLocation)) {
                    return false;
                }
                ClickRedeemLocation other = (ClickRedeemLocation) obj;
                if (!Intrinsics.areEqual(this.redeemStock, other.redeemStock)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.redeemStock.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickRedeemLocation(redeemStock=" + this.redeemStock + ")";
            }
        }

        final class ClickRedeemOption implements RewardDetailAction {

            /**
             * Two ClickRedeemOption actions are equal exactly when Intrinsics.areEqual says their
             * options are, and they hash by the option.
             */
            public final RedemptionOption redemptionOption;

            public ClickRedeemOption(RedemptionOption redemptionOption) {
                Intrinsics.f(redemptionOption, "redemptionOption");
                this.redemptionOption = redemptionOption;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickRedeemOption)) {
                    return false;
                }
                ClickRedeemOption other = (ClickRedeemOption) obj;
                if (!Intrinsics.areEqual(this.redemptionOption, other.redemptionOption)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.redemptionOption.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickRedeemOption(redemptionOption=" + this.redemptionOption + ")";
            }
        }

        final class ClickRefresh implements RewardDetailAction {

            public static final ClickRefresh INSTANCE = new ClickRefresh();
        }

        /**
         * Asks for a reward by id; rewardId is the only field and decides equality and hashing.
         */
        final class Fetch implements RewardDetailAction {

            /**
             * Not checked in the constructor, yet hashCode calls rewardId.hashCode(), so a Fetch
             * meant for hashing needs a non-null id.
             */
            public final String rewardId;

            public Fetch(String str) {
                this.rewardId = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fetch)) {
                    return false;
                }
                Fetch other = (Fetch) obj;
                // Compared with Intrinsics.areEqual, so Fetch("a") equals another Fetch("a") built
                // separately.
                if (!Intrinsics.areEqual(this.rewardId, other.rewardId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                return "Fetch(rewardId=" + this.rewardId + ")";
            }
        }

        /**
         * ShowEmpty, ShowError and ShowLoading are singletons compared by identity, like the other
         * actions without data.
         */
        final class ShowEmpty implements RewardDetailAction {

            public static final ShowEmpty INSTANCE = new ShowEmpty();
        }

        final class ShowError implements RewardDetailAction {

            public static final ShowError INSTANCE = new ShowError();
        }

        final class ShowLoading implements RewardDetailAction {

            public static final ShowLoading INSTANCE = new ShowLoading();
        }
    }

    /**
     * Values of this type are what getRewardList's Flow carries; BeInQueue, BrandDetailUpdate and
     * RewardPayment carry data, and the other two are singletons.
     */
    public interface RewardDetailUpdate extends BridgeRequest {

        final class BeInQueue implements RewardDetailUpdate {

            public final List<RewardInQueueEntity> inQueueRewardList;
            /**
             * Always QueueJoinResult.JoinedIn: the working constructor sets it itself, so callers
             * cannot pick another status.
             */
            public final QueueJoinResult status;

            public BeInQueue(List list) {
                QueueJoinResult.JoinedIn joinedIn = QueueJoinResult.JoinedIn.INSTANCE;
                Intrinsics.f(list, "inQueueRewardList");
                Intrinsics.f(joinedIn, "status");
                this.inQueueRewardList = list;
                this.status = joinedIn;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The class check comes first, so any non-BeInQueue object, including null,
                // returns false before fields are read.
                if (!(obj instanceof BeInQueue)) {
                    return false;
                }
                BeInQueue other = (BeInQueue) obj;
                // Both fields must match; as status is always JoinedIn, two BeInQueue updates are
                // equal when their lists are equal.
                if (!Intrinsics.areEqual(this.inQueueRewardList, other.inQueueRewardList)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, other.status)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int hashCode = this.inQueueRewardList.hashCode();
                // Combines as 31 * list hash + status hash: a list hash of 10 and a status hash of
                // 3 give 313.
                return this.status.hashCode() + (hashCode * 31);
            }

            @Override
            public final String toString() {
                return "BeInQueue(inQueueRewardList=" + this.inQueueRewardList + ", status=" + this.status + ")";
            }

            // Not usable: always throws.
            public BeInQueue() {
                throw null;
            }
        }

        /**
         * Same int-only equality and hashing as ClickBrandDetail, so BrandDetailUpdate(7) hashes
         * to 7.
         */
        final class BrandDetailUpdate implements RewardDetailUpdate {

            public final int brandId;

            public BrandDetailUpdate(int i) {
                this.brandId = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BrandDetailUpdate)) {
                    return false;
                }
                BrandDetailUpdate other = (BrandDetailUpdate) obj;
                return this.brandId == other.brandId;
            }

            @Override
            public final int hashCode() {
                return this.brandId;
            }

            @Override
            public final String toString() {
                // Prints the label BrandDetail, not the class name, so BrandDetailUpdate(7) shows
                // as BrandDetail(brandId=7) in logs.
                return "BrandDetail(brandId=" + this.brandId + ")";
            }
        }

        /**
         * NoRewardsUpdate and RewardRedeemedUpdate carry no data and compare by identity, so send
         * their INSTANCE.
         */
        final class NoRewardsUpdate implements RewardDetailUpdate {

            public static final NoRewardsUpdate INSTANCE = new NoRewardsUpdate();
        }

        final class RewardPayment implements RewardDetailUpdate {

            /**
             * Equality and hashing of a RewardPayment go through this model alone.
             */
            public final RewardRedeemDetailModel rewardRedeemDetailModel;

            public RewardPayment(RewardRedeemDetailModel rewardRedeemDetailModel) {
                Intrinsics.f(rewardRedeemDetailModel, "rewardRedeemDetailModel");
                this.rewardRedeemDetailModel = rewardRedeemDetailModel;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardPayment)) {
                    return false;
                }
                RewardPayment other = (RewardPayment) obj;
                if (!Intrinsics.areEqual(this.rewardRedeemDetailModel, other.rewardRedeemDetailModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.rewardRedeemDetailModel.hashCode();
            }

            @Override
            public final String toString() {
                return "RewardPayment(rewardRedeemDetailModel=" + this.rewardRedeemDetailModel + ")";
            }
        }

        final class RewardRedeemedUpdate implements RewardDetailUpdate {

            public static final RewardRedeemedUpdate INSTANCE = new RewardRedeemedUpdate();
        }
    }

    /**
     * Failure states for the reward screen; each subclass holds one message string and compares
     * and hashes by it alone.
     */
    public static abstract class RewardDetailFailure implements BlockLoadState {

        public static final class BookmarkLogoutError extends RewardDetailFailure {

            public final String message;

            public BookmarkLogoutError(String str) {
                // super() runs first; RewardDetailFailure has no fields of its own, so all state
                // is in message.
                super();
                Intrinsics.f(str, "message");
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BookmarkLogoutError)) {
                    return false;
                }
                BookmarkLogoutError other = (BookmarkLogoutError) obj;
                // Messages are compared with Intrinsics.areEqual, so two failures of the same
                // class with equal text are equal. A BookmarkLogoutError and a
                // RedeemOutOfStockError with the same text are not, because of the class check
                // above.
                if (!Intrinsics.areEqual(this.message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hash of the message text, so equal messages give equal hashes across instances
                // of the same class.
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return "BookmarkLogoutError(message=" + this.message + ")";
            }
        }

        /**
         * Same message-only equality and hashing as BookmarkLogoutError; only the class sets it
         * apart from the other failures.
         */
        public static final class RedeemOutOfStockError extends RewardDetailFailure {

            public final String message;

            public RedeemOutOfStockError(String str) {
                super();
                Intrinsics.f(str, "message");
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RedeemOutOfStockError)) {
                    return false;
                }
                RedeemOutOfStockError other = (RedeemOutOfStockError) obj;
                if (!Intrinsics.areEqual(this.message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return "RedeemOutOfStockError(message=" + this.message + ")";
            }
        }

        /**
         * Third message-only failure; callers tell the three apart only by class, with instanceof
         * or the toString prefix.
         */
        public static final class RedeemUpToLimitError extends RewardDetailFailure {

            public final String message;

            public RedeemUpToLimitError(String str) {
                super();
                Intrinsics.f(str, "message");
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RedeemUpToLimitError)) {
                    return false;
                }
                RedeemUpToLimitError other = (RedeemUpToLimitError) obj;
                if (!Intrinsics.areEqual(this.message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return "RedeemUpToLimitError(message=" + this.message + ")";
            }
        }
    }
}
