/*
 * Serializes a GqlCampaignEnrollMutationInput, which carries one required field, campaignId. That
 * field is always handed to writer.E0 and then to c_2.a. Reading is refused: method b throws
 * instead of returning, as in the other input adapters here.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlCampaignEnrollMutationInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class CampaignIdInputAdapter implements a_2 {
    public static final CampaignIdInputAdapter INSTANCE = new CampaignIdInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        // The unchecked cast fails with ClassCastException for any other type, before the null
        // checks below run.
        GqlCampaignEnrollMutationInput gqlCampaignEnrollMutationInput = (GqlCampaignEnrollMutationInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlCampaignEnrollMutationInput, "value");
        writer.E0("campaignId");
        // The id goes through the same c_2.a adapter that CampaignDateInputAdapter uses for
        // campaignId, so both inputs encode it the same way.
        c_2.a.a(writer, customScalarAdapters, gqlCampaignEnrollMutationInput.campaignId);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
