/*
 * Serializes MyRewardRedemptionInfoStateQuery.RedemptionStatus, which has a required couponId, a
 * nullable couponRedemptionTransactionId and a required status enum. The enum is written as its
 * rawValue string. It is read back by comparing that string against the rawValue of each
 * RedemptionStatusValue constant. RedemptionStatusAdapter uses this adapter for its nested
 * redemptionStatus object.
 */
package app.graphql.adapter2;

import app.gql.input.RedemptionStatusValue;
import app.graphql.MyRewardRedemptionInfoStateQuery;
import app.lists.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CouponRedemptionAdapter3 implements Adapter {

    public static final CouponRedemptionAdapter3 INSTANCE = new CouponRedemptionAdapter3();
    /**
     * Positions 0, 1 and 2 select the branches in fromJson, so the order here and the branches
     * there must change together.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"couponId", "couponRedemptionTransactionId", "status"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRewardRedemptionInfoStateQuery.RedemptionStatus redemptionStatus = (MyRewardRedemptionInfoStateQuery.RedemptionStatus) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redemptionStatus, "value");
        jsonWriter.name("couponId");
        // couponId goes through the non-null string adapter, while the transaction id on the next
        // pair may be null.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, redemptionStatus.couponId);
        jsonWriter.name("couponRedemptionTransactionId");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, redemptionStatus.couponRedemptionTransactionId);
        jsonWriter.name("status");
        // Writing rawValue lets fromJson map the string back to the same constant through its
        // raw-value scan.
        jsonWriter.value(redemptionStatus.status.rawValue);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String couponId = null;
        String couponRedemptionTransactionId = null;
        RedemptionStatusValue redemptionStatusValue = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // Reached once no listed field remains. couponId and status must both have
                        // been read or these checks throw, while the transaction id may stay null.
                        Intrinsics.checkNotNull(couponId);
                        Intrinsics.checkNotNull(redemptionStatusValue);
                        return new MyRewardRedemptionInfoStateQuery.RedemptionStatus(couponId, couponRedemptionTransactionId, redemptionStatusValue);
                    }
                    // A null string is rejected by the check below instead of being treated as an
                    // unknown status.
                    String nextString = jsonReader.nextString();
                    Intrinsics.checkNotNull(nextString);
                    RedemptionStatusValue.Companion.getClass();
                    RedemptionStatusValue[] values = RedemptionStatusValue.values();
                    int length = values.length;
                    int i = 0;
                    // This is a linear scan over all constants. For a string equal to the third
                    // constant's rawValue, the loop breaks with i at 2. If nothing matches, i
                    // reaches length and the variable is reset to null.
                    while (true) {
                        if (i >= length) {
                            redemptionStatusValue = null;
                            break;
                        }
                        redemptionStatusValue = values[i];
                        if (redemptionStatusValue.rawValue.equals(nextString)) {
                            break;
                        }
                        i++;
                    }
                    // unknown raw values fall back to UNKNOWN__
                    if (redemptionStatusValue == null) {
                        redemptionStatusValue = RedemptionStatusValue.UNKNOWN__;
                    }
                } else {
                    couponRedemptionTransactionId = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                couponId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
