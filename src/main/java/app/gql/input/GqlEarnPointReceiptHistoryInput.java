/*
 * Immutable wrapper around one offset page request for receipt history, with equals, hashCode and
 * toString delegated to that object.
 */
package app.gql.input;

import sf.l_2;

public final class GqlEarnPointReceiptHistoryInput {
    public final GqlOffsetPageRequestInput pageRequest;

    public GqlEarnPointReceiptHistoryInput(GqlOffsetPageRequestInput gqlOffsetPageRequestInput) {
        this.pageRequest = gqlOffsetPageRequestInput;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlEarnPointReceiptHistoryInput)) {
            return false;
        }
        return l_2.a(this.pageRequest, ((GqlEarnPointReceiptHistoryInput) obj).pageRequest);
    }

    public final int hashCode() {
        // Returns the page request's own hash, so the wrapper adds no mixing of its own; a null
        // pageRequest makes this call throw.
        return this.pageRequest.hashCode();
    }

    public final String toString() {
        return "GqlEarnPointReceiptHistoryInput(pageRequest=" + this.pageRequest + ")";
    }
}
