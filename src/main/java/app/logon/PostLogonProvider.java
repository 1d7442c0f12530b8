/*
 * Sends mutations and queries through a single client, resolved under the "postLogon" qualifier.
 * Both run methods read the same lazy holder and hand the client to the inherited mutate or query.
 * The client lookup runs once, on the first call of either method.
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

public class PostLogonProvider extends BaseRequestRepository {

    public final Object postLogonLazy;

    public PostLogonProvider() {
        Og.b_2 qualifier = new Og.b_2("postLogon");
        // The client is resolved lazily, on first use, by its qualifier.
        postLogonLazy = g_2.k(k_2.SYNCHRONIZED, new rf.a_2() {
            @Override
            public final Object b() {
                PostLogonProvider provider = PostLogonProvider.this;
                boolean isComponent = provider instanceof Fg.b_2;
                // Prefers this provider's own a() when it implements Fg.b_2, and otherwise uses
                // the shared fallback, to fetch an h4.b_2 for the qualifier.
                return (isComponent ? ((Fg.b_2) provider).a() : Fg.a_2.a_3.a().c.d).c(null, qualifier, A_2.a(h4.b_2.class));
            }
        });
    }

    public final <D extends n_2.a_2> Object runPostLogon(n_2<D> mutation, e_2<? super ApiResponse<D>> continuation) {
        return mutate((h4.b_2) ((j_2) this.postLogonLazy).getValue(), mutation, continuation);
    }

    public final <D> Object runPostLogonFlow(s_2<D> query, e_2<? super ApiResponse<D>> continuation) {
        return query((h4.b_2) ((j_2) this.postLogonLazy).getValue(), query, continuation);
    }

}
