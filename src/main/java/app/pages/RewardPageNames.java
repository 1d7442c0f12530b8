/*
 * Holds nine fixed page name strings as a shared constant List, built through df.n_2.m.
 */
package app.pages;

import df.n_2;

import java.util.List;

public final class RewardPageNames {
    public static final List<String> rewardPageList = n_2.m(new String[]{"rewardlist", "rewardcategory", "rewardtheme", "rewardbrand", "rewardmall", "event", "rewards", "rewardvip", "rewardvipcategory"});
}
