/*
 * An immutable value describing one floor by its numeric id, name and image reference. equals,
 * hashCode and toString all use these three fields.
 */
package app.mall2;

import hashing.HashUtils;

import strings.StringUtils;

import sf.Intrinsics;

public final class FloorPlan {
    public final String floorImg;
    public final int floorId;
    public final String floorName;

    /**
     * Neither string is null-checked, so either may be null; hashCode counts a null floorImg as 0.
     */
    public FloorPlan(int floorId, String floorName, String floorImg) {
        this.floorId = floorId;
        this.floorName = floorName;
        this.floorImg = floorImg;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloorPlan)) {
            return false;
        } else {
            FloorPlan otherPlan = (FloorPlan)other;
            // Compares the int id first, so plans for different floors are rejected before any
            // string comparison.
            if (!(this.floorId == otherPlan.floorId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.floorName, otherPlan.floorName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.floorImg, otherPlan.floorImg);
            }
        }
    }

    public final int hashCode() {
        return (HashUtils.combineHash(this.floorId * 31, this.floorName, 31) + (this.floorImg == null ? 0 : this.floorImg.hashCode()));
    }

    public final String toString() {
        return StringUtils.finishString(new StringBuilder("FloorPlan(floorId=").append(this.floorId).append(", floorName=").append(this.floorName).append(", floorImg="), this.floorImg, ")");
    }
}
