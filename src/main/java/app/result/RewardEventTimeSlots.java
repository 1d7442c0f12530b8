/*
 * Describes one bookable time slot: its id, start and end timestamps, total quota and how much of
 * that quota remains. It is an immutable value type. equals compares every field and returns false
 * at the first mismatch, and hashCode combines the fields in the order end, remaining, start, id,
 * total.
 */
package app.result;

import sf.Intrinsics;

public final class RewardEventTimeSlots {
    public final long endTimeStamp;
    public final int remainQuota;
    public final long startTimeStamp;
    public final String timeSlotId;
    public final int totalQuota;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardEventTimeSlots)) {
            return false;
        }
        RewardEventTimeSlots other = (RewardEventTimeSlots) o;
        long j = this.endTimeStamp;
        if (j != other.endTimeStamp) {
            return false;
        }
        if (this.remainQuota != other.remainQuota) {
            return false;
        }
        if (this.startTimeStamp != other.startTimeStamp) {
            return false;
        }
        if (!Intrinsics.a(this.timeSlotId, other.timeSlotId)) {
            return false;
        }
        if (this.totalQuota != other.totalQuota) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.endTimeStamp;
        // Each long is folded to an int by XOR of its high and low 32-bit halves, as Long.hashCode
        // does; for example endTimeStamp 4294967297 (2^32 + 1) has both halves equal to 1 and
        // folds to 0.
        int result = ((((int) (j ^ (j >>> 32))) * 31) + this.remainQuota) * 31;
        long start = this.startTimeStamp;
        // timeSlotId is hashed with no null branch, so a slot must have a non-null id before it is
        // hashed.
        return (((result + ((int) (start ^ (start >>> 32)))) * 31 + this.timeSlotId.hashCode()) * 31) + this.totalQuota;
    }

    @Override
    public final String toString() {
        return "RewardEventTimeSlots(endTimeStamp=" + this.endTimeStamp + ", remainQuota=" + this.remainQuota + ", startTimeStamp=" + this.startTimeStamp + ", timeSlotId=" + this.timeSlotId + ", totalQuota=" + this.totalQuota + ")";
    }

    public RewardEventTimeSlots(long endTimeStamp, int remainQuota, long startTimeStamp, String timeSlotId, int totalQuota) {
        this.endTimeStamp = endTimeStamp;
        this.remainQuota = remainQuota;
        this.startTimeStamp = startTimeStamp;
        this.timeSlotId = timeSlotId;
        this.totalQuota = totalQuota;
    }
}
