package app.config3;

import D5.HashUtils;
import E0.NavArgReader;
import sf.Intrinsics;

/**
 * {@code GenericBanner} represents a visual advertisement or display element.
 * It consolidates all the essential elements needed for rendering a banner,
 * including its title, visuals, content, and associated metadata.
 *
 * This data class implements the {@link MarkerViewUpdater} interface, ensuring
 * that it provides a way to retrieve the banner's image URL.
 */
public final class GenericBanner implements MarkerViewUpdater {
    public final String title;
    public final String bannerURL;
    public final String contentURL;
    public final FetchRewardDetailContinuation redirectionType;
    public final Integer bannerId;

    /**
     * Nothing is null-checked here. hashCode dereferences title, redirectionType and bannerId, so
     * those must be non-null before the banner is hashed or put in a hash set, even though equals
     * accepts nulls.
     */
    public GenericBanner(String title, String bannerURL, String contentURL, FetchRewardDetailContinuation redirectionType, Integer bannerId) {
        this.title = title;
        this.bannerURL = bannerURL;
        this.contentURL = contentURL;
        this.redirectionType = redirectionType;
        this.bannerId = bannerId;
    }

    /**
     * Supplies the banner image URL that MarkerViewUpdater asks for.
     */
    @Override
    public final String getBannerURL() {
        return this.bannerURL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenericBanner)) {
            return false;
        }
        GenericBanner other = (GenericBanner) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerURL, other.bannerURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentURL, other.contentURL)) {
            return false;
        }
        // Compared by reference, not through equals.
        if (redirectionType != other.redirectionType) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerId, other.bannerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(HashUtils.combine(title.hashCode() * 31, bannerURL, 31), contentURL, 31);
        int withType = (redirectionType.hashCode() + result) * 31;
        // An Integer hashes to its own value, so a bannerId of 7 adds 7 to the result.
        return bannerId.hashCode() + withType;
    }

    @Override
    public final String toString() {
        return NavArgReader.appendAndClose(new StringBuilder("GenericBanner(title=").append(title).append(", bannerURL=").append(bannerURL)
                .append(", contentURL=").append(contentURL).append(", redirectionType=").append(redirectionType).append(", bannerId="), bannerId, ")");
    }
}
