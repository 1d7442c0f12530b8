/*
 * Builds SuperChargeTutorialQuery.TutorialData from two required nested objects: myProfile,
 * handled by VehicleListAdapter, and payment, handled by PaymentMeanListAdapter. fromJson accepts
 * them in either order and builds the result once selectName finds no further listed name. toJson
 * writes myProfile first, then payment.
 */
package app.graphql.adapter2;

import app.graphql.SuperChargeTutorialQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePaymentAdapter implements Adapter {
    public static final ProfilePaymentAdapter INSTANCE = new ProfilePaymentAdapter();
    /**
     * Index 0 is myProfile and index 1 is payment, as tested in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"myProfile", "payment"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SuperChargeTutorialQuery.MyProfile myProfile = null;
        SuperChargeTutorialQuery.Payment payment = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                myProfile = (SuperChargeTutorialQuery.MyProfile) Adapters.obj(VehicleListAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                // Any index other than 0 or 1 ends reading. Both objects must have been read,
                // otherwise checkNotNull throws NullPointerException; for example, a response with
                // only myProfile fails on payment.
                if (fieldIndex != 1) {
                    Intrinsics.checkNotNull(myProfile);
                    Intrinsics.checkNotNull(payment);
                    return new SuperChargeTutorialQuery.TutorialData(myProfile, payment);
                }
                // Each nested object goes through a non-buffered obj wrapper, which enters and
                // leaves the JSON object around the delegate's own field reading.
                payment = (SuperChargeTutorialQuery.Payment) Adapters.obj(PaymentMeanListAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SuperChargeTutorialQuery.TutorialData tutorialData = (SuperChargeTutorialQuery.TutorialData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(tutorialData, "value");
        // Only name/value pairs are written, so the caller must already have opened the enclosing
        // object.
        jsonWriter.name("myProfile");
        Adapters.obj(VehicleListAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, tutorialData.myProfile);
        jsonWriter.name("payment");
        Adapters.obj(PaymentMeanListAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, tutorialData.payment);
    }
}
