package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements require. The argument is evaluated to a name, a Callable registered under that name
 * in v.a builds the implementation, and m_2 results are cached in w so that later calls with the
 * same name return the same object.
 */
public final class c6_2 extends m_2 {
    public final HashMap w;
    public final P3_2 v;

    public c6_2(P3_2 v) {
        super("require");
        this.w = new HashMap();
        this.v = v;
    }

    @Override
    public final q_2 a(w2_2 callContext, List<q_2> args) {
        // Validates the argument list against the count 1 before index 0 is read.
        a2_2.g(args, 1, "require");
        q_2 nameVal = args.get(0);
        q_2 resolved = callContext.b.a(callContext, nameVal);
        String moduleName = resolved.g();

        HashMap cache = w;
        boolean cached = cache.containsKey(moduleName);
        if (cached) {
            Object cached2 = cache.get(moduleName);
            return (q_2) cached2;
        }

        HashMap apis = this.v.a;
        boolean exists = apis.containsKey(moduleName);

        q_2 moduleImpl;
        if (exists) {
            Object callableObj = apis.get(moduleName);
            Callable callable = (Callable) callableObj;
            try {
                Object created = callable.call();
                moduleImpl = (q_2) created;
            } catch (Exception e) {
                // Any exception from the factory becomes an IllegalStateException naming the
                // module.
                throw new IllegalStateException(text.TextConcat.concat("Failed to create API implementation: ", moduleName));
            }
        } else {
            moduleImpl = q_2.k;
        }

        // Only m_2 results are cached; unknown names return q_2.k and are looked up again on every
        // call.
        if (moduleImpl instanceof m_2) {
            cache.put(moduleName, (m_2) moduleImpl);
        }

        return moduleImpl;
    }
}
