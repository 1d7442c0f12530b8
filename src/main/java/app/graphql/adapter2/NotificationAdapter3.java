/*
 * Wraps the notification field of InBoxMessageQuery in its Data object. In both directions the
 * nested notification goes through InboxListDataAdapter, wrapped by Adapters.nullable. read
 * consumes the key for as long as selectName returns 0, so a repeated key leaves its last value,
 * and stops at any other result.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.InBoxMessageQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class NotificationAdapter3 implements ResponseAdapter {
  public static final NotificationAdapter3 INSTANCE = new NotificationAdapter3();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("notification");

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    InBoxMessageQuery.Data data = (InBoxMessageQuery.Data) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");
    writer.name("notification");
    // write uses the same wrapped adapter as read, so the JSON written here decodes back into an
    // InBoxMessageQuery.Notification.
    Adapters.nullable(InboxListDataAdapter.INSTANCE, false).write(writer, customScalarAdapters, data.notification);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    InBoxMessageQuery.Notification notification = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      notification = (InBoxMessageQuery.Notification) Adapters.nullable(InboxListDataAdapter.INSTANCE, false).read(reader, customScalarAdapters);
    }
    // notification is required: the Data object is built only after the key has been read with a
    // non-null value, and otherwise this check fails.
    Intrinsics.checkNotNull(notification);
    return new InBoxMessageQuery.Data(notification);
  }
}
