/*
 * Value class for a news item published by a Partner. It pairs the Partner with a news id, title,
 * banner image URL, content URL and a RedirectionType. equals compares all six fields, passing the
 * nested Partner and the strings to l_2.a and comparing the redirection type by reference.
 * hashCode nests HashUtils.combine calls over the same fields in the same order.
 */
package app.advertise;

import app.config3.RedirectionType;

import app.hashing.HashUtils;

import sf.l_2;

public final class PartnerNews {
    public final Partner partner;
    public final int partnerNewsId;
    public final String partnerTitle;
    public final String partnerBannerImageUrl;
    public final String newsContentUrl;
    public final RedirectionType redirectionType;

    public PartnerNews(Partner partner, int partnerNewsId, String partnerTitle, String partnerBannerImageUrl, String newsContentUrl, RedirectionType redirectionType) {

        super();
        this.partner = partner;
        this.partnerNewsId = partnerNewsId;
        this.partnerTitle = partnerTitle;
        this.partnerBannerImageUrl = partnerBannerImageUrl;
        this.newsContentUrl = newsContentUrl;
        this.redirectionType = redirectionType;
    }


    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof PartnerNews
                && l_2.a(this.partner, ((PartnerNews) other).partner)
                && this.partnerNewsId == ((PartnerNews) other).partnerNewsId
                && l_2.a(this.partnerTitle, ((PartnerNews) other).partnerTitle)
                && l_2.a(this.partnerBannerImageUrl, ((PartnerNews) other).partnerBannerImageUrl)
                && l_2.a(this.newsContentUrl, ((PartnerNews) other).newsContentUrl)
                && this.redirectionType == ((PartnerNews) other).redirectionType;
    }

    @Override
    public final int hashCode() {
        // The seed is (partner hash * 31 + partnerNewsId) * 31. partnerTitle,
        // partnerBannerImageUrl and newsContentUrl are then folded in that order with multiplier
        // 31, so reordering the calls changes every hash.
        int result = HashUtils.combine(
                        HashUtils.combine(
                                HashUtils.combine(
                                        (partner.hashCode() * 31
                                                + partnerNewsId) * 31,
                                        partnerTitle,
                                        31),
                                partnerBannerImageUrl,
                                31),
                        newsContentUrl,
                        31);
        // redirectionType's hash is added last without a multiply, the same way the final field is
        // handled in the other classes here.
        return redirectionType.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder value = new StringBuilder();
        // The URL fields print with an uppercase URL suffix in their labels.
        value.append("PartnerNews(partner=").append(partner).append(", partnerNewsId=").append(partnerNewsId).append(", ");
        value.append("partnerTitle=").append(partnerTitle).append(", partnerBannerImageURL=").append(partnerBannerImageUrl);
        value.append(", newsContentURL=").append(newsContentUrl).append(", redirectionType=").append(redirectionType).append(')');
        String result = value.toString();
        return result;
    }
}
