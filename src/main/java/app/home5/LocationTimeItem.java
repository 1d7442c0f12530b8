/*
 * Lazy list item showing the header block of a reward detail as a sequence of sibling nodes. The
 * parts are: a row with the reward image and title, a row with a dot and the title string, a label
 * line built from a string resource and the detail, a row with a location icon and location, and a
 * row with a time icon and formatted time. Spacers sized from the theme paddings separate them.
 * Each row follows the same protocol: check the applier, open a reusable node, set its measure
 * policy, locals, key hash and modifier, emit children, then close it before the next sibling.
 */
package app.home5;

import C0.m_2;

import K5.B_2;

import L0.W0_2;

import V.U_2;
import V.p_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.nodes.CompositeKeyHashUpdater;

import app.config3.Language;

import app.layout.box.CompositionLocalHelper;

import app.location.DateFormatUtils;

import app.mall.ui.MallIntrinsicMeasure;

import app.navigation.ComponentKind;
import app.navigation.ComposeTextStyle;
import app.navigation.UIHelper;

import app.overscroll.IconButtonHelper;

import app.rewards.MyRewardHistoryDetail;

import app.settings.ui.TextComposables;

import app.theme.DefaultPadding;
import app.theme.NavIcons;
import app.theme.ThemeColors;
import app.theme.ThemeShapes;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import b0.d_2$j;

import b1.h$a_2$b;

import com.dalnenia.shkmalls.R;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.T2_2;

import s1.z_2;

public final class LocationTimeItem implements Function3 {
    /**
     * HomeLazyColumnContent builds this item only inside its non-null branch, so invoke reads the
     * detail's fields without checks.
     */
    public final MyRewardHistoryDetail homeState;
    /**
     * Passed to UIHelper.fontWeight for both the title string and the label line.
     */
    public final Language fontSource;
    /**
     * Colors both the dot and the title string beside it.
     */
    public final long textColor;
    public final String title;

    public LocationTimeItem(MyRewardHistoryDetail myRewardHistoryDetail, Language language, long j, String str) {
        this.homeState = myRewardHistoryDetail;
        this.fontSource = language;
        this.textColor = j;
        this.title = str;
    }

    // Rows for image and title, status, label, location and time, separated by spacers.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped only when intValue & 17 equals 16 and the composer is skipping.
        if ((((intValue & 17) != 16 ? 1 : 0) ^ 1) == 0 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillElement = SizeKt.a;
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            d_2$j horizontalArrangement = b0.d_2.a;
            float spaceBetween = DefaultPadding.large;
            // The first row spaces its children by DefaultPadding.large, the same value as the
            // spacer that follows it.
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(spaceBetween), verticalAlignment, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.c(composer, fillElement);
            B_2$a constructor = d1.g_2.a_2.b_5;
            // The applier is checked before any node is created, so a mismatched applier fails
            // before the tree is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, currentCompositionLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only for a new node or when the remembered value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, materialized, setModifier);
            U0_2 rowScope = U0_2.a;
            MyRewardHistoryDetail homeState = this.homeState;
            String imageUrl = homeState.imageUrl;
            h$a_2$b contentScale = b1.h.a_2.f;
            Modifier imageModifier = SizeKt.i(companion, 60);
            T2_2 shapes = ThemeShapes.shapes;
            // The image modifier applies imageBackground through BackgroundKt and imageBorder,
            // both using the same shape taken from ThemeShapes.shapes.
            IconButtonHelper.showImage(p_2.a(BackgroundKt.b(V0.c_2.c(imageModifier, shapes.a), ThemeColors.imageBackground, W0_2.a), 1, ThemeColors.imageBorder, shapes.a),
                    imageUrl, contentScale, ComponentKind.SQUARE_FILL, composer, 3456);
            // The title takes its modifier from rowScope, so it shares the first row with the
            // image.
            TextComposables.showTextWithLineStyle(0, 0, 0, 60, 0L, composer, rowScope.b(companion, 1.0F, true), homeState.title, null);
            // The first row is closed before the spacer, making the spacer its sibling rather than
            // its child.
            composer.endNode();
            CompositionLocalHelper.spacer(composer, SizeKt.i(companion, spaceBetween));
            float f2 = DefaultPadding.medium;
            S0_2 rowPolicy2 = R0_2.a(b0.d_2.g(f2), verticalAlignment, composer, 54);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.c(composer, fillElement);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B_2.c(composer, rowPolicy2, setMeasurePolicy);
            B_2.c(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                CompositeKeyHashUpdater.update(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            B_2.c(composer, materialized2, setModifier);
            Modifier dotModifier = SizeKt.i(companion, 6);
            i0.d_2 circleShape = i0.e_2.a;
            long textColor = this.textColor;
            // The dot is drawn in textColor, the same color as the title string next to it.
            b0.h.a(BackgroundKt.b(dotModifier, textColor, circleShape), composer, 0);
            s1.r_2 fontFamily = NavIcons.fontFamily;
            Language fontSource = this.fontSource;
            z_2 fontWeight = UIHelper.fontWeight(fontSource, composer);
            long fontSize = C5.B_2.h(12);
            // The title style and the label style are built from the same font size, fontSource
            // weight and NavIcons.fontFamily. They differ only in the color passed at each call.
            o1.L_2 textStyle = new o1.L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            TextComposables.showText(null, this.title, 0, 0, textStyle, null, textColor, composer, 0, 45);
            composer.endNode();
            float paddingValue = DefaultPadding.small;
            // The label joins the string from MallIntrinsicMeasure.spacedStringResource, one space
            // and homeState.detail. For example, a resource value "Ref" and detail "42" give "Ref
            // 42". The label is emitted on its own, outside any row.
            String text = ComposeTextStyle.builderOf(MallIntrinsicMeasure.spacedStringResource(companion, paddingValue, composer, 2131952645, composer), " ").append(homeState.detail).toString();
            long labelColor = ThemeColors.labelText;
            z_2 fontWeight2 = UIHelper.fontWeight(fontSource, composer);
            long fontSize2 = C5.B_2.h(12);
            TextComposables.showText(null, text, 0, 0, new o1.L_2(0L, fontSize2, fontWeight2, fontFamily, 0L, 0, 0L, 16777177), null, labelColor, composer, 1572864, 45);
            // The same large spacer separates the label line from the location row.
            CompositionLocalHelper.spacer(composer, SizeKt.i(companion, spaceBetween));
            S0_2 rowPolicy3 = R0_2.a(b0.d_2.g(paddingValue), verticalAlignment, composer, 54);
            int compositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.c(composer, fillElement);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B_2.c(composer, rowPolicy3, setMeasurePolicy);
            B_2.c(composer, currentCompositionLocalMap3, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                CompositeKeyHashUpdater.update(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            B_2.c(composer, materialized3, setModifier);
            U_2.a(j1.b_2.a(R.drawable.ic_location, composer, 6), "icon_location", null, null, null, 0.0F, null, composer, 48, 124);
            TextComposables.showText(rowScope.b(companion, 1.0F, true), homeState.location, 0, 0, null, null, 0L, composer, 0, 124);
            composer.endNode();
            // The location and time rows are separated by DefaultPadding.medium rather than large.
            CompositionLocalHelper.spacer(composer, SizeKt.i(companion, f2));
            S0_2 rowPolicy4 = R0_2.a(b0.d_2.g(paddingValue), verticalAlignment, composer, 54);
            int compositeKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.c(composer, fillElement);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B_2.c(composer, rowPolicy4, setMeasurePolicy);
            B_2.c(composer, currentCompositionLocalMap4, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                CompositeKeyHashUpdater.update(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
            }
            B_2.c(composer, materialized4, setModifier);
            U_2.a(j1.b_2.a(R.drawable.ic_time, composer, 6), "icon_time", null, null, null, 0.0F, null, composer, 48, 124);
            // The time is formatted by DateFormatUtils.format and inserted as the only argument of
            // a string resource.
            String timeText = m_2.r(2131952641, new Object[]{DateFormatUtils.format(homeState.time)}, composer);
            TextComposables.showText(rowScope.b(companion, 1.0F, true), timeText, 0, 0, null, null, 0L, composer, 0, 124);
            // Closes the last row. The item ends here with no trailing spacer.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
