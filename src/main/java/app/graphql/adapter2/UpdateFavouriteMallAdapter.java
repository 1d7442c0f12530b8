/*
 * Converts the favourite-mall update result, UpdateFavouriteMallMutation.MemberProfile, to and
 * from JSON. It holds a single boolean under "updateFavouriteMall", and Adapters.BooleanAdapter
 * handles it in both directions.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.UpdateFavouriteMallMutation;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

public final class UpdateFavouriteMallAdapter implements ResponseAdapter {

    public static final UpdateFavouriteMallAdapter INSTANCE = new UpdateFavouriteMallAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("updateFavouriteMall");

    private UpdateFavouriteMallAdapter() {
    }

    @Override
    public UpdateFavouriteMallMutation.MemberProfile fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean bool = null;
        // Runs while selectName returns 0, and a repeated key keeps its last boolean.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing key throws NullPointerException here, so the unboxing on the next line only
        // ever sees a non-null Boolean.
        Objects.requireNonNull(bool);
        return new UpdateFavouriteMallMutation.MemberProfile(bool.booleanValue());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UpdateFavouriteMallMutation.MemberProfile memberProfile = (UpdateFavouriteMallMutation.MemberProfile) value;
        jsonWriter.name("updateFavouriteMall");
        // The primitive value from getUpdateFavouriteMall() is boxed with Boolean.valueOf because
        // the adapter takes an Object value.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(memberProfile.getUpdateFavouriteMall()));
    }
}
