/*
 * An immutable pair of a reward and whether it is bookmarked, with value equality over both
 * fields.
 */
package app.bookmark3;

import app.advertise.Reward;

import intrinsics.Intrinsics;

public final class BookmarkReward {

    public final Reward reward;
    public final boolean isBookmark;

    public BookmarkReward(Reward reward, boolean isBookmark) {
        // A null reward is rejected here, so equals and hashCode can call it without a null check.
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.reward = reward;
        this.isBookmark = isBookmark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkReward)) {
            return false;
        }
        BookmarkReward bookmarkReward = (BookmarkReward) obj;
        return Intrinsics.areEqual(this.reward, bookmarkReward.reward) && this.isBookmark == bookmarkReward.isBookmark;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Java gives true and false, so the flag term matches
        // Boolean.hashCode.
        return (this.reward.hashCode() * 31) + (this.isBookmark ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "BookmarkReward(reward=" + this.reward + ", isBookmark=" + this.isBookmark + ")";
    }
}
