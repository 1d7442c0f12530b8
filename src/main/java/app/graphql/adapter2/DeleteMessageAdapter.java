/*
 * Reads and writes the single boolean deleteMessage field as a DeleteMessageMutation.Notification.
 * b consumes keys matched against FIELD_NAMES and builds the object, and a writes the same key
 * followed by its value.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.DeleteMessageMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class DeleteMessageAdapter implements a_2 {
    public static final DeleteMessageAdapter INSTANCE = new DeleteMessageAdapter();
    public static final List<String> FIELD_NAMES = b_2.f("deleteMessage");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Boolean deleteMessage = null;
        // The loop continues only while p0 returns 0, the index of the one name in FIELD_NAMES, so
        // any other result ends reading; if the key repeats, the last value read is kept.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            deleteMessage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
        }
        // When the key never appears, deleteMessage is still null here and reaches both this check
        // and the unboxing below.
        l_2.c(deleteMessage);
        return new DeleteMessageMutation.Notification(deleteMessage.booleanValue());
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        DeleteMessageMutation.Notification notification = (DeleteMessageMutation.Notification) value;
        jsonWriter.E0("deleteMessage");
        c_2.e.a(jsonWriter, customScalarAdapters, Boolean.valueOf(notification.getDeleteMessage()));
    }
}
