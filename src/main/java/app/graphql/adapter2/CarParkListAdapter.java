/*
 * Reads and writes CarParkListQuery.CarParkListResult, whose only key "carParkList" holds an array
 * of car park entries. Adapters.obj wraps CarParkAdapter3 to handle each entry. fromJson collects
 * the array into a list and wraps it, and toJson emits the array in the list's iteration order.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.CarParkListQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import parsing.JsonListReader;
import app.util2.AppUtils;

public final class CarParkListAdapter implements ResponseAdapter {

    public static final CarParkListAdapter INSTANCE = new CarParkListAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("carParkList");

    private CarParkListAdapter() {
    }

    @Override
    public CarParkListQuery.CarParkListResult fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList list = null;
        // The loop runs once per "carParkList" key, and a repeated key replaces the earlier list.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            ResponseAdapter responseAdapter = Adapters.obj(CarParkAdapter3.INSTANCE, false);
            // read the array element by element
            list = JsonListReader.beginList(jsonReader);
            while (jsonReader.hasNext()) {
                list.add(responseAdapter.fromJson(jsonReader, customScalarAdapters));
            }
            // Consumes the closing bracket so that the next selectName call starts at the key that
            // follows.
            jsonReader.endArray();
        }
        // An absent key leaves list null and throws NullPointerException, while an empty array
        // gives an empty list and passes.
        Objects.requireNonNull(list);
        return new CarParkListQuery.CarParkListResult(list);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CarParkListQuery.CarParkListResult carParkListResult = (CarParkListQuery.CarParkListResult) value;
        jsonWriter.name("carParkList");
        ResponseAdapter responseAdapter = Adapters.obj(CarParkAdapter3.INSTANCE, false);
        Iterable carParkList = carParkListResult.getCarParkList();
        jsonWriter.beginArray();
        for (Object item : carParkList) {
            responseAdapter.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
    }
}
