/*
 * Maps the notification field of a CheckHasUnreadMessageQuery response to and from
 * CheckHasUnreadMessageQuery.Data. The nested object is passed to CheckHasUnreadAdapter, which
 * turns its checkHasUnread flag into a Notification. Together the two adapters form the whole
 * response shape.
 */
package app.graphql.adapter2;

import app.graphql.CheckHasUnreadMessageQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class NotificationDataAdapter implements Adapter {

    public static final NotificationDataAdapter INSTANCE = new NotificationDataAdapter();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("notification");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CheckHasUnreadMessageQuery.Notification notification = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Each match of index 0 hands the inner object to CheckHasUnreadAdapter. Any other
            // result ends the loop, and a repeated key keeps the last notification.
            notification = (CheckHasUnreadMessageQuery.Notification) Adapters.obj(CheckHasUnreadAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without notification leaves the local null, and this check fails before Data
        // is built.
        Intrinsics.checkNotNull(notification);
        return new CheckHasUnreadMessageQuery.Data(notification);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CheckHasUnreadMessageQuery.Data data = (CheckHasUnreadMessageQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("notification");
        // Writing also goes through CheckHasUnreadAdapter, so the nested object carries the
        // checkHasUnread key.
        Adapters.obj(CheckHasUnreadAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.notification);
    }
}
