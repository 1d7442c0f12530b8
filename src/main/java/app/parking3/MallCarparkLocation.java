/*
 * Immutable description of a mall car park: mall and car park ids, name, coordinates, four
 * nullable lot counts, location text, offer HTML and a super-charge flag. It has no serializer of
 * its own. equals, hashCode and toString are value-based over all twelve fields in declaration
 * order.
 */
package app.parking3;

import kotlin.jvm.internal.Intrinsics;

public final class MallCarparkLocation {

    public final int mallId;
    public final int carParkId;
    public final String parkingName;
    public final double latitude;
    public final double longitude;
    /**
     * The lot counts are boxed so they can be null; equals and hashCode treat null as a value of
     * its own.
     */
    public final Integer availableParkingLots;
    public final Integer availableEVParkingLots;
    public final Integer availableTeslaParkingLots;
    public final Integer totalParkingLots;
    public final String location;
    public final String offerHtml;
    public final boolean enableSuperCharge;

    /**
     * Stores every argument as given, with no null checks. hashCode calls hashCode on parkingName,
     * location and offerHtml, so those must be non-null for it to return.
     */
    public MallCarparkLocation(int mallId, int carParkId, String parkingName, double latitude, double longitude, Integer availableParkingLots, Integer availableEVParkingLots, Integer availableTeslaParkingLots, Integer totalParkingLots, String location, String offerHtml, boolean enableSuperCharge) {
        super();
        this.mallId = mallId;
        this.carParkId = carParkId;
        this.parkingName = parkingName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.availableParkingLots = availableParkingLots;
        this.availableEVParkingLots = availableEVParkingLots;
        this.availableTeslaParkingLots = availableTeslaParkingLots;
        this.totalParkingLots = totalParkingLots;
        this.location = location;
        this.offerHtml = offerHtml;
        this.enableSuperCharge = enableSuperCharge;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MallCarparkLocation) {
            MallCarparkLocation other = (MallCarparkLocation)
                           (Object) object;
            // The cheap int comparisons run first, and each mismatch returns false straight away.
            if (this.mallId != other.mallId) {
                return false;
            }
            if (this.carParkId != other.carParkId) {
                return false;
            }
            // The string fields use Intrinsics.areEqual, so two nulls count as equal here.
            if (!Intrinsics.areEqual(this.parkingName,
             other.parkingName)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // This keeps equals consistent with the Double.hashCode calls below.
            if (java.lang.Double.compare(this.latitude,
             other.latitude) != 0) {
                return false;
            }
            if (java.lang.Double.compare(this.longitude,
             other.longitude) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(
             (Object) this.availableParkingLots,
             (Object) other.availableParkingLots)) {
                return false;
            }
            if (!Intrinsics.areEqual(
             (Object) this.availableEVParkingLots,
             (Object) other.availableEVParkingLots)) {
                return false;
            }
            if (!Intrinsics.areEqual(
             (Object) this.availableTeslaParkingLots,
             (Object)
              other.availableTeslaParkingLots)) {
                return false;
            }
            if (!Intrinsics.areEqual(
             (Object) this.totalParkingLots,
             (Object) other.totalParkingLots)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location,
             other.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.offerHtml,
             other.offerHtml)) {
                return false;
            }
            // Reaching here means every other field matched, so the flag alone decides.
            if (this.enableSuperCharge == other.enableSuperCharge) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds fields in equals order with the multiply-by-31 pattern: null lot counts add 0,
        // doubles use Double.hashCode, and the flag adds 1231 or 1237. Example with only the ints:
        // mallId 2 and carParkId 5 start the sum at 2 * 31 + 5 = 67.
        return (((((((((((((((((((((this.mallId * 31)
         + this.carParkId) * 31)
         + this.parkingName.hashCode()) * 31)
         + java.lang.Double.hashCode(this.latitude)) * 31)
         + java.lang.Double.hashCode(this.longitude)) * 31)
         + (this.availableParkingLots == null ? 0 : this.availableParkingLots
         .hashCode())) * 31)
         + (this.availableEVParkingLots == null ? 0 : this.availableEVParkingLots
          .hashCode())) * 31)
         + (this.availableTeslaParkingLots == null ? 0 : this.availableTeslaParkingLots
          .hashCode())) * 31)
         + (this.totalParkingLots == null ? 0 : this.totalParkingLots
          .hashCode())) * 31)
         + this.location.hashCode()) * 31)
         + this.offerHtml.hashCode()) * 31)
         + (this.enableSuperCharge ? 1231 : 1237);
    }

    public String toString() {
        // The doubles are boxed with Double.valueOf before printing, which gives the same text as
        // Double.toString.
        return "MallCarparkLocation(mallId=" +
         this.mallId + ", carParkId=" +
         this.carParkId + ", parkingName=" +
         this.parkingName +
         ", latitude=" +
         java.lang.Double.valueOf(this.latitude) + ", longitude=" + java.lang.Double.valueOf(this.longitude) +
         ", availableParkingLots=" + this.availableParkingLots +
         ", availableEVParkingLots=" +
         this.availableEVParkingLots +
         ", availableTeslaParkingLots=" +
         this.availableTeslaParkingLots +
         ", totalParkingLots=" +
         this.totalParkingLots + ", location=" +
         this.location + ", offerHtml=" +
         this.offerHtml +
         ", enableSuperCharge=" +
         this.enableSuperCharge + ")";
    }
}
