/*
 * Immutable reward theme with a numeric id, a plain name, an HTML form of the name and its list of
 * Reward items. Equality compares the id first as an int, then name, nameHtml and rewards.
 */
package app.result;

import app.advertise.Reward;

import hashing.HashUtils;

import lists.ListStringUtils;

import java.util.List;

public final class RewardTheme {
    public final int rewardThemeId;
    public final String name;
    public final String nameHtml;
    public final List<Reward> rewards;
    public RewardTheme(int rewardThemeId, String name, String nameHtml, List<Reward> rewards) {
        this.rewardThemeId = rewardThemeId;
        this.name = name;
        this.nameHtml = nameHtml;
        // The list is kept by reference, so later changes to it show up in equals, hashCode and
        // toString.
        this.rewards = rewards;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardTheme)) {
            return false;
        }
        RewardTheme other = (RewardTheme) o;
        if (rewardThemeId != other.rewardThemeId) {
            return false;
        }
        if (!sf.l_2.a(name, other.name)) {
            return false;
        }
        if (!sf.l_2.a(nameHtml, other.nameHtml)) {
            return false;
        }
        if (!sf.l_2.a(rewards, other.rewards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with rewardThemeId * 31, folds in name and then nameHtml through
        // HashUtils.hashString with factor 31, and finally adds the rewards list's own hash, which
        // requires rewards to be non-null.
        int hash = HashUtils.hashString(HashUtils.hashString(rewardThemeId * 31, name, 31), nameHtml, 31);
        return rewards.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ListStringUtils.appendList(new StringBuilder("RewardTheme(rewardThemeId=").append(rewardThemeId)
                .append(", name=").append(name).append(", nameHtml=").append(nameHtml).append(", rewards="),
                rewards, ")");
    }
}
