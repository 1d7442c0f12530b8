/*
 * Acts as one callback whose branch is fixed by kind. Kinds 0 and 1 only pass their argument to
 * sf.l_2.f and return cf.E_2.a. Kind 2 answers Boolean.FALSE, kind 3 sets up a config with
 * JsonConfigLambda(2), and kind 4 adds interceptors to a client. Any other kind reads a plugin's
 * charset settings and builds an Accept-Charset value and a request charset from them. It
 * registers both, plus a response handler that gets the fallback charset.
 */
package app.campaign.ui;

import app.serialization.JsonConfigLambda;

import androidx.activity.result.ActivityResult;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import o0.o2_2;

import ve.D_2$b;
import ve.D_2$c;
import ve.D_2$d;
import ve.D_2$e;

public final class ClientConfigLambda implements rf.l_2 {
    public final int kind;

    public ClientConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                sf.l_2.f((String) obj, "it");
                return cf.E_2.a;
            case 1:
                sf.l_2.f((ActivityResult) obj, "it");
                return cf.E_2.a;
            case 2:
                sf.l_2.f((o2_2) obj, "it");
                return Boolean.FALSE;
            case 3:
                {
                    ye.b_2 config = (ye.b_2) obj;
                    sf.l_2.f(config, "$this$install");
                    Qe.d_2.a(config, ag.q_2.a(new JsonConfigLambda(2)));
                    return cf.E_2.a;
                }
            case 4:
                {
                    pe.a_2 client = (pe.a_2) obj;
                    sf.l_2.f(client, "$this$install");
                    Xg.b_2 logger = ve.o_2.a;
                    ve.m_2 requestInterceptor = new ve.m_2(3, null);
                    // The interceptor built from ve.m_2 goes onto client.x at De.f_2.i. The other
                    // two both go onto client.y at the same phase Fe.f_2.g, responseInterceptor
                    // first and ve.q_2 second.
                    client.x.g(De.f_2.i, requestInterceptor);
                    ve.n_2 responseInterceptor = new ve.n_2(client, null);
                    Ve.d_2 pipeline = client.y;
                    B.i_2 phase = Fe.f_2.g;
                    pipeline.g(phase, responseInterceptor);
                    pipeline.g(phase, new ve.q_2(3, null));
                    return cf.E_2.a;
                }
            default:
                {
                    we.b_2 plugin = (we.b_2) obj;
                    sf.l_2.f(plugin, "$this$createClientPlugin");
                    ve.C_2 config = (ve.C_2) plugin.b;
                    // config.b maps charsets to quality numbers. Its entries become cf.n_2 pairs,
                    // with g holding the charset and u the quality, and are passed to df.u_2.T
                    // with the D_2$e comparator.
                    List weighted = df.u_2.T((Iterable) df.H_2.B(config.b), new D_2$e<>());
                    Iterable charsets = config.a;
                    ArrayList unweightedList = new ArrayList<>();
                    for (Object item : charsets) {
                        Charset charset = (Charset) item;
                        // A charset in config.a that also has a weight in config.b is skipped
                        // here, so each one is written once, in the weighted part.
                        if (!config.b.containsKey(charset)) {
                            unweightedList.add(item);
                        }
                    }
                    List unweighted = df.u_2.T(unweightedList, new D_2$d<>());
                    // Accept-Charset value: plain charsets first, then the ones with a quality factor
                    StringBuilder header = new StringBuilder();
                    for (Charset charset : (List<Charset>) unweighted) {
                        // A comma is added only after something has been written, so names a and b
                        // give "a,b" with no leading comma.
                        if (header.length() > 0) {
                            header.append(",");
                        }
                        header.append(Af.a_2.k(charset));
                    }
                    for (cf.n_2 pair : (List<cf.n_2>) weighted) {
                        Charset charset = (Charset) pair.g;
                        float quality = ((Number) pair.u).floatValue();
                        if (header.length() > 0) {
                            header.append(",");
                        }
                        double q = quality;
                        // The negated comparisons also reject NaN, because every comparison with
                        // NaN is false. A quality of 1.2 or -0.1 throws IllegalStateException too.
                        if (!(0.0 <= q) || !(q <= 1.0)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // For 0.8 this is uf.a_2.b(80.0) / 100.0, so a result of 80 writes
                        // ";q=0.8".
                        double rounded = uf.a_2.b(100 * quality) / 100.0;
                        header.append(Af.a_2.k(charset) + ";q=" + rounded);
                    }
                    int length = header.length();
                    Charset fallback = config.c;
                    // With no charsets at all, the header still names config.c.
                    if (length == 0) {
                        header.append(Af.a_2.k(fallback));
                    }
                    String acceptCharset = header.toString();
                    // The request charset is tried from df.u_2.E on the unweighted list, then from
                    // E on the weighted list. Only when both are null is Af.b_2.a used; config.c
                    // is never used here.
                    Charset requestCharset = (Charset) df.u_2.E(unweighted);
                    if (requestCharset == null) {
                        cf.n_2 first = (cf.n_2) df.u_2.E(weighted);
                        if (first != null) {
                            requestCharset = (Charset) first.g;
                        } else {
                            requestCharset = null;
                        }
                        if (requestCharset == null) {
                            requestCharset = Af.b_2.a;
                        }
                    }
                    // acceptCharset and requestCharset are handed on under ve.V_2.a, while
                    // config.c goes separately under we.r_2.a.
                    plugin.a(ve.V_2.a, new D_2$b(acceptCharset, requestCharset, null));
                    D_2$c responseHandler = new D_2$c(fallback, null);
                    plugin.a(we.r_2.a, responseHandler);
                    return cf.E_2.a;
                }
        }
    }
}
