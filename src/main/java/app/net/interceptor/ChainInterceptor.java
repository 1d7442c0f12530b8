/*
 * Forwards a request down the chain and wraps the resulting flow in a T_2 operator driven by
 * ChainInterceptorContinuation. It also holds two synchronized lazy dependencies, each resolved on
 * first use through the same lookup. Despite their names, lazyConfig yields a SignalHub and
 * lazyTokenStore yields a MemberDataLogic.
 */
package app.net.interceptor;

import Gf.T_2;

import app.logic.MemberDataLogic;
import app.logic.SignalHub;

import java.io.IOException;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import app.support.LazyFactory;

public final class ChainInterceptor implements p4.a_2, Fg.a_2 {
    public final Object lazyConfig;
    public final Object lazyTokenStore;

    /**
     * Both initializers resolve through this object's a() when it is an Fg.b_2, and through the
     * global Fg.a_2.a_3.a() otherwise.
     */
    public ChainInterceptor() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        Function0 initializer = new Function0() {
            @Override
            public final Object invoke() {
                ChainInterceptor chainInterceptor = ChainInterceptor.this;
                return ((Object) chainInterceptor instanceof Fg.b_2 ? ((Fg.b_2) (Object) chainInterceptor).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, Reflection.getOrCreateKotlinClass(SignalHub.class));
            }
        };
        Function0 initializer2 = new Function0() {
            @Override
            public final Object invoke() {
                ChainInterceptor chainInterceptor = ChainInterceptor.this;
                return ((Object) chainInterceptor instanceof Fg.b_2 ? ((Fg.b_2) (Object) chainInterceptor).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, Reflection.getOrCreateKotlinClass(MemberDataLogic.class));
            }
        };
        this.lazyConfig = LazyFactory.lazy(lazyMode, initializer);
        this.lazyTokenStore = LazyFactory.lazy(lazyMode, initializer2);
    }

    @Override
    public final Flow b(i4.d_2 request, p4.b_2 chain) throws IOException {
        // Calls the chain first, then wraps its flow, giving the continuation this interceptor and
        // a null parent.
        T_2 flowOperator = new T_2(chain.a(request), new ChainInterceptorContinuation(this, null));
        return flowOperator;
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
