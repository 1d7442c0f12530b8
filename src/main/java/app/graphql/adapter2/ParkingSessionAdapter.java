/*
 * Converts ParkingStatusListQuery.ParkingStatus to and from JSON for a ten-field object in which
 * every field is required. fromJson assigns each value by its index in RESPONSE_NAMES. When the
 * reader reports no further listed name, it checks and unboxes every value and passes them to the
 * constructor in list order. toJson writes the fields back in that same order. It mixes direct
 * adapter calls with HashUtils.writeNullable and OptionalWriter.writeOptional, and each of those
 * helpers also receives the name of the field that follows.
 */
package app.graphql.adapter2;

import app.common.HashUtils;
import app.graphql.ParkingStatusListQuery;
import app.support.OptionalWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingSessionAdapter implements Adapter {
    public static final ParkingSessionAdapter INSTANCE = new ParkingSessionAdapter();
    /**
     * The index in this list equals both the case label and the constructor position. For example,
     * "outstandingAmt" is 4, is read into num3 and is passed fifth. "parkingTime" is 5 and holds a
     * string, while "driveInTime" is 2 and holds a long.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"carParkId", "carPlate", "driveInTime", "mallId", "outstandingAmt", "parkingTime", "paymentInWilson", "paymentSettle", "redeemedBonusMins", "redeemedMins"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        String str = null;
        Long l = null;
        Integer num2 = null;
        Integer num3 = null;
        String str2 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num4 = null;
        Integer num5 = null;
        // Each pass fills exactly one local. If a name appears more than once, the later value
        // overwrites the earlier one.
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    num = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    l = Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    num2 = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    num3 = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    bool2 = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    num4 = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    num5 = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Each checkNotNull throws NullPointerException for a field that was never
                    // read. So a single missing name, such as "redeemedMins", rejects the whole
                    // status. Each value is unboxed to int, long or boolean right after its check.
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(str);
                    String str3 = str;
                    Intrinsics.checkNotNull(l);
                    long longValue = l.longValue();
                    Intrinsics.checkNotNull(num2);
                    int intValue2 = num2.intValue();
                    Intrinsics.checkNotNull(num3);
                    int intValue3 = num3.intValue();
                    Intrinsics.checkNotNull(str2);
                    String str4 = str2;
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    Intrinsics.checkNotNull(bool2);
                    boolean booleanValue2 = bool2.booleanValue();
                    Intrinsics.checkNotNull(num4);
                    int intValue4 = num4.intValue();
                    Intrinsics.checkNotNull(num5);
                    int intValue5 = num5.intValue();
                    return new ParkingStatusListQuery.ParkingStatus(intValue, str3, longValue, intValue2, intValue3, str4, booleanValue, booleanValue2, intValue4, intValue5);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ParkingStatusListQuery.ParkingStatus parkingStatus = (ParkingStatusListQuery.ParkingStatus) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(parkingStatus, "value");
        jsonWriter.name("carParkId");
        // The carParkId value and the next name, "carPlate", are handed to HashUtils.writeNullable
        // together. No name call comes before the carPlate value written on the following line.
        HashUtils.writeNullable(parkingStatus.carParkId, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "carPlate");
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, parkingStatus.carPlate);
        jsonWriter.name("driveInTime");
        // driveInTime is a primitive long and is boxed so that the generic LongAdapter can write
        // it.
        Adapters.LongAdapter.toJson(jsonWriter, customScalarAdapters, Long.valueOf(parkingStatus.driveInTime));
        jsonWriter.name("mallId");
        // Two helper calls run back to back. The first writes mallId and passes "outstandingAmt".
        // The second writes outstandingAmt and passes "parkingTime", whose string value the next
        // line writes. Changing the field order means moving these trailing names as well.
        HashUtils.writeNullable(parkingStatus.mallId, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "outstandingAmt");
        HashUtils.writeNullable(parkingStatus.outstandingAmt, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "parkingTime");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, parkingStatus.parkingTime);
        jsonWriter.name("paymentInWilson");
        Adapter responseAdapter2 = Adapters.BooleanAdapter;
        // Both booleans go through OptionalWriter.writeOptional, each with the name that follows
        // it. The second call hands on "redeemedBonusMins" to the next step.
        OptionalWriter.writeOptional(parkingStatus.paymentInWilson, responseAdapter2, jsonWriter, customScalarAdapters, "paymentSettle");
        OptionalWriter.writeOptional(parkingStatus.paymentSettle, responseAdapter2, jsonWriter, customScalarAdapters, "redeemedBonusMins");
        HashUtils.writeNullable(parkingStatus.redeemedBonusMins, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "redeemedMins");
        // redeemedMins is the last field, so it is written directly with no trailing name.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(parkingStatus.redeemedMins));
    }
}
