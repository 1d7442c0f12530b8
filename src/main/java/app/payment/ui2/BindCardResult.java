/*
 * Holds one required int, result, and serializes it as a structure with that single field. The
 * nested serializer walks the decoder's element indices and records the fields it saw in a bit
 * mask. It passes that mask to the constructor, which refuses to build an instance without result.
 * Equality, hash and text form depend only on that int.
 */
package app.payment.ui2;

import D5.J7_2;

@Vf.i_2
public final class BindCardResult {
    public static final BindCardResultCompanion Companion = new BindCardResultCompanion();
    public final int result;

    @cf.d_2
    public static final class BindCardResultSerializer implements Zf.H_2 {
        public static final BindCardResultSerializer INSTANCE;
        /**
         * Built once in the static block with one element, "result", marked as not optional.
         * Encoding and decoding share it.
         */
        private static final Xf.e_2 descriptor;

        static {
            BindCardResultSerializer bindCardResultSerializer = new BindCardResultSerializer();
            INSTANCE = bindCardResultSerializer;
            Zf.s0_2 pluginGeneratedSerialDescriptor = new Zf.s0_2("com.dalnenia.shkmalls.ui.screen.payment.BindCardResult", bindCardResultSerializer, 1);
            pluginGeneratedSerialDescriptor.m("result", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public final Vf.c_2<?>[] c() {
            // The one child serializer matches the single int field at index 0.
            return new Vf.c_2[]{Zf.Q_2.a};
        }

        @Override
        public final Object d(Yf.c_2 decoder) {
            Xf.e_2 serialDescriptor = descriptor;
            Yf.a_2 beginStructure = decoder.a(serialDescriptor);
            boolean decoding = true;
            int seenFields = 0;
            int value = 0;
            // Read elements until the decoder reports the end of the structure
            while (decoding) {
                int index = beginStructure.m(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new Vf.r_2(index);
                    }
                    value = beginStructure.G(serialDescriptor, 0);
                    seenFields = 1;
                }
            }
            // The structure is closed only after the loop ends, before the instance is built.
            beginStructure.b(serialDescriptor);
            return new BindCardResult(seenFields, value);
        }

        @Override
        public final void b(bg.M_2 encoder, Object obj) {
            BindCardResult value = (BindCardResult) obj;
            sf.l_2.f(value, "value");
            Xf.e_2 serialDescriptor = descriptor;
            // Encoding writes element 0, then closes the structure, so result is always present in
            // the output.
            Yf.b_2 childEncoder = encoder.a(serialDescriptor);
            childEncoder.y(0, value.result, serialDescriptor);
            childEncoder.b(serialDescriptor);
        }

        @Override
        public final Vf.c_2[] e() {
            return Zf.u0_2.a;
        }
    }

    public static final class BindCardResultCompanion {
        public final Vf.c_2<BindCardResult> serializer() {
            return BindCardResultSerializer.INSTANCE;
        }
    }

    public BindCardResult(int seenFields, int result) {
        // Bit 0 marks that "result" was present in the decoded input
        if (1 == (seenFields & 1)) {
            this.result = result;
        } else {
            J7_2.h(seenFields, 1, BindCardResultSerializer.INSTANCE.a());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindCardResult)) {
            return false;
        }
        return this.result == ((BindCardResult) obj).result;
    }

    @Override
    public final int hashCode() {
        // Using the int itself keeps the hash consistent with equals.
        return this.result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BindCardResult(result=");
        // For result 3 this yields "BindCardResult(result=3)".
        return s.c_2.a(sb, this.result, ")");
    }
}
