/*
 * Maps the one-field notification object, checkHasUnread, to and from
 * CheckHasUnreadMessageQuery.Notification using the library's BooleanAdapter.
 * NotificationDataAdapter uses this adapter for the object nested under its notification key.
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

public final class CheckHasUnreadAdapter implements Adapter {

    public static final CheckHasUnreadAdapter INSTANCE = new CheckHasUnreadAdapter();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("checkHasUnread");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // Only index 0 keeps the loop going. A duplicated key overwrites the stored value, so the
        // last boolean in the object wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing flag leaves bool null and fails this check. When the flag is present, it is
        // unboxed to a primitive for the Notification constructor.
        Intrinsics.checkNotNull(bool);
        return new CheckHasUnreadMessageQuery.Notification(bool.booleanValue());
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CheckHasUnreadMessageQuery.Notification notification = (CheckHasUnreadMessageQuery.Notification) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(notification, "value");
        writer.name("checkHasUnread");
        // The primitive field is boxed again because BooleanAdapter works on Boolean objects, not
        // on the primitive.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(notification.checkHasUnread));
    }
}
