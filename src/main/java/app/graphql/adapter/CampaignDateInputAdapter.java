/*
 * Serializes a GqlCampaignProgressQueryInput field by field for a request and refuses to read one
 * back. Method a casts the untyped value and rejects null arguments. It then hands the required
 * "campaignId" to writer.E0 with its value to c_2.a, and adds "selectedDate" only when that
 * optional is present. Method b never returns a value, so the adapter works only in input
 * position.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlCampaignProgressQueryInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class CampaignDateInputAdapter implements a_2 {
    /**
     * Single shared instance; the class has no fields, so reusing it across calls needs no
     * coordination.
     */
    public static final CampaignDateInputAdapter INSTANCE = new CampaignDateInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlCampaignProgressQueryInput gqlCampaignProgressQueryInput = (GqlCampaignProgressQueryInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlCampaignProgressQueryInput, "value");
        writer.E0("campaignId");
        c_2.a.a(writer, customScalarAdapters, gqlCampaignProgressQueryInput.campaignId);
        r_2<Long> optionalInput = gqlCampaignProgressQueryInput.selectedDate;
        // The "selectedDate" key is left out entirely unless the optional is an r_2.b_2; any other
        // r_2 value adds nothing for this field.
        if (optionalInput instanceof r_2.b_2) {
            writer.E0("selectedDate");
            c_2.c(c_2.a(c_2.d)).e(writer, customScalarAdapters, (r_2.b_2) optionalInput);
        }
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        // Never returns: it throws whatever InputTypeErrors.inputTypeError yields, and if that
        // call throws first the outcome is the same.
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
