/*
 * Holds a Lazy for MemberDataLogic, created in a field initializer with SYNCHRONIZED mode. Its
 * provider resolves the service by Kotlin class, through Fg.b_2.a() when the holder is one and
 * otherwise through Fg.a_2.a_3.a().c.d.
 */
package app.links;

import app.logic.MemberDataLogic;
import app.support.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class MemberDataHolder implements Fg.a_2 {

    public final Object memberData = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            MemberDataHolder memberDataHolder = MemberDataHolder.this;
            return ((Object) memberDataHolder instanceof Fg.b_2 ? ((Fg.b_2) (Object) memberDataHolder).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(MemberDataLogic.class));
        }
    });

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
