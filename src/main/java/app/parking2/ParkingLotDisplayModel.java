/*
 * Immutable value holding a mall name, two flags and a car park list, with equality, hashing and
 * text built from all four fields.
 */
package app.parking2;

import java.util.ArrayList;

public final class ParkingLotDisplayModel {
    public final ArrayList carParkList;
    public final boolean isNearBy;
    public final boolean isUnderPointSystem;
    public final String mallName;

    /**
     * The parameter order differs from the field order, and the two booleans sit side by side, so
     * swapped arguments still compile.
     */
    public ParkingLotDisplayModel(String mallName, boolean isUnderPointSystem, boolean isNearBy, ArrayList carParkList) {
        this.mallName = mallName;
        this.isUnderPointSystem = isUnderPointSystem;
        this.isNearBy = isNearBy;
        this.carParkList = carParkList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingLotDisplayModel)) {
            return false;
        }
        ParkingLotDisplayModel parkingLotDisplayModel = (ParkingLotDisplayModel) obj;
        // mallName and carParkList must be non-null on this side, or equals throws
        // NullPointerException; the list is compared element by element.
        return this.mallName.equals(parkingLotDisplayModel.mallName) && this.isUnderPointSystem == parkingLotDisplayModel.isUnderPointSystem && this.isNearBy == parkingLotDisplayModel.isNearBy && this.carParkList.equals(parkingLotDisplayModel.carParkList);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. With mallName hashing to 2, both
        // flags true and an empty list (hash 1): ((2*31+1231)*31+1231)*31+1 = 1280735; large
        // values wrap in int arithmetic.
        return this.carParkList.hashCode() + (((((this.mallName.hashCode() * 31) + (this.isUnderPointSystem ? 1231 : 1237)) * 31) + (this.isNearBy ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParkingLotDisplayModel(mallName=");
        sb.append(this.mallName);
        sb.append(", isUnderPointSystem=");
        sb.append(this.isUnderPointSystem);
        sb.append(", isNearBy=");
        sb.append(this.isNearBy);
        sb.append(", carParkList=");
        // The builder, the list and the closing ")" go to ListToStringHelper.appendList, which
        // supplies the final string.
        return G.ListToStringHelper.appendList(")", sb, this.carParkList);
    }
}
