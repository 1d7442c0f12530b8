/*
 * Value class describing a partner by numeric id, image URL and display name, with equality over
 * all three fields and a hash seeded by the id.
 */
package app.advertise;

import app.hashing.HashUtils;

import sf.l_2;

public final class Partner {
    public final int partnerId;
    public final String partnerImageUrl;
    public final String partnerName;

    public Partner(int partnerId, String partnerImageUrl, String partnerName) {

        super();
        this.partnerId = partnerId;
        this.partnerImageUrl = partnerImageUrl;
        this.partnerName = partnerName;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the ids match and both strings pass l_2.a.
        return this == other
                || other instanceof Partner
                && this.partnerId == ((Partner) other).partnerId
                && l_2.a(this.partnerImageUrl, ((Partner) other).partnerImageUrl)
                && l_2.a(this.partnerName, ((Partner) other).partnerName);
    }

    @Override
    public final int hashCode() {
        // id times 31 is folded with partnerImageUrl through HashUtils.combine, and then
        // partnerName's hash is added unmultiplied.
        int value = this.partnerId;
        return HashUtils.combine(
                        value * 31,
                        this.partnerImageUrl,
                        31)
                + this.partnerName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder value = new StringBuilder();
        // The label prints as partnerImageURL even though the field is partnerImageUrl, so
        // anything parsing this output must use the printed spelling.
        value.append("Partner(partnerId=").append(this.partnerId).append(", partnerImageURL=").append(this.partnerImageUrl);
        value.append(", partnerName=").append(this.partnerName).append(')');
        String result = value.toString();
        return result;
    }
}
