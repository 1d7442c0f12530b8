/*
 * Converts between JSON and EarnPointUploadReceiptHistoryQuery.Item, one uploaded receipt with
 * mall, shop, upload time, amount, status, status update time, points earned and reject reason. b
 * stores p0 results 0 to 9 in locals and builds the item on any other result. a writes the ten
 * fields in NAMES order. Status is converted by hand on both sides through ReceiptStatus.rawValue
 * rather than through a c_2 adapter.
 */
package app.graphql.adapter2;

import app.gql.input.ReceiptStatus;
import app.graphql.EarnPointUploadReceiptHistoryQuery;
import app.helper.HashUtils;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ReceiptAdapter3 implements a_2 {
    public static final ReceiptAdapter3 INSTANCE = new ReceiptAdapter3();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Long l = null;
        String str5 = null;
        ReceiptStatus receiptStatus = null;
        Long l2 = null;
        Integer num = null;
        String str6 = null;
        while (true) {
            switch (jsonReader.p0(NAMES)) {
                case 0:
                    str = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str3 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str4 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // receiptUploadDateTime is read as a Long with c_2.d and is unboxed to a
                    // primitive long when the item is built.
                    l = (Long) c_2.d.b(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    str5 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    // Status is matched by a linear scan of ReceiptStatus.values(), comparing each
                    // rawValue with the string read. For example, a string equal to no rawValue
                    // ends the scan with receiptStatus null, and the check below maps that to
                    // UNKNOWN__ rather than leaving it null.
                    String str7 = jsonReader.nextString();
                    l_2.c(str7);
                    ReceiptStatus.Companion.getClass();
                    ReceiptStatus[] values = ReceiptStatus.values();
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            receiptStatus = null;
                            break;
                        }
                        receiptStatus = values[i];
                        if (receiptStatus.rawValue.equals(str7)) {
                            break;
                        }
                        i++;
                    }
                    if (receiptStatus == null) {
                        receiptStatus = ReceiptStatus.UNKNOWN__;
                    }
                    break;
                case 7:
                    // statusUpdateDateTime uses c_2.d wrapped by c_2.a, the same wrapping a uses,
                    // and skips l_2.c, so an absent value reaches the item as null.
                    l2 = (Long) c_2.a(c_2.d).b(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    num = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    // rejectReason is read with c_2.g and is also left out of the l_2.c checks
                    // below.
                    str6 = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Eight values go through l_2.c here. l and num are then unboxed, so the
                    // constructor takes a primitive long for the upload time and an int for the
                    // points earned.
                    l_2.c(str);
                    l_2.c(str2);
                    l_2.c(str3);
                    l_2.c(str4);
                    l_2.c(l);
                    long longValue = l.longValue();
                    l_2.c(str5);
                    l_2.c(receiptStatus);
                    l_2.c(num);
                    return new EarnPointUploadReceiptHistoryQuery.Item(str, str2, str3, str4, longValue, str5, receiptStatus, l2, num.intValue(), str6);
            }
        }
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        EarnPointUploadReceiptHistoryQuery.Item item = (EarnPointUploadReceiptHistoryQuery.Item) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(item, "value");
        jsonWriter.E0("mallId");
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(jsonWriter, customScalarAdapters, item.mallId);
        jsonWriter.E0("mallLogoImgUrl");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.mallLogoImgUrl);
        jsonWriter.E0("shopId");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.shopId);
        jsonWriter.E0("shopName");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.shopName);
        jsonWriter.E0("receiptUploadDateTime");
        a_2 responseAdapter2 = c_2.d;
        responseAdapter2.a(jsonWriter, customScalarAdapters, Long.valueOf(item.receiptUploadDateTime));
        jsonWriter.E0("amount");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.amount);
        jsonWriter.E0("status");
        // status is written as its rawValue string through a0, the reverse of the scan in b, so
        // UNKNOWN__ is written with its own rawValue.
        jsonWriter.a0(item.status.rawValue);
        jsonWriter.E0("statusUpdateDateTime");
        c_2.a(responseAdapter2).a(jsonWriter, customScalarAdapters, item.statusUpdateDateTime);
        jsonWriter.E0("pointEarned");
        a_2 responseAdapter3 = c_2.b;
        // No E0 call for "rejectReason" appears. That name goes to HashUtils.writeFieldThenName
        // along with pointEarned and c_2.b, and the next line writes the rejectReason value
        // directly.
        HashUtils.writeFieldThenName(item.pointEarned, responseAdapter3, jsonWriter, customScalarAdapters, "rejectReason");
        c_2.g.a(jsonWriter, customScalarAdapters, item.rejectReason);
    }

    public static final List<String> NAMES = n_2.m(new String[]{"mallId", "mallLogoImgUrl", "shopId", "shopName", "receiptUploadDateTime", "amount", "status", "statusUpdateDateTime", "pointEarned", "rejectReason"});
}
