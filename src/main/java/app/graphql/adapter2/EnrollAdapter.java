/*
 * Converts CampaignEnrollMutation.CampaignEnroll to and from a one-key form under "enroll". The
 * nested EnrollResult goes to SuccessDataAdapter, passed through i4.c_2.b with false, in both
 * directions. a takes campaignEnroll.enroll, and b rebuilds the wrapper from the single value
 * matched at index 0.
 */
package app.graphql.adapter2;

import app.graphql.CampaignEnrollMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollAdapter implements i4.a_2 {
    public static final EnrollAdapter INSTANCE = new EnrollAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("enroll");

    /**
     * E0 receives the same "enroll" string held in FIELD_NAMES, so the name a emits is the one b
     * selects at index 0.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        CampaignEnrollMutation.CampaignEnroll campaignEnroll = (CampaignEnrollMutation.CampaignEnroll) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(campaignEnroll, "value");
        jsonWriter.E0("enroll");
        i4.c_2.b(SuccessDataAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, campaignEnroll.enroll);
    }

    /**
     * The only exit is the non-zero branch. If enroll appears twice, the second result replaces
     * the first. If it is absent, checkNotNull throws before any CampaignEnroll is made.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignEnrollMutation.EnrollResult enrollResult = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                // The result is cast to EnrollResult, so the nested adapter must return that type
                // or the cast throws.
                enrollResult = (CampaignEnrollMutation.EnrollResult) i4.c_2.b(SuccessDataAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(enrollResult);
                return new CampaignEnrollMutation.CampaignEnroll(enrollResult);
            }
        }
    }
}
