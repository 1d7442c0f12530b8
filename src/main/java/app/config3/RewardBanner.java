/*
 * Reward banner holding a title, an image URL and a reward id, with a contentURL that is always
 * null. It exposes the image URL through MarkerViewUpdater and gives value equality, a hash and a
 * string form over its three stored fields.
 */
package app.config3;

import app.common.HashUtils;

public final class RewardBanner implements MarkerViewUpdater {
    public final String title;
    public final String bannerURL;
    public final String rewardId;

    public RewardBanner(String title, String bannerURL, String rewardId) {
        this.title = title;
        this.bannerURL = bannerURL;
        this.rewardId = rewardId;
    }

    @Override
    public final String getBannerURL() {
        return this.bannerURL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RewardBanner)) return false;
        RewardBanner that = (RewardBanner) other;
        // title, bannerURL and rewardId are dereferenced without a null check, so a null in this
        // banner's field throws NullPointerException.
        if (!this.title.equals(that.title)) return false;
        if (!this.bannerURL.equals(that.bannerURL)) return false;
        // This check uses no field of either banner, so its outcome does not depend on the objects
        // compared.
        if (!sf.l_2.a(null, null)) return false;
        if (!this.rewardId.equals(that.rewardId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The always-null contentURL folds into the 961 (31 * 31) factor.
        int result = HashUtils.combine(this.title.hashCode() * 31, this.bannerURL, 961);
        // rewardId's hash is added last, without a further multiply by 31.
        return this.rewardId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // contentURL is written as a literal null, so every banner prints contentURL=null.
        return "RewardBanner(title=" + this.title + ", bannerURL=" + this.bannerURL +
                ", contentURL=" + null + ", rewardId=" + this.rewardId + ")";
    }
}
