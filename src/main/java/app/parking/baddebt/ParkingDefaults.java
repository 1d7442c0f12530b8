/*
 * Declares an empty final class that exposes one shared instance through INSTANCE.
 */
package app.parking.baddebt;

public final class ParkingDefaults {
    public static final ParkingDefaults INSTANCE = new ParkingDefaults();
}
