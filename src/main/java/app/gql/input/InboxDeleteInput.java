/*
 * Wraps a final list of integer ids and takes equality, hashing and printing from that list alone.
 */
package app.gql.input;

import java.util.List;
import java.util.Objects;

public final class InboxDeleteInput {
    public final List<Integer> ids;

    public InboxDeleteInput(List<Integer> ids) {
        this.ids = ids;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxDeleteInput)) {
            return false;
        }
        return Objects.equals(this.ids, ((InboxDeleteInput) obj).ids);
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order, so [1, 2] and [2, 1] hash and compare
        // differently; a null list throws NullPointerException.
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlInboxDeleteInput(ids=").append(this.ids).append(')').toString();
    }
}
