/*
 * Immutable holder of four nullable vacancy counts, one per field and including a total, with
 * equality, hashing and text based on all four values.
 */
package app.parking3;

import sf.l_2;

public final class ParkingLotVacancyDisplayModel {
    public final Integer parkingLotVacancy;
    public final Integer evParkingLotVacancy;
    public final Integer teslaParkingLotVacancy;
    public final Integer totalParkingLotVacancy;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParkingLotVacancyDisplayModel)) {
            return false;
        }
        ParkingLotVacancyDisplayModel parkingLotVacancyDisplayModel = (ParkingLotVacancyDisplayModel) other;
        // The four fields are compared in declaration order, and the first mismatch ends the
        // check.
        return l_2.a(this.parkingLotVacancy, parkingLotVacancyDisplayModel.parkingLotVacancy) && l_2.a(this.evParkingLotVacancy, parkingLotVacancyDisplayModel.evParkingLotVacancy) && l_2.a(this.teslaParkingLotVacancy, parkingLotVacancyDisplayModel.teslaParkingLotVacancy) && l_2.a(this.totalParkingLotVacancy, parkingLotVacancyDisplayModel.totalParkingLotVacancy);
    }

    public int hashCode() {
        Integer parkingLotVacancy = this.parkingLotVacancy;
        // A null count adds 0, and each step multiplies by 31. With only parkingLotVacancy = 1
        // set, the hash is 1 * 31 * 31 * 31 = 29791, while an all-null instance hashes to 0.
        int result = (parkingLotVacancy == null ? 0 : parkingLotVacancy.hashCode()) * 31;
        Integer evParkingLotVacancy = this.evParkingLotVacancy;
        result = (result + (evParkingLotVacancy == null ? 0 : evParkingLotVacancy.hashCode())) * 31;
        Integer teslaParkingLotVacancy = this.teslaParkingLotVacancy;
        result = (result + (teslaParkingLotVacancy == null ? 0 : teslaParkingLotVacancy.hashCode())) * 31;
        Integer totalParkingLotVacancy = this.totalParkingLotVacancy;
        return result + (totalParkingLotVacancy != null ? totalParkingLotVacancy.hashCode() : 0);
    }

    public String toString() {
        return "ParkingLotVacancyDisplayModel(parkingLotVacancy=" + this.parkingLotVacancy + ", evParkingLotVacancy=" + this.evParkingLotVacancy + ", teslaParkingLotVacancy=" + this.teslaParkingLotVacancy + ", totalParkingLotVacancy=" + this.totalParkingLotVacancy + ")";
    }

    /**
     * Any argument may be null. totalParkingLotVacancy is stored as given and is not derived from
     * the other three.
     */
    public ParkingLotVacancyDisplayModel(Integer parkingLotVacancy, Integer evParkingLotVacancy, Integer teslaParkingLotVacancy, Integer totalParkingLotVacancy) {
        this.parkingLotVacancy = parkingLotVacancy;
        this.evParkingLotVacancy = evParkingLotVacancy;
        this.teslaParkingLotVacancy = teslaParkingLotVacancy;
        this.totalParkingLotVacancy = totalParkingLotVacancy;
    }
}
