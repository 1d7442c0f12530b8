/*
 * Immutable holder for one page of search-after paging: the items, the cursor string searchAfter
 * and a page size, with value equality over all three.
 */
package app.graphql;

import java.util.ArrayList;

import event.EventTypeNames;

public final class PagingSearchAfterResult<T> {

    public final ArrayList<T> data;

    /**
     * May be null; both equals and hashCode allow for that case.
     */
    public final String searchAfter;

    public final int pageSize;

    public PagingSearchAfterResult(int pageSize, String searchAfter, ArrayList<T> data) {
        this.data = data;
        this.searchAfter = searchAfter;
        this.pageSize = pageSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingSearchAfterResult)) {
            return false;
        }
        PagingSearchAfterResult pagingSearchAfterResult = (PagingSearchAfterResult) obj;
        return this.data.equals(pagingSearchAfterResult.data) && sf.l_2.a(this.searchAfter, pagingSearchAfterResult.searchAfter) && this.pageSize == pagingSearchAfterResult.pageSize;
    }

    public final int hashCode() {
        int hashCode = this.data.hashCode() * 31;
        String searchAfter = this.searchAfter;
        // Combines the three parts with multiplier 31. An empty list (hash 1), a null cursor and a
        // page size of 20 give (1 * 31 + 0) * 31 + 20 = 981.
        return ((hashCode + (searchAfter == null ? 0 : searchAfter.hashCode())) * 31) + this.pageSize;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PagingSearchAfterResult(data=");
        builder.append(this.data);
        builder.append(", searchAfter=");
        builder.append(this.searchAfter);
        builder.append(", currentResponseSize=");
        return EventTypeNames.appendAndBuild(builder, this.pageSize, ")");
    }
}
