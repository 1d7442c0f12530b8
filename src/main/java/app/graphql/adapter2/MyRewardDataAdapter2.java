/*
 * Writes and reads MyRewardRedemptionQRCodeMutation.MyRewardData, whose only field, myReward, is
 * delegated to RedemptionQrcodeAdapter wrapped by i4.c_2.b(..., false). On write, the myReward
 * name comes before the delegated value. On read, each result 0 from reader.p0 replaces myReward,
 * and the first other result stops the loop and builds the data object.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardRedemptionQRCodeMutation;
import java.io.IOException;
import java.util.List;

public final class MyRewardDataAdapter2 implements i4.a_2 {
    public static final MyRewardDataAdapter2 INSTANCE = new MyRewardDataAdapter2();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = E6.b_2.f("myReward");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        MyRewardRedemptionQRCodeMutation.MyRewardData myRewardData = (MyRewardRedemptionQRCodeMutation.MyRewardData) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(myRewardData, "value");
        writer.E0("myReward");
        i4.c_2.b(RedemptionQrcodeAdapter.INSTANCE, false).a(writer, customScalarAdapters, myRewardData.myReward);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        MyRewardRedemptionQRCodeMutation.MyReward myReward = null;
        while (reader.p0(RESPONSE_FIELDS) == 0) {
            myReward = (MyRewardRedemptionQRCodeMutation.MyReward) i4.c_2.b(RedemptionQrcodeAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // If the loop body never ran, myReward is still null here.
        sf.l_2.c(myReward);
        return new MyRewardRedemptionQRCodeMutation.MyRewardData(myReward);
    }
}
