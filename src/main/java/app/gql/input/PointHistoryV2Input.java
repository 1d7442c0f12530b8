/*
 * Wraps one GqlOffsetPageRequestInput, and equals, hashCode and toString use only that page
 * request.
 */
package app.gql.input;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryV2Input {
    public final GqlOffsetPageRequestInput pageRequest;

    /**
     * The page request is stored without a null check; equals copes with a null on either side
     * through areEqual.
     */
    public PointHistoryV2Input(GqlOffsetPageRequestInput pageRequest) {
        this.pageRequest = pageRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointHistoryV2Input)) {
            return false;
        }
        PointHistoryV2Input otherInput = (PointHistoryV2Input) other;
        if (!Intrinsics.areEqual(this.pageRequest, otherInput.pageRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pageRequest.hashCode();
    }

    public final String toString() {
        return "GqlPointHistoryV2Input(pageRequest=" + this.pageRequest + ')';
    }
}
