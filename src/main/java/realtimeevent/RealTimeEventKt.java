/*
 * Maps each supported event kind to a string key made of a kind prefix and an identifier: "rt"
 * plus queueingId, "rw" plus rewardId, "p" plus parking id and lot, and the fixed "np0" for every
 * NoVisitEvent. Any other kind throws cf.l_2.
 */
package realtimeevent;

import kotlin.jvm.internal.Intrinsics;

public final class RealTimeEventKt {
    public static final String toKey(RealTimeEvent event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        if(event instanceof RealTimeEvent.Queueing) {
            return "rt" + ((RealTimeEvent.Queueing)event).queueingId;
        }
        if(event instanceof RealTimeEvent.RewardQueueing) {
            return "rw" + ((RealTimeEvent.RewardQueueing)event).rewardId;
        }
        if(event instanceof ParkingEvent) {
            // parkingId and lotNumber are joined with a "_" separator. For example, parkingId 12 and
            // lotNumber 5 give "p12_5".
            return "p" + ((ParkingEvent)event).parkingId + "_" + ((ParkingEvent)event).lotNumber;
        }
        if(!(event instanceof NoVisitEvent)) {
            throw new cf.l_2(0);
        }
        return "np" + 0;
    }
}
