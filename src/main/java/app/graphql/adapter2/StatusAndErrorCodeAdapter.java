/*
 * Converts RewardRedemptionStatusQuery.QueueStatus, which holds a required "status" string turned
 * into a RedemptionQueueStatus constant and an optional "errorCode" string. Reading matches the
 * raw string against each constant's raw value and falls back to UNKNOWN__, so an unrecognised
 * status does not fail the parse. Writing emits the constant's raw value, then the error code.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.gql.input.RedemptionQueueStatus;
import app.graphql.RewardRedemptionStatusQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StatusAndErrorCodeAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final StatusAndErrorCodeAdapter INSTANCE = new StatusAndErrorCodeAdapter();

    static {
        FIELD_NAMES = Lists.listOf("status", "errorCode");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RedemptionQueueStatus redemptionQueueStatus;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RedemptionQueueStatus redemptionQueueStatus2 = null;
        String str = null;
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            // Index 0 is "status" (handled in the else branch) and 1 is "errorCode"; any other
            // value means the object is done.
            if (selectName != 0) {
                if (selectName != 1) {
                    Intrinsics.checkNotNull(redemptionQueueStatus2);
                    // Only status is checked; if "errorCode" is absent or null, str stays null and
                    // the QueueStatus carries that null.
                    return new RewardRedemptionStatusQuery.QueueStatus(redemptionQueueStatus2, str);
                }
                str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // The status is read as a plain string, and the following check makes a null there
                // throw instead of reaching the lookup.
                String nextString = jsonReader.nextString();
                Intrinsics.checkNotNull(nextString);
                RedemptionQueueStatus.Companion companion = RedemptionQueueStatus.Companion;
                companion.getClass();
                // This is a linear search over values() in declaration order: the first constant
                // whose getRawValue equals the string exactly (equals is case-sensitive) is
                // chosen.
                RedemptionQueueStatus[] values = RedemptionQueueStatus.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        redemptionQueueStatus = values[i];
                        if (redemptionQueueStatus.getRawValue().equals(nextString)) {
                            break;
                        }
                        i++;
                    } else {
                        redemptionQueueStatus = null;
                        break;
                    }
                }
                // For example, a status string that no constant carries leaves the search at null,
                // which becomes UNKNOWN__, so unmatched strings still parse.
                if (redemptionQueueStatus == null) {
                    redemptionQueueStatus = RedemptionQueueStatus.UNKNOWN__;
                }
                redemptionQueueStatus2 = redemptionQueueStatus;
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardRedemptionStatusQuery.QueueStatus queueStatus = (RewardRedemptionStatusQuery.QueueStatus) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("status");
        // The stored constant's raw value is written, so a status read from a matching string is
        // written back as that same string.
        jsonWriter.value(queueStatus.getStatus().getRawValue());
        jsonWriter.name("errorCode");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, queueStatus.getErrorCode());
    }
}
