/*
 * Card-content lambda that composes one CloudinaryImage showing a stored ProviderInfo's icon,
 * tagged ComponentKind.MERCHANT, with a modifier built from Modifier.Companion, 1.504386F and the
 * card shape from AppShapes.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.config3.ProviderInfo;
import app.imaging.ImageSupport;
import app.navigation.ComponentKind;
import app.theme.AppShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantCardContent implements Function3 {
    /**
     * The icon comes from this field on every non-skipped invocation; it is set once in the
     * constructor.
     */
    public final ProviderInfo provider;

    public MerchantCardContent(ProviderInfo providerInfo) {
        ComponentKind kind = ComponentKind.MERCHANT;
        this.provider = providerInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.s_2 scope = (b0.s_2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The body is skipped only when bit 4 of the flags is set, bit 0 is clear and the composer
        // allows skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageSupport.CloudinaryImage(V0.c_2.c(androidx.compose.foundation.layout.c_2.a(Modifier.Companion, 1.504386F), AppShapes.INSTANCE.card), this.provider.getIcon(), b1.h.a_2.a, ComponentKind.MERCHANT, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
