/*
 * Implements one rf.l_2 whose m() behaviour is picked by the kind given to the constructor, with
 * target cast to whatever type that branch needs. A target of the wrong type for its kind fails
 * with ClassCastException only when m runs, not at construction. Kind 1 returns the result of the
 * target's own b(), kind 4 returns a new A1.o_2, and every other branch returns cf.E_2.a.
 */
package app.parking.autopay;

import android.location.Location;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import java.util.Map;
import java.util.Set;

// Lambda to adapt various callbacks
public final class CallbackAdapter implements rf.l_2 {
    public final Object target;
    public final int kind;
    public CallbackAdapter(int i, Object target) {
        kind = i;
        this.target = target;
    }

    @Override
    public final Object m(Object obj) {
        switch (kind) {
            // The builder is only checked by sf.l_2.f and is not otherwise used; the branch just
            // calls s() on the target NavController.
            case 0: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                sf.l_2.f(navOptionsBuilder, "$this$navigate");
                ((NavController) this.target).s();
                return cf.E_2.a;
            }
            case 1:
                return ((rf.a_2) target).b();
            case 2: {
                Xf.a_2 serialDescriptor = (Xf.a_2) obj;
                sf.l_2.f(serialDescriptor, "$this$buildSerialDescriptor");
                // Entries are passed to the descriptor in the map's own iteration order, each key
                // paired with a() of its Vf.c_2 value.
                for (Map.Entry entry : (Set<Map.Entry>) ((Vf.g_2) this.target).e.entrySet()) {
                    String key = (String) entry.getKey();
                    serialDescriptor.a(key, ((Vf.c_2) entry.getValue()).a(), df.w_2.g, false);
                }
                return cf.E_2.a;
            }
            case 3: {
                b1.s_2 it = (b1.s_2) obj;
                sf.l_2.f(it, "it");
                ((rf.l_2) target).m(it);
                return cf.E_2.a;
            }
            case 4: {
                sf.l_2.f((A1.e_2) obj, "$this$offset");
                // The int from uf.a_2.b fills the high 32 bits and the low 32 bits stay zero,
                // because 0 & 0xFFFFFFFFL is 0; for example, a result of 3 packs to 3L << 32 =
                // 12884901888.
                A1.o_2 offset = new A1.o_2(
                        (long) uf.a_2.b(((Number) ((U.o0_2.d_2) target).A.getValue()).floatValue()) << 32
                                | 0 & 0xFFFFFFFFL
                );
                return offset;
            }
            // Covers kind 5 and any other value. It prints the coordinates to standard output,
            // then forwards latitude and longitude as boxed Doubles to target.k.
            default: {
                Location location = (Location) obj;
                sf.l_2.f(location, "currentLocation");
                String message = "location: " + location.getLatitude() + ", " + location.getLongitude();
                System.out.println((Object) message);
                Double latitude = location.getLatitude();
                Double longitude = location.getLongitude();
                ((rf.p_2) target).k(latitude, longitude);
                return cf.E_2.a;
            }
        }
    }
}
