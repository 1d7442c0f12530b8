/*
 * Immutable record of a personalised banner: its banner type, redirection type, redirect link, and
 * provider id and type. Equality compares all five fields, the hash folds them in the same order,
 * and toString prints them for logs.
 */
package app.config3;

import app.advertise.SectionKind;

public final class PersonalisedBanner {
    public final BannerType bannerType;
    public final FetchRewardDetailContinuation redirectionType;
    public final int providerId;
    public final SectionKind providerType;
    public final String redirectLink;

    public PersonalisedBanner(BannerType bannerType, FetchRewardDetailContinuation redirectionType, String redirectLink, int providerId, SectionKind providerType) {
        this.bannerType = bannerType;
        this.redirectionType = redirectionType;
        this.providerId = providerId;
        this.providerType = providerType;
        this.redirectLink = redirectLink;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalisedBanner)) return false;
        PersonalisedBanner that = (PersonalisedBanner) other;
        // bannerType and redirectionType are compared with != on references, so two instances
        // count as equal only when they hold the very same objects.
        if (this.bannerType != that.bannerType) return false;
        if (this.redirectionType != that.redirectionType) return false;
        if (!sf.l_2.a(this.redirectLink, that.redirectLink)) return false;
        if (this.providerId != that.providerId) return false;
        if (!sf.l_2.a(this.providerType, that.providerType)) return false;

        return true;
    }

    public final int hashCode() {
        // Each step adds one field's hash and then multiplies by 31, in declaration order. If
        // every hash is 0 and providerId is 5, the result is (0+5)*31 = 155. bannerType,
        // redirectionType and providerType are dereferenced directly, so a null in any of them
        // throws NullPointerException; only redirectLink is null-guarded.
        int result = this.bannerType.hashCode() * 31;
        result = (result + this.redirectionType.hashCode()) * 31;
        String str = this.redirectLink;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + this.providerId) * 31;
        result = (result + this.providerType.hashCode());

        return result;
    }

    public final String toString() {
        // The fields print in a fixed order, and a null redirectLink appears as the text null.
        return "PersonalisedBannerExtensions(type=" + this.bannerType +
                ", redirectionType=" + this.redirectionType +
                ", redirectLink=" + this.redirectLink +
                ", providerId=" + this.providerId +
                ", providerType=" + this.providerType + ")";
    }
}
