/*
 * Composes the title item of a tenant payment list. The stateless singleton INSTANCE looks up
 * string resource 2131952906 and passes it to TenantPaymentTitle.
 */
package app.payment.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MessageItem implements Function3 {
    public static final MessageItem INSTANCE = new MessageItem();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Flags 16 with composer.C() true skip the lookup and only call composer.f(), while flags
        // 17 always compose the title.
        if ((intValue & 17) != 16 || !composer.C()) {
            String strStringResource = C0.m_2.q(2131952906, composer);
            TenantPaymentBottomSheetKt.TenantPaymentTitle(strStringResource, composer);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
