/*
 * Converts the affluent membership info returned by the profile update mutation to and from JSON.
 * It has eight fields: a tier number, a display flag, three Long timestamps, two Int spending
 * figures and an optional last-spending time. toJson writes them in the fixed order of
 * RESPONSE_NAMES. fromJson accepts them in any order by dispatching on the index selectName
 * returns, then unboxes the seven required values into the AffluentInfo constructor.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUpdateMemberProfileMutation.AffluentInfo;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class MembershipTierAdapter implements Adapter {

    public static final MembershipTierAdapter INSTANCE = new MembershipTierAdapter();

    /**
     * Each name's position is its case number in fromJson, from tier 0 through
     * lastSpendingDateTime 7, so the list and the switch must change together.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{
            "tier", "displayTier", "currentTierStartDatetime", "currentTierEndDatetime", "membershipExpiryDate", "spendingProgressPercent", "remainingSpendingTarget", "lastSpendingDateTime"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // The cast runs before the null check. An argument that is not an AffluentInfo fails with
        // ClassCastException, while a null one passes the cast and is stopped by
        // checkNotNullParameter.
        AffluentInfo affluentInfo = (AffluentInfo) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(affluentInfo, "value");

        writer.name("tier");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, affluentInfo.tier);
        writer.name("displayTier");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, affluentInfo.displayTier);
        writer.name("currentTierStartDatetime");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, affluentInfo.currentTierStartDatetime);
        writer.name("currentTierEndDatetime");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, affluentInfo.currentTierEndDatetime);
        writer.name("membershipExpiryDate");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, affluentInfo.membershipExpiryDate);
        writer.name("spendingProgressPercent");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, affluentInfo.spendingProgressPercent);
        writer.name("remainingSpendingTarget");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, affluentInfo.remainingSpendingTarget);
        writer.name("lastSpendingDateTime");
        // Only lastSpendingDateTime goes through Adapters.nullable, and it is also the only field
        // left out of the null checks in fromJson.
        Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, affluentInfo.lastSpendingDateTime);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Boolean bool = null;
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        Integer num2 = null;
        Integer num3 = null;
        Long l4 = null;
        // Each case stores its value and continues the loop. A repeated name overwrites the
        // earlier value, and only an index outside 0 to 7 reaches the default branch.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    l = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    l2 = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    l3 = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    num2 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    num3 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    // This field is optional: if its name never appears, l4 stays null and is
                    // passed to the constructor unchanged.
                    l4 = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Each of the seven required boxed values is checked before its intValue,
                    // booleanValue or longValue call, which would otherwise be the first thing to
                    // hit a missing field. The eighth argument, l4, stays a boxed Long.
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    Intrinsics.checkNotNull(l);
                    long longValue = l.longValue();
                    Intrinsics.checkNotNull(l2);
                    long longValue2 = l2.longValue();
                    Intrinsics.checkNotNull(l3);
                    long longValue3 = l3.longValue();
                    Intrinsics.checkNotNull(num2);
                    int intValue2 = num2.intValue();
                    Intrinsics.checkNotNull(num3);
                    return new AffluentInfo(intValue, booleanValue, longValue, longValue2, longValue3, intValue2, num3.intValue(), l4);
            }
        }
    }
}
