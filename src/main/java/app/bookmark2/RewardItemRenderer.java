/*
 * Renders one shop card per lazy-list slot, where the Number argument is the item's position in
 * the captured shop list. The card gets that shop plus a ShopSelectionHandler and a
 * ShopClickHandler, both bound to the captured RewardsViewModel. Each handler is cached in the
 * composer slot and rebuilt only under the check described below.
 */
package app.bookmark2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.bookmark.RewardsViewModel;
import app.bookmark3.BookmarkShop;
import app.lazy.LazyItemScope;
import app.modifiers.ModifierSizes;
import app.parking.ui.BookmarkShopCardKt;
import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RewardItemRenderer extends Lambda implements Function4 {
    public final List<BookmarkShop> $items;
    public final RewardsViewModel $this_BookmarkShopScreenContent;

    public RewardItemRenderer(List<BookmarkShop> list, RewardsViewModel rewardsViewModel) {
        super(4);
        this.$items = list;
        this.$this_BookmarkShopScreenContent = rewardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fills low flag bits the caller left empty: with incoming flags 0, K(items) true and
        // k(index) true, i becomes 4 and then 36.
        int i = (intValue2 & 6) == 0 ? intValue2 | (composer.K(items) ? 4 : 2) : intValue2;
        if ((intValue2 & 48) == 0) {
            i |= composer.k(intValue) ? 32 : 16;
        }
        // For i = 36, 36 & 147 is 0, which is not 146, so the second argument is true. For i = 146
        // the test gives 146, so it is false.
        if (composer.w(i & 1, (i & 147) != 146)) {
            BookmarkShop bookmarkShop = this.$items.get(intValue);
            composer.L(-1280044298);
            Modifier modifierH = PaddingKt.h(ModifierSizes.decorate(SizeKt.a), AppDimens.spaceM, 0.0f, 2);
            RewardsViewModel rewardsViewModel = this.$this_BookmarkShopScreenContent;
            composer.L(5004770);
            boolean zN = composer.n(rewardsViewModel);
            Object objI = composer.i();
            Object empty = Composer.Companion.a;
            // A new ShopSelectionHandler is built when n(rewardsViewModel) is true or the slot
            // from i() holds Composer.Companion.a; otherwise the stored one is reused.
            // ShopClickHandler below follows the same rule.
            if (zN || objI == empty) {
                objI = new ShopSelectionHandler(rewardsViewModel);
                composer.A(objI);
            }
            Function2 function2 = (Function2) objI;
            composer.z();
            composer.L(5004770);
            boolean zN2 = composer.n(rewardsViewModel);
            Object objI2 = composer.i();
            if (zN2 || objI2 == empty) {
                objI2 = new ShopClickHandler(rewardsViewModel);
                composer.A(objI2);
            }
            composer.z();
            BookmarkShopCardKt.bookmarkShopCard(modifierH, bookmarkShop, function2, (Function1) objI2, composer, 0);
            // Closes the L(-1280044298) group opened before the card; each L call in this method
            // is matched by a later z().
            composer.z();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
