/*
 * Describes a GraphQL mutation with no variables whose whole result is the single boolean
 * notification.inboxReadAll, held in Data and then Notification. b() pairs the operation with
 * NotificationAdapter4, and c() writes nothing. The operation object has no state, so all
 * instances are equal and share one hash.
 */
package app.graphql;

import app.graphql.adapter2.NotificationAdapter4;
import kotlin.jvm.internal.Intrinsics;

public final class InBoxMessageReadAllMutation implements i4.n_2<InBoxMessageReadAllMutation.Data> {

    public static final class Data implements i4.n_2.a_2 {
        public final Notification notification;

        public Data(Notification notification) {
            this.notification = notification;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return Intrinsics.areEqual(this.notification, data.notification);
        }

        public int hashCode() {
            return this.notification.hashCode();
        }

        public String toString() {
            return "Data(notification=" + this.notification + ")";
        }
    }

    public static final class Notification {
        public final boolean inboxReadAll;

        public Notification(boolean inboxReadAll) {
            this.inboxReadAll = inboxReadAll;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            return this.inboxReadAll == ((Notification) obj).inboxReadAll;
        }

        public int hashCode() {
            // Same values as Boolean.hashCode: 1231 for true, 1237 for false.
            return this.inboxReadAll ? 1231 : 1237;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Notification(inboxReadAll=");
            return builders.StringBuilderHelper.appendValue(sb, this.inboxReadAll, ")");
        }
    }

    @Override
    public String d() {
        // A fixed identifier string for this operation, separate from the name returned by a().
        return "0aae9a66463484ce1514fff16dca03995ff3d3634f93e94d85374579231248a7";
    }

    @Override
    public String a() {
        return "InBoxMessageReadAllMutation";
    }

    @Override
    public String e() {
        // No variable list follows the name, which is why c() has nothing to write.
        return "mutation InBoxMessageReadAllMutation { notification { inboxReadAll } }";
    }

    @Override
    public i4.p_2 b() {
        // NotificationAdapter4.INSTANCE is passed with false to i4.c_2.b, and that result is
        // returned unchanged.
        return i4.c_2.b(NotificationAdapter4.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) {
        // The mutation takes no variables.
    }

    public boolean equals(Object obj) {
        // Any object of exactly this class counts as equal, since instances carry no fields.
        if (obj != null && InBoxMessageReadAllMutation.class == obj.getClass()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Depends only on the class object, so every instance gets the same hash, as equals
        // requires.
        return sf.A_2.a(InBoxMessageReadAllMutation.class).hashCode();
    }
}
