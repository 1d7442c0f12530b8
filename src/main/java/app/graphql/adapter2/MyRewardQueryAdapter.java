/*
 * Converts MyRewardDetailQuery.MyRewardDetailData to and from its one field, myReward, whose
 * nested value DetailWrapperAdapter2 handles in both directions. Writing passes the field name to
 * the writer and then delegates the value. Reading loops while the reader reports index 0 for
 * RESPONSE_NAMES and keeps the last myReward it read.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardDetailQuery;
import E6.b_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class MyRewardQueryAdapter implements a_2 {
    public static final MyRewardQueryAdapter INSTANCE = new MyRewardQueryAdapter();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        MyRewardDetailQuery.MyRewardDetailData myRewardDetailData = (MyRewardDetailQuery.MyRewardDetailData) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(myRewardDetailData, "value");
        writer.E0("myReward");
        c_2.b(DetailWrapperAdapter2.INSTANCE, false).a(writer, customScalarAdapters, myRewardDetailData.myReward);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MyRewardDetailQuery.DetailMyReward myReward = null;
        // Any index other than 0 stops the loop, so a repeated myReward field overwrites the
        // earlier one, and a missing one leaves myReward null for the l_2.c call below.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            myReward = (MyRewardDetailQuery.DetailMyReward) c_2.b(DetailWrapperAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(myReward);
        return new MyRewardDetailQuery.MyRewardDetailData(myReward);
    }

    static {
        // The single name sits at index 0, the only index the read loop accepts.
        List<String> singletonListOf = b_2.f("myReward");
        RESPONSE_NAMES = singletonListOf;
    }
}
