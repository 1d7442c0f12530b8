/*
 * Builds a row of social network entries in Compose. SocialMediaList opens one layout node spaced
 * by AppDimens.spacing and, for each SocialLink in order, calls SocialMediaIcon with a fresh
 * weight element. It draws a divider only between neighbours. SocialMediaIcon wraps the weight
 * element in a click modifier backed by a cached BoundCallbackAction. It then opens a column
 * holding a tinted icon and a text label, both chosen by the link's subtype. Each method registers
 * an updater that reruns it with the same arguments.
 */
package app.social;

import C0.m_2;

import K5.B_2;

import L0.S0_2;
import L0.V_2;
import L0.W0_2;

import V.U_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import b0.d_2$j;
import app.layout.box.q_2;
import app.layout.box.r_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import callbacks.BoundCallbackAction;

import recompose.SocialMediaListUpdater;

import app.settings.ui.TextComposables;

import app.mall.model.SocialLink;
import app.theme.ThemeColors;
import app.theme.AppDimens;

public final class SocialMediaRow {
    /**
     * modifier is the weight element from SocialMediaList and is not null-checked, unlike
     * socialMedia and onClick.
     */
    public static final void SocialMediaIcon(LayoutWeightElement modifier, SocialLink socialMedia, Function1 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(socialMedia, "socialMedia");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl restartComposer = composer.x(309252655);
        int dirty;
        // The flags follow the same 3-bit-per-argument layout as the list: 6 for modifier, 0x30
        // for socialMedia, 0x180 for onClick. A zero field is filled here from K or n.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(socialMedia) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(onClick) ? 256 : 128;
        }
        // As in the list, dirty & 0x93 == 146 means every field reports unchanged. Only then, and
        // only if C() is true, does f() replace the body.
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            restartComposer.L(-1633490746);
            // The click action is rebuilt when onClick's field equals 256 or n(socialMedia) is
            // true. The non-short-circuit | always evaluates n(socialMedia).
            boolean invalid = (dirty & 0x380) == 256 | restartComposer.n(socialMedia);
            Object remembered = restartComposer.i();
            if (invalid || remembered == Composer.Companion.a) {
                remembered = new BoundCallbackAction(onClick, 1, socialMedia);
                restartComposer.A(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.V(false);
            // The click modifier is built on the weight element, so the clickable area is the
            // whole weighted slot.
            Modifier clickableModifier = ClickableKt.b(7, modifier, null, clickAction, false);
            d_2$j arrangement = b0.d_2.a;
            r_2 columnPolicy = q_2.a(b0.d_2.g(AppDimens.spacing), E0.e_2.a_2.n, restartComposer, 54);
            int keyHash = restartComposer.P;
            x0_2 locals = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, clickableModifier);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            restartComposer.B();
            // The field O chooses between creating the node from nodeConstructor and calling s().
            if (restartComposer.O) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            B_2.c(restartComposer, columnPolicy, d1.g_2.a_2.g_4);
            B_2.c(restartComposer, locals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash from P is written only when O is set or i() returns a different value.
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                S0_2.q(keyHash, restartComposer, keyHash, setKeyHash);
            }
            B_2.c(restartComposer, materialized, d1.g_2.a_2.d_4);
            // Icon and label resources per network.
            boolean isFacebook = socialMedia instanceof SocialLink.Facebook;
            // The icon and label choices are two separate instanceof chains over the same three
            // subtypes. A new SocialLink subtype must be added to both, or it reaches throw new
            // cf.l_2(0).
            int iconRes;
            if (isFacebook) {
                iconRes = 2131231104;
            } else if (socialMedia instanceof SocialLink.Instagram) {
                iconRes = 2131231124;
            } else {
                if (!(socialMedia instanceof SocialLink.Weibo)) {
                    throw new cf.l_2(0);
                }
                iconRes = 2131231249;
            }
            int labelRes;
            if (isFacebook) {
                labelRes = 2131952438;
            } else if (socialMedia instanceof SocialLink.Instagram) {
                labelRes = 2131952442;
            } else {
                if (!(socialMedia instanceof SocialLink.Weibo)) {
                    throw new cf.l_2(0);
                }
                labelRes = 2131952446;
            }
            // The painter is loaded with flag 0 and drawn with V_2 built from
            // ThemeColors.iconTint, so every network's icon gets the same tint.
            Q0.c_2 painter = j1.b_2.a(iconRes, restartComposer, 0);
            long tint = ThemeColors.iconTint;
            U_2.a(painter, "", null, null, null, 0.0F, new V_2(tint, 5), restartComposer, 1572912, 60);
            // The label text is resolved from labelRes through m_2.q and shown under the icon
            // inside the same column.
            String label = m_2.q(labelRes, restartComposer);
            TextComposables.showText(SizeKt.a, label, 3, 0, null, null, 0L, restartComposer, 6, 120);
            restartComposer.V(true);
        }
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            // The updater receives the original changed, not dirty, and the same weight element
            // instance.
            scope.d = new SocialMediaIconUpdater(modifier, socialMedia, onClick, changed);
        }
    }

    /**
     * This method takes changed and composer first, unlike SocialMediaIcon, so arguments must be
     * passed in this order.
     */
    public static final void SocialMediaList(int changed, Composer composer, Modifier modifier, List socialMediaList, Function1 onClick) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(socialMediaList, "socialMediaList");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl restartComposer = composer.x(1514234909);
        int dirty;
        // Uses the same flag layout: 6 for modifier, 0x30 for socialMediaList, 0x180 for onClick.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(socialMediaList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            d_2$j arrangement = b0.d_2.a;
            // Children are spaced by AppDimens.spacing and aligned by E0.e_2.a_2.k.
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.spacing), E0.e_2.a_2.k, restartComposer, 54);
            int keyHash = restartComposer.P;
            x0_2 locals = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            B_2.c(restartComposer, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c(restartComposer, locals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                S0_2.q(keyHash, restartComposer, keyHash, setKeyHash);
            }
            B_2.c(restartComposer, materialized, d1.g_2.a_2.d_4);
            // L wraps the whole loop and is closed by the first V(false) after it. A second L
            // inside each pass is closed by V(false) after the divider check.
            restartComposer.L(370664245);
            // size is read once. An empty list still emits the outer node but no icons and no
            // dividers.
            int size = socialMediaList.size();
            for (int index = 0; index < size; index++) {
                Modifier.Companion companion = Modifier.Companion.g;
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // Each entry gets its own LayoutWeightElement from the same 1.0F value. It
                // receives dirty & 0x380, which forwards only onClick's field in the slot
                // SocialMediaIcon also uses for onClick. The other two fields stay zero, so
                // SocialMediaIcon checks them itself.
                SocialMediaIcon(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), (SocialLink) socialMediaList.get(index), onClick, restartComposer,
                        dirty & 0x380);
                restartComposer.L(370671675);
                // Divider between neighbouring items.
                if (index < socialMediaList.size() - 1) {
                    // For a list of 3, dividers follow indexes 0 and 1 but not 2. A single-item
                    // list gets none.
                    b0.h.a(BackgroundKt.b(SizeKt.l(SizeKt.b(companion, 15), 1), ThemeColors.divider, W0_2.a), restartComposer, 6);
                }
                restartComposer.V(false);
            }
            restartComposer.V(false);
            restartComposer.V(true);
        }
        // X() may return null, and the updater is stored only when a scope exists. It keeps the
        // original changed value.
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            scope.d = new SocialMediaListUpdater(modifier, socialMediaList, onClick, changed);
        }
    }
}
