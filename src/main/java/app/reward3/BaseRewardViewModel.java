/*
 * Declares the contract for a reward landing screen's view model. Subclasses provide banners, the
 * reward list, a UI state and a navigation stream, and the class also takes on `LogEventListener`.
 * `RewardLandingAction` enumerates the inputs the screen sends in as `BridgeInput` values.
 * `RewardLandingEvent` enumerates the `BridgeRequest` values that `navigation()` emits. Payload
 * types compare by their field, `INSTANCE` singletons compare by identity, and the field-less
 * `ClickMall`, `ClickPribeZa` and `PribeZa` treat all their instances as equal.
 */
package app.reward3;

import Gf.d_2;
import Gf.g0_2;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.result.RewardExploreType;
import app.result.RewardListType;
import app.ui.layout.LogEventListener;
import app.viewmodel3.BaseKmmViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing required by `LogEventListener` is implemented here, so a concrete subclass must supply
 * it along with the four accessors.
 */
public abstract class BaseRewardViewModel extends BaseKmmViewModel implements LogEventListener {
    public abstract g0_2 rewardBanners();

    /**
     * This is the only accessor with a type argument; the other three return a bare `g0_2`.
     */
    public abstract d_2<RewardLandingEvent> navigation();

    public abstract g0_2 rewardList();

    public abstract g0_2 uiState();

    /**
     * Each nested class is one input from the landing screen. Those with a payload define value
     * equality so repeated identical inputs compare equal.
     */
    public interface RewardLandingAction extends BridgeInput {

        public final class ClickBrandDetail implements RewardLandingAction {
            public final int brandId;

            public ClickBrandDetail(int brandId) {
                this.brandId = brandId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickBrandDetail)) {
                    return false;
                }
                // Only `brandId` is compared, so two taps on the same brand are equal.
                return this.brandId == ((ClickBrandDetail) obj).brandId;
            }

            @Override
            public final int hashCode() {
                // The id doubles as the hash, so brandId 7 hashes to 7, consistent with `equals`.
                return this.brandId;
            }

            @Override
            public final String toString() {
                return "ClickBrandDetail(brandId=" + this.brandId + ")";
            }
        }

        public final class ClickEventDetail implements RewardLandingAction {

            public final String eventId;

            public ClickEventDetail(String eventId) {
                // Stored unchecked; `equals` tolerates a null id through `areEqual`, but
                // `hashCode` dereferences it, so `eventId` must be non-null.
                this.eventId = eventId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickEventDetail)) {
                    return false;
                }
                return Intrinsics.areEqual(this.eventId, ((ClickEventDetail) obj).eventId);
            }

            @Override
            public final int hashCode() {
                return this.eventId.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickEventDetail(eventId=" + this.eventId + ")";
            }
        }

        public final class ClickEventList implements RewardLandingAction {
            public static final ClickEventList INSTANCE = new ClickEventList();
        }

        public final class ClickExploreReward implements RewardLandingAction {

            public final RewardExploreType type;

            public ClickExploreReward(RewardExploreType rewardExploreType) {
                // Rejecting null here lets `hashCode` call `type.hashCode()` directly.
                Intrinsics.checkNotNullParameter(rewardExploreType, "type");
                this.type = rewardExploreType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickExploreReward)) {
                    return false;
                }
                // Compares with `==`, so equality holds only when both refer to the same
                // `RewardExploreType` object.
                return this.type == ((ClickExploreReward) obj).type;
            }

            @Override
            public final int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickExploreReward(type=" + this.type + ")";
            }
        }

        /**
         * Has no fields; `toString` reports `mallId` 0 and `mallName` null for every instance.
         */
        public final class ClickMall implements RewardLandingAction {

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickMall)) {
                    return false;
                }
                // Compares two nulls, so this always returns true and any two `ClickMall` objects
                // are equal.
                return Intrinsics.areEqual(null, null);
            }

            // Holds no state, so every instance hashes to 0, consistent with equals.
            @Override
            public final int hashCode() {
                return 0;
            }

            @Override
            public final String toString() {
                return "ClickMall(mallId=0, mallName=null)";
            }
        }

        /**
         * Field-less: every instance equals every other and hashes to 0, and `toString` prints a
         * fixed `mallId` of 0.
         */
        public final class ClickPribeZa implements RewardLandingAction {

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickPribeZa)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 0;
            }

            @Override
            public final String toString() {
                return "ClickPribeZa(mallId=0)";
            }
        }

        /**
         * Identity-compared singleton; match on `INSTANCE` because no `equals` override exists.
         */
        public final class ClickBack implements RewardLandingAction {
            public static final ClickBack INSTANCE = new ClickBack();
        }

        public final class ClickRewardCategory implements RewardLandingAction {

            public final String categoryId;

            public ClickRewardCategory(String categoryId) {
                // Stored unchecked; `hashCode` dereferences `categoryId`, so it must be non-null
                // even though `equals` uses null-safe `areEqual`.
                this.categoryId = categoryId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickRewardCategory)) {
                    return false;
                }
                return Intrinsics.areEqual(this.categoryId, ((ClickRewardCategory) obj).categoryId);
            }

            @Override
            public final int hashCode() {
                return this.categoryId.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickRewardCategory(categoryId=" + this.categoryId + ")";
            }
        }

        public final class ClickRewardDetail implements RewardLandingAction {
            public final String rewardId;

            public final boolean isRecommended;

            public ClickRewardDetail(String rewardId, boolean isRecommended) {
                // Neither argument is checked, yet `equals` and `hashCode` call methods on
                // `rewardId` directly, so it must be non-null.
                this.rewardId = rewardId;
                this.isRecommended = isRecommended;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickRewardDetail)) {
                    return false;
                }
                ClickRewardDetail other = (ClickRewardDetail) obj;
                // The id is compared first, and a mismatch ends the check before the flag is
                // looked at.
                if (!this.rewardId.equals(other.rewardId)) {
                    return false;
                }
                // Two clicks on the same reward are still unequal when their `isRecommended` flags
                // differ.
                return this.isRecommended == other.isRecommended;
            }

            @Override
            public final int hashCode() {
                // Combines the id hash with the standard Boolean hash codes (1231 for true, 1237
                // for false). For rewardId "a", whose hash is 97, this gives 97*31+1231 = 4238
                // when recommended and 97*31+1237 = 4244 when not.
                return this.rewardId.hashCode() * 31 + (this.isRecommended ? 1231 : 1237);
            }

            @Override
            public final String toString() {
                return "ClickRewardDetail(rewardId=" + this.rewardId + ", isRecommended=" + this.isRecommended + ")";
            }
        }

        /**
         * Like `ClickFilter`, `ClickSort`, `ClickRetry` and `ClickRefresh` below, this is a
         * field-less singleton compared by identity, so match on `INSTANCE`.
         */
        public final class ClickRewardSearch implements RewardLandingAction {
            public static final ClickRewardSearch INSTANCE = new ClickRewardSearch();
        }

        public final class ClickFilter implements RewardLandingAction {
            public static final ClickFilter INSTANCE = new ClickFilter();
        }

        public final class ClickSort implements RewardLandingAction {
            public static final ClickSort INSTANCE = new ClickSort();
        }

        public final class ClickRetry implements RewardLandingAction {
            public static final ClickRetry INSTANCE = new ClickRetry();
        }

        public final class ClickRefresh implements RewardLandingAction {
            public static final ClickRefresh INSTANCE = new ClickRefresh();
        }

        public final class SeeAllRewardTheme implements RewardLandingAction {
            public final int themeId;

            public SeeAllRewardTheme(int themeId) {
                this.themeId = themeId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SeeAllRewardTheme)) {
                    return false;
                }
                // Only `themeId` is compared, so two requests for the same theme are equal.
                return this.themeId == ((SeeAllRewardTheme) obj).themeId;
            }

            @Override
            public final int hashCode() {
                // The theme id is the hash, so themeId 3 hashes to 3, consistent with `equals`.
                return this.themeId;
            }

            @Override
            public final String toString() {
                return "SeeAllRewardTheme(themeId=" + this.themeId + ")";
            }
        }
    }

    /**
     * Several types here share a payload shape with an action above, for example `BrandDetail` and
     * `ClickBrandDetail` both hold an int `brandId`, but nothing in these types links one to the
     * other.
     */
    public interface RewardLandingEvent extends BridgeRequest {

        public final class BrandDetail implements RewardLandingEvent {
            public final int brandId;

            public BrandDetail(int brandId) {
                this.brandId = brandId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BrandDetail)) {
                    return false;
                }
                // Equality rests on `brandId` alone, and the hash below is that same id.
                return this.brandId == ((BrandDetail) obj).brandId;
            }

            @Override
            public final int hashCode() {
                return this.brandId;
            }

            @Override
            public final String toString() {
                return "BrandDetail(brandId=" + this.brandId + ")";
            }
        }

        public final class EventDetail implements RewardLandingEvent {

            public final String eventId;

            public EventDetail(String eventId) {
                // Stored unchecked; `hashCode` requires a non-null `eventId`, while `equals`
                // accepts null through `areEqual`.
                this.eventId = eventId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EventDetail)) {
                    return false;
                }
                return Intrinsics.areEqual(this.eventId, ((EventDetail) obj).eventId);
            }

            @Override
            public final int hashCode() {
                return this.eventId.hashCode();
            }

            @Override
            public final String toString() {
                return "EventDetail(eventId=" + this.eventId + ")";
            }
        }

        public final class ExploreReward implements RewardLandingEvent {

            public final RewardExploreType type;

            public ExploreReward(RewardExploreType rewardExploreType) {
                // Rejects a null type so `hashCode` can dereference it safely.
                Intrinsics.checkNotNullParameter(rewardExploreType, "type");
                this.type = rewardExploreType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ExploreReward)) {
                    return false;
                }
                // A reference comparison: equal only when both events hold the same
                // `RewardExploreType` object.
                return this.type == ((ExploreReward) obj).type;
            }

            @Override
            public final int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public final String toString() {
                return "ExploreReward(type=" + this.type + ")";
            }
        }

        /**
         * Identity-compared singleton; match on `INSTANCE`.
         */
        public final class MallList implements RewardLandingEvent {
            public static final MallList INSTANCE = new MallList();
        }

        /**
         * Every PribeZa equals every other and hashes to 0, whichever constructor created it.
         */
        public final class PribeZa implements RewardLandingEvent {

            public PribeZa() {}

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PribeZa)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 0;
            }

            @Override
            public final String toString() {
                return "PribeZa(mallId=0)";
            }

            /**
             * The `mallId` argument is not stored, so this instance behaves exactly like one from
             * the no-argument constructor and prints `mallId=0`.
             */
            public PribeZa(int mallId) {}
        }

        /**
         * Identity-compared singleton; match on `INSTANCE`.
         */
        public final class Close implements RewardLandingEvent {
            public static final Close INSTANCE = new Close();
        }

        public final class RewardDetail implements RewardLandingEvent {

            public final String rewardId;

            public RewardDetail(String rewardId) {
                // Stored unchecked, but `hashCode` dereferences `rewardId`, so it must be
                // non-null.
                this.rewardId = rewardId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardDetail)) {
                    return false;
                }
                return Intrinsics.areEqual(this.rewardId, ((RewardDetail) obj).rewardId);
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

        public final class RewardList implements RewardLandingEvent {

            public final RewardListType type;

            public RewardList(RewardListType rewardListType) {
                // The type is not null-checked, yet `hashCode` calls `type.hashCode()`, so callers
                // must pass a non-null `RewardListType`.
                this.type = rewardListType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardList)) {
                    return false;
                }
                return Intrinsics.areEqual(this.type, ((RewardList) obj).type);
            }

            @Override
            public final int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public final String toString() {
                return "RewardList(type=" + this.type + ")";
            }
        }

        public final class RewardListByCategoryId implements RewardLandingEvent {

            public final String categoryId;

            public RewardListByCategoryId(String categoryId) {
                // Needs a non-null `categoryId` for `hashCode`, even though `equals` compares with
                // null-safe `areEqual`.
                this.categoryId = categoryId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardListByCategoryId)) {
                    return false;
                }
                return Intrinsics.areEqual(this.categoryId, ((RewardListByCategoryId) obj).categoryId);
            }

            @Override
            public final int hashCode() {
                return this.categoryId.hashCode();
            }

            @Override
            public final String toString() {
                return "RewardListByCategoryId(categoryId=" + this.categoryId + ")";
            }
        }

        /**
         * Identity-compared singleton; match on `INSTANCE`.
         */
        public final class RewardLanding implements RewardLandingEvent {
            public static final RewardLanding INSTANCE = new RewardLanding();
        }
    }
}
