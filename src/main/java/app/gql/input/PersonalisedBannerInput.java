/*
 * Holds a request for personalised banners: a required banner type plus optional favourite mall
 * ids and a location. The four-argument constructor takes a defaults bitmask that replaces the
 * passed optional values with the absent marker, and the no-argument constructor cannot produce an
 * instance. Equality and hashing cover all three fields.
 */
package app.gql.input;

import java.util.List;
import java.util.Objects;
import optional.OptionalInput;

public final class PersonalisedBannerInput {

    public final OptionalInput<List<Integer>> favouriteMallIds;

    public final OptionalInput<LocationInput> location;

    public final PersonalisedBannerType type;

    // Bit 1 of defaults makes favouriteMallIds absent, bit 2 makes location absent.
    public PersonalisedBannerInput(OptionalInput favouriteMallIds, OptionalInput.Present location, PersonalisedBannerType type, int defaults) {
        // The location parameter is typed Present, so a local of the raw OptionalInput type is
        // needed to hold Absent instead.
        OptionalInput locationInput = location;
        if ((defaults & 1) != 0) {
            favouriteMallIds = OptionalInput.Absent.INSTANCE;
        }
        // Example: defaults 3 makes both optionals absent, defaults 2 keeps the passed
        // favouriteMallIds and drops location, and defaults 0 keeps both as passed.
        if ((defaults & 2) != 0) {
            locationInput = OptionalInput.Absent.INSTANCE;
        }
        this.favouriteMallIds = favouriteMallIds;
        this.location = locationInput;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalisedBannerInput)) {
            return false;
        }
        PersonalisedBannerInput that = (PersonalisedBannerInput) obj;
        return Objects.equals(this.favouriteMallIds, that.favouriteMallIds) && Objects.equals(this.location, that.location) && this.type == that.type;
    }

    @Override
    public int hashCode() {
        // Computes ((favouriteMallIds*31) + location)*31 + type from the field hashes; a null
        // field throws NullPointerException.
        return (((this.favouriteMallIds.hashCode() * 31) + this.location.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "GqlPersonalisedBannerInput(favouriteMallIds=" + this.favouriteMallIds + ", location=" + this.location + ", type=" + this.type + ')';
    }

    // Not usable; always throws.
    public PersonalisedBannerInput() {
        throw null;
    }
}
