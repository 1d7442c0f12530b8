/*
 * Reads and writes AffluentInfo as an integer "tier" and a boolean "displayTier". toJson writes
 * "tier" and passes its value to HashUtils.writeNamedValue before writing the boolean. fromJson
 * accepts the two fields in either order and needs both before it builds the result.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUpdateMemberProfileV2Mutation.AffluentInfo;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import collections.Lists;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class TierAdapter implements Adapter {

    public static final TierAdapter INSTANCE = new TierAdapter();

    public static final List<String> FIELD_NAMES = Lists.asList("tier", "displayTier");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        AffluentInfo affluentInfo = (AffluentInfo) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(affluentInfo, "value");
        writer.name("tier");
        // writes the tier value, then the next field name
        HashUtils.writeNamedValue(affluentInfo.tier, Adapters.IntAdapter, writer, customScalarAdapters, "displayTier");
        // No writer.name call is made for "displayTier" here, because the call above has already
        // written it.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, affluentInfo.displayTier);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Boxed locals use null to mean that a field has not been read yet.
        Integer num = null;
        Boolean bool = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // Example: {"tier":3,"displayTier":false} sets num to 3 and bool to false, giving
                // AffluentInfo(3, false); without "tier" this check throws before the unboxing.
                Intrinsics.checkNotNull(num);
                int intValue = num;
                Intrinsics.checkNotNull(bool);
                return new AffluentInfo(intValue, bool);
            } else {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
