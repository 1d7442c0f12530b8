/*
 * Declares a second reward screen contract: RewardDetailEvent inputs, four abstract getters, and
 * RewardDetailEffect values, which are what getBookmarkStatus's Flow carries. The other three
 * getters return raw e0_2, j0_2 and t0_2 values. Events and effects with data compare and hash by
 * their single field. BackPressedEvent, RefreshEvent, ScreenOpenedEvent and ShowRewardListEffect
 * do not override equals, so they compare by identity through INSTANCE.
 */
package app.reward3;

import Gf.Flow;
import Gf.e0_2;
import Gf.j0_2;
import Gf.t0_2;
import app.viewmodel3.BaseKmmViewModel;
import sf.Intrinsics;
import u8.BridgeInput;
import u8.BridgeRequest;

public abstract class RewardDetailViewModel extends BaseKmmViewModel {

    public abstract Flow<RewardDetailEffect> getBookmarkStatus();

    public abstract e0_2 getRewardList();

    public abstract j0_2 getRedeemEvents();

    public abstract t0_2 getRedeemStatus();

    /**
     * Inputs of this contract: three singletons and four value types with one field each.
     */
    public interface RewardDetailEvent extends BridgeInput {

        /**
         * Compares by identity; send INSTANCE rather than a new object.
         */
        final class BackPressedEvent implements RewardDetailEvent {

            public static final BackPressedEvent INSTANCE = new BackPressedEvent();
        }

        final class ClickBrandDetailEvent implements RewardDetailEvent {

            public final int brandId;

            public ClickBrandDetailEvent(int i) {
                this.brandId = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickBrandDetailEvent)) {
                    return false;
                }
                ClickBrandDetailEvent other = (ClickBrandDetailEvent) obj;
                // Equal when brand ids match; hashCode returns the id itself, so
                // ClickBrandDetailEvent(42) hashes to 42.
                return this.brandId == other.brandId;
            }

            @Override
            public final int hashCode() {
                return this.brandId;
            }

            @Override
            public final String toString() {
                // toString prints ClickBrandDetail, the same label as RewardDetailState's
                // ClickBrandDetail action, so log lines alone do not tell the two types apart.
                return "ClickBrandDetail(brandId=" + this.brandId + ")";
            }
        }

        final class ClickHistoryTagEvent implements RewardDetailEvent {

            public final String historyTag;

            public ClickHistoryTagEvent(String str) {
                Intrinsics.f(str, "historyTag");
                this.historyTag = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickHistoryTagEvent)) {
                    return false;
                }
                ClickHistoryTagEvent other = (ClickHistoryTagEvent) obj;
                // The tag text decides equality via Intrinsics.areEqual; two events with equal
                // strings are equal.
                if (!Intrinsics.areEqual(this.historyTag, other.historyTag)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hash of the tag string, consistent with equals.
                return this.historyTag.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickHistoryTag(historyTag=" + this.historyTag + ")";
            }
        }

        /**
         * Event carrying a reward id, stored as passed.
         */
        final class ClickRewardDetailEvent implements RewardDetailEvent {

            public final String rewardId;

            /**
             * rewardId is stored without a check, but hashCode calls rewardId.hashCode(), so it
             * must be non-null before the event is hashed.
             */
            public ClickRewardDetailEvent(String str) {
                this.rewardId = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickRewardDetailEvent)) {
                    return false;
                }
                ClickRewardDetailEvent other = (ClickRewardDetailEvent) obj;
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
                return "ClickRewardDetail(rewardId=" + this.rewardId + ")";
            }
        }

        final class InputRewardKeywordEvent implements RewardDetailEvent {

            /**
             * Equality and hash follow the keyword string, so the same keyword entered twice
             * yields equal events.
             */
            public final String keyword;

            public InputRewardKeywordEvent(String str) {
                Intrinsics.f(str, "keyword");
                this.keyword = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InputRewardKeywordEvent)) {
                    return false;
                }
                InputRewardKeywordEvent other = (InputRewardKeywordEvent) obj;
                if (!Intrinsics.areEqual(this.keyword, other.keyword)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.keyword.hashCode();
            }

            @Override
            public final String toString() {
                return "InputRewardKeyword(keyword=" + this.keyword + ")";
            }
        }

        /**
         * RefreshEvent and ScreenOpenedEvent, like BackPressedEvent, are singletons compared by
         * identity.
         */
        final class RefreshEvent implements RewardDetailEvent {

            public static final RefreshEvent INSTANCE = new RefreshEvent();
        }

        final class ScreenOpenedEvent implements RewardDetailEvent {

            public static final ScreenOpenedEvent INSTANCE = new ScreenOpenedEvent();
        }
    }

    /**
     * Effects of this contract; two carry a target id and one is a singleton.
     */
    public interface RewardDetailEffect extends BridgeRequest {

        /**
         * Effect carrying a brand id; mirrors ClickBrandDetailEvent's int-only equality and
         * hashing.
         */
        final class ShowBrandDetailEffect implements RewardDetailEffect {

            public final int brandId;

            public ShowBrandDetailEffect(int i) {
                this.brandId = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowBrandDetailEffect)) {
                    return false;
                }
                ShowBrandDetailEffect other = (ShowBrandDetailEffect) obj;
                return this.brandId == other.brandId;
            }

            @Override
            public final int hashCode() {
                return this.brandId;
            }

            @Override
            public final String toString() {
                // Prints BrandDetail(BrandId=...) with a capital B in the field label, unlike the
                // brandId label that RewardDetailState's BrandDetailUpdate prints.
                return "BrandDetail(BrandId=" + this.brandId + ")";
            }
        }

        final class ShowRewardDetailEffect implements RewardDetailEffect {

            public final String rewardId;

            /**
             * Same unchecked rewardId as ClickRewardDetailEvent; hashCode needs it non-null.
             */
            public ShowRewardDetailEffect(String str) {
                this.rewardId = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowRewardDetailEffect)) {
                    return false;
                }
                ShowRewardDetailEffect other = (ShowRewardDetailEffect) obj;
                // Equal when the ids are equal by Intrinsics.areEqual, so
                // ShowRewardDetailEffect("r1") matches another one built from "r1".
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
                return "RewardDetail(rewardId=" + this.rewardId + ")";
            }
        }

        /**
         * Singleton effect without data; it compares by identity, so use INSTANCE.
         */
        final class ShowRewardListEffect implements RewardDetailEffect {

            public static final ShowRewardListEffect INSTANCE = new ShowRewardListEffect();
        }
    }
}
