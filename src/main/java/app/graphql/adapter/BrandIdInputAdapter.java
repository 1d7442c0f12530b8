/*
 * Turns an SsoGainSessionForOneClickSubmissionInput into request output holding one named field,
 * brandId, whose value is written by c_2.b. Only writing works: the read method b throws an error
 * from ErrorFactory, so this adapter can take part in request variables but must never be handed a
 * response to parse. The static block builds the one stateless INSTANCE that all callers share.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.SsoGainSessionForOneClickSubmissionInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class BrandIdInputAdapter implements a_2 {
    public static final BrandIdInputAdapter INSTANCE;

    static {
        BrandIdInputAdapter instance = new BrandIdInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        SsoGainSessionForOneClickSubmissionInput value = (SsoGainSessionForOneClickSubmissionInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("brandId");
        c_2.b.a(writer, customScalarAdapters, value.brandId);
    }
}
