/*
 * Routes network calls to one of two clients, each looked up by its own qualifier string,
 * "preLogon" or "postLogon". Each run method takes the client from the matching lazy holder. It
 * passes that client, with the query or mutation and the continuation, to the inherited query or
 * mutate method and returns that method's result. The lookup happens on first use of a holder, not
 * in the constructor, under the SYNCHRONIZED mode.
 */
package app.logon;

import C3.g_2;

import app.base.BaseRequestRepository;
import app.network.ApiResponse;

import cf.j_2;
import cf.k_2;

import gf.e_2;

import i4.n_2;
import i4.s_2;

import sf.A_2;

public class LogonProvider extends BaseRequestRepository {
    public final Object preLogonLazy;

    public final Object postLogonLazy;

    public LogonProvider() {
        Og.b_2 preLogonQualifier = new Og.b_2("preLogon");
        k_2 mode = k_2.SYNCHRONIZED;
        // Both clients are resolved lazily, on first use, by their qualifiers.
        preLogonLazy = g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                LogonProvider provider = LogonProvider.this;
                boolean isComponent = provider instanceof Fg.b_2;
                // When this provider implements Fg.b_2, its own a() supplies the source; otherwise
                // a shared fallback reached through Fg.a_2.a_3 does. Either way an h4.b_2 is
                // requested under the qualifier.
                return (isComponent ? ((Fg.b_2) provider).a() : Fg.a_2.a_3.a().c.d).c(null, preLogonQualifier, A_2.a(h4.b_2.class));
            }
        });
        Og.b_2 postLogonQualifier = new Og.b_2("postLogon");
        postLogonLazy = g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                LogonProvider provider = LogonProvider.this;
                boolean isComponent = provider instanceof Fg.b_2;
                return (isComponent ? ((Fg.b_2) provider).a() : Fg.a_2.a_3.a().c.d).c(null, postLogonQualifier, A_2.a(h4.b_2.class));
            }
        });
    }

    public final <D> Object runPreLogonFlow(s_2<D> query, e_2<? super ApiResponse<D>> continuation) {
        // Reading getValue here triggers the lookup on the first call, so resolution failures
        // surface at this call, not at construction.
        return query((h4.b_2) ((j_2) this.preLogonLazy).getValue(), query, continuation);
    }

    public final <D extends n_2.a_2> Object runPostLogon(n_2<D> mutation, e_2<? super ApiResponse<D>> continuation) {
        return mutate((h4.b_2) ((j_2) this.postLogonLazy).getValue(), mutation, continuation);
    }

    public final <D> Object runPostLogonFlow(s_2<D> query, e_2<? super ApiResponse<D>> continuation) {
        return query((h4.b_2) ((j_2) this.postLogonLazy).getValue(), query, continuation);
    }

}
