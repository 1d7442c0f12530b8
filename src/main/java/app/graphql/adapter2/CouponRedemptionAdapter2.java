/*
 * Converts MyRewardPromoUseMutation.PromoUse to and from three keys. code and
 * couponRedemptionTransactionId go through the adapter in c_2.a. displayType is written as the
 * enum's rawValue string and, on reading, matched back to a DisplayType constant. b collects the
 * three values in any key order and builds PromoUse only when p0 returns an index outside 0 to 2,
 * at which point all three must be set.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardPromoUseMutation;
import app.gql.input.DisplayType;
import app.util.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class CouponRedemptionAdapter2 implements a_2 {
    public static final CouponRedemptionAdapter2 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        CouponRedemptionAdapter2 couponRedemptionAdapter2 = new CouponRedemptionAdapter2();
        INSTANCE = couponRedemptionAdapter2;
        FIELD_NAMES = Lists.listOf("code", "couponRedemptionTransactionId", "displayType");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        MyRewardPromoUseMutation.PromoUse promoUse = (MyRewardPromoUseMutation.PromoUse)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(promoUse, "value");
        writer.E0("code");
        // One adapter serves both string fields, and the read path casts its result to String.
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(writer, customScalarAdapters, promoUse.code);
        writer.E0("couponRedemptionTransactionId");
        stringAdapter.a(writer, customScalarAdapters, promoUse.couponRedemptionTransactionId);
        writer.E0("displayType");
        // displayType must be non-null here because its rawValue is read directly. This raw string
        // is what b later matches against the DisplayType constants.
        writer.a0(promoUse.displayType.rawValue);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String code = null;
        String couponRedemptionTransactionId = null;
        DisplayType displayType = null;
        while (true) {
            int index = reader.p0(FIELD_NAMES);
            
            // Indices 0, 1 and 2 follow the order of FIELD_NAMES. Any other value ends the object
            // and falls through to the required-field checks.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        Intrinsics.checkNotNull(code);
                        Intrinsics.checkNotNull(couponRedemptionTransactionId);
                        Intrinsics.checkNotNull(displayType);
                        return new MyRewardPromoUseMutation.PromoUse(code, couponRedemptionTransactionId, displayType);
                    }
                    // nextString must yield a value; a null fails this check before any matching
                    // is tried.
                    String rawDisplayType = reader.nextString();
                    Intrinsics.checkNotNull(rawDisplayType);
                    DisplayType.Companion.getClass();
                    DisplayType[] values = DisplayType.values();
                    int length = values.length;
                    int i = 0;
                    // Linear search over DisplayType.values() in declaration order. The first
                    // constant whose rawValue equals the read string wins, and running past the
                    // end resets displayType to null.
                    while (true) {
                        if (i >= length) {
                            displayType = null;
                            break;
                        }
                        displayType = values[i];
                        
                        if (displayType.rawValue.equals(rawDisplayType)) {
                            break;
                        }
                        i++;
                    }
                    // A string that matches no constant's rawValue falls back to UNKNOWN__. An
                    // unrecognised value therefore still gives a non-null displayType, and the
                    // final check passes.
                    if (displayType == null) {
                        displayType = DisplayType.UNKNOWN__;
                    }
                    continue;
                }
                couponRedemptionTransactionId = (String)c_2.a.b(reader, customScalarAdapters);
                continue;
            }
            code = (String)c_2.a.b(reader, customScalarAdapters);
        }
    }
}
