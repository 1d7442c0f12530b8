/*
 * Draws a shop list card and its two helper rows as Compose UI. ShopCard builds a clickable row
 * with the shop image and a text column. The column holds the name, an optional tag, an optional
 * address, an optional queue button (QueueButton) and optional badge rows (Thumbnail). Each
 * function first folds its `changed` argument and per-argument composer checks into a `dirty` bit
 * mask. When the mask shows every argument settled, the function does not rebuild its layout. In
 * all cases it ends by handing an object that holds all its original arguments to the scope
 * returned by `composer.X()`.
 */
package app.tallanix;

import C0.m_2;

import Ff.r_2;

import K5.B_2;

import L0.W0_2;
import L0.f1_2;

import V.U_2;
import V.p_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;

import b1.K_2;

import app.ui.page.EventDispatch;

import com.google.android.gms.internal.measurement.X1_2;

import app.settings.ui.TextComposables;

import app.feedback.ui.ActionWrapper;

import app.imaging.ImageSupport;

import app.restaurant.ui.ActionRunnable;

import app.config3.Shop;

import o0.T3_2;
import o0.U3_2;

import o1.L_2;
import o1.y_2;

import s1.z_2;

import app.navigation.ComponentKind;
import app.navigation.WindowUtilsKt;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.restaurant.state.Category;

/**
 * Contains only static functions and no fields. ShopCard is the only function here that calls the
 * other two, and nothing in the class keeps state between calls.
 */
public final class ShopItemsKt {
    /**
     * Draws an icon from `painter` followed by `name` as label text, with `spacing` between them.
     * The text uses `color`, or ThemeColors.Background when bit 8 of `defaults` marks `color` as
     * omitted. `painter` and `name` must be non-null, as the checks below enforce.
     */
    public static final void Thumbnail(Q0.c_2 painter, String name, float spacing, long color,
            androidx.compose.runtime.j_2 parentComposer, int changed, int defaults) {
        sf.l_2.f(painter, "painter");
        sf.l_2.f(name, "name");
        androidx.compose.runtime.k_2 composer = parentComposer.x(864479285);
        int dirty;
        // Each argument owns a three-bit field of `changed`: painter 0xe, name 0x70, spacing 0x380
        // and color 0x1c00. A zero field means the caller gave no answer, so the composer is asked
        // and 4 or 2 (shifted into that field) is written. A nonzero field is kept as the caller
        // sent it.
        if ((changed & 6) == 0) {
            dirty = (composer.n(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(spacing) ? 256 : 128;
        }
        // An omitted color sets its whole field to 0xc00, so the skip test below treats it as
        // settled. The real default value is filled in only inside the else branch.
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(color) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the low status bit of every field. 1170 is
        // 2+16+128+1024, so the test passes only when each field holds its "2" answer and bit 0 is
        // clear. Example: ShopCard passes changed 3456 (0x180|0xc00), which gives 128 and 1024
        // from spacing and color. If the painter and name checks give 2 and 16, the total is 1170,
        // and with `composer.C()` true the row is not rebuilt.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.f();
        } else {
            if (colorDefault != 0) {
                color = ThemeColors.Background;
            }
            b0.d_2.i_2 arrangement = b0.d_2.g(spacing);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            S0_2 rowPolicy = R0_2.a(arrangement, verticalAlignment, composer, 48);
            // This node sequence repeats for every row, column and box in this file. It reads a
            // key hash and the local map, then applies the measure policy, the local map, the key
            // hash and the modifier through B_2.c with the matching d1.g_2.a_2 setter. ShopCard
            // reads the hash with `composer.D()`, while Thumbnail and QueueButton read
            // `composer.P`.
            int keyHash = composer.P;
            x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, emptyModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when `composer.O` is set or the stored value differs
            // from `keyHash`. On other passes, this step is not repeated.
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            B_2.c(composer, rowModifier, d1.g_2.a_2.d_4);
            // `dirty & 0xe` forwards painter's own field into the icon call's first field, with
            // the fixed bits 0x1b0 added.
            U_2.a(painter, "directory_indicator", androidx.compose.foundation.layout.i_2.i(emptyModifier, 16), null, null,
                    0.0F, null, composer, dirty & 0xe | 0x1b0, 120);
            // Name's field 0x70 is passed through in place. Color's field 0x1c00 is shifted left
            // by 9 into 0x380000, which is the seventh field of LabelText, where `color` is
            // passed.
            TextComposables.LabelText(null, name, 0, 0, null, null, color, composer,
                    dirty & 0x70 | dirty << 9 & 0x380000, 61);
            composer.V(true);
        }
        // Runs whether or not the row was rebuilt. The ApiErrorType gets the six original
        // arguments, including the caller's `changed` and `defaults` rather than `dirty`.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ApiErrorType(painter, name, spacing, color, changed, defaults);
        }
    }

    /**
     * Draws a bordered, clickable row with an icon and text, in one of two styles chosen by
     * `priority`. Clicks reach `onQueueClick` through a wrapper kept in the composer. Unlike the
     * other functions here, `changed` comes first in the parameter list.
     */
    public static final void QueueButton(int changed, androidx.compose.runtime.j_2 parentComposer,
            androidx.compose.ui.e_2 modifier, rf.a_2 onQueueClick, boolean priority) {
        sf.l_2.f(onQueueClick, "onQueueClick");
        androidx.compose.runtime.k_2 composer = parentComposer.x(1400756427);
        int dirty;
        // Field layout here: modifier 0xe, priority 0x70 and onQueueClick 0x380.
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(priority) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.n(onQueueClick) ? 256 : 128;
        }
        // 146 is 2+16+128, so all three fields must hold their "2" answer with bit 0 clear before
        // the row is left as is.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // Priority style: the background is filled with ThemeColors.Primary on the shape from
            // `i0.e_2.a()`, with a one-unit border in a fixed colour. It shows the
            // ic_shop_priority icon and the priority text in white.
            if (priority) {
                composer.L(32632007);
                androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(
                        V0.c_2.c(modifier, i0.e_2.a()), ThemeColors.Primary, W0_2.a);
                V.w_2 borderStroke = X1_2.a(1, r_2.c(4289697385L));
                i0.d_2 shape = i0.e_2.a();
                f1_2 brush = borderStroke.b;
                androidx.compose.ui.e_2 bordered = p_2.b(background, borderStroke.a, brush, shape);
                composer.L(5004770);
                // 256 is the "4" answer shifted into onQueueClick's field. The wrapper is rebuilt
                // only for that answer or when nothing is stored yet (`empty`). Otherwise, the
                // previously stored wrapper is reused as the click handler.
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.i();
                if (clickChanged != 0 || remembered == empty) {
                    remembered = new QueueClickAction(0, onQueueClick);
                    composer.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                composer.V(false);
                androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, bordered, null, onClick, false);
                float verticalPadding = AppDimens.VerticalPadding;
                androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.g(clickable,
                        AppDimens.HorizontalPadding, verticalPadding);
                b0.d_2.j start = b0.d_2.a;
                S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.ItemSpacing), verticalAlignment, composer, 54);
                int keyHash = composer.P;
                x0_2 localMap = composer.R();
                androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, padded);
                d1.g_2.s.getClass();
                d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                composer.B();
                if (composer.O) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
                B_2.c(composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                    L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                B_2.c(composer, rowModifier, d1.g_2.a_2.d_4);
                U_2.a(j1.b_2.a(R.drawable.ic_shop_priority, composer, 6), "", null, null, null, 0.0F, null, composer,
                        48, 124);
                TextComposables.BodyText(null, m_2.q(R.string.tick_img_description_priority, composer), 0, null, null,
                        null, 0, ThemeColors.White, composer, 12582912, 125);
                // The first `V(true)` pairs with the `B()` that opened this row, and the
                // `V(false)` pairs with `L(32632007)`.
                composer.V(true);
                composer.V(false);
            } else {
                composer.L(33411657);
                V.w_2 borderStroke = X1_2.a(1, ThemeColors.Outline);
                i0.d_2 shape = i0.e_2.a();
                f1_2 brush = borderStroke.b;
                androidx.compose.ui.e_2 bordered = p_2.b(modifier, borderStroke.a, brush, shape);
                composer.L(5004770);
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.i();
                if (clickChanged != 0 || remembered == empty) {
                    remembered = new ActionWrapper(2, onQueueClick);
                    composer.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                composer.V(false);
                androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, bordered, null, onClick, false);
                float verticalPadding = AppDimens.VerticalPadding;
                androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.g(clickable,
                        AppDimens.HorizontalPadding, verticalPadding);
                b0.d_2.j start = b0.d_2.a;
                S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.ItemSpacing), verticalAlignment, composer, 54);
                int keyHash = composer.P;
                x0_2 localMap = composer.R();
                androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, padded);
                d1.g_2.s.getClass();
                d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                composer.B();
                if (composer.O) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
                B_2.c(composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                    L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                B_2.c(composer, rowModifier, d1.g_2.a_2.d_4);
                U_2.a(j1.b_2.a(R.drawable.ic_shop_no_queue, composer, 6), "", null, null, null, 0.0F, null, composer,
                        48, 124);
                TextComposables.BodyText(null, m_2.q(R.string.no_queue_title, composer), 0, null, null, null, 0, 0L,
                        composer, 0, 253);
                composer.V(true);
                composer.V(false);
            }
        }
        // ParkingValueAdapter receives the four original arguments, in the same order as
        // QueueButton's own parameters.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ParkingValueAdapter(changed, modifier, onQueueClick, priority);
        }
    }

    /**
     * Builds one shop card. Clicking anywhere on the card calls `onShopClick(shop)`, and the
     * optional queue button calls `onQueueClick(shop)`. The other sections appear according to the
     * shop's nullable fields and flags. `modifier`, `shop` and both callbacks must be non-null.
     */
    public static final void ShopCard(androidx.compose.ui.e_2 modifier, Shop shop, boolean priorityEnabled,
            boolean showQueue, rf.l_2<? super Shop, cf.E_2> onShopClick, rf.l_2<? super Shop, cf.E_2> onQueueClick,
            androidx.compose.runtime.j_2 parentComposer, int changed, int defaults) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(shop, "shop");
        sf.l_2.f(onShopClick, "onShopClick");
        sf.l_2.f(onQueueClick, "onQueueClick");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-82188581);
        int dirty;
        // Field layout: modifier 0xe, shop 0x70, priorityEnabled 0x380, showQueue 0x1c00,
        // onShopClick 0xe000 and onQueueClick 0x70000.
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(shop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(priorityEnabled) ? 256 : 128;
        }
        // Bit 8 of `defaults` marks `showQueue` as omitted. Its field is then set as settled, and
        // the value becomes true inside the rebuild branch.
        int showQueueDefault = defaults & 8;
        if (showQueueDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(showQueue) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.n(onShopClick) ? 16384 : 8192;
        }
        // onQueueClick's field is filled inline. The values 131072 and 65536 are 4 and 2 shifted
        // by 15 into field 0x70000.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.n(onQueueClick) ? 131072 : 65536) : dirty;
        // 74898 is 2+16+128+1024+8192+65536: every one of the six fields must hold its "2" answer
        // before the card is left unchanged.
        if ((dirtyAll & 0x12493) == 74898 && composer.C()) {
            composer.f();
        } else {
            if (showQueueDefault != 0) {
                showQueue = true;
            }
            composer.L(-1633490746);
            // The non-short-circuit `|` makes `composer.n(shop)` run on every pass, even when
            // onShopClick's field already reads 16384. The stored ActionRunnable is rebuilt when
            // either side is true.
            boolean shopClickChanged = (dirtyAll & 0xe000) == 16384 | composer.n(shop);
            Object remembered = composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            if (shopClickChanged || remembered == empty) {
                remembered = new ActionRunnable(onShopClick, 5, shop);
                composer.A(remembered);
            }
            rf.a_2 onClick = (rf.a_2) remembered;
            composer.V(false);
            // The clickable wraps the caller's modifier, so the whole card row, image included,
            // triggers the shop click.
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false);
            b0.d_2.j start = b0.d_2.a;
            float horizontalPadding = AppDimens.HorizontalPadding;
            b0.d_2.i_2 rowArrangement = b0.d_2.g(horizontalPadding);
            E0.g_2.b_2 top = E0.e_2.a_2.j;
            S0_2 rowPolicy = R0_2.a(rowArrangement, top, composer, 6);
            int rowKeyHash = composer.D();
            x0_2 rowLocalMap = composer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, clickable);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, rowPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, rowLocalMap, setLocalMap);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, rowModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            // Image section: the image has a white background on shape `i0.e_2.a`, with a one-unit
            // ThemeColors.ImageBorder border drawn on the same shape.
            androidx.compose.ui.e_2 imageSize = androidx.compose.foundation.layout.i_2.i(emptyModifier, 60);
            i0.d_2 imageShape = i0.e_2.a;
            androidx.compose.ui.e_2 imageBackground = androidx.compose.foundation.a_2.b(V0.c_2.c(imageSize, imageShape),
                    ThemeColors.White, W0_2.a);
            V.w_2 imageBorder = X1_2.a(1, ThemeColors.ImageBorder);
            f1_2 brush = imageBorder.b;
            androidx.compose.ui.e_2 imageModifier = p_2.b(imageBackground, imageBorder.a, brush, imageShape);
            String imageUrl = shop.imageUrl;
            // A null `imageUrl` is passed to RemoteImage as an empty string, never as null.
            String url = imageUrl == null ? "" : imageUrl;
            ImageSupport.RemoteImage(imageModifier, url, b1.h.a_2.b, ComponentKind.MERCHANT, composer, 3456);
            androidx.compose.ui.e_2 weighted = rowScope.b(emptyModifier, 1.0F, true);
            float verticalPadding = AppDimens.VerticalPadding;
            b0.d_2.i_2 columnArrangement = b0.d_2.g(verticalPadding);
            E0.g_2.a_2 startAlignment = E0.e_2.a_2.m;
            b0.r_2 columnPolicy = q_2.a(columnArrangement, startAlignment, composer, 6);
            int columnKeyHash = composer.D();
            x0_2 columnLocalMap = composer.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, weighted);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, columnPolicy, setMeasurePolicy);
            B_2.c(composer, columnLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            B_2.c(composer, columnModifier, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            TextComposables.TitleText(0, 2, 3078, 52, 0L, composer, fillMaxWidth, shop.name, null);
            b0.d_2.k topArrangement = b0.d_2.c;
            b0.r_2 detailsPolicy = q_2.a(topArrangement, startAlignment, composer, 0);
            int detailsKeyHash = composer.D();
            x0_2 detailsLocalMap = composer.R();
            androidx.compose.ui.e_2 detailsModifier = androidx.compose.ui.c_2.c(composer, emptyModifier);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, detailsPolicy, setMeasurePolicy);
            B_2.c(composer, detailsLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), detailsKeyHash)) {
                L0.S0_2.q(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            B_2.c(composer, detailsModifier, setModifier);
            float itemSpacing = AppDimens.ItemSpacing;
            S0_2 infoRowPolicy = R0_2.a(b0.d_2.g(itemSpacing), top, composer, 6);
            int infoRowKeyHash = composer.D();
            x0_2 infoRowLocalMap = composer.R();
            androidx.compose.ui.e_2 infoRowModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, infoRowPolicy, setMeasurePolicy);
            B_2.c(composer, infoRowLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), infoRowKeyHash)) {
                L0.S0_2.q(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash);
            }
            B_2.c(composer, infoRowModifier, setModifier);
            androidx.compose.ui.e_2 infoWeighted = rowScope.b(emptyModifier, 1.0F, true);
            b0.r_2 infoColumnPolicy = q_2.a(b0.d_2.g(itemSpacing), startAlignment, composer, 6);
            int infoColumnKeyHash = composer.D();
            x0_2 infoColumnLocalMap = composer.R();
            androidx.compose.ui.e_2 infoColumnModifier = androidx.compose.ui.c_2.c(composer, infoWeighted);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, infoColumnPolicy, setMeasurePolicy);
            B_2.c(composer, infoColumnLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), infoColumnKeyHash)) {
                L0.S0_2.q(infoColumnKeyHash, composer, infoColumnKeyHash, setKeyHash);
            }
            B_2.c(composer, infoColumnModifier, setModifier);
            // This group opens and closes whether or not `tag` is null. Only the tag box inside it
            // is left out when there is no tag.
            composer.L(-576975756);
            String tag = shop.tag;
            if (tag != null) {
                // The tag box has a ThemeColors.TagBackground fill on shape `i0.e_2.b(4)`, and its
                // padding comes from verticalPadding and itemSpacing.
                androidx.compose.ui.e_2 tagModifier = androidx.compose.foundation.layout.g_2.g(
                        androidx.compose.foundation.a_2.b(emptyModifier, ThemeColors.TagBackground, i0.e_2.b(4)),
                        verticalPadding, itemSpacing);
                K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                int boxKeyHash = composer.D();
                x0_2 boxLocalMap = composer.R();
                androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, tagModifier);
                composer.B();
                if (composer.O) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, boxPolicy, setMeasurePolicy);
                B_2.c(composer, boxLocalMap, setLocalMap);
                if (composer.O || !sf.l_2.a(composer.i(), boxKeyHash)) {
                    L0.S0_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                B_2.c(composer, boxModifier, setModifier);
                TextComposables.LabelText(null, tag, 0, 0, null, null, 0L, composer, 0, 125);
                composer.V(true);
                cf.E_2 unit = cf.E_2.a;
            }
            composer.V(false);
            // The address group behaves like the tag group: a null `address` leaves out only the
            // row. When present, the row shows a fixed icon followed by the address text in
            // ThemeColors.SecondaryText.
            composer.L(-576960428);
            String address = shop.address;
            if (address != null) {
                S0_2 addressPolicy = R0_2.a(b0.d_2.g(verticalPadding), E0.e_2.a_2.k, composer, 54);
                int addressKeyHash = composer.D();
                x0_2 addressLocalMap = composer.R();
                androidx.compose.ui.e_2 addressModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
                composer.B();
                if (composer.O) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, addressPolicy, setMeasurePolicy);
                B_2.c(composer, addressLocalMap, setLocalMap);
                if (composer.O || !sf.l_2.a(composer.i(), addressKeyHash)) {
                    L0.S0_2.q(addressKeyHash, composer, addressKeyHash, setKeyHash);
                }
                B_2.c(composer, addressModifier, setModifier);
                U_2.a(j1.b_2.a(2131231138, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
                long secondaryText = ThemeColors.SecondaryText;
                TextComposables.BodyText(rowScope.b(emptyModifier, 1.0F, true), address, 0, null, null, null, 0,
                        secondaryText, composer, 12582912, 124);
                composer.V(true);
                cf.E_2 unit = cf.E_2.a;
            }
            composer.V(false);
            // This `V(true)` pairs with the `B()` that opened the info column. The tag and address
            // sections sit inside it.
            composer.V(true);
            composer.L(2079653616);
            Boolean yes = Boolean.TRUE;
            // `isAllowQueue` is compared to TRUE, so a null value counts the same as false.
            // `showQueue` must also be true; it is true when omitted.
            if (sf.l_2.a(shop.isAllowQueue, yes) && showQueue) {
                // The priority tag is shown only for food-guru tickets with priority queueing.
                boolean priorityQueue;
                // Worked cases: priorityEnabled false gives false. With a null or false
                // `priorityFoodQueue`, the result is also false. Only with priorityFoodQueue TRUE
                // and ticketType FOOD_GURU is it true; for any other ticket type it is false.
                if (priorityEnabled) {
                    Boolean priorityFoodQueue = shop.priorityFoodQueue;
                    if (priorityFoodQueue != null ? priorityFoodQueue.booleanValue() : false) {
                        Category foodGuru = Category.FOOD_GURU;
                        if (shop.ticketType == foodGuru) {
                            priorityQueue = true;
                        } else {
                            priorityQueue = false;
                        }
                    } else {
                        priorityQueue = false;
                    }
                } else {
                    priorityQueue = false;
                }
                b0.r_2 queuePolicy = q_2.a(topArrangement, E0.e_2.a_2.n, composer, 48);
                int queueKeyHash = composer.D();
                x0_2 queueLocalMap = composer.R();
                androidx.compose.ui.e_2 queueModifier = androidx.compose.ui.c_2.c(composer, emptyModifier);
                composer.B();
                if (composer.O) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, queuePolicy, setMeasurePolicy);
                B_2.c(composer, queueLocalMap, setLocalMap);
                if (composer.O || !sf.l_2.a(composer.i(), queueKeyHash)) {
                    L0.S0_2.q(queueKeyHash, composer, queueKeyHash, setKeyHash);
                }
                B_2.c(composer, queueModifier, setModifier);
                composer.L(-119141951);
                // The priority label is drawn only for priority queueing. Its style is the theme's
                // text style from U3_2.b, copied with z_2.B and `y_2(false)`, in
                // ThemeColors.Primary.
                if (priorityQueue) {
                    String priorityLabel = m_2.q(2131952964, composer);
                    L_2 baseStyle = ((T3_2) composer.h(U3_2.b)).c;
                    y_2 platformStyle = new y_2(false);
                    L_2 labelStyle = L_2.a(baseStyle, 0L, 0L, z_2.B, null, 0L, null, 0, 0L, platformStyle, null,
                            16252923);
                    TextComposables.TitleText(0, 0, 24576, 13, ThemeColors.Primary, composer, null, priorityLabel,
                            labelStyle);
                }
                composer.V(false);
                // The queue button's modifier is a HorizontalAlignElement with the same start
                // alignment used by the text columns.
                HorizontalAlignElement element = new HorizontalAlignElement(startAlignment);
                composer.L(-1633490746);
                // 131072 is onQueueClick's "4" answer. The EventDispatch that calls `onQueueClick`
                // with `shop` is rebuilt when this field changes, when the shop check is true, or
                // when nothing is stored yet.
                boolean queueClickChanged = (dirtyAll & 0x70000) == 131072;
                boolean queueClickInvalid = composer.n(shop) | queueClickChanged;
                Object rememberedQueueClick = composer.i();
                if (queueClickInvalid || rememberedQueueClick == empty) {
                    rememberedQueueClick = new EventDispatch(onQueueClick, 3, shop);
                    composer.A(rememberedQueueClick);
                }
                rf.a_2 queueClick = (rf.a_2) rememberedQueueClick;
                composer.V(false);
                // Passing changed 0 leaves every QueueButton field empty, so QueueButton checks
                // modifier, priority and the click wrapper itself.
                QueueButton(0, composer, element, queueClick, priorityQueue);
                composer.V(true);
            }
            composer.V(false);
            // Pairs with the `B()` that opened the info row holding the info column.
            composer.V(true);
            composer.L(2006737776);
            // The badge row appears only when WindowUtilsKt.hasBadges returns true for the shop.
            // Inside it, each badge shows only when its own flag is TRUE; null counts as false.
            if (WindowUtilsKt.hasBadges(shop)) {
                androidx.compose.ui.e_2 badgesPadding = androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0F,
                        itemSpacing, 0.0F, 0.0F, 13);
                S0_2 badgesPolicy = R0_2.a(b0.d_2.g(horizontalPadding), top, composer, 6);
                int badgesKeyHash = composer.D();
                x0_2 badgesLocalMap = composer.R();
                androidx.compose.ui.e_2 badgesModifier = androidx.compose.ui.c_2.c(composer, badgesPadding);
                composer.B();
                if (composer.O) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, badgesPolicy, setMeasurePolicy);
                B_2.c(composer, badgesLocalMap, setLocalMap);
                if (composer.O || !sf.l_2.a(composer.i(), badgesKeyHash)) {
                    L0.S0_2.q(badgesKeyHash, composer, badgesKeyHash, setKeyHash);
                }
                B_2.c(composer, badgesModifier, setModifier);
                composer.L(-1305691684);
                if (sf.l_2.a(shop.badgePrimary, yes)) {
                    // Spacing is 2 and colour is SecondaryText. changed 3456 fills Thumbnail's
                    // spacing and color fields, so Thumbnail does not check them. `defaults` 0
                    // means the given colour is used rather than the default.
                    Thumbnail(j1.b_2.a(2131231184, composer, 6), m_2.q(2131952448, composer), 2,
                            ThemeColors.SecondaryText, composer, 3456, 0);
                }
                composer.V(false);
                composer.L(-1305677053);
                if (sf.l_2.a(shop.badgeSecondary, yes)) {
                    Thumbnail(j1.b_2.a(2131231186, composer, 6), m_2.q(2131952450, composer), 2,
                            ThemeColors.SecondaryText, composer, 3456, 0);
                }
                composer.V(false);
                composer.V(true);
            }
            composer.V(false);
            // These three `V(true)` calls pair, innermost first, with the `B()` calls that opened
            // the details column, the text column and the card row.
            composer.V(true);
            composer.V(true);
            composer.V(true);
        }
        // MarkerViewUpdater receives all eight original arguments, including the caller's
        // `changed` and `defaults` rather than `dirtyAll`.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new MarkerViewUpdater(modifier, shop, priorityEnabled, showQueue, onShopClick, onQueueClick,
                    changed, defaults);
        }
    }
}
