/*
 * Serializes a GqlCreateTokenizationSessionV2Input as one "cardType" key. Its value is the enum
 * constant's rawValue string, passed straight to writer.a0 rather than through a separate enum
 * adapter. Method a checks its arguments first, and method b throws instead of reading.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlCreateTokenizationSessionV2Input;
import i4.a_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class CardTypeInputAdapter implements a_2 {
    public static final CardTypeInputAdapter INSTANCE = new CardTypeInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlCreateTokenizationSessionV2Input gqlCreateTokenizationSessionV2Input = (GqlCreateTokenizationSessionV2Input) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlCreateTokenizationSessionV2Input, "value");
        writer.E0("cardType");
        // Passes rawValue, not the constant's Java name, so the text sent is whatever rawValue the
        // chosen constant holds.
        writer.a0(gqlCreateTokenizationSessionV2Input.cardType.rawValue);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
