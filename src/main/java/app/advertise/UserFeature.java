/*
 * Immutable key and value pair of strings whose equality and hash depend on both parts.
 */
package app.advertise;

import kotlin.jvm.internal.Intrinsics;

import textutil.StringUtils;

public final class UserFeature {
    public final String key;
    public final String value;

    public UserFeature(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFeature)) {
            return false;
        }
        UserFeature userFeature = (UserFeature) obj;
        if (!Intrinsics.areEqual(this.key, userFeature.key) || !Intrinsics.areEqual(this.value, userFeature.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For key "a" and value "b" this gives 98 + 97 * 31 = 3105.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserFeature(key=");
        sb.append(this.key);
        sb.append(", value=");
        return StringUtils.appendLast(sb, this.value, ")");
    }
}
