/*
 * Holds a longitude and latitude pair with value equality, hashing and a readable toString.
 */
package app.pribeza;

public final class DirectionDisplayModel {
    public final double latitude;
    public final double longitude;

    /**
     * Arguments come longitude first, which is the reverse of the order the fields are declared
     * in.
     */
    public DirectionDisplayModel(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectionDisplayModel)) {
            return false;
        }
        DirectionDisplayModel directionDisplayModel = (DirectionDisplayModel) obj;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Double.compare(this.longitude, directionDisplayModel.longitude) == 0 && Double.compare(this.latitude, directionDisplayModel.latitude) == 0;
    }

    public final int hashCode() {
        int longitudeHash = Double.hashCode(this.longitude);
        return Double.hashCode(this.latitude) + (longitudeHash * 31);
    }

    public final String toString() {
        return "DirectionDisplayModel(longitude=" + this.longitude + ", latitude=" + this.latitude + ')';
    }
}
