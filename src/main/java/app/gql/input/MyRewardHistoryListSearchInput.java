package app.gql.input;

public final class MyRewardHistoryListSearchInput {
    public final GqlOffsetPageRequestInput pageRequest;

    /**
     * pageRequest is stored without a sf.l_2.f call, but hashCode dereferences it, so a null value
     * throws NullPointerException there.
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
        return this.pageRequest.hashCode();
    }

    public final String toString() {
        return "GqlMyRewardHistoryListSearchInput(pageRequest=" + this.pageRequest + ")";
    }
}
