/*
 * Bundles the five lists a reward landing page shows: recommended rewards, categories, explore
 * types, themes and events. exploreRewardTypeList is the only list passed to Intrinsics.f in the
 * constructor and the only one hashed without a null check; each other list may be null and then
 * adds 0 to the hash. equals, hashCode and toString all walk the lists in the constructor's
 * parameter order, not the order the fields are declared.
 */
package app.result;

import app.advertise.Reward;
import sf.Intrinsics;

import java.util.List;

public final class RewardLandingDisplayModel {
    public final List<CategoryState.Category> rewardCategoryList;
    public final List<ExploreRewardType> exploreRewardTypeList;
    public final List<Reward> eventList;
    public final List<Reward> recommendedRewardList;
    public final List<RewardTheme> rewardThemeList;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardLandingDisplayModel)) {
            return false;
        }
        RewardLandingDisplayModel other = (RewardLandingDisplayModel) o;
        if (!Intrinsics.a(this.recommendedRewardList, other.recommendedRewardList)) {
            return false;
        }
        if (!Intrinsics.a(this.rewardCategoryList, other.rewardCategoryList)) {
            return false;
        }
        if (!Intrinsics.a(this.exploreRewardTypeList, other.exploreRewardTypeList)) {
            return false;
        }
        if (!Intrinsics.a(this.rewardThemeList, other.rewardThemeList)) {
            return false;
        }
        if (!Intrinsics.a(this.eventList, other.eventList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int result;
        if (this.recommendedRewardList == null) {
            result = 0;
        } else {
            result = this.recommendedRewardList.hashCode();
        }
        int h2;
        if (this.rewardCategoryList == null) {
            h2 = 0;
        } else {
            h2 = this.rewardCategoryList.hashCode();
        }
        // exploreRewardTypeList is hashed with no null branch, unlike the four lists around it.
        result = ((((result * 31) + h2) * 31) + this.exploreRewardTypeList.hashCode());
        int h;
        if (this.rewardThemeList == null) {
            h = 0;
        } else {
            h = this.rewardThemeList.hashCode();
        }
        if (this.eventList != null) {
            i = this.eventList.hashCode();
        }
        // Example: every list null except an empty exploreRewardTypeList, whose hash is 1 by the
        // List contract, makes result 1, and the return gives 0 + (1 * 31 + 0) * 31 = 961.
        return i + (((result * 31) + h) * 31);
    }

    @Override
    public final String toString() {
        return "RewardLandingDisplayModel(recommendedRewardList=" + this.recommendedRewardList + ", rewardCategoryList=" + this.rewardCategoryList + ", exploreRewardTypeList=" + this.exploreRewardTypeList + ", rewardThemeList=" + this.rewardThemeList + ", eventList=" + this.eventList + ")";
    }

    public RewardLandingDisplayModel(List<Reward> recommendedRewardList, List<CategoryState.Category> rewardCategoryList, List<? extends ExploreRewardType> exploreRewardTypeList, List<RewardTheme> rewardThemeList, List<Reward> eventList) {
        Intrinsics.f(exploreRewardTypeList, "exploreRewardTypeList");
        this.recommendedRewardList = recommendedRewardList;
        this.rewardCategoryList = rewardCategoryList;
        // The wildcard parameter lets callers pass a list typed to a subtype of ExploreRewardType;
        // the unchecked cast only changes the static type and does not copy the list.
        this.exploreRewardTypeList = (List<ExploreRewardType>) exploreRewardTypeList;
        this.rewardThemeList = rewardThemeList;
        this.eventList = eventList;
    }
}
