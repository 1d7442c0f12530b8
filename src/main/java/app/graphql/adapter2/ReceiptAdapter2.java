/*
 * Converts an outstanding parking record, with car park id, plate, drive-out time, mall id, mall
 * name and receipt number, to and from HasBadDebtQuery.OutstandingRecord. toJson writes the six
 * fields in RESPONSE_NAMES order. fromJson fills one local per field in any order and builds the
 * record, requiring every field, once selectName returns an index outside 0 to 5.
 */
package app.graphql.adapter2;

import app.graphql.HasBadDebtQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import intfields.IntFieldWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptAdapter2 implements Adapter {
    public static final ReceiptAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        ReceiptAdapter2 receiptAdapter2 = new ReceiptAdapter2();
        INSTANCE = receiptAdapter2;
        RESPONSE_NAMES = CollectionsKt.listOf("carParkId", "carPlate", "driveOutTime", "mallId", "mallName", "receiptNo");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        HasBadDebtQuery.OutstandingRecord outstandingRecord = (HasBadDebtQuery.OutstandingRecord) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(outstandingRecord, "value");
        jsonWriter.name("carParkId");
        Adapter responseAdapter = Adapters.IntAdapter;
        // The carPlate key is passed into IntFieldWriter, so the StringAdapter write on the next
        // line must follow immediately.
        IntFieldWriter.writeField(outstandingRecord.carParkId, responseAdapter, jsonWriter, customScalarAdapters, "carPlate");
        Adapter responseAdapter2 = Adapters.StringAdapter;
        responseAdapter2.toJson(jsonWriter, customScalarAdapters, outstandingRecord.carPlate);
        jsonWriter.name("driveOutTime");
        Adapter responseAdapter3 = Adapters.LongAdapter;
        // driveOutTime is written as a long through LongAdapter, matching the Long it is read back
        // into.
        responseAdapter3.toJson(jsonWriter, customScalarAdapters, outstandingRecord.driveOutTime);
        jsonWriter.name("mallId");
        // mallId reuses the IntAdapter from carParkId and hands over the mallName key, so mallName
        // is written straight after with no writer.name of its own.
        IntFieldWriter.writeField(outstandingRecord.mallId, responseAdapter, jsonWriter, customScalarAdapters, "mallName");
        responseAdapter2.toJson(jsonWriter, customScalarAdapters, outstandingRecord.mallName);
        jsonWriter.name("receiptNo");
        responseAdapter2.toJson(jsonWriter, customScalarAdapters, outstandingRecord.receiptNo);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        Long driveOutTime = null;
        String str2 = null;
        Integer num2 = null;
        String str3 = null;
        while (true) {
            int p0 = jsonReader.selectName(RESPONSE_NAMES);
            // Indices follow RESPONSE_NAMES: 0 carParkId, 1 carPlate, 2 driveOutTime, 3 mallId, 4
            // mallName, 5 receiptNo. A repeated key overwrites the earlier value.
            if (p0 == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 2) {
                driveOutTime = (Long) Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 3) {
                num2 = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 4) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 != 5) {
                // None of the fields is nullable, so any missing key makes checkNotNull throw. The
                // constructor order matches the JSON order. For example, carParkId 4, carPlate
                // "P", driveOutTime 1000, mallId 9, mallName "M" and receiptNo "R" become
                // OutstandingRecord(4, "P", 1000L, 9, "M", "R").
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(driveOutTime);
                long longValue = driveOutTime.longValue();
                Intrinsics.checkNotNull(num2);
                int intValue2 = num2.intValue();
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(str3);
                return new HasBadDebtQuery.OutstandingRecord(intValue, str, longValue, intValue2, str2, str3);
            } else {
                // Index 5, receiptNo, is the last listed name; it is held in str3 and is required
                // like the others.
                str3 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
