/*
 * Wraps one cursor page request and hands equality, hashing and printing to that object.
 */
package app.gql.input;

import java.util.Objects;

public final class InboxListInput {
    public final GqlCursorPageRequestInput cursorPageRequest;

    public InboxListInput(GqlCursorPageRequestInput cursorPageRequest) {
        this.cursorPageRequest = cursorPageRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxListInput)) {
            return false;
        }
        return Objects.equals(this.cursorPageRequest, ((InboxListInput) obj).cursorPageRequest);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals only as far as GqlCursorPageRequestInput keeps its own
        // equals and hashCode in step; a null request throws NullPointerException here.
        return this.cursorPageRequest.hashCode();
    }

    @Override
    public String toString() {
        return "GqlInboxListInput(cursorPageRequest=" + this.cursorPageRequest + ')';
    }
}
