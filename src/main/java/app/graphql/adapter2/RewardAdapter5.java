/*
 * Converts one RewardRecommendListQuery Item to and from an object of eleven reward fields. a
 * writes them in RESPONSE_NAMES order, mixing built-in scalar adapters, nested adapters for
 * provider, redeem options, locations and priority, and a plain string for the rewardType enum. b
 * reads fields in any order into locals keyed by their RESPONSE_NAMES position. It maps the reward
 * type string onto RewardType2 and builds the Item once reader.p0 returns an index outside 0 to
 * 10.
 */
package app.graphql.adapter2;

import adapter.Adapter;
import app.fonts.ResourceHub;
import app.gql.input.RewardType2;
import app.graphql.RewardRecommendListQuery.Item;
import app.graphql.RewardRecommendListQuery.Provider;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonutil.JsonLists;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdapter5 implements i4.a_2 {
    public static final RewardAdapter5 INSTANCE = new RewardAdapter5();
    /**
     * Switch cases in b are positions in this list, 0 startDate through 10 priority. The Item
     * constructor also takes its arguments in this order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"startDate", "endDate", "rewardId", "rewardName", "rewardType", "provider", "bookmarked", "rewardImgUrl", "redeemOptions", "redeemLocations", "priority"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        Item item = (Item) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(item, "value");
        writer.E0("startDate");
        i4.c_2.d.a(writer, customScalarAdapters, item.startDate);
        writer.E0("endDate");
        // endDate goes through i4.c_2.a wrapped around i4.c_2.d, while startDate uses i4.c_2.d
        // directly. b uses the same pairing when reading them back.
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, item.endDate);
        writer.E0("rewardId");
        i4.c_2.a.a(writer, customScalarAdapters, item.rewardId);
        writer.E0("rewardName");
        i4.c_2.a.a(writer, customScalarAdapters, item.rewardName);
        writer.E0("rewardType");
        // The enum is written as its rawValue string. Because the received string is not kept, an
        // item decoded as UNKNOWN__ writes UNKNOWN__'s rawValue, not the original text.
        writer.a0(item.rewardType.rawValue);
        writer.E0("provider");
        i4.c_2.b(BrandLogoAdapter2.INSTANCE, false).a(writer, customScalarAdapters, item.provider);
        writer.E0("bookmarked");
        // The helper takes bookmarked's value and the next name, rewardImgUrl, whose value the
        // following call handles.
        Adapter.writeOptionalField(item.bookmarked, i4.c_2.e, writer, customScalarAdapters, "rewardImgUrl");
        i4.c_2.a.a(writer, customScalarAdapters, item.rewardImgUrl);
        writer.E0("redeemOptions");
        i4.a_2 adapterOf = i4.c_2.b(RedeemPointInputAdapter.INSTANCE, false);
        Iterable list = item.redeemOptions;
        writer.u();
        for (Object redeemOption : list) {
            adapterOf.a(writer, customScalarAdapters, redeemOption);
        }
        writer.s();
        writer.E0("redeemLocations");
        // redeemLocations and priority are each handed whole to a ResourceHub wrapper around a
        // nested adapter, built anew on every call. This differs from the explicit element loop
        // used for redeemOptions.
        i4.c_2.a(new ResourceHub(i4.c_2.b(ProductStockAdapter.INSTANCE, false))).a(writer, customScalarAdapters, item.redeemLocations);
        writer.E0("priority");
        i4.c_2.a(new ResourceHub(i4.c_2.b(KeyValuePairAdapter.INSTANCE, false))).a(writer, customScalarAdapters, item.priority);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Long startDate = null;
        Long endDate = null;
        String rewardId = null;
        String rewardName = null;
        RewardType2 rewardType = null;
        Provider provider = null;
        Boolean bookmarked = null;
        String rewardImgUrl = null;
        List redeemOptions = null;
        List redeemLocations = null;
        List priority = null;
        while (true) {
            switch (reader.p0(RESPONSE_NAMES)) {
                case 0:
                    // The result is cast to Long, so i4.c_2.d must yield a Long here, or the cast
                    // throws ClassCastException.
                    startDate = (Long) i4.c_2.d.b(reader, customScalarAdapters);
                    break;
                case 1:
                    endDate = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 2:
                    rewardId = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    rewardName = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 4:
                    String rawValue = reader.nextString();
                    Intrinsics.checkNotNull(rawValue);
                    // Unrecognised raw values map to UNKNOWN__
                    RewardType2[] values = RewardType2.values();
                    int length = values.length;
                    int i = 0;
                    // The scan compares each constant's rawValue with String.equals, so matching
                    // is case-sensitive. If no constant matches, the scan runs past the end and
                    // sets rewardType to null, which the check below then replaces.
                    while (true) {
                        if (i >= length) {
                            rewardType = null;
                            break;
                        }
                        rewardType = values[i];
                        if (rewardType.rawValue.equals(rawValue)) {
                            break;
                        }
                        i++;
                    }
                    if (rewardType == null) {
                        rewardType = RewardType2.UNKNOWN__;
                    }
                    break;
                case 5:
                    provider = (Provider) i4.c_2.b(BrandLogoAdapter2.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                case 6:
                    bookmarked = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
                    break;
                case 7:
                    rewardImgUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 8:
                    i4.a_2 adapterOf = i4.c_2.b(RedeemPointInputAdapter.INSTANCE, false);
                    // A repeated redeemOptions field starts a fresh list from JsonLists.beginList,
                    // so only the last list is kept.
                    ArrayList arrayList = JsonLists.beginList(reader);
                    while (reader.hasNext()) {
                        arrayList.add(adapterOf.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    redeemOptions = arrayList;
                    break;
                case 9:
                    redeemLocations = (List) i4.c_2.a(new ResourceHub(i4.c_2.b(ProductStockAdapter.INSTANCE, false))).b(reader, customScalarAdapters);
                    break;
                case 10:
                    priority = (List) i4.c_2.a(new ResourceHub(i4.c_2.b(KeyValuePairAdapter.INSTANCE, false))).b(reader, customScalarAdapters);
                    break;
                default:
                    // Any index outside 0 to 10 ends the read. Every field except endDate,
                    // redeemLocations and priority must have been seen, or the matching
                    // checkNotNull throws. startDate and bookmarked are then unboxed to
                    // primitives.
                    Intrinsics.checkNotNull(startDate);
                    long longValue = startDate.longValue();
                    Intrinsics.checkNotNull(rewardId);
                    Intrinsics.checkNotNull(rewardName);
                    Intrinsics.checkNotNull(rewardType);
                    Intrinsics.checkNotNull(provider);
                    Intrinsics.checkNotNull(bookmarked);
                    boolean booleanValue = bookmarked.booleanValue();
                    Intrinsics.checkNotNull(rewardImgUrl);
                    Intrinsics.checkNotNull(redeemOptions);
                    return new Item(longValue, endDate, rewardId, rewardName, rewardType, provider, booleanValue, rewardImgUrl, redeemOptions, redeemLocations, priority);
            }
        }
    }
}
