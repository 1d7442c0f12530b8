/*
 * Converts RewardDetailForCampaignQuery.RewardDetailForCampaignDetailV2, a nine-field reward
 * detail, to and from JSON. Its values include strings, a RewardType2 enum decoded from a raw
 * string, a nested provider object handled by BrandAdapter3, and two long date-time values.
 * fromJson fills one local per field in a switch on the selectName index and builds the model when
 * no listed names remain. toJson writes the fields back in RESPONSE_NAMES order.
 * validRedeemEndDateTime is the only field that may be null.
 */
package app.graphql.adapter2;

import app.gql.input.RewardType2;
import app.graphql.RewardDetailForCampaignQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDetailAdapter implements Adapter<RewardDetailForCampaignQuery.RewardDetailForCampaignDetailV2> {

    /**
     * Each name's position is the case number that handles it in fromJson's switch, so this list
     * and the switch must stay aligned.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("detailId", "rewardName", "rewardType", "provider", "rewardImgUrl", "validRedeemEndDateTime", "validRedeemStartDateTime", "description", "tnc");

    public static final RewardDetailAdapter INSTANCE = new RewardDetailAdapter();

    @Override
    public RewardDetailForCampaignQuery.RewardDetailForCampaignDetailV2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RewardType2 rewardType2;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Long l = null;
        String str2 = null;
        RewardType2 rewardType22 = null;
        RewardDetailForCampaignQuery.RewardDetailForCampaignProvider rewardDetailForCampaignProvider = null;
        String str3 = null;
        Long l2 = null;
        String str4 = null;
        String str5 = null;
        while (true) {
            // Cases 0 to 8 store one field and continue the loop. A repeated name keeps its last
            // value, and -1 at the end of the object falls to the default branch.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    // The reward type arrives as a raw string. A null string fails the check
                    // before any enum lookup.
                    String nextString = reader.nextString();
                    Intrinsics.checkNotNull(nextString);
                    RewardType2.Companion.getClass();
                    // The scan compares each constant's rawValue with equals until one matches. If
                    // none matches, the loop leaves rewardType2 null.
                    RewardType2[] rewardType2Arr = RewardType2.values();
                    int length = rewardType2Arr.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            rewardType2 = null;
                            break;
                        }
                        RewardType2 obj = rewardType2Arr[i];
                        if (obj.rawValue.equals(nextString)) {
                            rewardType2 = obj;
                            break;
                        }
                        i++;
                    }
                    // raw values without a matching constant become UNKNOWN__
                    if (rewardType2 == null) {
                        rewardType2 = RewardType2.UNKNOWN__;
                    }
                    rewardType22 = rewardType2;
                    continue;
                case 3:
                    // The provider is read as a nested JSON object by BrandAdapter3, wrapped with
                    // Adapters.obj.
                    rewardDetailForCampaignProvider = (RewardDetailForCampaignQuery.RewardDetailForCampaignProvider) Adapters.obj(BrandAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    // validRedeemEndDateTime goes through the nullable wrapper, so a JSON null is
                    // accepted and stored as null. The local also stays null if the field is
                    // absent.
                    l = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    // validRedeemStartDateTime uses the plain LongAdapter, so it is not wrapped to
                    // accept null the way the end date is.
                    l2 = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    str4 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    str5 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Eight fields are checked for null. The end date time, l, is deliberately
                    // left unchecked and is passed to the constructor as a possibly null Long.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(rewardType22);
                    Intrinsics.checkNotNull(rewardDetailForCampaignProvider);
                    Intrinsics.checkNotNull(str3);
                    Intrinsics.checkNotNull(l2);
                    // The start date time is unboxed to a primitive long only after its check
                    // passes.
                    long longValue = l2.longValue();
                    Intrinsics.checkNotNull(str4);
                    Intrinsics.checkNotNull(str5);
                    // The argument order is detailId, rewardName, rewardType, provider,
                    // rewardImgUrl, end date time, start date time, description, tnc. This follows
                    // RESPONSE_NAMES except that the end date comes before the start date in both.
                    return new RewardDetailForCampaignQuery.RewardDetailForCampaignDetailV2(str, str2, rewardType22, rewardDetailForCampaignProvider, str3, l, longValue, str4, str5);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, RewardDetailForCampaignQuery.RewardDetailForCampaignDetailV2 rewardDetailForCampaignDetailV2) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardDetailForCampaignDetailV2, "value");
        jsonWriter.name("detailId");
        Adapter<String> responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignDetailV2.detailId);
        jsonWriter.name("rewardName");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignDetailV2.rewardName);
        jsonWriter.name("rewardType");
        // The enum is written as its rawValue. A value decoded as UNKNOWN__ writes UNKNOWN__'s own
        // rawValue, not the string that was originally read.
        jsonWriter.value(rewardDetailForCampaignDetailV2.rewardType.rawValue);
        jsonWriter.name("provider");
        Adapters.obj(BrandAdapter3.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignDetailV2.provider);
        jsonWriter.name("rewardImgUrl");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignDetailV2.rewardImgUrl);
        jsonWriter.name("validRedeemEndDateTime");
        // The nullable wrapper lets a null end date time be written as JSON null instead of
        // failing.
        Adapters.nullable(Adapters.LongAdapter).toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignDetailV2.validRedeemEndDateTime);
        jsonWriter.name("validRedeemStartDateTime");
        // The start date time is a primitive long in the model, so it is boxed with Long.valueOf
        // before being passed to the adapter.
        Adapters.LongAdapter.toJson(jsonWriter, customScalarAdapters, Long.valueOf(rewardDetailForCampaignDetailV2.validRedeemStartDateTime));
        jsonWriter.name("description");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignDetailV2.description);
        jsonWriter.name("tnc");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignDetailV2.tnc);
    }
}
