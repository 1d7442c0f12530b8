/*
 * Row content for a same-height column layout that renders only EStampMission items, as an
 * EStampCard. The caller's modifier is passed to ComposeModifiersKt.clickable with an
 * OpenEventDispatcher that sends ClickItem(index). The card's close action is a
 * CloseEventDispatcher that sends ClickProvider(index). Both handlers target the shared
 * BrandListViewModel and are cached in the composer, rebuilt only when the dispatcher or the index
 * is reported changed. Other item kinds draw nothing.
 */
package app.home4;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.campaign2.BrandListViewModel;
import app.campaign3.CampaignItem;
import app.conversion.EStampCard;
import app.location.ComposeModifiersKt;
import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

public final class EStampRowContent implements Function6<app.layout.box.T0_2, CampaignItem, Integer, Modifier, Composer, Integer, Unit> {
    public final BrandListViewModel dispatcher;

    public EStampRowContent(BrandListViewModel dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        app.layout.box.T0_2 $this$sameHeightColumnRow = (app.layout.box.T0_2) obj;
        CampaignItem eStamp = (CampaignItem) obj2;
        int i = ((Number) obj3).intValue();
        Modifier modifier = (Modifier) obj4;
        Composer composer = (Composer) obj5;
        int changed = ((Number) obj6).intValue();
        // The receiver scope, item and modifier must be non-null; checkNotNullParameter throws on
        // any of them before anything is drawn.
        Intrinsics.checkNotNullParameter($this$sameHeightColumnRow, "$this$sameHeightColumnRow");
        Intrinsics.checkNotNullParameter(eStamp, "eStamp");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (eStamp instanceof CampaignItem.EStampMission) {
            Modifier modifierBase = PaddingKt.j(modifier, 0f, AppDimens.screenPadding, 0f, 0f, 13);
            composer.L(-1633490746);
            BrandListViewModel dispatcher2 = dispatcher;
            boolean dispatcherChanged = composer.n(dispatcher2);
            // Parsed as (changed & 0x380) ^ 0x180, which looks at the index argument's bits.
            // Example: changed & 0x380 = 0 gives 384, which is above 256, so k(i) decides; changed
            // & 0x180 = 256 counts the index as changed without calling k(i).
            int indexBits = changed & 0x380 ^ 0x180;
            boolean z = true;
            boolean openChanged = dispatcherChanged | (indexBits > 256 && composer.k(i) || (changed & 0x180) == 256);
            Object result = composer.i();
            Object empty = Composer.Companion.a;
            if (openChanged || result == empty) {
                result = new OpenEventDispatcher(dispatcher2, i);
                composer.A(result);
            }
            Function0 onCardOpenClick = (Function0) result;
            composer.z();
            // The open handler is attached to the modifier rather than to the card, so it wraps
            // the padded modifier that came from the caller.
            Modifier modifier2 = ComposeModifiersKt.clickable(0, composer, modifierBase, onCardOpenClick);
            CampaignItem.EStampMission eStamp2 = (CampaignItem.EStampMission) eStamp;
            composer.L(-1633490746);
            // Mirrors the index test of openChanged in negated form, with k(i) called a second
            // time.
            boolean closeChanged = composer.n(dispatcher2) | ((indexBits <= 256 || !composer.k(i)) && (changed & 0x180) != 256 ? false : z);
            Object result2 = composer.i();
            if (closeChanged || result2 == empty) {
                result2 = new CloseEventDispatcher(dispatcher2, i);
                composer.A(result2);
            }
            Function0 onCloseClick = (Function0) result2;
            composer.z();
            EStampCard.render(modifier2, eStamp2, onCloseClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
