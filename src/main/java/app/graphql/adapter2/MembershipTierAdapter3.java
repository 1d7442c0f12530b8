/*
 * Converts MyProfileQuery.AffluentInfoV4 between JSON and the object. It holds a required integer
 * tier, four optional Long values, two optional integers for spending progress and remaining
 * target, and an optional features list whose elements go through KeyValueAdapter. toJson writes
 * the eight fields in FIELD_NAMES order. fromJson dispatches each name by its index in a switch
 * and builds the object once selectName leaves the 0 to 7 range. Only tier is checked, so every
 * other field may be absent or null.
 */
package app.graphql.adapter2;

import adapterutil.HashUtils;
import app.graphql.MyProfileQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import listutil.Lists;
import app.fonts.ResourceHub;

public final class MembershipTierAdapter3 implements Adapter {
    public static final MembershipTierAdapter3 INSTANCE = new MembershipTierAdapter3();
    /**
     * The switch cases 0 to 7 follow this order: tier, currentTierStartDatetime,
     * currentTierEndDatetime, membershipExpiryDate, spendingProgressPercent,
     * remainingSpendingTarget, lastSpendingDateTime, features. Inserting a name means renumbering
     * every case after it.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"tier", "currentTierStartDatetime", "currentTierEndDatetime", "membershipExpiryDate", "spendingProgressPercent", "remainingSpendingTarget", "lastSpendingDateTime", "features"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyProfileQuery.AffluentInfoV4 affluentInfoV4 = (MyProfileQuery.AffluentInfoV4) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(affluentInfoV4, "value");
        jsonWriter.name("tier");
        // The helper takes the tier value and the next name, currentTierStartDatetime, and the
        // next line writes that name's value.
        HashUtils.writeValueThenName(affluentInfoV4.tier, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "currentTierStartDatetime");
        // Adapters.nullable writes a null Long as JSON null rather than handing null to
        // LongAdapter. The same wrapper is used for all four Long fields, in both directions.
        Adapters.nullable(Adapters.LongAdapter).toJson(jsonWriter, customScalarAdapters, affluentInfoV4.currentTierStartDatetime);
        jsonWriter.name("currentTierEndDatetime");
        Adapters.nullable(Adapters.LongAdapter).toJson(jsonWriter, customScalarAdapters, affluentInfoV4.currentTierEndDatetime);
        jsonWriter.name("membershipExpiryDate");
        Adapters.nullable(Adapters.LongAdapter).toJson(jsonWriter, customScalarAdapters, affluentInfoV4.membershipExpiryDate);
        jsonWriter.name("spendingProgressPercent");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, affluentInfoV4.spendingProgressPercent);
        jsonWriter.name("remainingSpendingTarget");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, affluentInfoV4.remainingSpendingTarget);
        jsonWriter.name("lastSpendingDateTime");
        Adapters.nullable(Adapters.LongAdapter).toJson(jsonWriter, customScalarAdapters, affluentInfoV4.lastSpendingDateTime);
        jsonWriter.name("features");
        ObjectAdapter keyValueAdapter = Adapters.obj(KeyValueAdapter.INSTANCE, false);
        // ResourceHub wraps the KeyValueAdapter object adapter and is itself wrapped in nullable,
        // so a null features value is written as JSON null.
        Adapters.nullable(new ResourceHub(keyValueAdapter)).toJson(jsonWriter, customScalarAdapters, affluentInfoV4.features);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        Integer num2 = null;
        Integer num3 = null;
        Long l4 = null;
        List list = null;
        while (true) {
            // Each case stores its value and continues, so a repeated name overwrites the earlier
            // value. The default branch is the only exit from the loop.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    l = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    l2 = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    l3 = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    num2 = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    num3 = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    l4 = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7: {
                    ObjectAdapter keyValueAdapter = Adapters.obj(KeyValueAdapter.INSTANCE, false);
                    // The result is cast to List, which holds only if ResourceHub yields a List,
                    // or null through the nullable wrapper.
                    list = (List) Adapters.nullable(new ResourceHub(keyValueAdapter)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                default: {
                    // Only tier is unboxed, so it is the only field checked. For example, an
                    // object holding just tier 3 yields AffluentInfoV4(3, null, null, null, null,
                    // null, null, null).
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    return new MyProfileQuery.AffluentInfoV4(intValue, l, l2, l3, num2, num3, l4, list);
                }
            }
        }
    }
}
