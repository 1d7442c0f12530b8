/*
 * Value class pairing a numeric tier with a UserFeatures object. It compares by tier value plus
 * l_2.a on the features, and hashes as tier times 31 plus the features' hash.
 */
package app.advertise;

import sf.l_2;

public final class MemberAffluentInfo {
    public final int tier;
    public final UserFeatures features;


    public MemberAffluentInfo(int tier, UserFeatures features) {

        super();
        this.tier = tier;
        this.features = features;
    }


    @Override
    public final boolean equals(Object other) {
        // An identical reference short-circuits to true; any non-MemberAffluentInfo, including
        // null, is unequal.
        if (this != other) {
            if (other instanceof MemberAffluentInfo) {
                MemberAffluentInfo that = (MemberAffluentInfo) other;
                return this.tier == that.tier && l_2.a(this.features, that.features);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.tier * 31 + this.features.hashCode();
    }

    @Override
    public final String toString() {
        // Prints tier and then features, using the features object's own toString.
        StringBuilder value = new StringBuilder();
        value.append("MemberAffluentInfo(tier=").append(this.tier).append(", features=");
        value.append(this.features).append(')');
        String result = value.toString();
        return result;
    }
}
