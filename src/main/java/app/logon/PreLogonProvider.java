/*
 * Sends mutations and queries through a single client, resolved under the "preLogon" qualifier.
 * Both run methods share one lazy holder whose lookup runs on first use. The results of the
 * inherited mutate and query are returned unchanged.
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

public class PreLogonProvider extends BaseRequestRepository {
    public final Object preLogonLazy;

    public PreLogonProvider() {
        Og.b_2 qualifier = new Og.b_2("preLogon");
        // The client is resolved lazily, on first use, by its qualifier.
        preLogonLazy = g_2.k(k_2.SYNCHRONIZED, new rf.a_2() {
            @Override
            public final Object b() {
                PreLogonProvider provider = PreLogonProvider.this;
                boolean isComponent = provider instanceof Fg.b_2;
                return (isComponent ? ((Fg.b_2) provider).a() : Fg.a_2.a_3.a().c.d).c(null, qualifier, A_2.a(h4.b_2.class));
            }
        });
    }

    /**
     * Unlike the other run methods here, takes an untyped mutation and a continuation of type
     * if_.c_2, so the result type is not checked.
     */
    public final Object runPreLogon(n_2 mutation, if_.c_2 continuation) {
        return mutate((h4.b_2) ((j_2) this.preLogonLazy).getValue(), mutation, continuation);
    }

    public final <D> Object runPreLogonFlow(s_2<D> query, e_2<? super ApiResponse<D>> continuation) {
        return query((h4.b_2) ((j_2) this.preLogonLazy).getValue(), query, continuation);
    }
}
