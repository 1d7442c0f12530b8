/*
 * Holds one required string that is read from and written to the serial key "verifytoken". The
 * nested serializer builds its descriptor once in a static block. It decodes by pulling element
 * indices until -1, records each field it meets in a bit mask, and hands that mask to the
 * two-argument constructor, which will not build an instance unless bit 1 is set. Encoding writes
 * the field at index 0 with no presence check, and the companion returns the single serializer
 * instance.
 */
package webview.model;

import D5.J7_2;

import K.u_2;

import Vf.i_2;
import Vf.r_2;

import Zf.G0_2;
import Zf.H_2;
import Zf.s0_2;
import Zf.u0_2;

import bg.M_2;

import kotlin.jvm.internal.Intrinsics;

@i_2
public final class MallTokenResponse {
    public static final MallTokenResponseCompanion Companion = new MallTokenResponseCompanion();
    public final String verifyToken;


    @cf.d_2
    public static final class MallTokenResponseSerializer implements H_2 {
        public static final MallTokenResponseSerializer INSTANCE;
        private static final Xf.e_2 descriptor;

        static {
            MallTokenResponseSerializer mallTokenResponseSerializer = new MallTokenResponseSerializer();
            INSTANCE = mallTokenResponseSerializer;
            s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.webview.SHKPMallTokenResponse", mallTokenResponseSerializer, 1);
            // The key is lowercase and differs from the Java field name; false marks the element
            // as required, which is the rule the constructor's mask check enforces.
            pluginGeneratedSerialDescriptor.m("verifytoken", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public Vf.c_2<?>[] c() {
            return new Vf.c_2[]{G0_2.a};
        }

        @Override
        public Object d(Yf.c_2 decoder) {
            Xf.e_2 descriptor2 = descriptor;
            Yf.a_2 compositeDecoder = decoder.a(descriptor2);
            String verifyToken = null;
            boolean decoding = true;
            int seenFields = 0;
            while (decoding) {
                // Index -1 ends the loop; 0 is the only valid element, so any other value reaches
                // the throw below with that index.
                int index = compositeDecoder.m(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new r_2(index);
                    }
                    verifyToken = compositeDecoder.O(descriptor2, 0);
                    // Example: input holding the key gives mask 1 and builds normally; input
                    // without it leaves mask 0, so the constructor's check fails.
                    seenFields |= 1;
                }
            }
            // Ends the structure only after the loop has consumed every element.
            compositeDecoder.b(descriptor2);
            return new MallTokenResponse(seenFields, verifyToken);
        }

        @Override
        public void b(M_2 encoder, Object value) {
            MallTokenResponse response = (MallTokenResponse) value;
            Intrinsics.checkNotNullParameter(response, "value");
            Xf.e_2 descriptor2 = descriptor;
            Yf.b_2 output = encoder.a(descriptor2);
            output.p(descriptor2, 0, response.verifyToken);
            output.b(descriptor2);
        }

        @Override
        public Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public static final class MallTokenResponseCompanion {
        public final Vf.c_2<MallTokenResponse> serializer() {
            return MallTokenResponseSerializer.INSTANCE;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallTokenResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.verifyToken, ((MallTokenResponse) other).verifyToken);
    }

    @Override
    public int hashCode() {
        return this.verifyToken.hashCode();
    }

    @Override
    public String toString() {
        // The printed label uses the serial-name prefix rather than the class name.
        return u_2.g(new StringBuilder("SHKPMallTokenResponse(verifytoken="), this.verifyToken, ")");
    }

    public MallTokenResponse(int seenFields, String verifyToken) {
        // the required field was missing from the input
        if (1 != (seenFields & 1)) {
            J7_2.h(seenFields, 1, MallTokenResponseSerializer.INSTANCE.a());
            // Placed after the call so that the assignment below is unreachable whenever bit 1 is
            // clear.
            throw null;
        }
        this.verifyToken = verifyToken;
    }
}
