/*
 * Converts a CarParkOffers value to and from a response object whose one field,
 * carParkKsOfferForPoint, holds a list of offers. a passes each list element to a wrapper built
 * from GiftAdapter.INSTANCE, and b rebuilds the list element by element with the same kind of
 * wrapper.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForPointQuery.CarParkOffers;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonutil.JsonLists;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarParkOfferAdapter implements i4.a_2 {
    public static final CarParkOfferAdapter INSTANCE = new CarParkOfferAdapter();
    /**
     * Position 0 in this list is what b's loop tests for, and any other result from reader.p0 ends
     * the read.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("carParkKsOfferForPoint");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        CarParkOffers carParkOffers = (CarParkOffers) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(carParkOffers, "value");
        writer.E0("carParkKsOfferForPoint");
        i4.a_2 adapterOf = i4.c_2.b(GiftAdapter.INSTANCE, false);
        Iterable list = carParkOffers.offers;
        writer.u();
        for (Object offer : list) {
            adapterOf.a(writer, customScalarAdapters, offer);
        }
        writer.s();
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList offers = null;
        // If the field appears more than once, each pass starts a new list from
        // JsonLists.beginList, so only the last list survives. If the field never appears, offers
        // stays null and checkNotNull below throws.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            i4.a_2 adapterOf = i4.c_2.b(GiftAdapter.INSTANCE, false);
            offers = JsonLists.beginList(reader);
            while (reader.hasNext()) {
                offers.add(adapterOf.b(reader, customScalarAdapters));
            }
            reader.s();
        }
        Intrinsics.checkNotNull(offers);
        return new CarParkOffers(offers);
    }
}
