/*
 * Builds the brand page as a lazy column. BrandContent null-checks its inputs, records which
 * arguments changed, and builds padding from the app spacings. It then remembers one
 * FeedLazyContent holding all brand data and click callbacks and passes it to the lazy column
 * together with the scroll state. The nested classes are item bodies and helpers used for list
 * content: a header with a loading indicator, an embedded WebView, a conversion list, a reward
 * section title, a reward card row, a shop click action, key functions, and per-index partner-news
 * and shop items. When the restart group closes, BrandContent registers a FeedContent that carries
 * the same arguments, so the composer can run it again.
 */
package app.brandpage;

import android.webkit.WebResourceRequest;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import actions.ActionLambda;
import app.advertise.PartnerNews;
import app.advertise.Reward;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.NewOfferCardKt;
import app.ui.base.RewardComposables;
import app.config3.Shop;
import content.SectionHeaderKt;
import app.conversion.ConversionCardsKt;
import app.location.ComposeModifiersKt;
import app.navigation.ComponentKind;
import points.Conversion;
import app.settings.ui.TextComposables;
import shop.BrandHeaderKt;
import app.shop.ui.ShopItemKt;
import app.theme.AppDimens;
import titles.Title;
import titles.TitleType;

import C0.m_2;
import J0.L_2;
import L0.W0_2;
import L0.h0_2;
import app.layout.box.N0_2;
import app.layout.box.T0_2;
import d0.LazyItemScope;
import d0.LazyListState;
import rf.Function0;
import rf.Function1;
import rf.Function3;
import rf.Function4;
import rf.s_2;
import sf.Intrinsics;
import sf.Lambda;
import cf.Unit;

import java.io.Serializable;
import java.util.List;

public final class BrandPageKt2 {
    /**
     * i holds the caller's change flags for the first ten parameters and i1 for the remaining nine
     * lists and callbacks.
     */
    public static final void BrandContent(LazyListState scrollState, Modifier modifier, final String brandName,
                                          final String brandDescription, final String brandLogoImgURL,
                                          String brandBannerImageUrl, final boolean showHeader, final String brandId,
                                          final List<Conversion> conversions, final List<PartnerNews> partners,
                                          final List<Shop> shops, final List<Reward> rewards,
                                          Function1<? super Shop, Unit> onClickShop, Function0<Unit> onClickRewardSeeAll,
                                          Function1<? super Reward, Unit> onClickRewardDetail,
                                          Function1<? super Integer, Unit> onClickPartnerNews, Function1<? super Conversion, Unit> onClickTelneRa,
                                          Function0<Unit> onClickPartnerLink, Function1<? super WebResourceRequest, Boolean> onOverrideUrl, Composer composer,
                                          int i, int i1) {
        // Only these eleven parameters are null-checked; brandDescription, brandBannerImageUrl,
        // brandId and the four lists are passed on unchecked.
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(brandLogoImgURL, "brandLogoImgURL");
        Intrinsics.checkNotNullParameter(onClickShop, "onClickShop");
        Intrinsics.checkNotNullParameter(onClickRewardSeeAll, "onClickRewardSeeAll");
        Intrinsics.checkNotNullParameter(onClickRewardDetail, "onClickRewardDetail");
        Intrinsics.checkNotNullParameter(onClickPartnerNews, "onClickPartnerNews");
        Intrinsics.checkNotNullParameter(onClickTelneRa, "onClickTelneRa");
        Intrinsics.checkNotNullParameter(onClickPartnerLink, "onClickPartnerLink");
        Intrinsics.checkNotNullParameter(onOverrideUrl, "onOverrideUrl");
        // Opens the restart group that composerImpl.X() closes after either the skip or the full
        // body.
        ComposerImpl composerImpl = composer.x(-82320333);
        // Bit masks recording which arguments changed since the last composition.
        int i3;
        // Each parameter owns a three-bit slot starting at bit 1. When the caller left a slot at
        // zero, the composer compares the value and stores 4 if it changed or 2 if not, shifted
        // into that slot. For example, brandName in slot 2 gets 256 or 128.
        if ((i & 6) == 0) {
            i3 = (composerImpl.K(scrollState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composerImpl.K(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composerImpl.K(brandName) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composerImpl.K(brandDescription) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composerImpl.K(brandLogoImgURL) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i3 |= composerImpl.K(brandBannerImageUrl) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            // showHeader is compared as a primitive boolean through d rather than as an object.
            i3 |= composerImpl.d(showHeader) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i3 |= composerImpl.K(brandId) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i3 |= composerImpl.n(conversions) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i3 |= composerImpl.n(partners) ? 536870912 : 268435456;
        }
        int i4;
        // i4 restarts the same slot layout at bit 1 for shops and the callbacks.
        if ((i1 & 6) == 0) {
            i4 = i1 | (composerImpl.n(shops) ? 4 : 2);
        } else {
            i4 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i4 |= composerImpl.n(rewards) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i4 |= composerImpl.n(onClickShop) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i4 |= composerImpl.n(onClickRewardSeeAll) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            i4 |= composerImpl.n(onClickRewardDetail) ? 16384 : 8192;
        }
        if ((0x30000 & i1) == 0) {
            i4 |= composerImpl.n(onClickPartnerNews) ? 131072 : 65536;
        }
        if ((i1 & 0x180000) == 0) {
            i4 |= composerImpl.n(onClickTelneRa) ? 1048576 : 524288;
        }
        if ((i1 & 0xc00000) == 0) {
            i4 |= composerImpl.n(onClickPartnerLink) ? 8388608 : 4194304;
        }
        if ((i1 & 0x6000000) == 0) {
            i4 |= composerImpl.n(onOverrideUrl) ? 67108864 : 33554432;
        }
        // The body is skipped only when all ten slots in i3 and all nine in i4 report their value
        // unchanged, bit 0 of each mask is clear, and composerImpl.C() is true; otherwise the list
        // content is rebuilt.
        if ((306783379 & i3) == 306783378 && (38347923 & i4) == 38347922 && composerImpl.C()) {
            composerImpl.f();
        } else {
            float f = AppDimens.spacingLarge;
            float f2 = AppDimens.spacingSmall;
            float d = AppDimens.spacingMedium;
            // The four padding arguments are small, medium, small and large spacing, in that
            // order.
            N0_2 paddingValues = new N0_2(f2, d, f2, f);
            // This group is closed by V(false) after the remembered content is read or stored.
            composerImpl.L(-1224400529);
            // Flags as changed if any captured value changed. Mask tests read a parameter's slot;
            // for example, (i3 & 896) == 256 means brandName was marked changed. The four lists
            // are also compared directly with composerImpl.n.
            boolean changedInstance = ((i3 & 896) == 256) | ((i3 & 57344) == 16384) | ((i3 & 458752) == 131072) | ((i3 & 3670016) == 1048576) | ((i3 & 7168) == 2048) | ((i4 & 29360128) == 8388608) | ((29360128 & i3) == 8388608) | ((234881024 & i4) == 67108864) | composerImpl.n(conversions) | ((3670016 & i4) == 1048576) | composerImpl.n(partners) | ((458752 & i4) == 131072) | composerImpl.n(rewards) | ((i4 & 7168) == 2048) | ((57344 & i4) == 16384) | composerImpl.n(shops) | ((i4 & 896) == 256);
            Object rememberedValue = composerImpl.i();
            // A new FeedLazyContent is built only when an input changed or the slot is still
            // empty; otherwise the same instance is reused as the list content.
            if (changedInstance || rememberedValue == Composer.Companion.a) {
                rememberedValue = new FeedLazyContent(brandId, conversions, partners, rewards, shops, brandLogoImgURL, brandName, brandBannerImageUrl, showHeader, brandDescription, onClickPartnerLink, onOverrideUrl, onClickTelneRa, onClickPartnerNews, onClickRewardSeeAll, onClickRewardDetail, onClickShop);
                composerImpl.A(rememberedValue);
            }
            composerImpl.V(false);
            // Modifier and scrollState are swapped in the callee's argument order, so their slots
            // are moved. (i3 >> 3) & 14 carries modifier's flags from bits 4 to 6 down to bits 1
            // to 3, and (i3 << 3) & 112 lifts scrollState's flags up to bits 4 to 6.
            d0.b_2.a(modifier, scrollState, paddingValues, false, null, null, null, false, null, (Function1) rememberedValue, composerImpl, (i3 >> 3) & 14 | (i3 << 3) & 112, 504);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // The stored FeedContent carries every argument plus the original masks, so a restart
            // calls BrandContent again with the same inputs.
            endRestartGroup.d = new FeedContent(scrollState, modifier, brandName, brandDescription, brandLogoImgURL, brandBannerImageUrl, showHeader, brandId, conversions, partners, shops, rewards, onClickShop, onClickRewardSeeAll, onClickRewardDetail, onClickPartnerNews, onClickTelneRa, onClickPartnerLink, onOverrideUrl, i, i1);
        }
    }

    /**
     * Item body for the page header, followed by a medium spacer, a loading indicator and another
     * medium spacer.
     */
    public static final class BrandHeaderItem implements Function3 {
        public final String brandName;
        public final String brandDescription;
        public final String brandLogoImgURL;
        public final boolean showHeader;
        public final String brandBannerImageUrl;
        public final Function0<Unit> onClick;

        public BrandHeaderItem(String brandName, String brandDescription, String brandLogoImgURL, boolean showHeader, String brandBannerImageUrl, Function0<Unit> onClick) {
            this.brandName = brandName;
            this.brandDescription = brandDescription;
            this.brandLogoImgURL = brandLogoImgURL;
            this.showHeader = showHeader;
            this.brandBannerImageUrl = brandBannerImageUrl;
            this.onClick = onClick;
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LazyItemScope lazyItemScope = (LazyItemScope) o;
            Composer composer = (Composer) o1;
            int intValue = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            // Bit 4 set with bit 0 clear means the item scope is unchanged; together with
            // composer.C() being true, the whole item is skipped. The other item classes use the
            // same test.
            if ((intValue & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                Modifier.Companion companion = Modifier.Companion.g;
                // The constant 6 is passed as the header's change flags, and its second flag word
                // is 0.
                BrandHeaderKt.BrandHeader(i_2.a, this.brandName, this.brandDescription, this.brandLogoImgURL, this.showHeader, this.brandBannerImageUrl, this.onClick, composer, 6, 0);
                float f = AppDimens.spacingMedium;
                L_2.a(composer, i_2.i(companion, f));
                LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
                L_2.a(composer, i_2.i(companion, f));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Item body that embeds a WebView through AndroidView, with both of its callbacks remembered
     * so they are rebuilt only when their input changes.
     */
    public static final class WebViewItem implements Function3 {
        public final String content;
        public final Function1<WebResourceRequest, Boolean> onOverrideUrl;

        public WebViewItem(String content, Function1 onOverrideUrl) {
            this.onOverrideUrl = onOverrideUrl;
            this.content = content;
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LazyItemScope lazyItemScope = (LazyItemScope) o;
            Composer composer = (Composer) o1;
            int intValue = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            if ((intValue & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                Modifier.Companion companion = Modifier.Companion.g;
                Modifier modifier = androidx.compose.foundation.a_2.b(i_2.a, h0_2.c, W0_2.a);
                composer.L(5004770);
                Function1<WebResourceRequest, Boolean> function1 = this.onOverrideUrl;
                boolean changed = composer.K(function1);
                Object rememberedValue = composer.i();
                Object empty = Composer.Companion.a;
                // The factory, an ActionLambda of kind 3 wrapping onOverrideUrl, is recreated only
                // when that callback changes or nothing is remembered yet.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActionLambda(3, function1);
                    composer.A(rememberedValue);
                }
                Function1 factory = (Function1) rememberedValue;
                composer.z();
                composer.L(5004770);
                String str = this.content;
                boolean changed2 = composer.K(str);
                Object rememberedValue2 = composer.i();
                // The update callback is keyed on the content string: a BrandActionHandler of kind
                // 0 loads https URLs and renders any other string as HTML.
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new BrandActionHandler(0, str);
                    composer.A(rememberedValue2);
                }
                Function1 update = (Function1) rememberedValue2;
                composer.z();
                androidx.compose.ui.viewinterop.a_2.a(factory, modifier, update, composer, 48, 0);
                // A large spacer follows the web view.
                L_2.a(composer, i_2.i(companion, AppDimens.spacingLarge));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows a resource title, the conversion list with onClickTelneRa, then large spacing.
     */
    public static final class RewardListItem implements Function3 {
        public final List<Conversion> conversions;
        public final Function1<Conversion, Unit> onClickTelneRa;

        public RewardListItem(List<Conversion> list, Function1<? super Conversion, Unit> function1) {
            this.conversions = list;
            // The wildcard callback type is narrowed by an unchecked cast; no runtime check
            // happens here.
            this.onClickTelneRa = (Function1<Conversion, Unit>) function1;
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LazyItemScope lazyItemScope = (LazyItemScope) o;
            Composer composer = (Composer) o1;
            int intValue = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            if ((intValue & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                TextComposables.showTextStyleUpper(null, m_2.q(2131952852, composer), 0, 0, 0L, null, false, composer, 0, 125);
                Modifier.Companion companion = Modifier.Companion.g;
                L_2.a(composer, i_2.i(companion, AppDimens.spacingMedium));
                // The conversion list receives a shadowed modifier, the stored list and the click
                // callback.
                ConversionCardsKt.ConversionList(ComposeModifiersKt.defaultShadow(i_2.a), 0.0f, this.conversions, this.onClickTelneRa, composer, 0);
                L_2.a(composer, i_2.i(companion, AppDimens.spacingLarge));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Item body for the rewards section header, built from the BrandRewardTitle type; onClick goes
     * to SectionHeader along with a fixed string resource id.
     */
    public static final class RewardTitleItem implements Function3 {
        public final Function0<Unit> onClick;

        public RewardTitleItem(Function0<Unit> function0) {
            this.onClick = function0;
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LazyItemScope lazyItemScope = (LazyItemScope) o;
            Composer composer = (Composer) o1;
            int intValue = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            if ((intValue & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                TitleType titleType = TitleType.BrandRewardTitle;
                Title.Text text = new Title.Text(titleType);
                Modifier.Companion companion = Modifier.Companion.g;
                SectionHeaderKt.SectionHeader(i_2.a, text, 2131952312, true, false, this.onClick, composer, 3462, 16);
                L_2.a(composer, i_2.i(companion, AppDimens.spacingMedium));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Row cell that renders one Reward as a RewardCard with small bottom spacing; the first
     * argument is only null-checked.
     */
    public static final class RewardRowLambda implements s_2<T0_2, Reward, Modifier, Composer, Integer, Unit> {
        public final Function1<Reward, Unit> onClickRewardDetail;

        public RewardRowLambda(Function1<? super Reward, Unit> function1) {
            this.onClickRewardDetail = (Function1<Reward, Unit>) function1;
        }

        @Override
        public final Object c(Object o, Object o1, Object o2, Object o3, Serializable serializable) {
            T0_2 topAppBarScope = (T0_2) o;
            Reward reward = (Reward) o1;
            Modifier modifier = (Modifier) o2;
            Composer composer = (Composer) o3;
            int intValue = ((Number) serializable).intValue();
            Intrinsics.checkNotNullParameter(topAppBarScope, "$this$sameHeightColumnRow");
            Intrinsics.checkNotNullParameter(reward, "reward");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // intValue & 0x70 keeps the caller's change slot for the reward argument, and 0x6c00
            // adds fixed flags for the constant arguments.
            RewardComposables.RewardCard(g_2.j(modifier, 0.0f, 0.0f, 0.0f, AppDimens.spacingSmall, 7), reward, false, false, false, this.onClickRewardDetail, null, composer, intValue & 0x70 | 0x6c00, 68);
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for one shop: the integer argument is only unboxed, which throws for null or
     * non-Number input, and onClickShop is then called with the captured shop.
     */
    public static final class RewardClickAction implements Function1 {
        public final Function1<Shop, Unit> onClickShop;
        public final Shop shop;

        public RewardClickAction(Function1<? super Shop, Unit> function1, Shop shop) {
            this.onClickShop = (Function1<Shop, Unit>) function1;
            this.shop = shop;
        }

        @Override
        public final Object invoke(Object o) {
            ((Number) o).intValue();
            this.onClickShop.invoke(this.shop);
            return Unit.INSTANCE;
        }
    }

    /**
     * Key function that reads the item at the given index and returns null.
     */
    public static final class RewardKeyLambda extends Lambda implements Function1 {
        public final List items;

        public RewardKeyLambda(List list) {
            super(1);
            this.items = list;
        }

        @Override
        public final Object invoke(Object o) {
            int intValue = ((Number) o).intValue();
            // An index outside the list throws IndexOutOfBoundsException here, even though the
            // element itself is discarded.
            this.items.get(intValue);
            return null;
        }
    }

    /**
     * Per-index item body that shows one partner news entry as an offer card, followed by a spacer
     * whose size depends on its position.
     */
    public static final class RewardItemContent extends Lambda implements Function4 {
        public final List partners;
        public final Function1 onClickPartnerNews;
        public final List allPartners;

        public RewardItemContent(List list, Function1 function1, List list2) {
            super(4);
            this.partners = list;
            this.onClickPartnerNews = function1;
            this.allPartners = list2;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            LazyItemScope lazyItemScope = (LazyItemScope) obj;
            int intValue = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int intValue2 = ((Number) obj4).intValue();
            int i;
            // Slot 1 tracks the item scope and slot 2 the index, compared with composer.k; a slot
            // is only filled when the caller left it zero.
            if ((intValue2 & 6) == 0) {
                i = (composer.K(lazyItemScope) ? 4 : 2) | intValue2;
            } else {
                i = intValue2;
            }
            if ((intValue2 & 48) == 0) {
                i |= composer.k(intValue) ? 32 : 16;
            }
            // 147 selects bit 0 and the low flag bits of both slots, so when both slots report
            // unchanged the composer may skip to the f() branch.
            if (composer.w(i & 1, (i & 147) != 146)) {
                // Reads from partners but sizes the spacer by allPartners, so the two lists are
                // expected to share indices.
                PartnerNews partnerNews = (PartnerNews) this.partners.get(intValue);
                composer.L(2012551218);
                Modifier.Companion companion = Modifier.Companion.g;
                Modifier modifier = ComposeModifiersKt.defaultShadow(i_2.a);
                int partnerNewsId = partnerNews.partnerNewsId;
                ComponentKind componentKind = ComponentKind.NO_AUTO_FILL_MERCHANT;
                NewOfferCardKt.NewOfferCard(modifier, partnerNewsId, partnerNews.partnerBannerImageUrl, partnerNews.partnerTitle, null, componentKind, this.onClickPartnerNews, composer, 196608, 16);
                // Cards get a small spacer between them and a large one after the last. For three
                // partners, indices 0 and 1 get small spacing and index 2 gets large. Each branch
                // uses its own group key so the composer can tell which spacer was emitted.
                if (intValue < this.allPartners.size() - 1) {
                    composer.L(2013025083);
                    L_2.a(composer, i_2.i(companion, AppDimens.spacingSmall));
                    composer.z();
                } else {
                    composer.L(2013114363);
                    L_2.a(composer, i_2.i(companion, AppDimens.spacingLarge));
                    composer.z();
                }
                composer.z();
            } else {
                composer.f();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Key function for partners; like RewardKeyLambda, it reads the entry at the index, throwing
     * when out of range, and returns null.
     */
    public static final class PartnerKeyLambda extends Lambda implements Function1 {
        public final List partners;

        public PartnerKeyLambda(List list) {
            super(1);
            this.partners = list;
        }

        @Override
        public final Object invoke(Object o) {
            int intValue = ((Number) o).intValue();
            this.partners.get(intValue);
            return null;
        }
    }

    /**
     * Per-index item body for one shop, with its click action remembered per callback and shop.
     */
    public static final class PartnerItemContent extends Lambda implements Function4 {
        public final List shops;
        public final Function1 onClickShop;
        public final List allShops;

        public PartnerItemContent(List list, Function1 function1, List list2) {
            super(4);
            this.shops = list;
            this.onClickShop = function1;
            this.allShops = list2;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            LazyItemScope lazyItemScope = (LazyItemScope) obj;
            int intValue = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int intValue2 = ((Number) obj4).intValue();
            int i;
            if ((intValue2 & 6) == 0) {
                i = (composer.K(lazyItemScope) ? 4 : 2) | intValue2;
            } else {
                i = intValue2;
            }
            if ((intValue2 & 48) == 0) {
                i |= composer.k(intValue) ? 32 : 16;
            }
            if (composer.w(i & 1, (i & 147) != 146)) {
                // Indexes shops, while the separator choice below uses allShops.size().
                Shop shop = (Shop) this.shops.get(intValue);
                composer.L(1706465079);
                Modifier.Companion companion = Modifier.Companion.g;
                Modifier modifier = g_2.h(companion, 0.0f, AppDimens.spacingSmall, 1);
                composer.L(-1633490746);
                Function1 function1 = this.onClickShop;
                // The RewardClickAction is rebuilt when either the callback or the shop at this
                // index changes, so a reused slot never calls back with a stale shop.
                boolean changed = composer.K(function1) | composer.n(shop);
                Object rememberedValue = composer.i();
                if (changed || rememberedValue == Composer.Companion.a) {
                    rememberedValue = new RewardClickAction(function1, shop);
                    composer.A(rememberedValue);
                }
                Function1 onClick = (Function1) rememberedValue;
                composer.z();
                ShopItemKt.ShopItem(modifier, shop, onClick, composer, 6);
                // A loading indicator separates consecutive shops; after the last one, a large
                // spacer is added instead.
                if (intValue < this.allShops.size() - 1) {
                    composer.L(1706704460);
                    LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
                    composer.z();
                } else {
                    composer.L(1706766832);
                    L_2.a(composer, i_2.i(companion, AppDimens.spacingLarge));
                    composer.z();
                }
                composer.z();
            } else {
                composer.f();
            }
            return Unit.INSTANCE;
        }
    }
}
