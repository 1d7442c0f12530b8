/*
 * Converts MyProfileQuery.MyProfile to and from a JSON object with a nested "detailsV3" object and
 * two arrays, "linkedPartner" and "vehicleList". The object goes through MemberInfoAdapter, and
 * array elements go one by one through LinkedItemAdapter and CarPlateAdapter, each wrapped in
 * Adapters.nullable. toJson writes the fields in RESPONSE_NAMES order, while fromJson accepts any
 * order and requires all three.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileQuery;
import app.graphql.json.JsonListReader;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailsAdapter implements ResponseAdapter {

    public static final VehicleDetailsAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        VehicleDetailsAdapter instance = new VehicleDetailsAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = Lists.listOf("detailsV3", "linkedPartner", "vehicleList");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyProfileQuery.MyProfile profile = (MyProfileQuery.MyProfile) value;

        writer.name("detailsV3");
        Adapters.nullable(MemberInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, profile.detailsV3);
        writer.name("linkedPartner");
        // The element adapter and Iterable locals are reused for the second array. Both lists must
        // be non-null, since a for-each over a null list throws NullPointerException.
        ResponseAdapter itemAdapter = Adapters.nullable(LinkedItemAdapter.INSTANCE, false);
        Iterable items = profile.linkedPartner;
        // beginArray and endArray bracket the elements, so an empty list writes an empty array.
        writer.beginArray();

        for (Object linkedPartner : items) {
            itemAdapter.toJson(writer, customScalarAdapters, linkedPartner);
        }

        writer.endArray();
        writer.name("vehicleList");
        itemAdapter = Adapters.nullable(CarPlateAdapter.INSTANCE, false);
        items = profile.vehicleList;
        writer.beginArray();

        for (Object vehicle : items) {
            itemAdapter.toJson(writer, customScalarAdapters, vehicle);
        }

        writer.endArray();

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MyProfileQuery.DetailsV3 detailsV3;
        int index;
        ArrayList vehicleList;
        ArrayList linkedPartner;
        parse:
        {
            detailsV3 = null;
            index = 0;
            vehicleList = null;
            linkedPartner = null;
            while (true) {
                // 0 reads detailsV3, 1 reads linkedPartner, 2 reads vehicleList, and any other
                // index leaves the labelled block.
                index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            break parse;
                        }

                        ResponseAdapter vehicleAdapter = Adapters.nullable(CarPlateAdapter.INSTANCE, false);
                        // The list returned by beginList is assigned, not merged, so a repeated
                        // "vehicleList" key replaces the earlier list. Elements are read until
                        // hasNext is false, and endArray then closes the array.
                        vehicleList = JsonListReader.beginList(reader);

                        while (reader.hasNext()) {
                            vehicleList.add(vehicleAdapter.fromJson(reader, customScalarAdapters));
                        }

                        reader.endArray();
                    } else {
                        ResponseAdapter partnerAdapter = Adapters.nullable(LinkedItemAdapter.INSTANCE, false);
                        // Partners follow the same pattern, using the LinkedItemAdapter wrapper
                        // built just above.
                        linkedPartner = JsonListReader.beginList(reader);

                        while (reader.hasNext()) {
                            linkedPartner.add(partnerAdapter.fromJson(reader, customScalarAdapters));
                        }

                        reader.endArray();
                    }
                } else {
                    detailsV3 = (MyProfileQuery.DetailsV3) Adapters.nullable(MemberInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                }
            }
        }
        // Only the presence of each key is checked. For input with detailsV3 and vehicleList but
        // no linkedPartner, the second check throws.
        Intrinsics.checkNotNull(detailsV3);
        Intrinsics.checkNotNull(linkedPartner);
        Intrinsics.checkNotNull(vehicleList);
        return new MyProfileQuery.MyProfile(detailsV3, linkedPartner, vehicleList);
    }

}
