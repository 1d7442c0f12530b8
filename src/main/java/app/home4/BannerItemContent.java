/*
 * Draws one indexed entry. It takes the CampaignItem at the given position in items and shows an
 * EventCard only for a RewardCampaign; the card and provider click handlers are built around the
 * shared BrandListViewModel and that index. Both handlers are cached in the composer and rebuilt
 * only when the dispatcher or the index is reported changed. Other item kinds draw nothing, but
 * their groups are still opened and closed.
 */
package app.home4;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.campaign.ui.EventCardKt;
import app.campaign2.BrandListViewModel;
import app.campaign3.CampaignItem;
import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class BannerItemContent extends Lambda implements Function4 {
    public final List items;
    public final BrandListViewModel dispatcher;

    public BannerItemContent(List items, BrandListViewModel dispatcher) {
        super(4);
        this.items = items;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 itemsIndexed = (d0.c_2) obj;
        int i = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int dirty;
        // Bits under mask 6 are filled only when the caller left them clear, from K(itemsIndexed)
        // as 4 or 2. Bits under mask 48 are filled the same way from k(i), as 32 or 16.
        if ((6 & $changed) == 0) {
            dirty = ($composer.K(itemsIndexed) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            dirty |= $composer.k(i) ? 32 : 16;
        }
        boolean z = true;
        // The second argument to w is false exactly when dirty & 147 equals 146, for example when
        // dirty = 146.
        if ($composer.w(dirty & 1, (dirty & 147) != 146)) {
            CampaignItem eStamp = (CampaignItem) items.get(i);
            $composer.L(557872475);
            $composer.L(1957658536);
            if (eStamp instanceof CampaignItem.RewardCampaign) {
                Modifier.Companion companion = Modifier.Companion;
                float f10 = AppDimens.screenPadding;
                Modifier modifier = PaddingKt.i(companion, f10, f10, f10, 0);
                CampaignItem.RewardCampaign eStamp2 = (CampaignItem.RewardCampaign) eStamp;
                $composer.L(-1633490746);
                BrandListViewModel dispatcher2 = dispatcher;
                boolean dispatcherChanged = $composer.n(dispatcher2);
                // Parsed as (dirty & 112) ^ 48. Example: dirty & 112 = 0 gives 48, which is above
                // 32, so k(i) decides; dirty & 48 = 32 counts the index as changed outright.
                int indexBits = dirty & 112 ^ 48;
                boolean clickChanged = dispatcherChanged | (indexBits > 32 && $composer.k(i) || (dirty & 48) == 32);
                Object result = $composer.i();
                Object empty = Composer.Companion.a;
                if (clickChanged || result == empty) {
                    result = new ClickItemDispatcher(dispatcher2, i);
                    $composer.A(result);
                }
                Function0 onCardClick = (Function0) result;
                $composer.z();
                $composer.L(-1633490746);
                // Same index test as clickChanged, written in negated form, with k(i) called a
                // second time.
                boolean providerChanged = $composer.n(dispatcher2) | ((indexBits <= 32 || !$composer.k(i)) && (dirty & 48) != 32 ? false : z);
                Object result3 = $composer.i();
                if (providerChanged || result3 == empty) {
                    result3 = new ClickProviderDispatcher(dispatcher2, i);
                    $composer.A(result3);
                }
                Function0 onProviderClick = (Function0) result3;
                $composer.z();
                EventCardKt.EventCard(modifier, eStamp2, onCardClick, onProviderClick, $composer, 6);
            }
            $composer.z();
            $composer.z();
        } else {
            $composer.f();
        }
        return Unit.INSTANCE;
    }
}
