/*
 * Maps a JSON object holding "promoUse" to MyRewardPromoUseMutation.PlayWheelSpinCount and back.
 * The nested value is read and written by PromoUseAdapter2, wrapped through i4.c_2.b with false.
 * Both directions use the same key and the same nested adapter.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardPromoUseMutation;
import java.io.IOException;
import java.util.List;

public final class PromoUseAdapter implements i4.a_2 {
    public static final PromoUseAdapter INSTANCE = new PromoUseAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("promoUse");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        MyRewardPromoUseMutation.PromoUseDETAIL promoUse = null;
        // While p0 returns 0 the nested object is read again, replacing any earlier value.
        // PlayWheelSpinCount only wraps that last value, after it has passed through sf.l_2.c.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            promoUse = (MyRewardPromoUseMutation.PromoUseDETAIL) i4.c_2.b(PromoUseAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(promoUse);
        return new MyRewardPromoUseMutation.PlayWheelSpinCount(promoUse);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        MyRewardPromoUseMutation.PlayWheelSpinCount playWheelSpinCount = (MyRewardPromoUseMutation.PlayWheelSpinCount) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(playWheelSpinCount, "value");
        jsonWriter.E0("promoUse");
        i4.c_2.b(PromoUseAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, playWheelSpinCount.promoUse);
    }
}
