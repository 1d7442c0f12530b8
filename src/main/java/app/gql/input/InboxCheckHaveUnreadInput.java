/*
 * Holds one final refId string and compares and hashes instances by that id alone.
 */
package app.gql.input;

import java.util.Objects;

public final class InboxCheckHaveUnreadInput {
    public final String refId;

    public InboxCheckHaveUnreadInput(String refId) {
        this.refId = refId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxCheckHaveUnreadInput)) {
            return false;
        }
        // Objects.equals lets two null ids compare equal.
        return Objects.equals(this.refId, ((InboxCheckHaveUnreadInput) obj).refId);
    }

    @Override
    public int hashCode() {
        // Hashes only refId to stay in step with equals; a null refId makes this throw
        // NullPointerException.
        return this.refId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlInboxCheckHaveUnreadInput(refId=").append(this.refId).append(')').toString();
    }
}
