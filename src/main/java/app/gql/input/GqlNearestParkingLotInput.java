/*
 * Immutable nearest-parking-lot query with carParkType, favouriteMallIds and location, each held
 * as an r_2. The four-argument constructor reads bit flags in its int argument and replaces the
 * chosen arguments with r_2.a_2.a. The no-argument constructor passes 7, so all three fields get
 * that value.
 */
package app.gql.input;

import A1.m_2;

import i4.r_2;

import sf.l_2;

public final class GqlNearestParkingLotInput {
    public final r_2 carParkType;
    public final r_2 favouriteMallIds;
    public final r_2 location;

    public GqlNearestParkingLotInput() {
        this(null, null, null, 7);
    }

    public GqlNearestParkingLotInput(r_2 optionalInput, r_2 optionalInput2, r_2.b_2 present, int i) {
        // The location parameter is typed r_2.b_2, so it is widened to r_2 here, which lets it
        // take the r_2.a_2.a replacement.
        r_2 optionalInput3 = present;
        // Bit 1 replaces carParkType, bit 2 favouriteMallIds and bit 4 location; e.g. i = 5
        // replaces the first and third and keeps the second argument.
        if ((i & 1) != 0) {
            optionalInput = r_2.a_2.a;
        }
        if ((i & 2) != 0) {
            optionalInput2 = r_2.a_2.a;
        }
        if ((i & 4) != 0) {
            optionalInput3 = r_2.a_2.a;
        }
        l_2.f(optionalInput, "carParkType");
        l_2.f(optionalInput2, "favouriteMallIds");
        l_2.f(optionalInput3, "location");
        this.carParkType = optionalInput;
        this.favouriteMallIds = optionalInput2;
        this.location = optionalInput3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlNearestParkingLotInput)) {
            return false;
        }
        GqlNearestParkingLotInput gqlNearestParkingLotInput = (GqlNearestParkingLotInput) obj;
        return l_2.a(this.carParkType, gqlNearestParkingLotInput.carParkType) && l_2.a(this.favouriteMallIds, gqlNearestParkingLotInput.favouriteMallIds) && l_2.a(this.location, gqlNearestParkingLotInput.location);
    }

    public final int hashCode() {
        return this.location.hashCode() + m_2.h(this.favouriteMallIds, this.carParkType.hashCode() * 31, 31);
    }

    public final String toString() {
        return "GqlNearestParkingLotInput(carParkType=" + this.carParkType + ", favouriteMallIds=" + this.favouriteMallIds + ", location=" + this.location + ")";
    }
}
