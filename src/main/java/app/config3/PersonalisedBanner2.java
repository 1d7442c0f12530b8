package app.config3;

import D5.HashUtils;
import sf.Intrinsics;

/**
 * The {@code PersonalisedBanner} data class represents a personalized banner in the application.
 * It encapsulates information related to the banner's identity, appearance, and behavior.
 *
 * @property id A unique identifier for the banner.
 * @property banner The URL for the image representing the banner.
 * @property content The content associated with the banner.
 * @property providerIcon The icon URL for the provider of the banner.
 * @property providerName The name of the provider for the banner.
 * @property extensions A reference to an object of type {@link PersonalisedBanner} that might contain additional or extended features.
 */
public final class PersonalisedBanner2 {
    public final int id;
    public final String banner;
    public final String content;
    public final String providerIcon;
    public final String providerName;
    public final PersonalisedBanner extensions;

    public PersonalisedBanner2(int id, String banner, String content, String providerIcon, String providerName, PersonalisedBanner extensions) {
        this.id = id;
        this.banner = banner;
        this.content = content;
        this.providerIcon = providerIcon;
        this.providerName = providerName;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonalisedBanner2)) {
            return false;
        }
        PersonalisedBanner2 other = (PersonalisedBanner2) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(banner, other.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerIcon, other.providerIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerName, other.providerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(extensions, other.extensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id * 31;
        String banner = this.banner;
        // A null banner contributes 0. The other strings go through HashUtils.combine.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine((result + (banner == null ? 0 : banner.hashCode())) * 31, content, 31), providerIcon, 31), providerName, 31);
        // extensions is dereferenced here, so it must be non-null for hashing, even though equals
        // accepts null.
        return extensions.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label printed is "PersonalisedBanner", not this class's name.
        return "PersonalisedBanner(id=" + id + ", banner=" + banner + ", content=" + content + ", providerIcon=" + providerIcon
                + ", providerName=" + providerName + ", extensions=" + extensions + ")";
    }
}
