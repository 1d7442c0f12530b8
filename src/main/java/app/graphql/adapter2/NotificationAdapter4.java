/*
 * Serialises InBoxMessageReadAllMutation.Data as one notification key, passing the nested value to
 * InboxReadAllAdapter through c_2.b when writing and when reading.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.InBoxMessageReadAllMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class NotificationAdapter4 implements a_2 {

    public static final NotificationAdapter4 INSTANCE = new NotificationAdapter4();

    public static final List<String> RESPONSE_NAMES = b_2.f("notification");

    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        InBoxMessageReadAllMutation.Data data=(InBoxMessageReadAllMutation.Data)obj;
        writer.E0("notification");
        // Both methods build the wrapper with the same arguments; keep them matched when editing
        // either side.
        c_2.b(InboxReadAllAdapter.INSTANCE,false).a(writer,customScalarAdapters,data.notification);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        InBoxMessageReadAllMutation.Notification notification= null;
        // The loop stops at the first p0 result other than 0; a repeated notification key
        // overwrites the earlier one.
        while (reader.p0(RESPONSE_NAMES)==0){
            notification= (InBoxMessageReadAllMutation.Notification)c_2.b(InboxReadAllAdapter.INSTANCE,false).b(reader,customScalarAdapters);
        }
        // notification is still null here when the key is missing.
        l_2.c(notification);
        return new InBoxMessageReadAllMutation.Data(notification);
    }
}
