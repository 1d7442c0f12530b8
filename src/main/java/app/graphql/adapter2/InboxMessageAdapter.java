/*
 * Converts an inbox item to and from JSON: its creation time, read flag, integer id and a nested
 * inbox object. toJson writes the fields in FIELD_NAMES order using helper calls that each write
 * one value and then the next key, and hands the nested object to NotificationContentAdapter.
 * fromJson reads names in any order and requires all four fields before building the Item.
 */
package app.graphql.adapter2;

import D5.HashUtils;
import app.graphql.InBoxMessageQuery;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class InboxMessageAdapter implements Adapter<InBoxMessageQuery.Item> {
    public static final InboxMessageAdapter INSTANCE = new InboxMessageAdapter();
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"createTime", "hasRead", "id", "inbox"});

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InBoxMessageQuery.Item value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("createTime");
        // createTime is a primitive long in Item, boxed here for LongAdapter.
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, Long.valueOf(value.createTime));
        writer.name("hasRead");
        // This writes hasRead and then the key "id". The next call writes the id and then the key
        // "inbox", so only the nested object value is left to write.
        o0.Adapter.writeThenName(value.hasRead, Adapters.BooleanAdapter, writer, customScalarAdapters, "id");
        HashUtils.writeThenName(value.id, Adapters.IntAdapter, writer, customScalarAdapters, "inbox");
        Adapters.obj(NotificationContentAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.inbox);
    }

    @Override // i4.Adapter
    public InBoxMessageQuery.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Long l = null;
        Boolean bool = null;
        Integer num = null;
        InBoxMessageQuery.Inbox inbox = null;
        while (true) {
            // Indices follow FIELD_NAMES: 0 createTime, 1 hasRead, 2 id, 3 inbox. Any other result
            // breaks out.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName == 1) {
                    bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                } else if (selectName == 2) {
                    num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                } else if (selectName != 3) {
                    break;
                } else {
                    inbox = (InBoxMessageQuery.Inbox) Adapters.obj(NotificationContentAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                }
            } else {
                l = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // All four fields are required. For example, a message with no "id" leaves num null and
        // stops here before the constructor runs.
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Intrinsics.checkNotNull(inbox);
        return new InBoxMessageQuery.Item(longValue, booleanValue, intValue, inbox);
    }
}
