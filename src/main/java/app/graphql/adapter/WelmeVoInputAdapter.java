/*
 * Serializes a WelmeVoConvertWelmeVoInput for a request, sending welmeVo through c_2.b after its
 * key. Method a casts and null-checks before writing. Method b throws, so the type is never read
 * back.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.WelmeVoConvertWelmeVoInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

/**
 * Writes WelmeVoConvertWelmeVoInput as one required "welmeVo" key, which is always
 * written.
 */
public final class WelmeVoInputAdapter implements a_2 {
    public static final WelmeVoInputAdapter INSTANCE = new WelmeVoInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        WelmeVoConvertWelmeVoInput welmeVoConvertWelmeVoInput = (WelmeVoConvertWelmeVoInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(welmeVoConvertWelmeVoInput, "value");
        writer.E0("welmeVo");
        // welmeVo uses c_2.b, the adapter also used for meanId and pageSize, rather than c_2.a.
        c_2.b.a(writer, customScalarAdapters, welmeVoConvertWelmeVoInput.welmeVo);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
