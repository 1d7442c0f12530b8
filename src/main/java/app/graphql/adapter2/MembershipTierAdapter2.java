/*
 * Maps MyProfileUserInfoQuery.MyProfileAffluentInfoV4 to and from JSON. It covers a tier number,
 * four timestamp fields read as Long, two Integer amounts and a features list. The writer emits
 * all eight keys in RESPONSE_NAMES order. The reader switches on the index from p0, stores each
 * value in a local, and builds the result once an index outside 0 to 7 appears. Only tier is
 * required; every other field may stay null.
 */
package app.graphql.adapter2;

import app.fonts.ResourceHub;
import app.graphql.MyProfileUserInfoQuery;
import app.util.HashUtils;
import app.util3.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipTierAdapter2 implements i4.a_2 {
    public static final MembershipTierAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new MembershipTierAdapter2();
        // The switch cases 0 to 7 in the reader follow this order, so inserting or moving a name
        // shifts every later case.
        RESPONSE_NAMES = Lists.asList(new String[]{"tier", "currentTierStartDatetime", "currentTierEndDatetime", "membershipExpiryDate", "spendingProgressPercent", "remainingSpendingTarget", "lastSpendingDateTime", "features"});
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        MyProfileUserInfoQuery.MyProfileAffluentInfoV4 info = (MyProfileUserInfoQuery.MyProfileAffluentInfoV4) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(info, "value");
        writer.E0("tier");
        // The next key, currentTierStartDatetime, is passed into this call, so no E0 call for it
        // appears before the following line.
        HashUtils.writeField(info.tier, i4.c_2.b, writer, customScalarAdapters, "currentTierStartDatetime");
        // The timestamps go through the same i4.c_2.a(i4.c_2.d) wrapper in both directions, which
        // keeps the written and read forms matched.
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, info.currentTierStartDatetime);
        writer.E0("currentTierEndDatetime");
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, info.currentTierEndDatetime);
        writer.E0("membershipExpiryDate");
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, info.membershipExpiryDate);
        writer.E0("spendingProgressPercent");
        i4.c_2.h.a(writer, customScalarAdapters, info.spendingProgressPercent);
        writer.E0("remainingSpendingTarget");
        i4.c_2.h.a(writer, customScalarAdapters, info.remainingSpendingTarget);
        writer.E0("lastSpendingDateTime");
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, info.lastSpendingDateTime);
        writer.E0("features");
        // Each feature element goes through KeyValueAdapter4.INSTANCE inside the ResourceHub
        // wrapper. The reader builds the same chain in case 7.
        i4.c_2.a(new ResourceHub(i4.c_2.b(KeyValueAdapter4.INSTANCE, false))).a(writer, customScalarAdapters, info.features);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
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
            switch (reader.p0(RESPONSE_NAMES)) {
                case 0:
                    num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    l = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 2:
                    l2 = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 3:
                    l3 = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 4:
                    // Cases 4 and 5 need no cast, because i4.c_2.h.b already yields the Integer
                    // stored here.
                    num2 = i4.c_2.h.b(reader, customScalarAdapters);
                    break;
                case 5:
                    num3 = i4.c_2.h.b(reader, customScalarAdapters);
                    break;
                case 6:
                    l4 = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 7:
                    list = (List) i4.c_2.a(new ResourceHub(i4.c_2.b(KeyValueAdapter4.INSTANCE, false))).b(reader, customScalarAdapters);
                    break;
                // Any index past 7 ends the object. Only tier is null-checked, so the other seven
                // fields reach the constructor as null when their keys are absent.
                default:
                    Intrinsics.checkNotNull(num);
                    return new MyProfileUserInfoQuery.MyProfileAffluentInfoV4(num.intValue(), l, l2, l3, num2, num3, l4, list);
            }
        }
    }

}
