/*
 * Handles the result of the message read-status update mutation. The single "notification" key
 * goes to UpdateMessageReadStatusAdapter through Adapters.obj and is wrapped in
 * UpdateMessageReadStatusMutation.UpdateMessageReadStatusData. Writing reverses this with the same
 * nested adapter.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.UpdateMessageReadStatusMutation;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

public final class NotificationAdapter2 implements ResponseAdapter {

    public static final NotificationAdapter2 INSTANCE = new NotificationAdapter2();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("notification");

    private NotificationAdapter2() {
    }

    @Override
    public UpdateMessageReadStatusMutation.UpdateMessageReadStatusData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UpdateMessageReadStatusMutation.Notification notification = null;
        // The loop keeps reading while the next listed key is "notification", and any other
        // selectName result stops it. A repeated key leaves the last parsed object.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            notification = (UpdateMessageReadStatusMutation.Notification) Adapters.obj(UpdateMessageReadStatusAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // An absent "notification" throws NullPointerException before the data object is built.
        Objects.requireNonNull(notification);
        return new UpdateMessageReadStatusMutation.UpdateMessageReadStatusData(notification);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UpdateMessageReadStatusMutation.UpdateMessageReadStatusData updateMessageReadStatusData = (UpdateMessageReadStatusMutation.UpdateMessageReadStatusData) value;
        jsonWriter.name("notification");
        // Only this one key is written; this method emits no enclosing object braces.
        Adapters.obj(UpdateMessageReadStatusAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, updateMessageReadStatusData.getNotification());
    }
}
