/*
 * Renders the brand page as a scrolling list through d0.b_2.a, passing scrollState, modifier,
 * fixed content padding and a BrandPageListContent that captures the brand texts, shops, offer,
 * rewards and click handlers. Each parameter gets a three-bit slot in dirty or dirty1, and the
 * flag test decides whether the body runs. The list content object is cached in the composer and
 * rebuilt only when one of its own inputs is flagged. A BrandPageRestartAction holding every
 * argument is registered at the end.
 */
package app.brandpage;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.F0_2;

import app.advertise.Reward;
import app.config3.Shop;
import app.offer.OfferInfo;
import app.theme.AppDimens;

import app.layout.box.N0_2;

import java.util.List;

public final class BrandPageKt {
    public static final void BrandPage(d0.E_2 scrollState, androidx.compose.ui.e_2 modifier, String brandName, String brandSubtitle, String brandContent, String brandLogoImgURL, List<Shop> shops, OfferInfo offerInfo, List<Reward> rewards, rf.l_2<? super Integer, cf.E_2> onClickShop, rf.a_2<cf.E_2> onClickRewardSeeAll, rf.l_2<? super Reward, cf.E_2> onClickRewardDetail, rf.l_2<? super Integer, cf.E_2> onClickYearRoundOffer, boolean isCompact, rf.l_2<? super WebResourceRequest, Boolean> onOverrideUrl, androidx.compose.runtime.j_2 composer, int changed, int changed1) {
        sf.l_2.f(scrollState, "scrollState");
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(brandName, "brandName");
        sf.l_2.f(brandLogoImgURL, "brandLogoImgURL");
        sf.l_2.f(onClickShop, "onClickShop");
        sf.l_2.f(onClickRewardSeeAll, "onClickRewardSeeAll");
        sf.l_2.f(onClickRewardDetail, "onClickRewardDetail");
        sf.l_2.f(onClickYearRoundOffer, "onClickYearRoundOffer");
        sf.l_2.f(onOverrideUrl, "onOverrideUrl");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1003505522);
        // Slot 0 of dirty (bits 1–3) records scrollState as 4 when K returns true and 2 otherwise,
        // and it stays as passed in when changed already has bits there. Each later check fills
        // the next slot three bits up, so brandName gives 256 or 128 and onClickShop gives
        // 536870912 or 268435456.
        int dirty = (changed & 6) == 0 ? (composerImpl.K(scrollState) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(brandName) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.K(brandSubtitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.K(brandContent) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.K(brandLogoImgURL) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.n(shops) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.n(offerInfo) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.n(rewards) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composerImpl.n(onClickShop) ? 536870912 : 268435456;
        }
        // dirty already holds ten slots, so the last five parameters start again at slot 0 of
        // dirty1.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composerImpl.n(onClickRewardSeeAll) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.n(onClickRewardDetail) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.n(onClickYearRoundOffer) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.d(isCompact) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composerImpl.n(onOverrideUrl) ? 16384 : 8192;
        }
        // Skipped only when no parameter changed and the composer allows skipping
        if ((306783379 & dirty) != 306783378 || (dirty1 & 9363) != 9362 || !composerImpl.C()) {
            // The mask 306783379 keeps bit 0 and the low bit of each of the ten slots, and
            // 306783378 needs all those low bits set with bit 0 clear. If brandName's check gave
            // 256 instead of 128, bit 7 is clear, the masked value differs, and this branch runs.
            // 9363 and 9362 apply the same test to the five slots of dirty1.
            float bottomPadding = AppDimens.spacingLarge;
            N0_2 contentPadding = new N0_2(AppDimens.spacingMedium, AppDimens.spacingSmall, AppDimens.spacingMedium, bottomPadding);
            composerImpl.L(-1224400529);
            // The list content is rebuilt when any of its captured parameters changed
            boolean invalid = (0x70000 & dirty) == 131072 | (dirty & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | (dirty & 0xe000) == 16384
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty1) == 16384 | composerImpl.n(shops) | (0x70000000 & dirty) == 536870912
                    | composerImpl.n(offerInfo) | (dirty1 & 0x380) == 256 | composerImpl.n(rewards) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32;
            // scrollState and modifier are left out of the invalid test because they go straight
            // to d0.b_2.a and not into BrandPageListContent. shops, offerInfo and rewards are
            // checked again with n rather than read from dirty.
            Object content = composerImpl.i();
            if (invalid || content == androidx.compose.runtime.j_2.a_2.a) {
                content = new BrandPageListContent(brandSubtitle, shops, offerInfo, rewards, brandLogoImgURL, brandName, isCompact, brandContent, onOverrideUrl, onClickShop, onClickYearRoundOffer, onClickRewardSeeAll, onClickRewardDetail);
                composerImpl.A(content);
            }
            rf.l_2 listContent = (rf.l_2) content;
            composerImpl.V(false);
            // The flag argument swaps the first two slots to match this call's argument order.
            // Modifier's bits 4–6 shift down to bits 1–3, and scrollState's bits shift up, so a
            // modifier slot of 32 becomes 4.
            d0.b_2.a(modifier, scrollState, contentPadding, false, null, null, null, false, null, listContent, composerImpl, (dirty >> 3 & 14) | (dirty << 3 & 112), 504);
        } else {
            composerImpl.f();
        }

        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // This is built from the incoming changed and changed1, not from dirty, and it is set
            // only when X returned a scope.
            scope.d = new BrandPageRestartAction(scrollState, modifier, brandName, brandSubtitle, brandContent, brandLogoImgURL, shops, offerInfo, rewards, onClickShop, onClickRewardSeeAll, onClickRewardDetail, onClickYearRoundOffer, isCompact, onOverrideUrl, changed, changed1);
        }
    }
}
