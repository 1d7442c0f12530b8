/*
 * Converts a RewardListQuery.Item to and from JSON across the eleven members in FIELD_NAMES.
 * Writing follows list order and mixes scalar adapters from c_2, a raw string for the rewardType
 * enum, nested adapters for provider and redeemOptions, and wrapped list adapters for
 * redeemLocations and priority. Reading switches on the p0 result and accepts members in any
 * order. It maps the rewardType string back to an enum constant, falling back to UNKNOWN__, and
 * builds the Item after applying l_2.c to eight of the values.
 */
package app.graphql.adapter2;

import app.fonts.ResourceHub;
import app.gql.input.RewardType2;
import app.graphql.RewardListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import o0.Adapter;
import sf.l_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RewardAdapter3 implements a_2 {
    public static final RewardAdapter3 INSTANCE = new RewardAdapter3();
    /**
     * The positions are the case labels in b, from 0 "startDate" through 10 "priority". The list
     * and the switch must be edited together.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"startDate", "endDate", "rewardId", "rewardName", "rewardType", "provider", "bookmarked", "rewardImgUrl", "redeemOptions", "redeemLocations", "priority"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardListQuery.Item item = (RewardListQuery.Item) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(item, "value");
        jsonWriter.E0("startDate");
        a_2 longAdapter = c_2.d;
        // startDate is a primitive long that is boxed here. endDate below is already a Long and
        // goes through c_2.a wrapped around the same long adapter.
        longAdapter.a(jsonWriter, customScalarAdapters, Long.valueOf(item.startDate));
        jsonWriter.E0("endDate");
        c_2.a(longAdapter).a(jsonWriter, customScalarAdapters, (Long) item.endDate);
        jsonWriter.E0("rewardId");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, (String) item.rewardId);
        jsonWriter.E0("rewardName");
        stringAdapter.a(jsonWriter, customScalarAdapters, (String) item.rewardName);
        jsonWriter.E0("rewardType");
        // The enum is written as its rawValue string directly, with no adapter involved.
        jsonWriter.a0(item.rewardType.rawValue);
        jsonWriter.E0("provider");
        c_2.b(BrandLogoAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, item.provider);
        jsonWriter.E0("bookmarked");
        a_2 booleanAdapter = c_2.e;
        // writes "bookmarked" and then the next field name
        Adapter.writeAndName(item.bookmarked, booleanAdapter, jsonWriter, customScalarAdapters, "rewardImgUrl");
        // The rewardImgUrl value follows immediately with no E0 call of its own. The key comes
        // from the last argument of writeAndName, so changing that argument would misalign keys
        // and values.
        stringAdapter.a(jsonWriter, customScalarAdapters, (String) item.rewardImgUrl);
        jsonWriter.E0("redeemOptions");
        // redeemOptions is written with an explicit loop between u() and s(), while the two lists
        // after it use c_2.a over a ResourceHub around the element adapter.
        a_2 redeemOptionAdapter = c_2.b(RedeemRewardAdapter.INSTANCE, false);
        Iterable list = item.redeemOptions;
        jsonWriter.u();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            redeemOptionAdapter.a(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.s();
        jsonWriter.E0("redeemLocations");
        c_2.a(new ResourceHub(c_2.b(StockInfoAdapter.INSTANCE, false))).a(jsonWriter, customScalarAdapters, (List) item.redeemLocations);
        jsonWriter.E0("priority");
        c_2.a(new ResourceHub(c_2.b(KeyValueAdapter3.INSTANCE, false))).a(jsonWriter, customScalarAdapters, (List) item.priority);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // The scalars are boxed so that a member absent from the input stays null and is seen as
        // null by l_2.c in the default branch.
        Long startDate = null;
        Boolean bookmarked = null;
        Long endDate = null;
        String rewardId = null;
        String rewardName = null;
        RewardType2 rewardType2 = null;
        RewardListQuery.Provider provider = null;
        String rewardImgUrl = null;
        ArrayList redeemOptions = null;
        List redeemLocations = null;
        List priority = null;
        while (true) {
            switch (jsonReader.p0(FIELD_NAMES)) {
                case 0:
                    startDate = (Long) c_2.d.b(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    endDate = (Long) c_2.a(c_2.d).b(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    rewardId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    rewardName = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 4: {
                    // The string is compared with each RewardType2 constant's rawValue in
                    // declaration order, and the first match ends the search. For example, a
                    // string equal to no rawValue runs i up to length and sets rewardType2 to
                    // null, which the check below turns into UNKNOWN__.
                    String nextString = jsonReader.nextString();
                    l_2.c(nextString);
                    RewardType2.Companion.getClass();
                    RewardType2[] values = RewardType2.values();
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            rewardType2 = null;
                            break;
                        }
                        rewardType2 = values[i];
                        if (rewardType2.rawValue.equals(nextString)) {
                            break;
                        }
                        i++;
                    }
                    // An unrecognised type string therefore never stops parsing; it becomes
                    // UNKNOWN__.
                    if (rewardType2 == null) {
                        rewardType2 = RewardType2.UNKNOWN__;
                    }
                    break;
                }
                case 5:
                    provider = (RewardListQuery.Provider) c_2.b(BrandLogoAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    bookmarked = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    rewardImgUrl = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 8: {
                    a_2 redeemOptionAdapter = c_2.b(RedeemRewardAdapter.INSTANCE, false);
                    // A repeated "redeemOptions" key starts a new list and drops the earlier
                    // elements.
                    redeemOptions = Y4.JsonListReader.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        redeemOptions.add(redeemOptionAdapter.b(jsonReader, customScalarAdapters));
                    }
                    jsonReader.s();
                    break;
                }
                case 9:
                    // These two lists are read through the same c_2.a(ResourceHub) wrapping used
                    // on the write side. A repeated key replaces the whole list.
                    redeemLocations = (List) c_2.a(new ResourceHub(c_2.b(StockInfoAdapter.INSTANCE, false))).b(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    priority = (List) c_2.a(new ResourceHub(c_2.b(KeyValueAdapter3.INSTANCE, false))).b(jsonReader, customScalarAdapters);
                    break;
                // Reached on any p0 result outside 0 to 10. endDate, redeemLocations and priority
                // skip l_2.c and may reach the constructor as null. startDate and bookmarked are
                // unboxed only after their checks.
                default:
                    l_2.c(startDate);
                    long longValue = startDate.longValue();
                    l_2.c(rewardId);
                    l_2.c(rewardName);
                    l_2.c(rewardType2);
                    l_2.c(provider);
                    l_2.c(bookmarked);
                    boolean booleanValue = bookmarked.booleanValue();
                    l_2.c(rewardImgUrl);
                    l_2.c(redeemOptions);
                    return new RewardListQuery.Item(longValue, endDate, rewardId, rewardName, rewardType2, provider, booleanValue, rewardImgUrl, redeemOptions, redeemLocations, priority);
            }
        }
    }
}
