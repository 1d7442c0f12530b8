/*
 * Converts one car park entry between JSON and CarParkListQuery.CarParkListItem, and
 * CarParkListAdapter applies the shared INSTANCE to each element of its array. fromJson collects
 * the four keys in any order and maps the type string to a CarParkType constant. It builds the
 * item once selectName reports no further listed key. toJson writes the keys back in a fixed
 * order.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import collections.Lists;
import app.graphql.CarParkListQuery;
import app.gql.input.CarParkType;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import serialization.HashUtils;

public final class CarParkAdapter3 implements ResponseAdapter {

    public static final CarParkAdapter3 INSTANCE = new CarParkAdapter3();
    /**
     * The index order drives the branches in fromJson: 0 is the type, 1 the address, 2 the id and
     * 3 the name.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"carParkType", "address", "id", "name"});

    private CarParkAdapter3() {
    }

    @Override
    public CarParkListQuery.CarParkListItem fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CarParkType carParkType = null;
        String str = null;
        String str2 = null;
        Integer num = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                String rawValue = jsonReader.nextString();
                Objects.requireNonNull(rawValue);
                // Reset before the scan so that a repeated key with an unmatched value still ends
                // as UNKNOWN__ instead of keeping an earlier match.
                carParkType = null;
                // Each constant's raw value is compared with the received string by exact,
                // case-sensitive equals, and the first match wins.
                for (CarParkType type : CarParkType.values()) {
                    if (type.getRawValue().equals(rawValue)) {
                        carParkType = type;
                        break;
                    }
                }
                // values this client does not know map to UNKNOWN__
                if (carParkType == null) {
                    carParkType = CarParkType.UNKNOWN__;
                }
            } else if (selectName == 1) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 3) {
                Objects.requireNonNull(carParkType);
                Objects.requireNonNull(str);
                Objects.requireNonNull(num);
                int intValue = num.intValue();
                Objects.requireNonNull(str2);
                return new CarParkListQuery.CarParkListItem(carParkType, str, intValue, str2);
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CarParkListQuery.CarParkListItem carParkListItem = (CarParkListQuery.CarParkListItem) value;
        jsonWriter.name("carParkType");
        // The item keeps only the enum, not the received string, so an entry parsed as UNKNOWN__
        // writes that constant's raw value back.
        jsonWriter.value(carParkListItem.getCarParkType().getRawValue());
        jsonWriter.name("address");
        ResponseAdapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, carParkListItem.getAddress());
        jsonWriter.name("id");
        // The key "name" is passed to HashUtils.writeIntAndName together with the id, so no
        // name("name") call comes before the next value.
        HashUtils.writeIntAndName(carParkListItem.getId(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, carParkListItem.getName());
    }
}
