/*
 * Reads and writes CampaignReceiptQuery.ReceiptItem with seven required fields. The strings id,
 * shopName and mallName go through i4.c_2.a, the integers shopId, mallId and amount through
 * i4.c_2.b, and receiptDate goes as a Long through i4.c_2.d. Reading uses a switch whose cases 0
 * to 6 follow RESPONSE_NAMES; writing emits the same order, with writeField calls that also take
 * the next field's name.
 */
package app.graphql.adapter2;

import app.graphql.CampaignReceiptQuery;
import collections.Lists;
import hashing.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptAdapter implements i4.a_2 {
    public static final ReceiptAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new ReceiptAdapter();
        // Positions here are the case labels in b, with "id" as 0 and "receiptDate" as 6; changing
        // this list means renumbering the cases.
        RESPONSE_NAMES = Lists.listOf(new String[]{ "id", "shopId", "shopName", "mallId", "mallName", "amount", "receiptDate" });
    }
    
    public ReceiptAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        Integer shopId = null;
        String shopName = null;
        Integer mallId = null;
        String mallName = null;
        Integer amount = null;
        Long receiptDate = null;
        while (true) {
            final int selectName = jsonReader.p0(ReceiptAdapter.RESPONSE_NAMES);
            // The default case is written first but is taken only for values other than 0 to 6,
            // and it is the only way out of the loop.
            switch (selectName) {
                default: {
                    // The checks run in field order, so a receipt lacking both "shopName" and
                    // "amount" fails at the shopName check. After all seven pass, the boxed
                    // numbers are unboxed for the constructor.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(shopId);
                    Intrinsics.checkNotNull(shopName);
                    Intrinsics.checkNotNull(mallId);
                    Intrinsics.checkNotNull(mallName);
                    Intrinsics.checkNotNull(amount);
                    Intrinsics.checkNotNull(receiptDate);
                    return new CampaignReceiptQuery.ReceiptItem(id, (int)shopId, shopName, (int)mallId, mallName, (int)amount, (long)receiptDate);
                }
                case 0: {
                    id = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
                    // continue goes back to the while loop for the next name; without it, control
                    // would fall through into case 1 and run that case's read on the same reader.
                    continue;
                }
                case 1: {
                    shopId = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    shopName = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                }
                case 3: {
                    mallId = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                }
                case 4: {
                    mallName = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                }
                case 5: {
                    amount = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                }
                case 6: {
                    receiptDate = (Long) i4.c_2.d.b(jsonReader, customScalarAdapters);
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final CampaignReceiptQuery.ReceiptItem receiptItem = (CampaignReceiptQuery.ReceiptItem) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(receiptItem, "value");
        jsonWriter.E0("id");
        final i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, receiptItem.id);
        jsonWriter.E0("shopId");
        final i4.a_2 intAdapter = i4.c_2.b;
        // "shopName" is handed to writeField as its final argument and has no E0 call, so the
        // shopName value must follow right after; mallId with "mallName" and amount with
        // "receiptDate" use the same pairing.
        HashUtils.writeField(receiptItem.shopId, intAdapter, jsonWriter, customScalarAdapters, "shopName");
        stringAdapter.a(jsonWriter, customScalarAdapters, receiptItem.shopName);
        jsonWriter.E0("mallId");
        HashUtils.writeField(receiptItem.mallId, intAdapter, jsonWriter, customScalarAdapters, "mallName");
        stringAdapter.a(jsonWriter, customScalarAdapters, receiptItem.mallName);
        jsonWriter.E0("amount");
        HashUtils.writeField(receiptItem.amount, intAdapter, jsonWriter, customScalarAdapters, "receiptDate");
        // receiptDate is written with the same adapter that read it.
        i4.c_2.d.a(jsonWriter, customScalarAdapters, receiptItem.receiptDate);
    }
}
