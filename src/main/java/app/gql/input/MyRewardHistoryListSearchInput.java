package app.gql.input;

public final class MyRewardHistoryListSearchInput {
    public final GqlOffsetPageRequestInput pageRequest;

    /**
     * pageRequest is stored without a sf.l_2.f call, so it may be null; hashCode maps a null value
     * to 0.
     */
    public MyRewardHistoryListSearchInput(GqlOffsetPageRequestInput pageRequest) {
        this.pageRequest = pageRequest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MyRewardHistoryListSearchInput) && sf.l_2.a(this.pageRequest, ((MyRewardHistoryListSearchInput) obj).pageRequest);
    }

    public final int hashCode() {
        return this.pageRequest == null ? 0 : this.pageRequest.hashCode();
    }

    public final String toString() {
        return "GqlMyRewardHistoryListSearchInput(pageRequest=" + this.pageRequest + ")";
    }
}
