/*
 * Serializes a WelmeVoCheckRedeemStatusInput for a request, passing convertId through c_2.a after
 * its key, and refuses the reverse direction by throwing from b. The adapter holds no state, so
 * the single INSTANCE serves every call.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.WelmeVoCheckRedeemStatusInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

/**
 * Writes WelmeVoCheckRedeemStatusInput as one required "convertId" key, which is always
 * written.
 */
public final class ConvertIdInputAdapter implements a_2 {
    public static final ConvertIdInputAdapter INSTANCE = new ConvertIdInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        // A value of any other type fails this cast before the null checks, so callers must pass
        // exactly this input class.
        WelmeVoCheckRedeemStatusInput welmeVoCheckRedeemStatusInput = (WelmeVoCheckRedeemStatusInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(welmeVoCheckRedeemStatusInput, "value");
        writer.E0("convertId");
        // convertId goes through c_2.a, the adapter used for campaignId elsewhere, not the c_2.b
        // that WelmeVoInputAdapter uses for welmeVo.
        c_2.a.a(writer, customScalarAdapters, welmeVoCheckRedeemStatusInput.convertId);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
