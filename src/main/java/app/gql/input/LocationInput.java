/*
 * Immutable latitude and longitude pair of doubles with value equality. No range checks are made,
 * so any double is accepted, including NaN or an infinity.
 */
package app.gql.input;

public final class LocationInput {
    public final double latitude;
    public final double longitude;

    public LocationInput(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationInput)) {
            return false;
        }
        LocationInput otherInput = (LocationInput) other;
        // Double.compare makes NaN match NaN and keeps 0.0 apart from -0.0, which agrees with the
        // doubleToLongBits hashing below.
        if (Double.compare(this.latitude, otherInput.latitude) != 0 || Double.compare(this.longitude, otherInput.longitude) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each double's 64 bits are folded to 32 by XOR-ing the high and low halves, as
        // Double.hashCode does, then combined as 31 * lat + lon.
        return (((int) (latitudeBits ^ (latitudeBits >>> 32))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)));
    }

    public final String toString() {
        return "GqlLocationInput(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
