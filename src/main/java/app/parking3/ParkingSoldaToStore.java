/*
 * Mutable holder for eight nullable pieces of parking state: a car park name, a car plate status,
 * a PrivoRoResult, a selected hours index, a PrivoRoItemByPoint, an extended-offer flag, computed
 * redeem hours and a PrivoRoNavigation tab. Every field is public and starts null, and callers set
 * the fields directly, since neither constructor assigns any. equals, hashCode and toString read
 * all eight fields in declaration order, so their results follow the latest assignments.
 */
package app.parking3;

import sf.l_2;

public final class ParkingSoldaToStore {
    /**
     * No method here checks or links the fields. For example, calculatedRedeemParkingHours is not
     * computed from redeemByPointSelectedHoursIndex.
     */
    public String carParkName = null;
    public CarPlateParkingStatus currentCarPlateParkingStatus = null;
    public PrivoRoResult privoRoResult = null;
    public Integer redeemByPointSelectedHoursIndex = null;
    public PrivoRoItemByPoint privoRoItemByPoint = null;
    public Boolean isExtendedParkingOffer = null;
    public Integer calculatedRedeemParkingHours = null;
    public PrivoRoNavigation recordTab = null;

    public ParkingSoldaToStore() {
        // The 0 only selects the int constructor, which is empty, so both constructors leave every
        // field null.
        this(0);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParkingSoldaToStore)) return false;
        ParkingSoldaToStore parkingSoldaToStore = (ParkingSoldaToStore) other;
        // The fields are checked in declaration order, and the first difference returns false. Two
        // fresh instances compare equal because all their fields are null.
        if (!l_2.a(this.carParkName, parkingSoldaToStore.carParkName)) return false;
        if (!l_2.a(this.currentCarPlateParkingStatus, parkingSoldaToStore.currentCarPlateParkingStatus)) return false;
        if (!l_2.a(this.privoRoResult, parkingSoldaToStore.privoRoResult)) return false;
        if (!l_2.a(this.redeemByPointSelectedHoursIndex, parkingSoldaToStore.redeemByPointSelectedHoursIndex)) return false;
        if (!l_2.a(this.privoRoItemByPoint, parkingSoldaToStore.privoRoItemByPoint)) return false;
        if (!l_2.a(this.isExtendedParkingOffer, parkingSoldaToStore.isExtendedParkingOffer)) return false;
        if (!l_2.a(this.calculatedRedeemParkingHours, parkingSoldaToStore.calculatedRedeemParkingHours)) return false;
        return l_2.a(this.recordTab, parkingSoldaToStore.recordTab);
    }

    /**
     * The hash depends on public mutable fields. An instance changed after being placed in a
     * hash-based set or map will no longer be found under its old hash.
     */
    public final int hashCode() {
        String carParkName = this.carParkName;
        // A null field adds 0, and each of the seven steps multiplies by 31. With only carParkName
        // set, its hash h becomes h * 31^7, wrapping on int overflow, while a fresh instance
        // hashes to 0.
        int result = (carParkName == null ? 0 : carParkName.hashCode()) * 31;
        CarPlateParkingStatus carPlateParkingStatus = this.currentCarPlateParkingStatus;
        result = (result + (carPlateParkingStatus == null ? 0 : carPlateParkingStatus.hashCode())) * 31;
        PrivoRoResult privoRoResult = this.privoRoResult;
        result = (result + (privoRoResult == null ? 0 : privoRoResult.hashCode())) * 31;
        Integer selectedHoursIndex = this.redeemByPointSelectedHoursIndex;
        result = (result + (selectedHoursIndex == null ? 0 : selectedHoursIndex.hashCode())) * 31;
        PrivoRoItemByPoint privoRoItemByPoint = this.privoRoItemByPoint;
        result = (result + (privoRoItemByPoint == null ? 0 : privoRoItemByPoint.hashCode())) * 31;
        Boolean extendedParkingOffer = this.isExtendedParkingOffer;
        result = (result + (extendedParkingOffer == null ? 0 : extendedParkingOffer.hashCode())) * 31;
        Integer redeemParkingHours = this.calculatedRedeemParkingHours;
        result = (result + (redeemParkingHours == null ? 0 : redeemParkingHours.hashCode())) * 31;
        PrivoRoNavigation privoRoNavigation = this.recordTab;
        return result + (privoRoNavigation != null ? privoRoNavigation.hashCode() : 0);
    }

    public final String toString() {
        String carParkName = this.carParkName;
        CarPlateParkingStatus carPlateParkingStatus = this.currentCarPlateParkingStatus;
        PrivoRoResult privoRoResult = this.privoRoResult;
        Integer selectedHoursIndex = this.redeemByPointSelectedHoursIndex;
        PrivoRoItemByPoint privoRoItemByPoint = this.privoRoItemByPoint;
        Boolean extendedParkingOffer = this.isExtendedParkingOffer;
        Integer redeemParkingHours = this.calculatedRedeemParkingHours;
        PrivoRoNavigation privoRoNavigation = this.recordTab;
        StringBuilder sb = new StringBuilder();
        sb.append("ParkingSoldaToStore(carParkName=");
        sb.append(carParkName);
        sb.append(", currentCarPlateParkingStatus=");
        sb.append(carPlateParkingStatus);
        sb.append(", privoRoResult=");
        sb.append(privoRoResult);
        sb.append(", redeemByPointSelectedHoursIndex=");
        sb.append(selectedHoursIndex);
        sb.append(", privoRoItemByPoint=");
        sb.append(privoRoItemByPoint);
        sb.append(", isExtendedParkingOffer=");
        sb.append(extendedParkingOffer);
        sb.append(", calculatedRedeemParkingHours=");
        sb.append(redeemParkingHours);
        sb.append(", recordTab=");
        sb.append(privoRoNavigation);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty because the field initializers above already set each field to null.
     */
    public ParkingSoldaToStore(int unused) {}
}
