/*
 * Holds a final list of message ids and compares and hashes instances by that list.
 */
package app.gql.input;

import java.util.List;
import java.util.Objects;

public final class InboxReadInput {
    public final List<Integer> messageIds;

    public InboxReadInput(List<Integer> messageIds) {
        this.messageIds = messageIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxReadInput)) {
            return false;
        }
        // Equality follows List.equals, so the same ids in a different order make two holders
        // unequal.
        return Objects.equals(this.messageIds, ((InboxReadInput) obj).messageIds);
    }

    @Override
    public int hashCode() {
        // A null messageIds list makes this throw NullPointerException.
        return this.messageIds.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlInboxReadInput(messageIds=").append(this.messageIds).append(')').toString();
    }
}
