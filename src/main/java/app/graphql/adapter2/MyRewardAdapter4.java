/*
 * Converts MyRewardRedemptionInfoStateQuery.Data to and from its one key myReward. In both
 * directions the nested MyReward goes to the adapter c_2.b returns for
 * RedemptionStatusAdapter.INSTANCE and false.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardRedemptionInfoStateQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class MyRewardAdapter4 implements a_2 {
    public static final MyRewardAdapter4 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        MyRewardAdapter4 myRewardAdapter4 = new MyRewardAdapter4();
        INSTANCE = myRewardAdapter4;
        // Index 0 of this list is the only key b accepts.
        FIELD_NAMES = AppUtils.singletonListOf("myReward");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        MyRewardRedemptionInfoStateQuery.Data data = (MyRewardRedemptionInfoStateQuery.Data)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("myReward");
        c_2.b(RedemptionStatusAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.myReward);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardRedemptionInfoStateQuery.MyReward myReward = null;
        // Continues while index 0 is returned; a repeated myReward key overwrites the earlier
        // value.
        while (reader.p0(FIELD_NAMES) == 0) {
            myReward = (MyRewardRedemptionInfoStateQuery.MyReward)c_2.b(RedemptionStatusAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // Fails when no myReward key was read, so the returned Data always carries a non-null
        // reward.
        Intrinsics.checkNotNull(myReward);
        return new MyRewardRedemptionInfoStateQuery.Data(myReward);
    }
}
