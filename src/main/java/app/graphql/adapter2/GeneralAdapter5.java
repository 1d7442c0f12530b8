/*
 * Handles StaticContentOnboardingImageQuery.StaticContentOnboardingImageData, whose only field,
 * general, is a nested object delegated to OnboardingImagesDataAdapter. toJson writes the general
 * label and hands the value to the wrapped adapter. fromJson reads the field while selectName
 * returns 0 and builds the data object from the last value read.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentOnboardingImageQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAdapter5 implements Adapter {

    public static final GeneralAdapter5 INSTANCE = new GeneralAdapter5();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("general");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        StaticContentOnboardingImageQuery.StaticContentOnboardingImageData staticContentOnboardingImageData = (StaticContentOnboardingImageQuery.StaticContentOnboardingImageData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(staticContentOnboardingImageData, "value");
        jsonWriter.name("general");
        // No beginObject is needed here because the caller has already opened the enclosing
        // object. The wrapper adds braces only around the nested general value.
        Adapters.obj(OnboardingImagesDataAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, staticContentOnboardingImageData.general);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral staticContentOnboardingImageGeneral = null;
        // Duplicates overwrite the earlier value, and any result other than 0 stops reading.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            staticContentOnboardingImageGeneral = (StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral) Adapters.obj(OnboardingImagesDataAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // general is required, so an object without it throws here.
        Intrinsics.checkNotNull(staticContentOnboardingImageGeneral);
        return new StaticContentOnboardingImageQuery.StaticContentOnboardingImageData(staticContentOnboardingImageGeneral);
    }
}
