/*
 * Converts a reward event time slot to and from JSON. It has two Long timestamps, remaining and
 * total quotas as Int, a String id and a list of redeem options, each handled by
 * RedeemPointsAdapter2. toJson emits the six fields in the fixed order of RESPONSE_NAMES. fromJson
 * takes them in any order, switching on the index selectName reports, and builds the
 * RewardEventTimeSlot once an index outside 0 to 5 comes back.
 */
package app.graphql.adapter2;

import app.graphql.RewardDetailQuery.RewardEventTimeSlot;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class RedeemTimeSlotAdapter implements Adapter {

    public static final RedeemTimeSlotAdapter INSTANCE = new RedeemTimeSlotAdapter();

    /**
     * Positions matter: endTimeStamp 0, remainQuota 1, startTimeStamp 2, timeSlotId 3, totalQuota
     * 4 and redeemOptions 5 are the case labels in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{
            "endTimeStamp", "remainQuota", "startTimeStamp", "timeSlotId", "totalQuota", "redeemOptions"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        RewardEventTimeSlot rewardEventTimeSlot = (RewardEventTimeSlot) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardEventTimeSlot, "value");

        writer.name("endTimeStamp");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, rewardEventTimeSlot.endTimeStamp);
        writer.name("remainQuota");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, rewardEventTimeSlot.remainQuota);
        writer.name("startTimeStamp");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, rewardEventTimeSlot.startTimeStamp);
        writer.name("timeSlotId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, rewardEventTimeSlot.timeSlotId);
        writer.name("totalQuota");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, rewardEventTimeSlot.totalQuota);
        writer.name("redeemOptions");
        // One element adapter serves every option. An empty redeemOptions list writes an empty
        // array and reads back as an empty, non-null list.
        Adapter adapter = Adapters.obj(RedeemPointsAdapter2.INSTANCE, false);
        Iterable list = rewardEventTimeSlot.redeemOptions;
        writer.beginArray();
        for (Object item : list) {
            adapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Locals are named by type, not by field. num holds remainQuota (case 1), num2 holds
        // totalQuota (case 4) and str holds timeSlotId, so mixing them up would swap the quotas.
        Long l = null;
        Integer num = null;
        Long l2 = null;
        Integer num2 = null;
        String str = null;
        List list2 = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    l = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    l2 = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    num2 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    // Array elements are decoded in sequence until hasNext turns false. The
                    // finished list replaces any list read for an earlier redeemOptions name.
                    Adapter adapter = Adapters.obj(RedeemPointsAdapter2.INSTANCE, false);
                    ArrayList arrayList = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        arrayList.add(adapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                    list2 = arrayList;
                    continue;
                default:
                    // Every field is required and each is null-checked before unboxing. The
                    // constructor arguments follow the order endTimeStamp, remainQuota,
                    // startTimeStamp, timeSlotId, totalQuota, redeemOptions.
                    Intrinsics.checkNotNull(l);
                    long longValue = l.longValue();
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(l2);
                    long longValue2 = l2.longValue();
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(num2);
                    int intValue2 = num2.intValue();
                    Intrinsics.checkNotNull(list2);
                    return new RewardEventTimeSlot(longValue, intValue, longValue2, str, intValue2, list2);
            }
        }
    }
}
