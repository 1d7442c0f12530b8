/*
 * Holds a parking context (car park, plate, mall, hour, minutes and location) and writes it to and
 * reads it back from a BundleAccessor through the save and restore overrides of LocalizedTextBase.
 * Each field goes under a key that resolve builds from the field's name, so save and restore must
 * use identical names for a value to come back. Nullable fields are written only when set, while
 * parkingTimeMin, a primitive, is always written.
 */
package app.parking3;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.LocalizedTextBase;
import cf.Unit;
import sf.Intrinsics;

public final class PrivoRoScopeDataStore extends LocalizedTextBase {
    /**
     * Every field starts empty, the nullable ones as null and parkingTimeMin as 0, because neither
     * constructor assigns anything.
     */
    public Integer carParkId = null;
    public String carPlate = null;
    public Integer mallId = null;
    public Integer parkingTimeHour = null;
    public int parkingTimeMin = 0;
    public String parkingLocation = null;

    /**
     * Delegates to the int constructor, whose argument is unused and whose body is empty.
     */
    public PrivoRoScopeDataStore() {
        this(0);
    }

    @Override // app.localization.LocalizedTextBase
    public final void save(BundleAccessor bundleAccessor) {
        Integer carParkId = this.carParkId;
        if (carParkId != null) {
            bundleAccessor.put(carParkId, resolve("", "carParkId"));
        }
        String carPlate = this.carPlate;
        if (carPlate != null) {
            bundleAccessor.put(carPlate, resolve("", "carPlate"));
        }
        Integer mallId = this.mallId;
        if (mallId != null) {
            bundleAccessor.put(mallId, resolve("", "mallId"));
        }
        Integer parkingTimeHour = this.parkingTimeHour;
        if (parkingTimeHour != null) {
            bundleAccessor.put(parkingTimeHour, resolve("", "parkingTimeHour"));
        }
        // parkingTimeMin is an int and cannot be null, so it is written unconditionally; a store
        // saved before any update still records 0 minutes.
        bundleAccessor.put(this.parkingTimeMin, resolve("", "parkingTimeMin"));
        String parkingLocation = this.parkingLocation;
        if (parkingLocation != null) {
            bundleAccessor.put(parkingLocation, resolve("", "parkingLocation"));
        }
    }

    @Override // app.localization.LocalizedTextBase
    public final Object restore(BundleAccessor bundleAccessor, RestoreDataContinuation continuation) {
        if (bundleAccessor != null) {
            this.carParkId = (Integer) bundleAccessor.take(resolve("", "carParkId"));
            this.carPlate = (String) bundleAccessor.take(resolve("", "carPlate"));
            this.mallId = (Integer) bundleAccessor.take(resolve("", "mallId"));
            this.parkingTimeHour = (Integer) bundleAccessor.take(resolve("", "parkingTimeHour"));
            // Unlike the nullable fields, which are overwritten even with null, a null result here
            // keeps the current parkingTimeMin, which avoids unboxing null into the int.
            Integer minutes = (Integer) bundleAccessor.take(resolve("", "parkingTimeMin"));
            if (minutes != null) {
                this.parkingTimeMin = minutes.intValue();
            }
            this.parkingLocation = (String) bundleAccessor.take(resolve("", "parkingLocation"));
        }
        return Unit.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivoRoScopeDataStore)) {
            return false;
        }
        PrivoRoScopeDataStore privoRoScopeDataStore = (PrivoRoScopeDataStore) obj;
        if (!Intrinsics.a(this.carParkId, privoRoScopeDataStore.carParkId)) {
            return false;
        }
        if (!Intrinsics.a(this.carPlate, privoRoScopeDataStore.carPlate)) {
            return false;
        }
        if (!Intrinsics.a(this.mallId, privoRoScopeDataStore.mallId)) {
            return false;
        }
        if (!Intrinsics.a(this.parkingTimeHour, privoRoScopeDataStore.parkingTimeHour)) {
            return false;
        }
        if (this.parkingTimeMin != privoRoScopeDataStore.parkingTimeMin) {
            return false;
        }
        return Intrinsics.a(this.parkingLocation, privoRoScopeDataStore.parkingLocation);
    }

    @Override
    public final int hashCode() {
        Integer carParkId = this.carParkId;
        // Each null field contributes 0 before the next multiply by 31, so hashCode accepts any
        // mix of unset fields.
        int hashCode = (carParkId == null ? 0 : carParkId.hashCode()) * 31;
        String carPlate = this.carPlate;
        int hashCode2 = (hashCode + (carPlate == null ? 0 : carPlate.hashCode())) * 31;
        Integer mallId = this.mallId;
        int hashCode3 = (hashCode2 + (mallId == null ? 0 : mallId.hashCode())) * 31;
        Integer parkingTimeHour = this.parkingTimeHour;
        int hashCode4 = ((hashCode3 + (parkingTimeHour == null ? 0 : parkingTimeHour.hashCode())) * 31 + this.parkingTimeMin) * 31;
        String parkingLocation = this.parkingLocation;
        return hashCode4 + (parkingLocation != null ? parkingLocation.hashCode() : 0);
    }

    @Override // app.localization.LocalizedTextBase
    public final String storeKey() {
        return "PRS";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivoRoScopeDataStore(carParkId=");
        sb.append(this.carParkId);
        sb.append(", carPlate=");
        sb.append(this.carPlate);
        sb.append(", mallId=");
        sb.append(this.mallId);
        sb.append(", parkingTimeHour=");
        sb.append(this.parkingTimeHour);
        sb.append(", parkingTimeMin=");
        sb.append(this.parkingTimeMin);
        sb.append(", parkingLocation=");
        sb.append(this.parkingLocation);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Marker constructor: the int is ignored, and the field initialisers alone set the starting
     * state.
     */
    public PrivoRoScopeDataStore(int marker) {
    }
}
