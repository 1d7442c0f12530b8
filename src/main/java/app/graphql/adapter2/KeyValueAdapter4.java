/*
 * Maps a profile feature, a pair of strings, between JSON and
 * MyProfileUserInfoQuery.MyProfileFeature. Both strings go through Adapters.StringAdapter.
 * fromJson accepts them in either order, and toJson writes "key" before "value".
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import collections.Lists;
import app.graphql.MyProfileUserInfoQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class KeyValueAdapter4 implements ResponseAdapter {

    public static final KeyValueAdapter4 INSTANCE = new KeyValueAdapter4();
    /**
     * In fromJson, index 0 fills the key and index 1 fills the value.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"key", "value"});

    private KeyValueAdapter4() {
    }

    @Override
    public MyProfileUserInfoQuery.MyProfileFeature fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(str2);
                // The arguments follow the constructor order of key, then value; swapping str and
                // str2 would silently swap the pair.
                return new MyProfileUserInfoQuery.MyProfileFeature(str, str2);
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyProfileUserInfoQuery.MyProfileFeature myProfileFeature = (MyProfileUserInfoQuery.MyProfileFeature) value;
        jsonWriter.name("key");
        ResponseAdapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, myProfileFeature.getKey());
        jsonWriter.name("value");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, myProfileFeature.getValue());
    }
}
