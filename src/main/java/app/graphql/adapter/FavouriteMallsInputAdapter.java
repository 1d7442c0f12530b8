/*
 * Serializes a PersonalisedBannerInput with up to three keys: optional "favouriteMallIds" and
 * "location", then the required "type". Each optional is written only when it is an r_2.b_2, so an
 * input with both absent produces just the type key. Mall id elements go through c_2.b inside a
 * ResourceHub and the location through LocationInputAdapter. The type enum is sent as its
 * rawValue, and b always throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.fonts.ResourceHub;
import app.gql.input.FavouriteTypeEnum;
import app.gql.input.LocationInput;
import app.gql.input.PersonalisedBannerInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class FavouriteMallsInputAdapter implements a_2 {
    public static final FavouriteMallsInputAdapter INSTANCE = new FavouriteMallsInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PersonalisedBannerInput value = (PersonalisedBannerInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        r_2<List<Integer>> optionalInput = value.favouriteMallIds;
        if (optionalInput instanceof r_2.b_2) {
            writer.E0("favouriteMallIds");
            // Elements use c_2.b, the same adapter the other files here use for integer ids such
            // as mallId.
            c_2.c(c_2.a(new ResourceHub(c_2.b))).e(writer, customScalarAdapters, (r_2.b_2) optionalInput);
        }
        r_2<LocationInput> optionalInput2 = value.location;
        if (optionalInput2 instanceof r_2.b_2) {
            writer.E0("location");
            // The location object itself is encoded by LocationInputAdapter; this line supplies
            // only the presence check and the key.
            c_2.c(c_2.a(c_2.b(LocationInputAdapter.INSTANCE, false))).e(writer, customScalarAdapters, (r_2.b_2) optionalInput2);
        }
        writer.E0("type");
        FavouriteTypeEnum type = value.type;
        // type is not optional, so a null here fails fast with the standard Kotlin null-parameter
        // error. By then the "type" key has already been handed to E0.
        Intrinsics.checkNotNullParameter(type, "value");
        writer.a0(type.rawValue);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
