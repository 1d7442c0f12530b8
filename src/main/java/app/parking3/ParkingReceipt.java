/*
 * Immutable record of one parking receipt: a receipt number, car plate, location, an n_2
 * timestamp, and integer car park and mall ids. Three of the strings go through l_2.f in the
 * constructor. equals compares all six fields, and hashCode and toString combine them in
 * declaration order.
 */
package app.parking3;

import D5.x0_2;
import Pf.n_2;
import s.c_2;
import sf.l_2;

public final class ParkingReceipt {

    public final String receiptNumber;
    public final String carPlate;
    public final String location;
    public final n_2 dateTime;
    public final int carParkId;
    public final int mallId;

    public ParkingReceipt(String receiptNumber, String carPlate, String location, n_2 dateTime, int carParkId, int mallId) {
        // receiptNumber, carPlate and location pass through l_2.f with their names, but dateTime
        // does not. hashCode reads dateTime.g, so callers must supply a non-null dateTime.
        l_2.f(receiptNumber, "receiptNumber");
        l_2.f(carPlate, "carPlate");
        l_2.f(location, "location");
        this.receiptNumber = receiptNumber;
        this.carPlate = carPlate;
        this.location = location;
        this.dateTime = dateTime;
        this.carParkId = carParkId;
        this.mallId = mallId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParkingReceipt)) return false;
        ParkingReceipt parkingReceipt = (ParkingReceipt) other;
        return l_2.a(this.receiptNumber, parkingReceipt.receiptNumber) && l_2.a(this.carPlate, parkingReceipt.carPlate) && l_2.a(this.location, parkingReceipt.location) && l_2.a(this.dateTime, parkingReceipt.dateTime) && this.carParkId == parkingReceipt.carParkId && this.mallId == parkingReceipt.mallId;
    }

    public int hashCode() {
        // The three strings and dateTime.g are combined first. carParkId and mallId are then each
        // added after a multiply by 31.
        return ((((this.dateTime.g.hashCode() + x0_2.c(x0_2.c(this.receiptNumber.hashCode() * 31, this.carPlate, 31), this.location, 31)) * 31) + this.carParkId) * 31) + this.mallId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParkingReceipt(receiptNumber=");
        sb.append(this.receiptNumber);
        sb.append(", carPlate=");
        sb.append(this.carPlate);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(", carParkId=");
        sb.append(this.carParkId);
        sb.append(", mallId=");
        return c_2.a(sb, this.mallId, ")");
    }
}
