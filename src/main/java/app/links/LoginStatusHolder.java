/*
 * Holds a Lazy for LoginStatusService with SYNCHRONIZED mode. It is looked up by Kotlin class
 * through Fg.b_2.a() when the holder is one, and otherwise through Fg.a_2.a_3.a().c.d. The field
 * is not final, so it can be reassigned after construction.
 */
package app.links;

import app.logic.LoginStatusService;
import app.support.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LoginStatusHolder implements Fg.a_2 {

    public Object loginSessionManager;

    public LoginStatusHolder() {
        this.loginSessionManager = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public final Object invoke() {
                LoginStatusHolder loginStatusHolder = LoginStatusHolder.this;
                return ((Object) loginStatusHolder instanceof Fg.b_2 ? ((Fg.b_2) (Object) loginStatusHolder).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, Reflection.getOrCreateKotlinClass(LoginStatusService.class));
            }
        });
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
