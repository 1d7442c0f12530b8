/*
 * Holds mutable parking context. Most fields are null until assigned, minutes default to zero and
 * the version defaults to V1.
 */
package app.parking

internal data class PrivoRoScopeDataStore(
    var carParkId: Int? = null,
    var carPlate: String? = null,
    var mallId: Int? = null,
    var parkingTimeHour: Int? = null,
    var parkingTimeMin: Int = 0,
    var parkingLocation: String? = null,
    var parkingRecordId: String? = null,
    var carPlateParkingVersion: CarPlateParkingVersion = CarPlateParkingVersion.V1,
)
