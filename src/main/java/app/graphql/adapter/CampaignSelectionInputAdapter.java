/*
 * Serializes a GqlCampaignRedeemV2MutationInput in a fixed key order: campaignId, optionId,
 * selectedDate, selectedLocations, selectedReceiptIds, tierId. The required integer ids share one
 * adapter, c_2.b, read once into a local. HashUtils.writeRequired pairs a value with the next key
 * name, so the call after it must supply that key's value. The date and receipt ids appear only
 * when present, while selectedLocations is always written. Method b refuses reading by throwing.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.fonts.ResourceHub;
import app.gql.input.GqlCampaignRedeemV2MutationInput;
import app.util.HashUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.r_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class CampaignSelectionInputAdapter implements a_2 {
    public static final CampaignSelectionInputAdapter INSTANCE = new CampaignSelectionInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlCampaignRedeemV2MutationInput value = (GqlCampaignRedeemV2MutationInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.E0("campaignId");
        // Reused for optionId and tierId below; changing it changes the encoding of all three
        // integer ids.
        a_2 responseAdapter = c_2.b;
        // writes the campaign id, then the name of the following field
        HashUtils.writeRequired(value.campaignId, responseAdapter, writer, customScalarAdapters, "optionId");
        // No E0 call comes first here because writeRequired above already supplied the "optionId"
        // key.
        responseAdapter.a(writer, customScalarAdapters, value.optionId);
        r_2<Long> optionalInput = value.selectedDate;
        if (optionalInput instanceof r_2.b_2) {
            writer.E0("selectedDate");
            c_2.c(c_2.a(c_2.d)).e(writer, customScalarAdapters, (r_2.b_2) optionalInput);
        }
        // Declared as r_2.b_2 rather than r_2, so there is no presence check and the key is
        // written on every call.
        r_2.b_2 present = value.selectedLocations;
        writer.E0("selectedLocations");
        // Each location element is handed to RewardMallInputAdapter, which handles its mallId and
        // rewardId.
        p_2 notNull = c_2.b(RewardMallInputAdapter.INSTANCE, false);
        c_2.c(c_2.a(new ResourceHub(notNull))).e(writer, customScalarAdapters, present);
        r_2<List<String>> optionalInput2 = value.selectedReceiptIds;
        // Receipt ids are a List<String>, and each element goes through c_2.a inside a
        // ResourceHub.
        if (optionalInput2 instanceof r_2.b_2) {
            writer.E0("selectedReceiptIds");
            c_2.c(c_2.a(new ResourceHub(c_2.a))).e(writer, customScalarAdapters, (r_2.b_2) optionalInput2);
        }
        writer.E0("tierId");
        responseAdapter.a(writer, customScalarAdapters, value.tierId);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
