/*
 * Re-exposes RewardPageNames.rewardPageList, the same reference, as a field and through a static
 * getter.
 */
package app.pages;

import java.util.List;

public final class RewardPages {
    public static final List<String> rewardPages = RewardPageNames.rewardPageList;

    public static List getRewardPages() {
        return rewardPages;
    }
}
