/*
 * Immutable stock snapshot for a redeem mall: id, name, and the remaining and total counts as
 * ints. The constructor takes the counts first and the strings last, which is the reverse of the
 * field order, so positional calls must follow the parameter list. Equality checks all four
 * fields, and the counts are compared as plain ints.
 */
package app.result;

import hashing.HashUtils;

import events.EventTypeNames;

public final class RedeemStock {

    public final String mallId;
    public final String mallName;
    public final int remainingStockCount;
    public final int totalStockCount;


    public RedeemStock(
            int remainingStockCount,
            int totalStockCount,
            String mallId,
            String mallName
    ) {
        this.mallId = mallId;
        this.mallName = mallName;
        this.remainingStockCount = remainingStockCount;
        this.totalStockCount = totalStockCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedeemStock)) {
            return false;
        }
        RedeemStock other = (RedeemStock) o;
        if (!sf.l_2.a(mallId, other.mallId)) {
            return false;
        }
        if (!sf.l_2.a(mallName, other.mallName)) {
            return false;
        }
        if (remainingStockCount != other.remainingStockCount) {
            return false;
        }
        return totalStockCount == other.totalStockCount;
    }

    @Override
    public final int hashCode() {
        // Starts from mallId.hashCode() * 31, so mallId must be non-null. mallName is folded in by
        // HashUtils.hashString, and then the two counts are added with the usual factor of 31.
        return (HashUtils.hashString(mallId.hashCode() * 31, mallName, 31) + remainingStockCount) * 31
                + totalStockCount;
    }

    @Override
    public final String toString() {
        return EventTypeNames.appendInt(new StringBuilder("RedeemStock(mallId=").append(mallId)
                .append(", mallName=").append(mallName).append(", remainingStockCount=").append(remainingStockCount)
                .append(", totalStockCount="), totalStockCount, ")");
    }

}
