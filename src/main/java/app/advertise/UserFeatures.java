/*
 * Immutable single flag telling whether the promotion module is enabled for a user; two instances
 * are equal exactly when their flags match.
 */
package app.advertise;

import util.StringBuilderHelper;

public final class UserFeatures {
    public final boolean enablePromotionModule;

    public UserFeatures(boolean enablePromotionModule) {
        this.enablePromotionModule = enablePromotionModule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFeatures)) {
            return false;
        }
        if (this.enablePromotionModule != ((UserFeatures) obj).enablePromotionModule) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constants 1231 and 1237 are the ones Boolean.hashCode uses for true and false, so
        // the result equals Boolean.hashCode of the flag.
        int i;
        if (this.enablePromotionModule) {
            i = 1231;
        } else {
            i = 1237;
        }
        return i;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendBoolean(new StringBuilder("UserFeatures(enablePromotionModule="), this.enablePromotionModule, ")");
    }
}
