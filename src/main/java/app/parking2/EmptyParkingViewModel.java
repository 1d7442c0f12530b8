/*
 * Concrete ParkingDependencies subclass that adds no members of its own.
 */
package app.parking2;

public final class EmptyParkingViewModel extends ParkingDependencies {
}
