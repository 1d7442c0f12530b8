/*
 * Immutable pair of an integer amount and its display text, with equality, hashing and toString
 * built from both fields.
 */
package app.campaign3;

import strings.StringUtils;

public final class CampaignAmount {
    public final int value;
    public final String display;

    public CampaignAmount(int value, String display) {
        this.value = value;
        this.display = display;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CampaignAmount && this.value == ((CampaignAmount)other).value && sf.l_2.a(this.display, ((CampaignAmount)other).display);
    }

    @Override
    public final int hashCode() {
        // hashCode calls display.hashCode() directly, so display must be non-null here. Example:
        // value 2 gives 62, plus the display's hash.
        int valueHash = this.value * 31;
        return this.display.hashCode() + valueHash;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("CampaignAmount(value=").append(this.value).append(", display="), this.display, ")");
    }

    //endregion

}
