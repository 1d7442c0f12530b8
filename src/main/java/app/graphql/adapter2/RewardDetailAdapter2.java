/*
 * Converts a sixteen-key JSON object into RewardDetailQuery.Detail and back. fromJson keeps one
 * local per key in RESPONSE_NAMES, fills it when selectName reports that key's index, and builds
 * Detail once an index outside the list appears. toJson writes the same keys in list order.
 * Scalars go through the shared Adapters and provider through BrandAdapter4. The three list fields
 * go through ObjectListAdapter around StockItemAdapter, RedeemTimeSlotAdapter and
 * RedeemPointsAdapter, and rewardType through a rawValue lookup on RewardType2.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.gql.input.RewardType2;
import app.graphql.RewardDetailQuery;
import collections.Lists;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import lists.ObjectListAdapter;
import support.FieldWriteSupport;
import writing.FieldWriter;
import java.io.IOException;
import java.util.List;

public final class RewardDetailAdapter2 implements Adapter {
    public static final RewardDetailAdapter2 INSTANCE = new RewardDetailAdapter2();
    /**
     * The switch cases rely on this order, from case 0 for detailId to case 15 for isBookmark.
     * Inserting or reordering a name here means renumbering every case.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf("detailId", "rewardName", "rewardType", "provider", "rewardImgUrl", "validRedeemEndDateTime", "validRedeemStartDateTime", "labelDesc", "description", "redeemLocations", "rewardEventTimeSlots", "redeemOptions", "maxRedeemQty", "tnc", "inStockStatus", "isBookmark");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RewardType2 rewardType2;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null. The final case checks all of them except validRedeemEndDateTime
        // and the three list fields, which are the values allowed to stay null.
        String str6 = null;
        String str7 = null;
        RewardType2 rewardType22 = null;
        RewardDetailQuery.Provider provider = null;
        String str8 = null;
        Long l3 = null;
        Long l4 = null;
        String str9 = null;
        String str10 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        Integer numIntValue = null;
        String str11 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str6 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    // continue and the later break statements both return to selectName for the
                    // next key, because the switch sits directly inside the loop.
                    continue;
                case 1:
                    str7 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // rewardType is read as a raw string rather than through an adapter, and a
                    // null string fails checkNotNull.
                    String strNextString = reader.nextString();
                    Intrinsics.checkNotNull(strNextString);
                    RewardType2.Companion.getClass();
                    RewardType2[] rewardType2ArrValues = RewardType2.values();
                    int length = rewardType2ArrValues.length;
                    int i = 0;
                    // A linear search over RewardType2.values() compares each rawValue with the
                    // text. The first match wins, and running past the last constant sets
                    // rewardType2 to null.
                    while (true) {
                        if (i < length) {
                            rewardType2 = rewardType2ArrValues[i];
                            if (rewardType2.rawValue.equals(strNextString)) {
                                break;
                            }
                            i++;
                        } else {
                            rewardType2 = null;
                            break;
                        }
                    }
                    // A string that no constant's rawValue equals becomes UNKNOWN__ instead of
                    // failing, so unrecognised values still parse, but the original text is not
                    // kept.
                    if (rewardType2 == null) {
                        rewardType2 = RewardType2.UNKNOWN__;
                    }
                    rewardType22 = rewardType2;
                    break;
                case 3:
                    provider = (RewardDetailQuery.Provider)Adapters.obj(BrandAdapter4.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    str8 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // Wrapping LongAdapter in Adapters.nullable lets validRedeemEndDateTime be
                    // null. validRedeemStartDateTime in case 6 uses the bare adapter and is
                    // checked as required.
                    l3 = (Long)Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    l4 = (Long)Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    str9 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    str10 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    // Each list field is read as a nullable list whose elements go through the
                    // named object adapter. The result may be null and is passed to Detail without
                    // a check.
                    list4 = (List)Adapters.nullable(new ObjectListAdapter(Adapters.obj(StockItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    list5 = (List)Adapters.nullable(new ObjectListAdapter(Adapters.obj(RedeemTimeSlotAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    list6 = (List)Adapters.nullable(new ObjectListAdapter(Adapters.obj(RedeemPointsAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    numIntValue = (Integer)Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    str11 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    bool3 = (Boolean)Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    bool4 = (Boolean)Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Reaching here means an index outside 0..15. Each required value is null-checked
                // before it is unboxed, so a missing key throws from checkNotNull rather than from
                // unboxing.
                default:
                    Intrinsics.checkNotNull(str6);
                    Intrinsics.checkNotNull(str7);
                    Intrinsics.checkNotNull(rewardType22);
                    Intrinsics.checkNotNull(provider);
                    Intrinsics.checkNotNull(str8);
                    Intrinsics.checkNotNull(l4);
                    long jLongValue = l4.longValue();
                    Intrinsics.checkNotNull(str9);
                    Intrinsics.checkNotNull(str10);
                    Intrinsics.checkNotNull(numIntValue);
                    int iIntValue = numIntValue.intValue();
                    Intrinsics.checkNotNull(str11);
                    Intrinsics.checkNotNull(bool3);
                    boolean zBooleanValue = bool3.booleanValue();
                    Intrinsics.checkNotNull(bool4);
                    return new RewardDetailQuery.Detail(str6, str7, rewardType22, provider, str8, l3, jLongValue, str9, str10, list4, list5, list6, iIntValue, str11, zBooleanValue, bool4.booleanValue());
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardDetailQuery.Detail detail = (RewardDetailQuery.Detail)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        writer.name("detailId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.detailId);
        writer.name("rewardName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.rewardName);
        writer.name("rewardType");
        // rewardType is written as its rawValue string, so an UNKNOWN__ read earlier is written as
        // UNKNOWN__'s rawValue, not the text that was received.
        writer.value(detail.rewardType.rawValue);
        writer.name("provider");
        Adapters.obj(BrandAdapter4.INSTANCE, false).toJson(writer, customScalarAdapters, detail.provider);
        writer.name("rewardImgUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.rewardImgUrl);
        writer.name("validRedeemEndDateTime");
        Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, detail.validRedeemEndDateTime);
        writer.name("validRedeemStartDateTime");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, detail.validRedeemStartDateTime);
        writer.name("labelDesc");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.labelDesc);
        writer.name("description");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.description);
        writer.name("redeemLocations");
        // The list adapters here mirror the ones in fromJson, so a null list is written through
        // the same nullable wrapper.
        Adapters.nullable(new ObjectListAdapter(Adapters.obj(StockItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, detail.redeemLocations);
        writer.name("rewardEventTimeSlots");
        Adapters.nullable(new ObjectListAdapter(Adapters.obj(RedeemTimeSlotAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, detail.rewardEventTimeSlots);
        writer.name("redeemOptions");
        Adapters.nullable(new ObjectListAdapter(Adapters.obj(RedeemPointsAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, detail.redeemOptions);
        writer.name("maxRedeemQty");
        // writeValueAndName takes maxRedeemQty and the next key, "tnc", and the following call
        // writes only the tnc value.
        FieldWriter.writeValueAndName(detail.maxRedeemQty, Adapters.IntAdapter, writer, customScalarAdapters, "tnc");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.tnc);
        writer.name("inStockStatus");
        // The same pattern applies here: inStockStatus and the key "isBookmark" go in together,
        // and the last line writes only the isBookmark value.
        FieldWriteSupport.writeValueAndName(detail.inStockStatus, Adapters.BooleanAdapter, writer, customScalarAdapters, "isBookmark");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, detail.isBookmark);
    }
}
