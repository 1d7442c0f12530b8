/*
 * Immutable record of a redeem mall with its id, name and two stock counts, any of which may be
 * null. Equality checks the four fields in declaration order, and the hash folds them in with the
 * usual multiply-by-31 scheme.
 */
package app.result;

import navargs.NavArgReader;

public final class RedeemMall {
    public final String mallId;
    public final String mallName;
    /**
     * Boxed Integer, so a count can be absent (null), unlike the int counts in RedeemStock.
     */
    public final Integer remainingStockCount;
    public final Integer totalStockCount;
    /**
     * Arguments are stored as given, with no checks.
     */
    public RedeemMall(
            String mallId,
            String mallName,
            Integer remainingStockCount,
            Integer totalStockCount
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
        if (!(o instanceof RedeemMall)) {
            return false;
        }
        RedeemMall other = (RedeemMall) o;
        if (!sf.l_2.a(mallId, other.mallId)) {
            return false;
        }
        if (!sf.l_2.a(mallName, other.mallName)) {
            return false;
        }
        if (!sf.l_2.a(remainingStockCount, other.remainingStockCount)) {
            return false;
        }
        if (!sf.l_2.a(totalStockCount, other.totalStockCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0. Example: null id and name, remaining 5 and total 10 give
        // 0, then 0, then (0 + 5) * 31 = 155, then 155 + 10 = 165.
        int i = (mallId == null ? 0 : mallId.hashCode()) * 31;
        int i1 = (i + (mallName == null ? 0 : mallName.hashCode())) * 31;
        int i2 = (i1 + (remainingStockCount == null ? 0 : remainingStockCount.hashCode())) * 31;
        return i2 + (totalStockCount != null ? totalStockCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgReader.appendInteger(new StringBuilder("AcmeRedeemMall(mallId=").append(mallId)
                .append(", mallName=").append(mallName).append(", remainingStockCount=").append(remainingStockCount)
                .append(", totalStockCount="), totalStockCount, ")");
    }

}
