/*
 * Defines a GraphQL mutation that marks inbox messages as read from an InboxReadInput and reads
 * back one boolean. The input object is written as the single "input" variable through
 * MessageIdsInputAdapter. The adapter from b() builds UpdateMessageReadStatusData, which holds
 * Notification and its boolean updateMessageReadStatus. Equality of the mutation delegates to the
 * input object.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.InboxReadInput;
import app.graphql.adapter2.NotificationAdapter2;
import app.graphql.adapter.MessageIdsInputAdapter;
import app.builder.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessageReadStatusMutation implements i4.n_2<UpdateMessageReadStatusMutation.UpdateMessageReadStatusData> {
    /**
     * Compared as a whole by equals, while hashCode uses only its messageIds.
     */
    public final InboxReadInput input;

    public UpdateMessageReadStatusMutation(InboxReadInput input) {
        this.input = input;
    }

    // Operation name
    @Override
    public final String a() {
        // Starts with a lowercase letter, matching the operation name declared in the document
        // from e().
        return "updateMessageReadStatus";
    }

    // Response adapter
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(NotificationAdapter2.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        // The input passes through MessageIdsInputAdapter, wrapped with the same c_2.b call and
        // false flag used for the response adapter.
        i4.c_2.b(MessageIdsInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    // Operation id
    @Override
    public final String d() {
        return "4e6854d1165bab280bb174b005f0a2a969846c70dd6daeb5621b2e54819d40ee";
    }

    // Operation document
    @Override
    public final String e() {
        // The variable is declared as GqlInboxReadInput! in the document, and the result is a bare
        // scalar under notification.
        return "mutation updateMessageReadStatus($input: GqlInboxReadInput!) { notification { updateMessageReadStatus(input: $input) } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMessageReadStatusMutation)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((UpdateMessageReadStatusMutation) obj).input);
    }

    public final int hashCode() {
        // Hashes only the input's messageIds list, not the input object that equals compares.
        return this.input.messageIds.hashCode();
    }

    public final String toString() {
        return "UpdateMessageReadStatusMutation(input=" + this.input + ")";
    }

    public static final class UpdateMessageReadStatusData implements i4.n_2.a_2 {
        public final Notification notification;

        public UpdateMessageReadStatusData(Notification notification) {
            this.notification = notification;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateMessageReadStatusData)) {
                return false;
            }
            return Intrinsics.areEqual(this.notification, ((UpdateMessageReadStatusData) obj).notification);
        }

        public final int hashCode() {
            // Delegates to Notification, whose hash is one of Boolean.hashCode's two values.
            return this.notification.hashCode();
        }

        public final String toString() {
            return "Data(notification=" + this.notification + ")";
        }
    }

    public static final class Notification {
        public final boolean updateMessageReadStatus;

        public Notification(boolean updateMessageReadStatus) {
            this.updateMessageReadStatus = updateMessageReadStatus;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            return this.updateMessageReadStatus == ((Notification) obj).updateMessageReadStatus;
        }

        public final int hashCode() {
            // Uses Boolean.hashCode's values: 1231 for true and 1237 for false.
            return this.updateMessageReadStatus ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendValue(new StringBuilder("Notification(updateMessageReadStatus="), this.updateMessageReadStatus, ")");
        }
    }
}
