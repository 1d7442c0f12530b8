/*
 * Writes and reads WalletCardQuery.MyPaymentMean as eight entries: four strings, an integer id, a
 * boolean isDefault, and two enums carried as their rawValue strings. a emits them in FIELD_NAMES
 * order. b takes them in any order, maps each enum string back to a constant, and builds the
 * object only when all eight are set.
 */
package app.graphql.adapter2;

import app.graphql.WalletCardQuery;
import app.gql.input.PaymentMeanStatus;
import app.gql.input.PaymentProvider;
import app.support.FieldWriter;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardAdapter implements i4.a_2 {
    public static final PaymentCardAdapter INSTANCE = new PaymentCardAdapter();
    /**
     * The position in this list is the index p0 returns in b, from 0 for cardNumberPrefix to 7 for
     * status.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"cardNumberPrefix", "cardNumberSuffix", "expiryMonth", "expiryYear", "id", "isDefault", "paymentProvider", "status"});

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        WalletCardQuery.MyPaymentMean myPaymentMean = (WalletCardQuery.MyPaymentMean) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myPaymentMean, "value");
        jsonWriter.E0("cardNumberPrefix");
        // Each of the four strings gets its own E0 name followed by a value through i4.c_2.a.
        // Later fields use the writeField chain instead.
        i4.c_2.a.a(jsonWriter, customScalarAdapters, myPaymentMean.cardNumberPrefix);
        jsonWriter.E0("cardNumberSuffix");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, myPaymentMean.cardNumberSuffix);
        jsonWriter.E0("expiryMonth");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, myPaymentMean.expiryMonth);
        jsonWriter.E0("expiryYear");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, myPaymentMean.expiryYear);
        jsonWriter.E0("id");
        // Each writeField call writes a value and then the name of the following field.
        i4.a_2 responseAdapter = i4.c_2.b;
        // id uses i4.c_2.b, the same member that reads index 4. The isDefault call then ends by
        // passing the paymentProvider name.
        HashUtils.writeField(myPaymentMean.id, responseAdapter, jsonWriter, customScalarAdapters, "isDefault");
        FieldWriter.writeField(Boolean.valueOf(myPaymentMean.isDefault), i4.c_2.e, jsonWriter, customScalarAdapters, "paymentProvider");
        // Enums go out as their rawValue strings through a0, so b has to turn each string back
        // into a constant by scanning values().
        jsonWriter.a0(myPaymentMean.paymentProvider.rawValue);
        jsonWriter.E0("status");
        jsonWriter.a0(myPaymentMean.status.rawValue);
    }

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Integer num = null;
        Boolean bool = null;
        PaymentProvider paymentProvider = null;
        PaymentMeanStatus paymentMeanStatus = null;
        // All eight locals start null, and a repeated key replaces the earlier value.
        while (true) {
            switch (jsonReader.p0(FIELD_NAMES)) {
                case 0:
                    // cardNumberPrefix at index 0 goes into str2 and cardNumberSuffix at index 1
                    // into str. The constructor receives str2 first, so the prefix still lands in
                    // the first argument.
                    str2 = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    str = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    str3 = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    str4 = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    Integer num2 = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
                    num = num2;
                    continue;
                case 5:
                    Boolean bool2 = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
                    bool = bool2;
                    continue;
                case 6:
                    PaymentProvider.Companion companion = PaymentProvider.Companion;
                    // The string is taken straight from nextString rather than through an adapter,
                    // and checkNotNull rejects a null result.
                    String nextString = jsonReader.nextString();
                    Intrinsics.checkNotNull(nextString);
                    companion.getClass();
                    // A linear scan compares each rawValue with equals, so the match is exact and
                    // case-sensitive, and the first matching constant is kept.
                    PaymentProvider[] values = PaymentProvider.values();
                    paymentProvider = null;
                    for (int i = 0; i < values.length; i++) {
                        PaymentProvider paymentProvider2 = values[i];
                        if (paymentProvider2.rawValue.equals(nextString)) {
                            paymentProvider = paymentProvider2;
                            break;
                        }
                    }
                    // A string matching no rawValue becomes UNKNOWN__ instead of failing. Writing
                    // that object back emits UNKNOWN__'s rawValue, so the unmatched string is not
                    // kept.
                    if (paymentProvider == null) {
                        paymentProvider = PaymentProvider.UNKNOWN__;
                    }
                    continue;
                case 7:
                    PaymentMeanStatus.Companion companion2 = PaymentMeanStatus.Companion;
                    String nextString2 = jsonReader.nextString();
                    Intrinsics.checkNotNull(nextString2);
                    companion2.getClass();
                    // This is the same lookup as for paymentProvider. A status string with no
                    // match becomes PaymentMeanStatus.UNKNOWN__.
                    PaymentMeanStatus[] values2 = PaymentMeanStatus.values();
                    paymentMeanStatus = null;
                    for (int i2 = 0; i2 < values2.length; i2++) {
                        PaymentMeanStatus paymentMeanStatus2 = values2[i2];
                        if (paymentMeanStatus2.rawValue.equals(nextString2)) {
                            paymentMeanStatus = paymentMeanStatus2;
                            break;
                        }
                    }
                    if (paymentMeanStatus == null) {
                        paymentMeanStatus = PaymentMeanStatus.UNKNOWN__;
                    }
                    continue;
                default:
                    // Every field is required here. A key never read leaves its local null, and
                    // checkNotNull throws. For example, a card read without expiryYear fails even
                    // if the other seven entries are present.
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str3);
                    Intrinsics.checkNotNull(str4);
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    Intrinsics.checkNotNull(paymentProvider);
                    Intrinsics.checkNotNull(paymentMeanStatus);
                    return new WalletCardQuery.MyPaymentMean(str2, str, str3, str4, intValue, booleanValue, paymentProvider, paymentMeanStatus);
            }
        }
    }
}
