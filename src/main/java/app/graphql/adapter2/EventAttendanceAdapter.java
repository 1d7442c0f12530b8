/*
 * Converts an event QR code entry between JSON and MyRewardAvailableListQuery.EventQRCode. Reading
 * dispatches on p0's index through an if-else chain and matches the status string against
 * StatusType, falling back to UNKNOWN__. It builds the object when p0 returns anything outside 0
 * to 4. Writing emits the five keys in FIELD_NAMES order.
 */
package app.graphql.adapter2;

import app.gql.input.StatusType;
import app.graphql.MyRewardAvailableListQuery;
import app.hashing.HashUtils;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EventAttendanceAdapter implements a_2 {

    public static final EventAttendanceAdapter INSTANCE = new EventAttendanceAdapter();

    /**
     * The positions here are the branches in b: 0 attendDateTime, 1 code, 2 eventQRCodeId, 3
     * eventRedemptionTransactionId, 4 status.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"attendDateTime", "code", "eventQRCodeId", "eventRedemptionTransactionId", "status"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        StatusType statusType = null;
        Long l = null;
        String str = null;
        Integer num = null;
        String str2 = null;
        while (true) {
            int fieldIndex = reader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                // attendDateTime is read through the adapter that c_2.a builds from c_2.d. It is
                // the only slot not passed to l_2.c before construction.
                l = (Long) c_2.a(c_2.d).b(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                str = (String) c_2.a.b(reader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                num = (Integer) c_2.b.b(reader, customScalarAdapters);
            } else if (fieldIndex == 3) {
                str2 = (String) c_2.a.b(reader, customScalarAdapters);
            } else {
                // Index 4 is tested last, so the build-and-return path covers every other value p0
                // can give. The status branch then falls through to the next loop turn.
                if (fieldIndex != 4) {
                    l_2.c(str);
                    l_2.c(num);
                    int intValue = num.intValue();
                    l_2.c(str2);
                    l_2.c(statusType);
                    return new MyRewardAvailableListQuery.EventQRCode(l, str, intValue, str2, statusType);
                }
                String next = reader.nextString();
                l_2.c(next);
                // Unmatched raw values fall back to UNKNOWN__
                StatusType[] statusTypes = StatusType.values();
                int length = statusTypes.length;
                int i = 0;
                // This is a linear scan over StatusType.values() using rawValue.equals(next), so
                // only an exact, case-sensitive match is found. When the scan passes the last
                // constant, statusType is set to null so that the fallback below replaces it.
                while (true) {
                    if (i >= length) {
                        statusType = null;
                        break;
                    } else {
                        statusType = statusTypes[i];
                        if (statusType.rawValue.equals(next)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                if (statusType == null) {
                    statusType = StatusType.UNKNOWN__;
                }
            }
        }
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        MyRewardAvailableListQuery.EventQRCode value = (MyRewardAvailableListQuery.EventQRCode) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("attendDateTime");
        c_2.a(c_2.d).a(writer, customScalarAdapters, value.attendDateTime);
        writer.E0("code");
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(writer, customScalarAdapters, value.code);
        writer.E0("eventQRCodeId");
        // The eventRedemptionTransactionId key is passed to HashUtils.writeIntThenName with the id
        // instead of getting its own E0 call, so its value is written straight after with c_2.a.
        HashUtils.writeIntThenName(value.eventQRCodeId, c_2.b, writer, customScalarAdapters, "eventRedemptionTransactionId");
        responseAdapter.a(writer, customScalarAdapters, value.eventRedemptionTransactionId);
        writer.E0("status");
        // Writing rawValue means an UNKNOWN__ status from b goes out as UNKNOWN__'s rawValue, not
        // the unrecognised original string.
        writer.a0(value.status.rawValue);
    }
}
