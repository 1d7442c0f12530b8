/*
 * Renders a banner as a box-layout node that holds a clickable, cropped thumbnail and, when
 * showBrandButton is true, a brand detail row placed with the bottomCenter alignment. Each
 * composable first folds its parameters' change state into a dirty bit mask. It uses that mask to
 * decide whether to skip, and whether its cached click handler must be rebuilt, and then builds
 * its node through the ComposeNode setters. BannerImage hands the brand callback's bits to
 * BrandDetailButton by shifting them. Each composable attaches a lambda object (BannerImageLambda
 * or BrandDetailButtonLambda) that calls it again with the same arguments.
 */
package app.banner;

import app.imaging.ImageSupport;

import app.fonts.ComposeUpdater;

import composehelpers.ComposeNodeHelper;
import composehelpers.ColorHelper;

import app.navigation.ImageKind;
import app.settings.ui.TextComposables;

import app.overscroll.IconButtonHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.Arrangements;
import app.layout.box.BoxPolicies;
import app.layout.box.RowColumnMeasure;
import app.layout.box.RowPolicy;

import measure.BoxMeasurePolicy;
import measure.ContentScaling;

import alignment.Alignments;
import alignment.BiasAlignments;

import theme.AppColors;
import app.theme.AppDimens;

import requirements.Requirements;

import strings.StringResources;

import drawables.DrawableResources;

import uinode.ComposeNode;
import uinode.TreeNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final
class BannerComposables {
    /**
     * $changed packs each parameter into its own bit group, in argument order: modifier in bits
     * 1-2, URL in bits 4-5, showBrandButton in bits 7-8, onClickImage in bits 10-11 and
     * onClickBrandDetail in bits 13-14. A group of 0 means unknown, so the code asks the composer
     * and writes the lower bit (2, 16, 128, 1024, 8192) or the upper bit (4, 32, 256, 2048,
     * 16384); only the upper bit triggers the handler rebuilds below.
     */
    public static final void BannerImage(androidx.compose.ui.e_2 modifier, String thumbnailImgURL, boolean showBrandButton,
                                         Function1<? super String, Unit> onClickImage, Function0<Unit> onClickBrandDetail,
                                         androidx.compose.runtime.j_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(thumbnailImgURL, "thumbnailImgURL");
        Intrinsics.checkNotNullParameter(onClickImage, "onClickImage");
        Intrinsics.checkNotNullParameter(onClickBrandDetail, "onClickBrandDetail");
        androidx.compose.runtime.k_2 composer = $composer.x(994453288);
        int dirty;
        // A nonzero group means the caller already supplied the state, so those bits are copied
        // from $changed without a lookup.
        if (($changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.K(thumbnailImgURL) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.d(showBrandButton) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.n(onClickImage) ? 2048 : 1024;
        }
        // Example: if only this group is unknown and n() returns true, 16384 is added, which later
        // becomes 32 when shifted for BrandDetailButton.
        int $dirty = ($changed & 0x6000) == 0 ? dirty | (composer.n(onClickBrandDetail) ? 16384 : 8192) : dirty;
        // 0x2493 selects bit 0 and the lower bit of every group. The result equals 9362
        // (2+16+128+1024+8192) only when all five groups hold their lower bit and bit 0 is clear;
        // f() then runs instead of the body if C() is also true. A URL marked 32 instead of 16
        // forces the else branch.
        if (($dirty & 0x2493) == 9362 && composer.C()) {
            composer.f();
        } else {
            // Box holding the banner image and, optionally, the brand detail button.
            BoxMeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.Presets.topStart, false);
            // The key hash from P and the map from R() are captured before the node is opened and
            // are then written into it by the setters below.
            int keyHash = composer.P;
            x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.COMPANION.getClass();
            TreeNode.ComposeNodeFactory factory = ComposeNode.Setters.constructor;
            composer.B();
            // When O is true, the node comes from the ComposeNode constructor factory via N();
            // otherwise s() is called instead, and the setters below run in both cases.
            if (composer.O) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Setters.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNode.Setters.setLocalMap);
            ComposeNode.Setters.KeyHashSetter setKeyHash = ComposeNode.Setters.setKeyHash;
            // The key hash is written only when O is set or the value from i() differs from
            // keyHash, so an equal hash skips the write.
            if (composer.O || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeNodeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Setters.setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            ContentScaling.Presets.CropScaling contentScale = ContentScaling.Presets.crop;
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            // The fill modifier is backed with bannerBackground in a rectangle shape before the
            // 1.5F call; the bare fillModifier is reused later for the brand row's alignment.
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.a_2.b(fillModifier,
                    AppColors.bannerBackground, ColorHelper.RectangleShape), 1.5F);
            composer.L(-1633490746);
            // The URL group (mask 0x70) serves both to invalidate the cache and as the change bits
            // forwarded to CloudinaryImage, where the URL is also the second parameter and so sits
            // in the same bits.
            int urlBits = $dirty & 0x70;
            // The cached click handler is rebuilt when onClickImage reads 2048 or the URL reads
            // 32. Otherwise the value from i() is reused, unless it is the j_2.a_2.a sentinel,
            // which also forces creation.
            int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (urlBits == 32 ? 1 : 0);
            Object remembered = composer.i();
            if (invalid != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ImageClickAction(onClickImage, 0, thumbnailImgURL);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.V(false);
            // The image gets the cached handler through the click wrapper, with crop scaling and
            // ImageKind.BANNER fixed for every banner.
            ImageSupport.CloudinaryImage(androidx.compose.foundation.d_2.b(7, imageModifier, null, onClick, false), thumbnailImgURL,
                    contentScale, ImageKind.BANNER, composer, urlBits | 0xd80);
            composer.L(757597782);
            // $dirty >> 9 moves onClickBrandDetail's bits 13-14 to bits 4-5, which is the
            // callback's group in BrandDetailButton; 16384 becomes 32 and 8192 becomes 16. The
            // modifier group is left at 0, so the callee checks the modifier itself.
            if (showBrandButton) {
                BrandDetailButton($dirty >> 9 & 0x70, composer, boxScope.a(fillModifier, Alignments.Presets.bottomCenter), onClickBrandDetail);
            }
            composer.V(false);
            composer.V(true);
        }
        // X() may return null, and the re-call lambda is attached only when it does not; that
        // lambda stores the incoming $changed, not $dirty.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new BannerImageLambda(modifier, thumbnailImgURL, showBrandButton, onClickImage, onClickBrandDetail, $changed);
        }
    }

    /**
     * Lays out a clickable row on brandButtonBackground, spaced by AppDimens.Small and centered
     * vertically: a LayoutWeightElement of weight 1, text from a string resource in
     * brandButtonContent, then an icon. changed uses bits 1-2 for modifier and bits 4-5 for
     * onClickBrandDetail, with the same 2/4 and 16/32 encoding as BannerImage.
     */
    public static final
    void BrandDetailButton(final int changed, androidx.compose.runtime.j_2 $composer, final androidx.compose.ui.e_2 modifier, final Function0 onClickBrandDetail) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClickBrandDetail, "onClickBrandDetail");
        androidx.compose.runtime.k_2 composer = $composer.x(-453493282);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.n(onClickBrandDetail) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the lower bit of both groups; 18 (2+16) means both parameters are
        // unchanged and bit 0 is clear, and in that case f() runs if C() is true.
        if (($dirty & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(modifier, AppColors.brandButtonBackground, ColorHelper.RectangleShape);
            composer.L(5004770);
            // The forwarding handler is rebuilt only when the callback reads 32, or when the slot
            // holds the empty sentinel.
            int invalid = ($dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.i();
            if (invalid != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ClickForwarder(0, onClickBrandDetail);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.V(false);
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.d_2.b(7,
                    background, null, onClick, false), AppDimens.Medium, 12);
            BiasAlignments.Vertical verticalAlignment = Alignments.Presets.centerVertically;
            Arrangements.DefaultArrangement arrangement = Arrangements.defaultArrangement;
            RowPolicy rowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangements.spacedBy(AppDimens.Small), verticalAlignment, composer, 54);
            int keyHash = composer.P;
            x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            ComposeNode.COMPANION.getClass();
            TreeNode.ComposeNodeFactory factory = ComposeNode.Setters.constructor;
            composer.B();
            if (composer.O) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNode.Setters.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNode.Setters.setLocalMap);
            ComposeNode.Setters.KeyHashSetter setKeyHash = ComposeNode.Setters.setKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeNodeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Setters.setModifier);
            // Weighted spacer between the label and the icon.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // coerceAtMost caps the weight at Float.MAX_VALUE; the literal 1.0F passes through
            // unchanged.
            J0.L_2.a(composer, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            TextComposables.showTextWithDefaultStyle(null, StringResources.get(2131953391, composer), 0, null, null, null, 0,
                    AppColors.brandButtonContent, composer, 12582912, 125);
            // The icon is given an empty content description.
            IconButtonHelper.IconImage(DrawableResources.get(2131231055, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
            composer.V(true);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new BrandDetailButtonLambda(changed, modifier, onClickBrandDetail);
        }
    }
}
