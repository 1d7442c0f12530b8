/*
 * Converts an approved spending receipt between JSON and an Approved value. The value holds
 * amount, mall and shop details, points earned, upload and approval times, and a ReceiptStatus. b
 * reads the nine fields into nullable locals in a key-driven loop, resolves status by scanning
 * ReceiptStatus.values() for an equal rawValue, and builds Approved at the switch's default
 * branch. a writes the same nine names in RESPONSE_NAMES order; two of those names are emitted
 * inside HashUtils.writeThenName calls rather than separate writer.E0 calls.
 */
package app.graphql.adapter2;

import app.gql.input.ReceiptStatus;
import app.graphql.SpendingReceiptListQuery.Approved;
import D5.HashUtils;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class ReceiptSubmitAdapter implements Adapter {
    /**
     * Initialized inline, ahead of the static block that sets RESPONSE_NAMES; the constructor
     * touches neither field, so this order affects neither.
     */
    public static final ReceiptSubmitAdapter INSTANCE = new ReceiptSubmitAdapter();
    public static final List<String> RESPONSE_NAMES;

    public ReceiptSubmitAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // amount, mallId, pointEarned and receiptUploadDateTime are unboxed at the end, so each
        // must have been read. mallLogoImgUrl, shopId, shopName and approvalDateTime may stay null
        // when absent.
        Double amount = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Integer mallId = null;
        Integer pointEarned = null;
        Long receiptUploadDateTime = null;
        String mallLogoImgUrl = null;
        Integer shopId = null;
        String shopName = null;
        ReceiptStatus status = null;
        Long approvalDateTime = null;
        while(true) {
            // Each case number is the position of its name in RESPONSE_NAMES, from 0 for amount to
            // 8 for approvalDateTime.
            switch(reader.p0(ReceiptSubmitAdapter.RESPONSE_NAMES)) {
                case 0: {
                    amount = (Double)Adapters.c.b(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    mallId = (Integer)Adapters.b.b(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    mallLogoImgUrl = Adapters.g.b(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    pointEarned = (Integer)Adapters.b.b(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    // receiptUploadDateTime uses Adapters.d directly, while approvalDateTime in
                    // case 8 uses Adapters.d passed through Adapters.a. The writer uses the same
                    // pairing for each field.
                    receiptUploadDateTime = (Long)Adapters.d.b(reader, customScalarAdapters);
                    break;
                }
                case 5: {
                    shopId = Adapters.h.b(reader, customScalarAdapters);
                    break;
                }
                case 6: {
                    shopName = Adapters.g.b(reader, customScalarAdapters);
                    break;
                }
                case 7: {
                    // The scan below compares rawValue with String.equals, which is case-sensitive
                    // and whole-string. status is the loop cursor, so it is reset to null after an
                    // unmatched scan so that the fallback can see the miss.
                    String rawStatus = reader.nextString();
                    Intrinsics.c(rawStatus);
                    ReceiptStatus.Companion.getClass();
                    // Raw values without a matching constant fall back to UNKNOWN__
                    ReceiptStatus[] statuses = ReceiptStatus.values();
                    int length = statuses.length;
                    int i = 0;
                    while(true) {
                        if(i >= length) {
                            status = null;
                            break;
                        }
                        status = statuses[i];
                        if(status.rawValue.equals(rawStatus)) {
                            break;
                        }
                        i++;
                    }
                    if(status == null) {
                        status = ReceiptStatus.UNKNOWN__;
                    }
                    break;
                }
                case 8: {
                    approvalDateTime = (Long)Adapters.a(Adapters.d).b(reader, customScalarAdapters);
                    break;
                }
                default: {
                    Intrinsics.c(amount);
                    // Unboxing a null Double, Integer or Long throws NullPointerException, so a
                    // missing amount, mallId, pointEarned or receiptUploadDateTime fails here
                    // rather than becoming 0.
                    double amountValue = ((double)amount);
                    Intrinsics.c(mallId);
                    int mallIdValue = ((int)mallId);
                    Intrinsics.c(pointEarned);
                    int pointEarnedValue = ((int)pointEarned);
                    Intrinsics.c(receiptUploadDateTime);
                    long receiptUploadDateTimeValue = ((long)receiptUploadDateTime);
                    Intrinsics.c(status);
                    // shopId is passed as the boxed Integer, unlike mallId, so it can be null in
                    // Approved.
                    return new Approved(amountValue, mallIdValue, mallLogoImgUrl, pointEarnedValue, receiptUploadDateTimeValue, shopId, shopName, status, approvalDateTime);
                }
            }
        }
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        Approved value = (Approved)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("amount");
        Adapters.c.a(writer, customScalarAdapters, value.amount);
        writer.E0("mallId");
        // Writes the value, then the name of the next field
        HashUtils.writeThenName(value.mallId, Adapters.b, writer, customScalarAdapters, "mallLogoImgUrl");
        Adapters.g.a(writer, customScalarAdapters, value.mallLogoImgUrl);
        writer.E0("pointEarned");
        HashUtils.writeThenName(value.pointEarned, Adapters.b, writer, customScalarAdapters, "receiptUploadDateTime");
        Adapters.d.a(writer, customScalarAdapters, value.receiptUploadDateTime);
        writer.E0("shopId");
        Adapters.h.a(writer, customScalarAdapters, value.shopId);
        writer.E0("shopName");
        Adapters.g.a(writer, customScalarAdapters, value.shopName);
        writer.E0("status");
        // A status that fell back to UNKNOWN__ goes out as UNKNOWN__'s rawValue, since Approved
        // stores only the constant.
        writer.a0(value.status.rawValue);
        writer.E0("approvalDateTime");
        Adapters.a(Adapters.d).a(writer, customScalarAdapters, value.approvalDateTime);
    }

    static {
        // b maps keys to fields by position in this list, so reordering it shifts which local each
        // case fills.
        RESPONSE_NAMES = Lists.listOf(new String[]{"amount", "mallId", "mallLogoImgUrl", "pointEarned", "receiptUploadDateTime", "shopId", "shopName", "status", "approvalDateTime"});
    }
}
