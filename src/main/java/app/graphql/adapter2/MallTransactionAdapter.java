/*
 * Writes and reads a MyProfilePointHistoryQuery.Item, a point-history entry with eight fields:
 * mall and shop details, point, title, transactionType and transactionTime. Writing emits names
 * and values in RESPONSE_FIELDS order. It uses i4.c_2.g, a, b and d for most values,
 * HashUtils.writeThenName for point, and the enum's rawValue for transactionType. Reading switches
 * on reader.p0 into eight locals and builds the Item on any result outside 0 to 7. transactionType
 * is matched back from its raw string.
 */
package app.graphql.adapter2;

import app.gql.input.TransactionType;
import app.graphql.MyProfilePointHistoryQuery;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;

public final class MallTransactionAdapter implements i4.a_2 {
    public static final MallTransactionAdapter INSTANCE = new MallTransactionAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> m2 = df.n_2.m(new String[]{"mallLocation", "mallLogoImgUrl", "shopName", "shopLogoImgUrl", "point", "title", "transactionType", "transactionTime"});
        RESPONSE_FIELDS = m2;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        MyProfilePointHistoryQuery.Item item = (MyProfilePointHistoryQuery.Item) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(item, "value");
        writer.E0("mallLocation");
        i4.c_2.g.a(writer, customScalarAdapters, item.mallLocation);
        writer.E0("mallLogoImgUrl");
        i4.c_2.a.a(writer, customScalarAdapters, item.mallLogoImgUrl);
        writer.E0("shopName");
        i4.c_2.g.a(writer, customScalarAdapters, item.shopName);
        writer.E0("shopLogoImgUrl");
        i4.c_2.g.a(writer, customScalarAdapters, item.shopLogoImgUrl);
        writer.E0("point");
        i4.a_2 adapter = i4.c_2.b;
        // The name "title" is passed to this call instead of being written by writer.E0 like the
        // other names. The next line then writes the title value directly.
        HashUtils.writeThenName(item.point, adapter, writer, customScalarAdapters, "title");
        i4.c_2.a.a(writer, customScalarAdapters, item.title);
        writer.E0("transactionType");
        // The enum is written as its rawValue string, the same string case 6 compares against when
        // reading.
        writer.a0(item.transactionType.rawValue);
        writer.E0("transactionTime");
        // transactionTime is a long, so it is boxed with Long.valueOf for i4.c_2.d, which reads it
        // back as a Long in case 7.
        i4.c_2.d.a(writer, customScalarAdapters, Long.valueOf(item.transactionTime));
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Long l2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        TransactionType transactionType = null;
        while (true) {
            switch (reader.p0(RESPONSE_FIELDS)) {
                case 0:
                    str = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    str3 = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 3:
                    str4 = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 4:
                    num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 5:
                    str5 = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 6:
                    String nextString = reader.nextString();
                    sf.l_2.c(nextString);
                    // The scan walks TransactionType.values() in declaration order and stops at
                    // the first constant whose rawValue equals nextString. For a string that
                    // matches nothing, i2 reaches length and transactionType is left null.
                    TransactionType[] values = TransactionType.values();
                    int length = values.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            transactionType = null;
                            break;
                        } else if (values[i2].rawValue.equals(nextString)) {
                            transactionType = values[i2];
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // Unrecognised values fall back to UNKNOWN__
                    if (transactionType == null) {
                        transactionType = TransactionType.UNKNOWN__;
                        break;
                    } else {
                        break;
                    }
                case 7:
                    l2 = (Long) i4.c_2.d.b(reader, customScalarAdapters);
                    break;
                default:
                    // str2, num, str5, transactionType and l2 go through sf.l_2.c. str, str3 and
                    // str4 are passed to the Item as read, without that call.
                    sf.l_2.c(str2);
                    sf.l_2.c(num);
                    // num and l2 are unboxed here, so either one still being null throws
                    // NullPointerException.
                    int intValue = num.intValue();
                    sf.l_2.c(str5);
                    sf.l_2.c(transactionType);
                    sf.l_2.c(l2);
                    long longValue = l2.longValue();
                    return new MyProfilePointHistoryQuery.Item(str, str2, str3, str4, intValue, str5, transactionType, longValue);
            }
        }
    }
}
