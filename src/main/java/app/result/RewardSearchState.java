/*
 * Holds three e0_2 values for reward history tags, an available keyword and an input keyword, each
 * created by u0_2.a with null as its starting argument. Equality and hashing are defined over the
 * three holders, not by identity.
 */
package app.result;

import Gf.e0_2;
import Gf.u0_2;

import app.util2.FlowHashUtils;

import java.util.List;

public final class RewardSearchState {
    public final e0_2<List<String>> rewardHistoryTags;
    public final e0_2<String> availableKeyword;
    public final e0_2<String> inputKeyword;
    // The argument is ignored; all three flows start out holding null.
    public RewardSearchState(Object ignored) {
        this.rewardHistoryTags = u0_2.a(null);
        this.availableKeyword = u0_2.a(null);
        this.inputKeyword = u0_2.a(null);
    }
    /**
     * The no-argument form delegates to the one-argument constructor, so both produce the same
     * starting state.
     */
    public RewardSearchState() {
        this(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardSearchState)) {
            return false;
        }
        RewardSearchState other = (RewardSearchState) o;
        if (!sf.l_2.a(rewardHistoryTags, other.rewardHistoryTags)) {
            return false;
        }
        if (!sf.l_2.a(availableKeyword, other.availableKeyword)) {
            return false;
        }
        if (!sf.l_2.a(inputKeyword, other.inputKeyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = rewardHistoryTags.hashCode() * 31;
        int hash = FlowHashUtils.hashObject(availableKeyword, i, 31);
        return inputKeyword.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text uses the labels RewardSearchingDataStore and rewardHistoryTagsList, which
        // differ from the class and field names, so searches of log output should look for those
        // labels.
        return "RewardSearchingDataStore(rewardHistoryTagsList=" + rewardHistoryTags + ", availableKeyword="
                + availableKeyword + ", inputKeyword=" + inputKeyword + ")";
    }
}
