/*
 * Handles the top-level data of DeleteMessageMutation, a JSON object with one "notification"
 * member whose contents are read and written by DeleteMessageAdapter.INSTANCE wrapped through
 * i4.c_2.b(..., false). b wraps the result in DeleteMessageData and a unwraps it again.
 */
package app.graphql.adapter2;

import app.graphql.DeleteMessageMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter implements i4.a_2 {
    public static final NotificationAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new NotificationAdapter();
        RESPONSE_NAMES = AppUtils.singletonListOf("notification");
    }
    
    public NotificationAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        DeleteMessageMutation.Notification notification = null;
        // The loop goes on only while p0 gives 0, the sole position in RESPONSE_NAMES; a second
        // "notification" replaces the first.
        while (jsonReader.p0(NotificationAdapter.RESPONSE_NAMES) == 0) {
            notification = (DeleteMessageMutation.Notification) i4.c_2.b(DeleteMessageAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // If the member never appeared, the local is still null and this check fails.
        Intrinsics.checkNotNull(notification);
        return new DeleteMessageMutation.DeleteMessageData(notification);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        // The cast precedes the checks, so a wrong-type value fails with ClassCastException before
        // the null check runs.
        final DeleteMessageMutation.DeleteMessageData deleteMessageData = (DeleteMessageMutation.DeleteMessageData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(deleteMessageData, "value");
        jsonWriter.E0("notification");
        i4.c_2.b(DeleteMessageAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, deleteMessageData.notification);
    }
}
