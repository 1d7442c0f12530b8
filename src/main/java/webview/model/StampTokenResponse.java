/*
 * Models one required string that is read from and written to the serial key "token". Its
 * serializer creates the descriptor once and loops over element indices until -1, setting bit 1
 * when index 0 is read. It passes that mask to the two-argument constructor, which will not store
 * the token unless bit 1 is present. Encoding always writes index 0, and the companion exposes the
 * single serializer instance.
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
public final class StampTokenResponse {
    public static final StampTokenResponseCompanion Companion = new StampTokenResponseCompanion();
    public final String token;



    @cf.d_2
    public static final class StampTokenResponseSerializer implements H_2 {
        public static final StampTokenResponseSerializer INSTANCE;
        private static final Xf.e_2 descriptor;

        static {
            StampTokenResponseSerializer stampTokenResponseSerializer = new StampTokenResponseSerializer();
            INSTANCE = stampTokenResponseSerializer;
            s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.webview.StampTokenResponse", stampTokenResponseSerializer, 1);
            // false makes the element required; the constructor's mask check is where that rule is
            // enforced.
            pluginGeneratedSerialDescriptor.m("token", false);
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
            String token = null;
            boolean decoding = true;
            int seenFields = 0;
            while (decoding) {
                int index = compositeDecoder.m(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Only index 0 exists in this descriptor, so any other non-terminal index
                        // is rejected here with that index.
                        throw new r_2(index);
                    }
                    // Reading the key again just overwrites token; the mask bit stays 1.
                    token = compositeDecoder.O(descriptor2, 0);
                    seenFields |= 1;
                }
            }
            compositeDecoder.b(descriptor2);
            // Example: input holding token "t1" gives mask 1 and stores "t1"; input with no token
            // key gives mask 0 and fails in the constructor.
            return new StampTokenResponse(seenFields, token);
        }

        @Override
        public void b(M_2 encoder, Object value) {
            StampTokenResponse response = (StampTokenResponse) value;
            Intrinsics.checkNotNullParameter(response, "value");
            Xf.e_2 descriptor2 = descriptor;
            Yf.b_2 output = encoder.a(descriptor2);
            output.p(descriptor2, 0, response.token);
            output.b(descriptor2);
        }

        @Override
        public Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public static final class StampTokenResponseCompanion {
        public final Vf.c_2<StampTokenResponse> serializer() {
            return StampTokenResponseSerializer.INSTANCE;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StampTokenResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((StampTokenResponse) other).token);
    }

    @Override
    public int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        return u_2.g(new StringBuilder("StampTokenResponse(token="), this.token, ")");
    }

    public StampTokenResponse(int seenFields, String token) {
        // the required field was missing from the input
        if (1 != (seenFields & 1)) {
            J7_2.h(seenFields, 1, StampTokenResponseSerializer.INSTANCE.a());
            // Sits after the call so that, with bit 1 clear, execution never reaches the
            // assignment.
            throw null;
        }
        this.token = token;
    }
}
