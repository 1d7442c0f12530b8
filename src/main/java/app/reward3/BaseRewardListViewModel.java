/*
 * Declares the contract for a reward list screen's view model. Abstract accessors expose the
 * category name and tags, filter and sort selection, banners, count and the reward list, and
 * `refresh` and `messages` round out the surface. `RewardListAction` lists the inputs a screen can
 * send in as `BridgeInput` values. `RewardListNavigation` lists the `BridgeRequest` values that
 * `getNavigationEvents` carries back out. Types with a payload compare by their field, and most
 * field-less types are either shared `INSTANCE` singletons compared by identity or classes whose
 * `equals` treats every instance as equal.
 */
package app.reward3;

import java.util.List;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;
import app.advertise.Reward;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.result.RewardFilterSelection;
import app.result.RewardListType;
import app.result.RewardSortOption;
import app.viewmodel3.BaseKmmViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields or logic of its own: each state accessor, `refresh` and `messages` must come
 * from a concrete subclass, and the nested types define the messages it exchanges.
 */
public abstract class BaseRewardListViewModel extends BaseKmmViewModel {
    public abstract s0_2<String> getCategoryName();

    public abstract j0_2 getCategoryTags();

    public abstract s0_2<RewardFilterSelection> getFilterSelection();

    /**
     * Emits `RewardListNavigation` requests, so a subclass can only send the request kinds
     * declared in the nested interface below.
     */
    public abstract d_2<RewardListNavigation> getNavigationEvents();

    public abstract g0_2 getRewardBanners();

    public abstract g0_2 getRewardCount();

    public abstract s0_2<List<Reward>> getRewardList();

    /**
     * Unlike the other accessors, this returns a plain `List` of options rather than one of the
     * wrapper types, so subclasses hand back the options directly.
     */
    public abstract List<RewardSortOption> getSortOptions();

    public abstract s0_2<RewardSortOption> getSortSelection();

    public abstract void refresh();

    /**
     * Each nested class is one input the screen can send. Value-carrying inputs override `equals`
     * and `hashCode` so that two identical inputs compare equal.
     */
    public interface RewardListAction extends BridgeInput {

        /**
         * Has no `equals` override, so equality is identity; compare against `INSTANCE` rather
         * than constructing new objects.
         */
        public final class ClickFilterButton implements RewardListAction {
            public static final ClickFilterButton INSTANCE = new ClickFilterButton();
        }

        public final class ClickBrandDetail implements RewardListAction {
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
                // Only `brandId` takes part, so two clicks on the same brand are equal.
                return this.brandId == ((ClickBrandDetail) obj).brandId;
            }

            @Override
            public final int hashCode() {
                // The id itself serves as the hash (brandId 42 hashes to 42), which stays
                // consistent with `equals` comparing only `brandId`.
                return this.brandId;
            }

            @Override
            public final String toString() {
                return "ClickBrandDetail(brandId=" + this.brandId + ")";
            }
        }

        public final class ClickCategory implements RewardListAction {
            public final String categoryId;

            public ClickCategory(String categoryId) {
                this.categoryId = categoryId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickCategory)) {
                    return false;
                }
                // `areEqual` is null-safe, so two `ClickCategory` objects whose `categoryId` is
                // null are equal.
                return Intrinsics.areEqual(this.categoryId, ((ClickCategory) obj).categoryId);
            }

            @Override
            public final int hashCode() {
                String str = this.categoryId;
                // A null id hashes to 0 so that instances `equals` treats as equal also hash
                // alike.
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickCategory(categoryId=" + this.categoryId + ")";
            }
        }

        /**
         * A field-less singleton compared by identity, like `ClickFilterButton`.
         */
        public final class ClickMore implements RewardListAction {
            public static final ClickMore INSTANCE = new ClickMore();
        }

        public final class ClickItemDetail implements RewardListAction {

            public final Reward reward;

            public ClickItemDetail(Reward reward) {
                // Rejects a null reward at construction, which lets `hashCode` call
                // `reward.hashCode()` without its own null check.
                Intrinsics.checkNotNullParameter(reward, "reward");
                this.reward = reward;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickItemDetail)) {
                    return false;
                }
                return Intrinsics.areEqual(this.reward, ((ClickItemDetail) obj).reward);
            }

            @Override
            public final int hashCode() {
                return this.reward.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickItemDetail(reward=" + this.reward + ")";
            }
        }

        /**
         * Holds no fields, so `equals` accepts any `ClickPribeZa` and `hashCode` is the constant
         * 0, although `toString` still prints a `mallId` of 0.
         */
        public final class ClickPribeZa implements RewardListAction {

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
         * Identity-compared singleton; match on `INSTANCE`.
         */
        public final class ClickRetry implements RewardListAction {
            public static final ClickRetry INSTANCE = new ClickRetry();
        }

        public final class FetchRewards implements RewardListAction {

            public final RewardListType type;

            /**
             * The type is stored unchecked, but `hashCode` dereferences it, so callers must pass a
             * non-null `RewardListType`.
             */
            public FetchRewards(RewardListType rewardListType) {
                this.type = rewardListType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchRewards)) {
                    return false;
                }
                return Intrinsics.areEqual(this.type, ((FetchRewards) obj).type);
            }

            @Override
            public final int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public final String toString() {
                // The printed label is "Fetch", not the class name, so log output will not show
                // "FetchRewards".
                return "Fetch(type=" + this.type + ")";
            }
        }

        /**
         * Offers no `INSTANCE` field and inherits identity `equals`, so each `Initialize` a caller
         * constructs is equal only to itself.
         */
        public final class Initialize implements RewardListAction {
            // The instance is created once when the class loads and is not kept.
            static {
                new Initialize();
            }
        }

        /**
         * Identity-compared singleton; match on `INSTANCE`.
         */
        public final class ClickRefresh implements RewardListAction {
            public static final ClickRefresh INSTANCE = new ClickRefresh();
        }

        public final class RewardFilteringResult implements RewardListAction {
            public final RewardFilterSelection selection;

            public RewardFilteringResult(RewardFilterSelection rewardFilterSelection) {
                // Stored unchecked; `equals` tolerates null through `areEqual`, but `hashCode`
                // needs a non-null selection.
                this.selection = rewardFilterSelection;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardFilteringResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.selection, ((RewardFilteringResult) obj).selection);
            }

            @Override
            public final int hashCode() {
                return this.selection.hashCode();
            }

            @Override
            public final String toString() {
                return "RewardFilteringResult(selection=" + this.selection + ")";
            }
        }

        public final class RewardSortingResult implements RewardListAction {

            public final RewardSortOption selection;

            public RewardSortingResult(RewardSortOption rewardSortOption) {
                // The null check up front lets `hashCode` dereference the selection safely.
                Intrinsics.checkNotNullParameter(rewardSortOption, "selection");
                this.selection = rewardSortOption;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardSortingResult)) {
                    return false;
                }
                // Compares with `==`, so two results are equal only when they refer to the same
                // `RewardSortOption` object.
                return this.selection == ((RewardSortingResult) obj).selection;
            }

            @Override
            public final int hashCode() {
                return this.selection.hashCode();
            }

            @Override
            public final String toString() {
                return "RewardSortingResult(selection=" + this.selection + ")";
            }
        }

        /**
         * Has no fields; `toString` reports `rewardCat` as null.
         */
        public final class UpdateRewardCatTagName implements RewardListAction {

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateRewardCatTagName)) {
                    return false;
                }
                // `areEqual(null, null)` is true, so any two instances compare equal.
                return Intrinsics.areEqual(null, null);
            }

            // Always throws a NullPointerException.
            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "UpdateRewardCatTagName(rewardCat=null)";
            }
        }
    }

    /**
     * Requests the view model emits through `getNavigationEvents`. `Home`, `MallList` and
     * `RewardsTab` are identity-compared singletons; `EventDetail`, `BrandDetail` and
     * `RewardDetail` carry an id.
     */
    public interface RewardListNavigation extends BridgeRequest {

        public final class Home implements RewardListNavigation {
            public static final Home INSTANCE = new Home();
        }

        public final class MallList implements RewardListNavigation {
            public static final MallList INSTANCE = new MallList();
        }

        public final class EventDetail implements RewardListNavigation {

            public final String rewardId;

            public EventDetail(String rewardId) {
                // Stored unchecked: `equals` handles a null id through `areEqual`, but `hashCode`
                // requires a non-null `rewardId`.
                this.rewardId = rewardId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EventDetail)) {
                    return false;
                }
                return Intrinsics.areEqual(this.rewardId, ((EventDetail) obj).rewardId);
            }

            @Override
            public final int hashCode() {
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                return "EventDetail(rewardId=" + this.rewardId + ")";
            }
        }

        public final class BrandDetail implements RewardListNavigation {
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
                return this.brandId == ((BrandDetail) obj).brandId;
            }

            @Override
            public final int hashCode() {
                // The brand id is the hash, matching `equals` on `brandId` alone.
                return this.brandId;
            }

            @Override
            public final String toString() {
                return "BrandDetail(brandId=" + this.brandId + ")";
            }
        }

        /**
         * Every PribeZa is equal to every other and hashes to 0, whichever constructor built
         * it.
         */
        public final class PribeZa implements RewardListNavigation {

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
             * The argument is discarded, so `PribeZa(5)` and `PribeZa()` cannot be told apart and
             * both print `mallId=0`.
             */
            public PribeZa(int mallId) {}
        }

        public final class RewardDetail implements RewardListNavigation {

            public final String rewardId;

            public RewardDetail(String rewardId) {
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
                // Needs a non-null `rewardId`, since the constructor accepts null but this call
                // dereferences it.
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                return "RewardDetail(rewardId=" + this.rewardId + ")";
            }
        }

        /**
         * Identity-compared singleton; match on `INSTANCE`.
         */
        public final class RewardsTab implements RewardListNavigation {
            public static final RewardsTab INSTANCE = new RewardsTab();
        }
    }

    /**
     * Abstract like the accessors above; a concrete view model must implement it together with
     * them and `refresh`.
     */
    public abstract t0_2 messages();
}
