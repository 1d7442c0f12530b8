/*
 * Orders either ParkingEvent or Reward values; the kind fixed at construction picks the type, and
 * each branch compares one field through b_2.d.
 */
package app.pribeza;

import B7.b_2;
import app.advertise.Reward;
import realtimeevent.ParkingEvent;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    // kind 0 sorts parking events in descending order; any other kind sorts rewards by start date ascending
    @Override
    public final int compare(Object leftObject, Object rightObject) {
        switch (kind) {
            case 0:
                ParkingEvent rightParking = (ParkingEvent) rightObject;
                ParkingEvent leftParking = (ParkingEvent) leftObject;

                // Right is passed before left, the reverse of the Reward branch, and that swap
                // turns the order around; a list holding the other type fails with
                // ClassCastException.
                return b_2.d(rightParking.sortKey, leftParking.sortKey);
            default:
                Reward leftReward = (Reward) leftObject;
                Reward rightReward = (Reward) rightObject;

                return b_2.d(leftReward.startDate, rightReward.startDate);
        }
    }

}
