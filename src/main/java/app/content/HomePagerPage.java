/*
 * Draws one page of the home horizontal pager as a padded column: a leading node, a body chosen by
 * the category at the page index, and a trailing node. Recommend and Nearby pages stack their
 * banners one per item. The Following page passes 2 and its banners to SameHeightRows with
 * FollowingBannerCell, and HotOffers adds no body. Loading or an empty banner list draws
 * SectionTitle instead, and on Nearby, showLocationPrompt takes precedence over both. The
 * per-banner click and close callbacks are remembered in the composer and rebuilt only when the
 * callback or the banner changes.
 */
package app.content;

import V.x0_2;

import androidx.compose.runtime.j_2$a_2$a;

import app.advertise.FeedCategory;
import app.common.AppUtil;
import app.config3.PersonalisedBanner2;
import app.home.ui.ComposeViewRemover;
import app.location.ComposeModifiersKt;
import app.payment.ui2.PaymentFocusAction;
import app.theme.AppDimens;
import app.ui.base.AnnotationMapTask;
import app.ui.base.MerchantPanelsKt;
import app.ui.base.SameHeightRowsKt;
import app.ui.base.SequenceAction;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

public final class HomePagerPage implements rf.r_2 {
    public final x0_2 contentPadding;
    public final List<FeedCategory> categories;
    public final boolean isLoading;
    public final List<PersonalisedBanner2> recommendBanners;
    public final List<PersonalisedBanner2> followingBanners;
    public final boolean showLocationPrompt;
    public final rf.a_2<cf.E_2> onLocationPromptClick;
    public final List<PersonalisedBanner2> nearbyBanners;
    /**
     * On the Recommend and Nearby pages, onBannerClick is wrapped into the whole-item click,
     * onBannerLinkClick goes straight into the card composable, and onBannerClose is wrapped per
     * banner. The Following page hands all three to FollowingBannerCell.
     */
    public final rf.l_2<PersonalisedBanner2, cf.E_2> onBannerClick;
    public final rf.l_2<PersonalisedBanner2, cf.E_2> onBannerLinkClick;
    public final rf.l_2<PersonalisedBanner2, cf.E_2> onBannerClose;

    public HomePagerPage(x0_2 contentPadding, List<? extends FeedCategory> categories, boolean isLoading,
            List<PersonalisedBanner2> recommendBanners, List<PersonalisedBanner2> followingBanners,
            boolean showLocationPrompt, rf.a_2<cf.E_2> onLocationPromptClick, List<PersonalisedBanner2> nearbyBanners,
            rf.l_2<? super PersonalisedBanner2, cf.E_2> onBannerClick,
            rf.l_2<? super PersonalisedBanner2, cf.E_2> onBannerLinkClick,
            rf.l_2<? super PersonalisedBanner2, cf.E_2> onBannerClose) {
        this.contentPadding = contentPadding;
        // The unchecked casts narrow the wildcard types to exact ones. The lists and callbacks are
        // only read in r, so no element is ever stored through them.
        this.categories = (List<FeedCategory>) categories;
        this.isLoading = isLoading;
        this.recommendBanners = recommendBanners;
        this.followingBanners = followingBanners;
        this.showLocationPrompt = showLocationPrompt;
        this.onLocationPromptClick = onLocationPromptClick;
        this.nearbyBanners = nearbyBanners;
        this.onBannerClick = (rf.l_2<PersonalisedBanner2, cf.E_2>) onBannerClick;
        this.onBannerLinkClick = (rf.l_2<PersonalisedBanner2, cf.E_2>) onBannerLinkClick;
        this.onBannerClose = (rf.l_2<PersonalisedBanner2, cf.E_2>) onBannerClose;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2, Object o3) {
        f0.M_2 pagerScope = (f0.M_2) o;
        // pageIndex indexes categories directly. The pager's page count must not exceed
        // categories.size(), or get fails with IndexOutOfBoundsException.
        int pageIndex = ((Number) o1).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o2;
        ((Number) o3).intValue();
        sf.l_2.f(pagerScope, "$this$HorizontalPager");
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
        androidx.compose.ui.e_2 paddedModifier = C0.m_2.s(androidx.compose.foundation.layout.i_2.c, contentPadding);
        d_2$j arrangement = b0.d_2.a;
        float spacing = AppDimens.contentPadding;
        // Children are spaced by d_2.g(spacing), which is the same AppDimens.contentPadding used
        // to inset the Following rows.
        b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(spacing), E0.e_2.a_2.n, composer, 54);
        int compositeKeyHash = composer.D();
        androidx.compose.runtime.x0_2 compositionLocalMap = composer.r();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
        d1.g_2.s.getClass();
        B_2$a constructor = d1.g_2.a_2.b_5;
        // The same composer check as in the banner items applies here: if I() is not a runtime
        // d_2, the page ends with an exception before any child is added.
        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
            Df.d_2.i();
            throw null;
        }
        composer.B();
        if (composer.q()) {
            composer.N(constructor);
        } else {
            composer.s();
        }
        K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
        K5.B_2.c(composer, compositionLocalMap, d1.g_2.a_2.f_4);
        g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
        if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
            C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
        // J0.L_2.a with i_2.b(modifier, 1) comes first, and the same call with 157 comes last.
        // Both run on every page, including HotOffers.
        J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.b(modifier, 1));
        FeedCategory page = categories.get(pageIndex);
        boolean isRecommend = page instanceof FeedCategory.Recommend;
        j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
        boolean isLoading = this.isLoading;
        rf.l_2<PersonalisedBanner2, cf.E_2> onBannerClick = this.onBannerClick;
        rf.l_2<PersonalisedBanner2, cf.E_2> onBannerLinkClick = this.onBannerLinkClick;
        rf.l_2<PersonalisedBanner2, cf.E_2> onBannerClose = this.onBannerClose;
        // Each branch opens its own L group and closes it with z(). Nested L/z pairs must stay
        // balanced on every path, one z per L, including the inner remember groups.
        if (isRecommend) {
            composer.L(1689513476);
            List<PersonalisedBanner2> banners;
            // The banner list is read only when not loading. An empty list after loading draws the
            // same SectionTitle as the loading state.
            if (!isLoading && !(banners = this.recommendBanners).isEmpty()) {
                composer.L(1689674366);
                for (PersonalisedBanner2 banner : banners) {
                    androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.layout.g_2.h(modifier,
                            AppDimens.contentPadding, 0.0F, 2);
                    composer.L(-1633490746);
                    // The non-short-circuit | makes both K and n run on every pass. The remembered
                    // callback is rebuilt when either reports a change or when the slot still
                    // holds the empty marker.
                    boolean clickChanged = composer.K(onBannerClick) | composer.n(banner);
                    Object rememberedClick = composer.i();
                    if (clickChanged || rememberedClick == empty) {
                        // PaymentFocusAction with branch 2 binds onBannerClick to this banner. On
                        // the Nearby page, AnnotationMapTask fills the same role.
                        rememberedClick = new PaymentFocusAction(onBannerClick, 2, banner);
                        composer.A(rememberedClick);
                    }
                    rf.a_2 onClick = (rf.a_2) rememberedClick;
                    composer.z();
                    androidx.compose.ui.e_2 clickableModifier = ComposeModifiersKt.clickableWithIndication(6, composer,
                            itemModifier, onClick);
                    composer.L(-1633490746);
                    boolean closeChanged = composer.K(onBannerClose) | composer.n(banner);
                    Object rememberedClose = composer.i();
                    if (closeChanged || rememberedClose == empty) {
                        // AppUtil with branch 3 binds onBannerClose to this banner, remembered
                        // separately from the click so each one is rebuilt only for its own
                        // callback.
                        rememberedClose = new AppUtil(onBannerClose, 3, banner);
                        composer.A(rememberedClose);
                    }
                    rf.a_2 onClose = (rf.a_2) rememberedClose;
                    composer.z();
                    HomeComponentKt.BannerLinkCard(clickableModifier, banner, onBannerLinkClick, onClose, composer, 0);
                }
                composer.z();
            } else {
                composer.L(1689561960);
                // SectionTitle gets 143 in the second slot of g_2.j, with 13 as the trailing int.
                // The Following and Nearby fallbacks use the same call.
                HomeComponentKt.SectionTitle(6, 2, composer,
                        androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 143, 0.0F, 0.0F, 13), null);
                composer.z();
            }
            composer.z();
        } else if (page instanceof FeedCategory.Following) {
            composer.L(1690299822);
            List<PersonalisedBanner2> banners;
            if (!isLoading && !(banners = this.followingBanners).isEmpty()) {
                composer.L(1690460712);
                // spacing is applied through g_2.h to inset the rows. Each cell is built by
                // FollowingBannerCell from the three banner callbacks, so this page needs no
                // per-banner remember blocks.
                SameHeightRowsKt.SameHeightRows(androidx.compose.foundation.layout.g_2.h(modifier, spacing, 0.0F, 2), 2,
                        banners, 0.0F,
                        A0.e_2.c(831727245, new FollowingBannerCell(onBannerClick, onBannerLinkClick, onBannerClose),
                                composer),
                        composer, 197046, 8);
                composer.z();
            } else {
                composer.L(1690341672);
                HomeComponentKt.SectionTitle(6, 2, composer,
                        androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 143, 0.0F, 0.0F, 13), null);
                composer.z();
            }
            composer.z();
        } else if (page instanceof FeedCategory.Nearby) {
            composer.L(1691292845);
            // On Nearby, showLocationPrompt wins even when banners are loaded, so no banner or
            // SectionTitle appears until it is false.
            if (showLocationPrompt) {
                composer.L(1691316901);
                MerchantPanelsKt.LocationPrompt(2131952272, 54, composer,
                        androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 32, 0.0F, 0.0F, 13),
                        this.onLocationPromptClick);
                composer.z();
            } else {
                List<PersonalisedBanner2> banners;
                if (!isLoading && !(banners = nearbyBanners).isEmpty()) {
                    composer.L(1691789124);
                    for (PersonalisedBanner2 banner : banners) {
                        androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.layout.g_2.h(modifier,
                                AppDimens.contentPadding, 0.0F, 2);
                        composer.L(-1633490746);
                        boolean clickChanged = composer.K(onBannerClick) | composer.n(banner);
                        Object rememberedClick = composer.i();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new AnnotationMapTask(onBannerClick, banner, 1);
                            composer.A(rememberedClick);
                        }
                        rf.a_2 onClick = (rf.a_2) rememberedClick;
                        composer.z();
                        androidx.compose.ui.e_2 clickableModifier = ComposeModifiersKt.clickableWithIndication(6,
                                composer, itemModifier, onClick);
                        composer.L(-1633490746);
                        boolean closeChanged = composer.K(onBannerClose) | composer.n(banner);
                        Object rememberedClose = composer.i();
                        if (closeChanged || rememberedClose == empty) {
                            // SequenceAction with branch 2 binds onBannerClose here, where the
                            // Recommend page uses AppUtil.
                            rememberedClose = new SequenceAction(onBannerClose, 2, banner);
                            composer.A(rememberedClose);
                        }
                        rf.a_2 onClose = (rf.a_2) rememberedClose;
                        composer.z();
                        HomeComponentKt.BannerWithIconAndClose(clickableModifier, banner, onBannerLinkClick, onClose,
                                composer, 0);
                    }
                    composer.z();
                } else {
                    composer.L(1691676904);
                    HomeComponentKt.SectionTitle(6, 2, composer,
                            androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 143, 0.0F, 0.0F, 13), null);
                    composer.z();
                }
            }
            composer.z();
        } else {
            // HotOffers is matched by equality with its INSTANCE and draws only an empty group.
            // Any other category throws what unexpectedBranch returns.
            if (!sf.l_2.a(page, FeedCategory.HotOffers.INSTANCE)) {
                throw ComposeViewRemover.unexpectedBranch(-638236748, composer);
            }
            composer.L(1692376977);
            composer.z();
        }
        J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.b(modifier, 157));
        // Closes the column node opened by B(), after the trailing J0.L_2.a call.
        composer.H();
        return cf.E_2.a;
    }
}
