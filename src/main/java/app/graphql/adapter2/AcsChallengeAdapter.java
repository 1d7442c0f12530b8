/*
 * Converts PaymentGatewayTransactionMPGSMutation.Mpgs to and from JSON using three nullable string
 * fields: acsUrl, cReq and html. toJson writes the pairs in a fixed order into an object the
 * caller has already opened. fromJson reads the fields in any order, matching each name against
 * RESPONSE_NAMES, and builds the Mpgs once no listed name remains. No field is required, so an
 * absent or JSON-null field stays null.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionMPGSMutation;
import app.lists.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AcsChallengeAdapter implements Adapter {

    public static final AcsChallengeAdapter INSTANCE = new AcsChallengeAdapter();
    /**
     * Index order here must match the branches in fromJson: 0 is acsUrl, 1 is cReq and 2 is html.
     * Reordering the list without the branches would store values in the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"acsUrl", "cReq", "html"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PaymentGatewayTransactionMPGSMutation.Mpgs mpgs = (PaymentGatewayTransactionMPGSMutation.Mpgs) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(mpgs, "value");
        jsonWriter.name("acsUrl");
        // One nullable string adapter serves all three fields, so a null value is written as JSON
        // null instead of failing.
        NullableAdapter<String> adapter = Adapters.NullableStringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, mpgs.acsUrl);
        jsonWriter.name("cReq");
        adapter.toJson(jsonWriter, customScalarAdapters, mpgs.cReq);
        jsonWriter.name("html");
        adapter.toJson(jsonWriter, customScalarAdapters, mpgs.html);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String acsUrl = null;
        String cReq = null;
        String html = null;
        while (true) {
            // A repeated field is read again, and the later value replaces the earlier one.
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // Any result other than 0, 1 or 2 ends the object, and the Mpgs is built
                        // without checking any field for null.
                        return new PaymentGatewayTransactionMPGSMutation.Mpgs(acsUrl, cReq, html);
                    }
                    html = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else {
                    cReq = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                acsUrl = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
