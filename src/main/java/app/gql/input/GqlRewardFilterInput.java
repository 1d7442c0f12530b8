/*
 * Holds an immutable reward filter: a point range given by start and end ints, plus an inStock
 * flag. Equality, hashing and text form use all three fields. No ordering between start and end is
 * enforced here.
 */
package app.gql.input;

public final class GqlRewardFilterInput {
    public final boolean inStock;
    public final int pointRangeEnd;
    public final int pointRangeStart;

    /**
     * The argument order is end, then start, then inStock. Swapping the two ints still compiles,
     * because both are int.
     */
    public GqlRewardFilterInput(int pointRangeEnd, int pointRangeStart, boolean inStock) {
        this.inStock = inStock;
        this.pointRangeEnd = pointRangeEnd;
        this.pointRangeStart = pointRangeStart;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRewardFilterInput)) {
            return false;
        }
        GqlRewardFilterInput gqlRewardFilterInput = (GqlRewardFilterInput) other;
        return this.inStock == gqlRewardFilterInput.inStock && this.pointRangeEnd == gqlRewardFilterInput.pointRangeEnd && this.pointRangeStart == gqlRewardFilterInput.pointRangeStart;
    }

    @Override
    public int hashCode() {
        // For example, inStock true, pointRangeEnd 100 and pointRangeStart 0 give
        // (1231*31+100)*31+0 = 1186091.
        return ((((this.inStock ? 1231 : 1237) * 31) + this.pointRangeEnd) * 31) + this.pointRangeStart;
    }

    @Override
    public String toString() {
        return "GqlRewardFilterInput(inStock=" + this.inStock + ", pointRangeEnd=" + this.pointRangeEnd + ", pointRangeStart=" + this.pointRangeStart + ")";
    }
}
