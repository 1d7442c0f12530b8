/*
 * Converts ConvertWelmeVoMutation.MemberWelmeVo between JSON and the object; its single field
 * holds a ConvertWelmeVo object. Both directions pass the nested object to ConvertResultAdapter
 * through an Adapters.obj wrapper, so this class deals only with the one field name.
 */
package app.graphql.adapter2;

import app.graphql.ConvertWelmeVoMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the required convertWelmeVo object of MemberWelmeVo. ConvertResultAdapter handles
 * the nested fields.
 */
public final class ConvertWelmeVoAdapter implements Adapter {
    public static final ConvertWelmeVoAdapter INSTANCE = new ConvertWelmeVoAdapter();
    /**
     * With a single name in this list, selectName returns 0 for convertWelmeVo, and any other
     * result ends the read.
     */
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("convertWelmeVo");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConvertWelmeVoMutation.MemberWelmeVo memberWelmeVo = (ConvertWelmeVoMutation.MemberWelmeVo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(memberWelmeVo, "value");
        jsonWriter.name("convertWelmeVo");
        // Only the name and the nested value are written here; the braces of the surrounding
        // object are not opened or closed.
        Adapters.obj(ConvertResultAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, memberWelmeVo.convertWelmeVo);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ConvertWelmeVoMutation.ConvertWelmeVo convertWelmeVo = null;
        // The loop runs once for each convertWelmeVo key, so a repeated key keeps the last object
        // read. The first result other than 0 stops the reading.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            convertWelmeVo = (ConvertWelmeVoMutation.ConvertWelmeVo) Adapters.obj(ConvertResultAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing convertWelmeVo throws NullPointerException, so MemberWelmeVo is never
        // built with null.
        Intrinsics.checkNotNull(convertWelmeVo);
        return new ConvertWelmeVoMutation.MemberWelmeVo(convertWelmeVo);
    }
}
