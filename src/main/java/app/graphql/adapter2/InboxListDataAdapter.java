/*
 * Turns InBoxMessageQuery.Notification into a JSON object with one "inboxList" key, and reads it
 * back. PagedItemsAdapter3, through Adapters.obj, handles the nested value. fromJson keeps the
 * last inboxList it reads and wraps it in a new Notification.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.InBoxMessageQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class InboxListDataAdapter implements ResponseAdapter {
    public static final InboxListDataAdapter INSTANCE = new InboxListDataAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("inboxList");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        InBoxMessageQuery.Notification notification = (InBoxMessageQuery.Notification) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(notification, "value");
        // This writes a bare name/value pair and relies on an object already being open on the
        // writer.
        writer.name("inboxList");
        Adapters.obj(PagedItemsAdapter3.INSTANCE, false).toJson(writer, customScalarAdapters, notification.inboxList);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        InBoxMessageQuery.InboxList inboxList = null;
        // The loop continues only while the current key is "inboxList". Any other selectName
        // result exits, and a repeated key keeps the later value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            inboxList = (InBoxMessageQuery.InboxList) Adapters.obj(PagedItemsAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A missing "inboxList" leaves the variable null, so this check fails instead of building
        // a Notification.
        Intrinsics.checkNotNull(inboxList);
        return new InBoxMessageQuery.Notification(inboxList);
    }
}
