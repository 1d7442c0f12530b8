/*
 * Converts SpendingReceiptListQuery.CarParkSpendingReceiptList to and from a JSON object with six
 * keys: an optional giftId string, a list of transaction id strings, an integer redeemHours and
 * three receipt lists. The approved, pending and redeemed items go through ReceiptSubmitAdapter,
 * ReceiptAdapter4 and ReceiptAdapter5, each wrapped by Adapters.obj. toJson writes the keys in the
 * fixed order of RESPONSE_NAMES, with each list as a JSON array. fromJson accepts the keys in any
 * order and checks that every field except giftId was present before building the object.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.SpendingReceiptListQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util3.Lists;
import app.util4.JsonListReader;
import app.util5.HashUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GiftDataAdapter implements ResponseAdapter {
    public static final GiftDataAdapter INSTANCE = new GiftDataAdapter();
    /**
     * selectName indices follow this order: giftId 0, spendingTransactionIdList 1, redeemHours 2,
     * approved 3, pending 4, redeemed 5.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"giftId", "spendingTransactionIdList", "redeemHours", "approved", "pending", "redeemed"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SpendingReceiptListQuery.CarParkSpendingReceiptList carParkSpendingReceiptList = (SpendingReceiptListQuery.CarParkSpendingReceiptList) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(carParkSpendingReceiptList, "value");
        writer.name("giftId");
        // giftId is the one field that goes through NullableStringAdapter, so it may be null here.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, carParkSpendingReceiptList.giftId);
        writer.name("spendingTransactionIdList");
        ResponseAdapter spendingTransactionIdAdapter = Adapters.StringAdapter;
        Iterable spendingTransactionIdList = carParkSpendingReceiptList.spendingTransactionIdList;
        // Each list is framed by beginArray/endArray, with one adapter call per element, so an
        // empty list is written as [].
        writer.beginArray();
        for (Object spendingTransactionId : spendingTransactionIdList) {
            spendingTransactionIdAdapter.toJson(writer, customScalarAdapters, spendingTransactionId);
        }
        writer.endArray();
        writer.name("redeemHours");
        ResponseAdapter intAdapter = Adapters.IntAdapter;
        // The helper receives the redeemHours value, the Int adapter and the next key "approved".
        // No separate name call for "approved" follows before its array opens.
        HashUtils.writeValueThenName(carParkSpendingReceiptList.redeemHours, intAdapter, writer, customScalarAdapters, "approved");
        // One wrapped item adapter is created per list and reused for every element of that array.
        ResponseAdapter approvedAdapter = Adapters.obj(ReceiptSubmitAdapter.INSTANCE, false);
        Iterable approved = carParkSpendingReceiptList.approved;
        writer.beginArray();
        for (Object approvedItem : approved) {
            approvedAdapter.toJson(writer, customScalarAdapters, approvedItem);
        }
        writer.endArray();
        writer.name("pending");
        ResponseAdapter pendingAdapter = Adapters.obj(ReceiptAdapter4.INSTANCE, false);
        Iterable pending = carParkSpendingReceiptList.pending;
        writer.beginArray();
        for (Object pendingItem : pending) {
            pendingAdapter.toJson(writer, customScalarAdapters, pendingItem);
        }
        writer.endArray();
        writer.name("redeemed");
        ResponseAdapter redeemedAdapter = Adapters.obj(ReceiptAdapter5.INSTANCE, false);
        Iterable redeemed = carParkSpendingReceiptList.redeemed;
        writer.beginArray();
        for (Object redeemedItem : redeemed) {
            redeemedAdapter.toJson(writer, customScalarAdapters, redeemedItem);
        }
        writer.endArray();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every field starts null, so the checks at the end can turn a missing required key into a
        // failure.
        Integer redeemHours = null;
        String giftId = null;
        ArrayList spendingTransactionIdList = null;
        ArrayList approved = null;
        ArrayList pending = null;
        ArrayList redeemed = null;
        while (true) {
            // A repeated key overwrites the earlier value. For a list key, a freshly read list
            // replaces the old one rather than adding to it.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // This branch is reached on any index outside 0..5. giftId is
                                    // not checked, so it may stay null. Example: ["t1"] as the
                                    // transaction ids, redeemHours 2 and empty approved, pending
                                    // and redeemed arrays build the object with three empty lists.
                                    Intrinsics.checkNotNull(spendingTransactionIdList);
                                    Intrinsics.checkNotNull(redeemHours);
                                    int redeemHoursValue = redeemHours.intValue();
                                    Intrinsics.checkNotNull(approved);
                                    Intrinsics.checkNotNull(pending);
                                    Intrinsics.checkNotNull(redeemed);
                                    return new SpendingReceiptListQuery.CarParkSpendingReceiptList(giftId, spendingTransactionIdList, redeemHoursValue, approved, pending, redeemed);
                                }
                                ResponseAdapter redeemedAdapter = Adapters.obj(ReceiptAdapter5.INSTANCE, false);
                                // newList supplies the list to fill. Elements are read while
                                // hasNext() holds, then endArray() closes the array, so an empty
                                // JSON array leaves an empty, non-null list that passes the final
                                // check.
                                redeemed = JsonListReader.newList(reader);
                                while (reader.hasNext()) {
                                    redeemed.add(redeemedAdapter.fromJson(reader, customScalarAdapters));
                                }
                                reader.endArray();
                            } else {
                                ResponseAdapter pendingAdapter = Adapters.obj(ReceiptAdapter4.INSTANCE, false);
                                pending = JsonListReader.newList(reader);
                                while (reader.hasNext()) {
                                    pending.add(pendingAdapter.fromJson(reader, customScalarAdapters));
                                }
                                reader.endArray();
                            }
                        } else {
                            ResponseAdapter approvedAdapter = Adapters.obj(ReceiptSubmitAdapter.INSTANCE, false);
                            approved = JsonListReader.newList(reader);
                            while (reader.hasNext()) {
                                approved.add(approvedAdapter.fromJson(reader, customScalarAdapters));
                            }
                            reader.endArray();
                        }
                    } else {
                        redeemHours = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    ResponseAdapter spendingTransactionIdAdapter = Adapters.StringAdapter;
                    spendingTransactionIdList = JsonListReader.newList(reader);
                    while (reader.hasNext()) {
                        spendingTransactionIdList.add(spendingTransactionIdAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                }
            } else {
                // A null giftId is kept as read and passed on to the constructor.
                giftId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
