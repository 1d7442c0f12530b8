/*
 * Serializes a GqlCampaignReceiptPoolQueryInput in key order campaignId, campaignRewardTierIndex,
 * pageRequest, selectedDate. campaignId and pageRequest are required and always written. The tier
 * index and the date appear only when their optionals are r_2.b_2. The page request object is
 * delegated to SearchPageRequestAdapter, not the PaginationInputAdapter used by the other
 * page-request inputs here. Method b throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlCampaignReceiptPoolQueryInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class RewardPageInputAdapter implements a_2 {
    public static final RewardPageInputAdapter INSTANCE = new RewardPageInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlCampaignReceiptPoolQueryInput gqlCampaignReceiptPoolQueryInput = (GqlCampaignReceiptPoolQueryInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlCampaignReceiptPoolQueryInput, "value");
        writer.E0("campaignId");
        c_2.a.a(writer, customScalarAdapters, gqlCampaignReceiptPoolQueryInput.campaignId);
        r_2<Integer> optionalInput = gqlCampaignReceiptPoolQueryInput.campaignRewardTierIndex;
        if (optionalInput instanceof r_2.b_2) {
            writer.E0("campaignRewardTierIndex");
            // The tier index uses c_2.h, the same adapter MallSortInputAdapter uses for its
            // optional mallId.
            c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) optionalInput);
        }
        writer.E0("pageRequest");
        // Required, with no presence check, so pageRequest is written on every call, between the
        // two optional fields.
        c_2.b(SearchPageRequestAdapter.INSTANCE, false).a(writer, customScalarAdapters, gqlCampaignReceiptPoolQueryInput.pageRequest);
        r_2<Long> optionalInput2 = gqlCampaignReceiptPoolQueryInput.selectedDate;
        if (optionalInput2 instanceof r_2.b_2) {
            writer.E0("selectedDate");
            // Same encoding, c_2.c(c_2.a(c_2.d)), as selectedDate in CampaignDateInputAdapter and
            // CampaignSelectionInputAdapter.
            c_2.c(c_2.a(c_2.d)).e(writer, customScalarAdapters, (r_2.b_2) optionalInput2);
        }
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
