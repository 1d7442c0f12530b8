/*
 * Draws the inside of a reward card: a full-width banner from the bundled shopping_mall_image
 * drawable, then a column padded by spacingLarge that holds a logo and title row, an optional
 * location row, either an expiry row or a fixed 40 gap, and last the caller's content. RewardCard
 * builds it with a float state that it also reads for the card's shape. The body caches a
 * DispatchLambda over that same state and attaches it to the banner's modifier. All inputs are
 * final fields set once; k only reads them and always returns E_2.a.
 */
package app.redeem2;

import C.f0_2;

import app.imaging.ImageSupport;

import J0.L_2;

import K5.B_2;

import L0.W0_2;
import L0.W0_2$a;

import app.settings.ui.TextComposables;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.x0_2;

import app.R;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;
import app.layout.box.t_2;

import b1.h$a_2$a;
import b1.h$a_2$b;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import o0.T2_2;

import rf.p_2;

/**
 * RewardCard builds a new instance each time its body runs and passes it to A0.e_2.c, so the
 * fields always hold that pass's arguments.
 */
public final class RewardCardContent implements p_2 {
    /**
     * Float state created and cached by RewardCard, which reads it to build RewardCardShape; here
     * it only goes into the DispatchLambda attached to the banner.
     */
    public final m0_2 progressState;
    /**
     * When true, the expiry row and its trailing spacingLarge gap are drawn; when false, a fixed
     * 40 gap takes their place.
     */
    public final boolean showExpireIcon;
    /**
     * When true, adds the location row under the title row; when false, nothing replaces that row.
     */
    public final boolean showLocationIcon;
    /**
     * Caller body, rendered last inside the padded column after the optional rows.
     */
    public final A0.d_2 content;
    /**
     * Shown as given; both callers format it first, MyRewardItem through exp_date_reward and
     * RewardRow through formatDate alone.
     */
    public final String expireDate;
    /**
     * Feeds only the 60-size logo through ImageSupport.CloudinaryImage; the full-width banner
     * always uses the bundled drawable.
     */
    public final String imageUrl;
    public final String location;
    public final String title;

    /**
     * The argument order differs from the field order: showLocationIcon comes before
     * showExpireIcon, and imageUrl and title come before location and expireDate. RewardCard
     * passes its values in exactly this order.
     */
    public RewardCardContent(m0_2 progressState, boolean showLocationIcon, boolean showExpireIcon, A0.d_2 content, String imageUrl, String title, String location, String expireDate) {
        this.progressState = progressState;
        this.showLocationIcon = showLocationIcon;
        this.showExpireIcon = showExpireIcon;
        this.content = content;
        this.imageUrl = imageUrl;
        this.title = title;
        this.location = location;
        this.expireDate = expireDate;
    }

    // Card body: shop image, a column with the logo/title row, the optional location and expiry rows, then the caller's content.
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when changed has bit 1 set and bit 0 clear and C() is true; for example, 2 or
        // 6 can skip, while 1 or 3 always run the body again.
        if ((changed & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 shopImage = j1.b_2.a(R.drawable.shopping_mall_image, composer, 6);
            h$a_2$a contentScale = b1.h.a_2.a;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            // The banner area takes fillMaxWidth with 92, then gets the white rectangle background
            // before the cached callback is attached.
            androidx.compose.ui.e_2 imageArea = V0.c_2.d(androidx.compose.foundation.layout.i_2.b(fillMaxWidth, 92));
            long white = app.theme.ThemeColors.White;
            W0_2$a rectangle = W0_2.a;
            androidx.compose.ui.e_2 imageBackground = androidx.compose.foundation.a_2.b(imageArea, white, rectangle);
            // The DispatchLambda is built only when the value read back is the j_2.a_2.a marker,
            // so the first pass creates it and later passes hand the same object to the modifier;
            // without this check each pass would attach a new instance.
            composer.L(5004770);
            Object remembered = composer.i();
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new app.login.DispatchLambda(2, this.progressState);
                composer.A(remembered);
            }
            rf.l_2 onImageSized = (rf.l_2) remembered;
            composer.z();
            androidx.compose.ui.e_2 imageModifier = androidx.compose.ui.layout.c_2.a(imageBackground, onImageSized);
            Integer num = 6;
            U_2.a(shopImage, "shopping_mall_image", imageModifier, null, contentScale, 0.0F, null, composer, 25008, 104);
            float spacingLarge = app.theme.AppDimens.spacingLarge;
            // Everything after the banner sits in one column padded by spacingLarge, and it stays
            // open until the H() after content runs, so the optional rows and the caller's content
            // are all its children.
            androidx.compose.ui.e_2 paddedColumn = androidx.compose.foundation.layout.g_2.f(fillMaxWidth, spacingLarge);
            r_2 columnPolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int columnKeyHash = composer.D();
            x0_2 columnLocals = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, paddedColumn);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Each column and row here repeats one sequence: a check that throws when I() is not a
            // d_2, then N(nodeFactory) when q() is true or s() otherwise, then the measure policy,
            // locals, key hash and modifier are written in that order. A matching H() closes it
            // later.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composer, columnLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(columnKeyHash))) {
                f0_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, columnModifier, setModifier);
            t_2 columnScope = t_2.a;
            E0.g_2.b_2 rowAlignment = E0.e_2.a_2.k;
            S0_2 titleRowPolicy = R0_2.a(b0.d_2.g(spacingLarge), rowAlignment, composer, 54);
            int titleRowKeyHash = composer.D();
            x0_2 titleRowLocals = composer.r();
            androidx.compose.ui.e_2 titleRowModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, titleRowPolicy, setMeasurePolicy);
            B_2.c(composer, titleRowLocals, setLocals);
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(titleRowKeyHash))) {
                f0_2.e(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            B_2.c(composer, titleRowModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            h$a_2$b logoScale = b1.h.a_2.f;
            // The logo modifier chains size 60, shapes.a, the white background, and then V.p_2.a
            // with width 1, Muted and shapes.a again, so both shape steps use one shape.
            androidx.compose.ui.e_2 logoSize = androidx.compose.foundation.layout.i_2.i(modifier, 60);
            T2_2 shapes = app.theme.DefaultPadding.Insets;
            androidx.compose.ui.e_2 logoModifier = V.p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(logoSize, shapes.a), white, rectangle), 1,
                    app.theme.ThemeColors.Muted, shapes.a);
            app.navigation.ComponentKind squareFill = app.navigation.ComponentKind.SQUARE_FILL;
            ImageSupport.CloudinaryImage(logoModifier, this.imageUrl, logoScale, squareFill, composer, 3456);
            TextComposables.showTextWithLineStyle(0, 2, 27648, 36, white, composer, rowScope.b(modifier, 1.0F, true), this.title, null);
            composer.H();
            // The gap after the title row is twice spacingLarge; for example, a spacingLarge of 16
            // gives 32.
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, spacingLarge + spacingLarge));
            // The L()/z() pair wraps the location test for both outcomes, so the part is opened
            // and closed even when showLocationIcon is false.
            composer.L(-1625323229);
            if (this.showLocationIcon) {
                S0_2 locationRowPolicy = R0_2.a(b0.d_2.g(app.theme.AppDimens.spacingSmall), rowAlignment, composer, 54);
                int locationRowKeyHash = composer.D();
                x0_2 locationRowLocals = composer.r();
                androidx.compose.ui.e_2 locationRowModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, locationRowPolicy, setMeasurePolicy);
                B_2.c(composer, locationRowLocals, setLocals);
                if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(locationRowKeyHash))) {
                    f0_2.e(locationRowKeyHash, composer, locationRowKeyHash, setKeyHash);
                }
                B_2.c(composer, locationRowModifier, setModifier);
                U_2.a(j1.b_2.a(R.drawable.icon_location, composer, 6), "icon_location", null, null, null, 0.0F, null, composer, 48, 124);
                TextComposables.showTextWithStyleAndSpacing(rowScope.b(modifier, 1.0F, true), this.location, 0, 0, null, null, 0L, composer, 0, 124);
                composer.H();
            }
            composer.z();
            // Each branch passes its own constant to L() and has its own z(), so the expiry row
            // and the 40 gap never share a part. When true, content starts after spacingMedium,
            // the row and spacingLarge; when false, it starts after the fixed 40 gap only.
            if (this.showExpireIcon) {
                composer.L(1155219793);
                L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, app.theme.AppDimens.spacingMedium));
                S0_2 expireRowPolicy = R0_2.a(b0.d_2.g(app.theme.AppDimens.spacingSmall), rowAlignment, composer, 54);
                int expireRowKeyHash = composer.D();
                x0_2 expireRowLocals = composer.r();
                androidx.compose.ui.e_2 expireRowModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, expireRowPolicy, setMeasurePolicy);
                B_2.c(composer, expireRowLocals, setLocals);
                if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(expireRowKeyHash))) {
                    f0_2.e(expireRowKeyHash, composer, expireRowKeyHash, setKeyHash);
                }
                B_2.c(composer, expireRowModifier, setModifier);
                U_2.a(j1.b_2.a(R.drawable.icon_time, composer, 6), "icon_time", null, null, null, 0.0F, null, composer, 48, 124);
                TextComposables.showTextWithStyleAndSpacing(rowScope.b(modifier, 1.0F, true), this.expireDate, 0, 0, null, null, 0L, composer, 0, 124);
                composer.H();
                L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, spacingLarge));
                composer.z();
            } else {
                composer.L(1155965033);
                L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, 40));
                composer.z();
            }
            // The caller's content runs with the column scope t_2.a and 6 as its flags, so it
            // becomes the last child of the column that the following H() closes.
            this.content.g(columnScope, composer, num);
            composer.H();
        }
        return E_2.a;
    }
}
