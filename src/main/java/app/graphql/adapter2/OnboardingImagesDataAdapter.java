/*
 * Writes and reads StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral, whose
 * single onboardingImage field is a list with each element handled by ContentCardAdapter under
 * i4.c_2.b(..., false). Writing puts the elements between writer.u() and writer.s(). Reading
 * builds an ArrayList through JsonListReader.startList, appends elements while reader.hasNext() is
 * true, and then calls reader.s().
 */
package app.graphql.adapter2;

import app.graphql.StaticContentOnboardingImageQuery;
import app.util.JsonListReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OnboardingImagesDataAdapter implements i4.a_2 {
    public static final OnboardingImagesDataAdapter INSTANCE = new OnboardingImagesDataAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = E6.b_2.f("onboardingImage");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral staticContentOnboardingImageGeneral = (StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(staticContentOnboardingImageGeneral, "value");
        writer.E0("onboardingImage");
        i4.a_2 b = i4.c_2.b(ContentCardAdapter.INSTANCE, false);
        List<StaticContentOnboardingImageQuery.OnboardingImage> list = staticContentOnboardingImageGeneral.onboardingImage;
        writer.u();
        // Elements are written in list order, and an empty list produces only the u() and s()
        // pair.
        for (StaticContentOnboardingImageQuery.OnboardingImage onboardingImage : list) {
            b.a(writer, customScalarAdapters, onboardingImage);
        }
        writer.s();
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        // A repeated onboardingImage result replaces arrayList with the result of a new startList
        // call, which drops the elements read earlier.
        while (reader.p0(RESPONSE_FIELDS) == 0) {
            i4.a_2 b = i4.c_2.b(ContentCardAdapter.INSTANCE, false);
            arrayList = JsonListReader.startList(reader);
            while (reader.hasNext()) {
                arrayList.add(b.b(reader, customScalarAdapters));
            }
            reader.s();
        }
        // If no result 0 came, arrayList is null here.
        sf.l_2.c(arrayList);
        return new StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral(arrayList);
    }
}
