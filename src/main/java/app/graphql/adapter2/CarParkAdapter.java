/*
 * Reads and writes the CarParkDetail object of CarParkDetailQuery. b compares each result of
 * p0(RESPONSE_NAMES) with the list positions and reads scalars through Adapters entries. The
 * parkingOffer sub-object goes through RedeemOptionsAdapter wrapped by Adapters.b, and carParkType
 * is read as a raw string mapped onto the CarParkType enum. A position outside the list ends the
 * loop and builds CarParkDetail. a writes the six fields back in list order, and some field names
 * come from helper calls rather than E0.
 */
package app.graphql.adapter2;

import app.gql.input.CarParkType;
import app.graphql.CarParkDetailQuery;
import app.helper.HashUtils;
import app.writer.FieldWriter;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class CarParkAdapter implements Adapter {
    public static final CarParkAdapter INSTANCE = new CarParkAdapter();
    /**
     * Positions are name 0, id 1, selreRoStatus 2, parkingOffer 3, manualPayment 4 and
     * carParkType 5. The if-chain in b tests these numbers, so the list order must not change.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"name", "id", "selreRoStatus", "parkingOffer", "manualPayment", "carParkType"});

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Fields may arrive in any order. Each local keeps the last value read for its name, so a
        // repeated name overwrites the earlier value.
        Integer id = null;
        String name = null;
        Boolean selreRoStatus = null;
        CarParkDetailQuery.ParkingOffer parkingOffer = null;
        Boolean manualPayment = null;
        CarParkType carParkType = null;
        while (true) {
            int field = reader.p0(RESPONSE_NAMES);
            if (field == 0) {
                name = (String) Adapters.a.b(reader, customScalarAdapters);
            } else if (field == 1) {
                id = (Integer) Adapters.b.b(reader, customScalarAdapters);
            } else if (field != 2) {
                if (field == 3) {
                    parkingOffer = (CarParkDetailQuery.ParkingOffer) Adapters.b(RedeemOptionsAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                } else if (field != 4) {
                    // This is reached for any position outside 0 to 5, and all six values go
                    // through Intrinsics.c here. Unboxing a null id, selreRoStatus or
                    // manualPayment would throw NullPointerException.
                    if (field != 5) {
                        Intrinsics.c(name);
                        Intrinsics.c(id);
                        int intValue = id.intValue();
                        Intrinsics.c(selreRoStatus);
                        boolean booleanValue = selreRoStatus.booleanValue();
                        Intrinsics.c(parkingOffer);
                        Intrinsics.c(manualPayment);
                        boolean manualPaymentValue = manualPayment.booleanValue();
                        Intrinsics.c(carParkType);
                        return new CarParkDetailQuery.CarParkDetail(name, intValue, booleanValue, parkingOffer, manualPaymentValue, carParkType);
                    }
                    // carParkType does not go through an Adapters entry. The raw string is taken
                    // from the reader and compared with each CarParkType raw value in declaration
                    // order.
                    String nextString = reader.nextString();
                    Intrinsics.c(nextString);
                    CarParkType.Companion.getClass();
                    // Unrecognised raw values map to UNKNOWN__
                    CarParkType[] values = CarParkType.values();
                    carParkType = null;
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        CarParkType candidate = values[i];
                        // String.equals is case-sensitive and the scan stops at the first match. A
                        // string that differs from a raw value only in letter case ends as
                        // UNKNOWN__.
                        if (candidate.rawValue.equals(nextString)) {
                            carParkType = candidate;
                            break;
                        }
                        i++;
                    }
                    if (carParkType == null) {
                        carParkType = CarParkType.UNKNOWN__;
                    }
                } else {
                    manualPayment = (Boolean) Adapters.e.b(reader, customScalarAdapters);
                }
            } else {
                selreRoStatus = (Boolean) Adapters.e.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CarParkDetailQuery.CarParkDetail detail = (CarParkDetailQuery.CarParkDetail) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(detail, "value");
        writer.E0("name");
        Adapters.a.a(writer, customScalarAdapters, detail.name);
        writer.E0("id");
        // No E0 call names selreRoStatus in this method. That name is the helper's last argument,
        // and selreRoStatus is the next value written, so the string must match the field that
        // follows.
        HashUtils.writeValueAndName(detail.id, Adapters.b, writer, customScalarAdapters, "selreRoStatus");
        Adapter adapter = Adapters.e;
        // Same pattern: the trailing "parkingOffer" names the object written on the next line.
        FieldWriter.writeAndName(detail.selreRoStatus, adapter, writer, customScalarAdapters, "parkingOffer");
        Adapters.b(RedeemOptionsAdapter.INSTANCE, false).a(writer, customScalarAdapters, detail.parkingOffer);
        writer.E0("manualPayment");
        FieldWriter.writeAndName(detail.manualPayment, adapter, writer, customScalarAdapters, "carParkType");
        // The enum is written as its raw string. A value read as UNKNOWN__ comes back out as
        // UNKNOWN__'s own raw value, because the string originally received is not kept.
        writer.a0(detail.carParkType.rawValue);
    }
}
