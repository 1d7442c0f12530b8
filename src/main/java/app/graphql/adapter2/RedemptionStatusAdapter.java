/*
 * Converts MyRewardRedemptionInfoStateQuery.MyReward, whose one required field, redemptionStatus,
 * is a nested object handled by CouponRedemptionAdapter3. Together the two adapters cover the
 * reward's status. This one handles the outer object, and CouponRedemptionAdapter3 handles the
 * couponId, transaction id and status enum inside it.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardRedemptionInfoStateQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionStatusAdapter implements Adapter {

    public static final RedemptionStatusAdapter INSTANCE = new RedemptionStatusAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("redemptionStatus");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRewardRedemptionInfoStateQuery.MyReward myReward = (MyRewardRedemptionInfoStateQuery.MyReward) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myReward, "value");
        jsonWriter.name("redemptionStatus");
        // Adapters.obj opens and closes the nested object around the fields that
        // CouponRedemptionAdapter3 writes.
        Adapters.obj(CouponRedemptionAdapter3.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, myReward.redemptionStatus);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardRedemptionInfoStateQuery.RedemptionStatus redemptionStatus = null;
        // Any result other than 0 ends the loop, and repeated fields overwrite earlier ones.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            redemptionStatus = (MyRewardRedemptionInfoStateQuery.RedemptionStatus) Adapters.obj(CouponRedemptionAdapter3.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // redemptionStatus is required, so a MyReward without it throws here.
        Intrinsics.checkNotNull(redemptionStatus);
        return new MyRewardRedemptionInfoStateQuery.MyReward(redemptionStatus);
    }
}
