/*
 * Maps the top-level data of RedeemRewardByPointQueueMutation, holding "result" and "queuingList",
 * to RedeemRewardByPointQueueMutation.Data and back. "result" is a string that is turned into a
 * QueuingResult constant by matching rawValue, and it is written back as that constant's rawValue.
 * Items of "queuingList" go through QueuingListItemAdapter, wrapped by i4.c_2.b with false. Both
 * fields are passed to sf.l_2.c before Data is built.
 */
package app.graphql.adapter2;

import app.gql.input.QueuingResult;
import app.graphql.RedeemRewardByPointQueueMutation;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;

public final class QueuingResultAdapter implements i4.a_2 {
    public static final QueuingResultAdapter INSTANCE = new QueuingResultAdapter();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"result", "queuingList"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        QueuingResult queuingResult = null;
        ArrayList list = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            // Index 0 is "result" and index 1 is "queuingList". Any other index ends the read and
            // builds Data.
            if (selectName != 0) {
                if (selectName != 1) {
                    sf.l_2.c(queuingResult);
                    sf.l_2.c(list);
                    return new RedeemRewardByPointQueueMutation.Data(queuingResult, list);
                }
                i4.a_2 itemAdapter = i4.c_2.b(QueuingListItemAdapter.INSTANCE, false);
                // Items are collected until hasNext is false, then jsonReader.s() is called. A
                // repeated "queuingList" key replaces the earlier list.
                ArrayList arrayList = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(itemAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
                list = arrayList;
            } else {
                String rawValue = jsonReader.nextString();
                sf.l_2.c(rawValue);
                // Values without a matching constant map to UNKNOWN__
                queuingResult = null;
                // The linear search over values() compares with equals, so matching is exact and
                // case-sensitive, and break keeps the first constant whose rawValue matches. For
                // example, a string equal to one constant's rawValue selects that constant, while
                // the same text in different case matches none.
                for (QueuingResult candidate : QueuingResult.values()) {
                    if (candidate.rawValue.equals(rawValue)) {
                        queuingResult = candidate;
                        break;
                    }
                }
                if (queuingResult == null) {
                    queuingResult = QueuingResult.UNKNOWN__;
                }
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RedeemRewardByPointQueueMutation.Data data = (RedeemRewardByPointQueueMutation.Data) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        jsonWriter.E0("result");
        // The enum is written as its rawValue string, which is the same text b matches against
        // when reading.
        jsonWriter.a0(data.result.rawValue);
        jsonWriter.E0("queuingList");
        i4.a_2 itemAdapter = i4.c_2.b(QueuingListItemAdapter.INSTANCE, false);
        Iterable queuingList = data.queuingList;
        jsonWriter.u();
        for (Object write : queuingList) {
            itemAdapter.a(jsonWriter, customScalarAdapters, write);
        }
        jsonWriter.s();
    }
}
