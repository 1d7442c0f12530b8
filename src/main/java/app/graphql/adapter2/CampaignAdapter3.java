/*
 * Converts a campaign Detail to and from JSON. toJson writes every member in FIELD_NAMES order,
 * hands the provider, tags and owner to nested object adapters, and writes the two arrays element
 * by element. fromJson reads names in whatever order they arrive and stores each value in a local
 * picked by the name's FIELD_NAMES index. It builds the Detail only when the reader gives a result
 * outside that list. Three fields may stay null; every other field must have appeared.
 */
package app.graphql.adapter2;

import app.fonts.ResourceHub;
import app.gql.input.CampaignType;
import app.graphql.CampaignDetailQuery;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import Y4.JsonListReader;
import sf.Intrinsics;

public final class CampaignAdapter3 implements Adapter<CampaignDetailQuery.Detail> {
    public static final CampaignAdapter3 INSTANCE = new CampaignAdapter3();
    /**
     * Positions in this list are the case numbers in fromJson; for example "campaignType" is at
     * index 3 and is decoded by case 3. Inserting or moving a name shifts every later case, and
     * the switch must be changed to match.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"memberJoined", "fulfilledRequirementDates", "specifiedCampaignDates", "campaignType", "remainingCampaignQuota", "campaignStarted", "campaignTnc", "campaignId", "allowSelectSpendingDate", "requiredSameDaySpending", "cumulativeSpendingCampaign", "campaignProvider", "campaignTitle", "campaignImages", "campaignTags", "owner", "campaignStartDate", "campaignEndDate", "campaignDescription"});

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CampaignDetailQuery.Detail value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the key is written here. The next call writes the memberJoined value and then the
        // key "fulfilledRequirementDates", which is why no name call comes before the list write
        // after it.
        writer.name("memberJoined");
        o0.Adapter.writeThenName(value.memberJoined, Adapters.BooleanAdapter, writer, customScalarAdapters, "fulfilledRequirementDates");
        // Both date lists use an adapter built from ResourceHub around LongAdapter. fromJson
        // builds the same adapter, so writing and reading agree on the list format.
        Adapters.a(new ResourceHub(Adapters.LongAdapter)).toJson(writer, customScalarAdapters, value.fulfilledRequirementDates);
        writer.name("specifiedCampaignDates");
        Adapters.a(new ResourceHub(Adapters.LongAdapter)).toJson(writer, customScalarAdapters, value.specifiedCampaignDates);
        writer.name("campaignType");
        // The enum is written as its rawValue string, so a value decoded as UNKNOWN__ is written
        // back as that constant's raw value and not as the string first received.
        writer.value(value.campaignType.rawValue);
        writer.name("remainingCampaignQuota");
        // remainingCampaignQuota is an Integer that may be null, so it goes through
        // NullableIntAdapter; fromJson also skips the non-null check for it.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingCampaignQuota);
        writer.name("campaignStarted");
        o0.Adapter.writeThenName(value.campaignStarted, Adapters.BooleanAdapter, writer, customScalarAdapters, "campaignTnc");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.campaignTnc);
        writer.name("campaignId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.campaignId);
        writer.name("allowSelectSpendingDate");
        // The three boolean flags are chained: each call writes its own value and the next key, so
        // the last call leaves "campaignProvider" open for the object adapter below.
        o0.Adapter.writeThenName(value.allowSelectSpendingDate, Adapters.BooleanAdapter, writer, customScalarAdapters, "requiredSameDaySpending");
        o0.Adapter.writeThenName(value.requiredSameDaySpending, Adapters.BooleanAdapter, writer, customScalarAdapters, "cumulativeSpendingCampaign");
        o0.Adapter.writeThenName(value.cumulativeSpendingCampaign, Adapters.BooleanAdapter, writer, customScalarAdapters, "campaignProvider");
        Adapters.obj(ItemAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.campaignProvider);
        writer.name("campaignTitle");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.campaignTitle);
        writer.name("campaignImages");
        // Elements are written one by one inside begin and end array calls, so an empty list
        // becomes an empty JSON array. The raw Adapter type lets the Object loop variable be
        // passed without a cast.
        Adapter imageAdapter = Adapters.StringAdapter;
        writer.beginArray();
        for (Object campaignImage : value.campaignImages) {
            imageAdapter.toJson(writer, customScalarAdapters, campaignImage);
        }
        writer.endArray();
        writer.name("campaignTags");
        // This is the same IdDisplayTypeAdapter wrapping that case 14 uses for reading, so both
        // directions agree on each tag's shape.
        Adapter tagAdapter = Adapters.obj(IdDisplayTypeAdapter.INSTANCE, false);
        writer.beginArray();
        for (Object campaignTag : value.campaignTags) {
            tagAdapter.toJson(writer, customScalarAdapters, campaignTag);
        }
        writer.endArray();
        writer.name("owner");
        Adapters.obj(BrandDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.owner);
        writer.name("campaignStartDate");
        // The start and end dates are primitive longs, boxed here for LongAdapter, so they have no
        // null case.
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, Long.valueOf(value.campaignStartDate));
        writer.name("campaignEndDate");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, Long.valueOf(value.campaignEndDate));
        writer.name("campaignDescription");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.campaignDescription);
    }

    @Override // i4.Adapter
    public CampaignDetailQuery.Detail fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null so the final step can tell a field that never appeared from one
        // that did. When a name repeats, its case overwrites the local and the last value wins.
        Boolean bool = null;
        List list = null;
        List list2 = null;
        CampaignType campaignType2 = null;
        Integer num = null;
        Boolean bool2 = null;
        String str = null;
        String str2 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        Boolean bool5 = null;
        CampaignDetailQuery.CampaignProvider campaignProvider = null;
        String str3 = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        CampaignDetailQuery.Owner owner = null;
        Long l = null;
        Long l2 = null;
        String str4 = null;
        while (true) {
            // selectName gives the current name's index in FIELD_NAMES. Each case reads that value
            // and loops again; any other result goes to default, which returns and so ends the
            // loop.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    list = (List) Adapters.a(new ResourceHub(Adapters.LongAdapter)).fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    list2 = (List) Adapters.a(new ResourceHub(Adapters.LongAdapter)).fromJson(reader, customScalarAdapters);
                    continue;
                case 3: {
                    String nextString = reader.nextString();
                    // A null raw string is rejected here. Without this check, equals would be
                    // false for every constant and the value would quietly become UNKNOWN__.
                    Intrinsics.checkNotNull(nextString);
                    // Raw values without a matching constant map to UNKNOWN__.
                    campaignType2 = null;
                    // The scan returns the first constant whose rawValue equals the input. If
                    // nothing matches, campaignType2 is still null after the loop.
                    for (CampaignType candidate : CampaignType.values()) {
                        if (candidate.rawValue.equals(nextString)) {
                            campaignType2 = candidate;
                            break;
                        }
                    }
                    if (campaignType2 == null) {
                        campaignType2 = CampaignType.UNKNOWN__;
                    }
                    continue;
                }
                case 4:
                    num = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    bool2 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    str2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    bool3 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    bool4 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    bool5 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    campaignProvider = (CampaignDetailQuery.CampaignProvider) Adapters.obj(ItemAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 12:
                    str3 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 13: {
                    Adapter<String> responseAdapter = Adapters.StringAdapter;
                    // beginArrayList opens the array and returns the list that elements are added
                    // to, and endArray closes it after hasNext turns false. An empty JSON array
                    // still gives a non-null list, so the later check passes.
                    ArrayList arrayList3 = JsonListReader.beginArrayList(reader);
                    while (reader.hasNext()) {
                        arrayList3.add(responseAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                    arrayList = arrayList3;
                    continue;
                }
                case 14: {
                    Adapter tagAdapter = Adapters.obj(IdDisplayTypeAdapter.INSTANCE, false);
                    ArrayList arrayList4 = JsonListReader.beginArrayList(reader);
                    while (reader.hasNext()) {
                        arrayList4.add(tagAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                    arrayList2 = arrayList4;
                    continue;
                }
                case 15:
                    owner = (CampaignDetailQuery.Owner) Adapters.obj(BrandDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 16:
                    l = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 17:
                    l2 = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 18:
                    str4 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                // Required fields are checked in constructor order, and a missing one stops
                // construction here. list, list2 and num are passed unchecked, so both date lists
                // and remainingCampaignQuota may be null in the result.
                default:
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    Intrinsics.checkNotNull(campaignType2);
                    Intrinsics.checkNotNull(bool2);
                    boolean booleanValue2 = bool2.booleanValue();
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(bool3);
                    boolean booleanValue3 = bool3.booleanValue();
                    Intrinsics.checkNotNull(bool4);
                    boolean booleanValue4 = bool4.booleanValue();
                    Intrinsics.checkNotNull(bool5);
                    boolean booleanValue5 = bool5.booleanValue();
                    Intrinsics.checkNotNull(campaignProvider);
                    Intrinsics.checkNotNull(str3);
                    Intrinsics.checkNotNull(arrayList);
                    Intrinsics.checkNotNull(arrayList2);
                    Intrinsics.checkNotNull(owner);
                    Intrinsics.checkNotNull(l);
                    long longValue = l.longValue();
                    Intrinsics.checkNotNull(l2);
                    long longValue2 = l2.longValue();
                    Intrinsics.checkNotNull(str4);
                    // The arguments follow FIELD_NAMES order, with the unboxed start and end dates
                    // seventeenth and eighteenth. Reordering FIELD_NAMES does not reorder this
                    // call.
                    return new CampaignDetailQuery.Detail(booleanValue, list, list2, campaignType2, num, booleanValue2, str, str2, booleanValue3, booleanValue4, booleanValue5, campaignProvider, str3, arrayList, arrayList2, owner, longValue, longValue2, str4);
            }
        }
    }
}
