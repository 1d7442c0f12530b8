/*
 * Serializes a PaymentMeansSetDefaultInput as one required "meanId" key, with its value going
 * through c_2.b. Method a casts, checks its arguments for null and then writes. Method b throws
 * instead of reading, so the adapter serves only request variables.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.PaymentMeansSetDefaultInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class MeanIdInputAdapter2 implements a_2 {
    public static final MeanIdInputAdapter2 INSTANCE = new MeanIdInputAdapter2();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PaymentMeansSetDefaultInput paymentMeansSetDefaultInput = (PaymentMeansSetDefaultInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(paymentMeansSetDefaultInput, "value");
        writer.E0("meanId");
        // meanId uses c_2.b, like welmeVo and pageSize elsewhere here, not the c_2.a used for
        // campaignId.
        c_2.b.a(writer, customScalarAdapters, paymentMeansSetDefaultInput.meanId);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
