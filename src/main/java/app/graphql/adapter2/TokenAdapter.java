/*
 * Converts the registration mutation result RegistrationMutation.RegisterV4, which holds three
 * token strings, to and from JSON. fromJson fills the strings in whatever order the keys arrive
 * and builds the result when selectName reports no further listed key. toJson writes accessToken,
 * refreshToken and ksAccessToken in that order.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import collections.Lists;
import app.graphql.RegistrationMutation;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class TokenAdapter implements ResponseAdapter {

    public static final TokenAdapter INSTANCE = new TokenAdapter();
    /**
     * fromJson maps index 0 to accessToken, 1 to refreshToken and 2 to ksAccessToken, so
     * reordering this list changes which string lands in which field.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"accessToken", "refreshToken", "ksAccessToken"});

    private TokenAdapter() {
    }

    @Override
    public RegistrationMutation.RegisterV4 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 2) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(str2);
                Objects.requireNonNull(str3);
                // The arguments follow the constructor order of access, refresh, then ks, and a
                // repeated key keeps its last string.
                return new RegistrationMutation.RegisterV4(str, str2, str3);
            } else {
                str3 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RegistrationMutation.RegisterV4 registerV4 = (RegistrationMutation.RegisterV4) value;
        jsonWriter.name("accessToken");
        // One StringAdapter reference writes all three values.
        ResponseAdapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, registerV4.getAccessToken());
        jsonWriter.name("refreshToken");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, registerV4.getRefreshToken());
        jsonWriter.name("ksAccessToken");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, registerV4.getKsAccessToken());
    }
}
