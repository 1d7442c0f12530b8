package app.result;

/**
 * Holds a reward filter: an in-stock flag plus two integer ranges, a default range and a point
 * range, each given by a start and an end. It is immutable, and equals compares the four range
 * bounds first and the flag last.
 */
public final class RewardFilterSelection {
    public final int defaultRangeEnd;
    public final int defaultRangeStart;
    public final boolean inStock;
    public final int pointRangeEnd;
    public final int pointRangeStart;

    /**
     * inStock is the first parameter here but comes last in equals, hashCode and toString, so
     * callers must follow this parameter order, not the field order.
     */
    public RewardFilterSelection(boolean inStock, int defaultRangeStart, int defaultRangeEnd, int pointRangeStart, int pointRangeEnd) {
        this.defaultRangeStart = defaultRangeStart;
        this.defaultRangeEnd = defaultRangeEnd;
        this.pointRangeStart = pointRangeStart;
        this.pointRangeEnd = pointRangeEnd;
        this.inStock = inStock;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardFilterSelection)) {
            return false;
        }
        RewardFilterSelection other = (RewardFilterSelection) o;
        if (this.defaultRangeStart != other.defaultRangeStart) {
            return false;
        }
        if (this.defaultRangeEnd != other.defaultRangeEnd) {
            return false;
        }
        if (this.pointRangeStart != other.pointRangeStart) {
            return false;
        }
        if (this.pointRangeEnd != other.pointRangeEnd) {
            return false;
        }
        if (this.inStock != other.inStock) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.defaultRangeStart;
        // The four ints are chained with factor 31 and the flag's Boolean.hashCode is added last,
        // 1231 for true and 1237 for false; with every bound 0 and inStock false the result is
        // 1237.
        return Boolean.hashCode(this.inStock) + (((((((result * 31) + this.defaultRangeEnd) * 31) + this.pointRangeStart) * 31) + this.pointRangeEnd) * 31);
    }

    @Override
    public final String toString() {
        return "RewardFilterSelection(defaultRangeStart=" + this.defaultRangeStart + ", defaultRangeEnd=" + this.defaultRangeEnd + ", pointRangeStart=" + this.pointRangeStart + ", pointRangeEnd=" + this.pointRangeEnd + ", inStock=" + this.inStock + ")";
    }
}
