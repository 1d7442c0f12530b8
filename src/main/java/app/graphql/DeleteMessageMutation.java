/*
 * Describes a GraphQL mutation that deletes the inbox messages named in an InboxDeleteInput. a(),
 * d() and e() return fixed strings. The document's operation name, deleteMessage, matches a()
 * exactly, including the lower-case first letter. c() writes the held input under the key "input"
 * through IdListInputAdapter. b() pairs the mutation with NotificationAdapter. The result is
 * modelled by DeleteMessageData, which holds a Notification carrying the boolean deleteMessage
 * outcome.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.InboxDeleteInput;
import app.graphql.adapter.IdListInputAdapter;
import app.graphql.adapter2.NotificationAdapter;

public final class DeleteMessageMutation implements i4.n_2<DeleteMessageMutation.DeleteMessageData> {

    /**
     * Bound to $input, declared as GqlInboxDeleteInput! in the document. Its ids field is the only
     * part that hashCode uses.
     */
    public final InboxDeleteInput input;

    public DeleteMessageMutation(InboxDeleteInput inboxDeleteInput) {
        this.input = inboxDeleteInput;
    }

    @Override
    public String a() {
        return "deleteMessage";
    }

    @Override
    public String d() {
        return "fb1212e2bcb1ac6150c05673bfc81a91551119967db739554a83ac8221efa421";
    }

    @Override
    public String e() {
        // The response nests the boolean under notification. That is why DeleteMessageData wraps a
        // Notification instead of holding the flag directly.
        return "mutation deleteMessage($input: GqlInboxDeleteInput!) { notification { deleteMessage(input: $input) } }";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(NotificationAdapter.INSTANCE, false);
    }

    public static final class Notification {
        public final boolean deleteMessage;

        public Notification(boolean deleteMessage) {
            this.deleteMessage = deleteMessage;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            return this.deleteMessage == ((Notification) obj).deleteMessage;
        }

        public int hashCode() {
            // 1231 for true and 1237 for false, the same pair Boolean.hashCode yields.
            return this.deleteMessage ? 1231 : 1237;
        }

        public String toString() {
            return E5.g_2.i(new StringBuilder("Notification(deleteMessage="), this.deleteMessage, ")");
        }
    }

    public static final class DeleteMessageData implements i4.n_2.a_2 {
        /**
         * The notification object from the response. equals accepts null on both sides here.
         */
        public final Notification notification;

        public DeleteMessageData(Notification notification) {
            this.notification = notification;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteMessageData)) {
                return false;
            }
            Notification ownNotification = this.notification;
            Notification otherNotification = ((DeleteMessageData) obj).notification;
            return ownNotification == null ? otherNotification == null : ownNotification.equals(otherNotification);
        }

        public int hashCode() {
            return this.notification.hashCode();
        }

        public String toString() {
            return "Data(notification=" + this.notification + ")";
        }
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This key name must match $input in the document text returned by e().
        writer.E0("input");
        i4.c_2.b(IdListInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMessageMutation)) {
            return false;
        }
        InboxDeleteInput inboxDeleteInput = this.input;
        InboxDeleteInput otherInput = ((DeleteMessageMutation) obj).input;
        return inboxDeleteInput == null ? otherInput == null : inboxDeleteInput.equals(otherInput);
    }

    public int hashCode() {
        // The hash comes from the input's ids alone. equals compares the whole input.
        return this.input.ids.hashCode();
    }

    public String toString() {
        return "DeleteMessageMutation(input=" + this.input + ")";
    }
}
