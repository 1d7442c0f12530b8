/*
 * Shows one clickable line of text built from a template string resource, with two separately
 * styled spans tagged "tnc" and "pic". Tapping a span calls onClickTnc or onClickPic with that
 * span's title string. Both functions run the same steps and differ only in the handler class they
 * remember (TncPicClickAction or TncPicClickHandler) and in the lambda stored on the returned
 * scope. The text style is the typography of the AppBarTheme read from AppBarThemeKey.local,
 * recoloured with ThemeColors.Surface.
 */
package redeem;

import androidx.compose.runtime.F0_2;

import appbar.AppBarTheme;
import appbar.AppBarThemeKey;

import app.ui.base.DispatchWrapper;
import app.ui.base.MultiContentLambda;

import clickable.ClickableText;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import resources.StringResourcesKt;

import styledtext.OtpAnnotatedText;
import styledtext.TextStyleHelper;

import app.navigation.ComposeTextHelper;

import app.theme.ThemeColors;

public final class TermsAndPrivacyLinks {

    public static final void TermsAndPrivacyLinksText(androidx.compose.ui.e_2 modifier, Function1<? super String, Unit> onClickTnc, Function1<? super String, Unit> onClickPic, androidx.compose.runtime.j_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTnc, "onClickTnc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPic, "onClickPic");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-466688499);

        // The modifier's slot gets 2 or 4 from K unless changed already fills mask 6. The
        // callbacks get n() results in the 16/32 and 128/256 slots.
        int dirty = changed | ((changed & 6) == 0 ? (composerImpl.K(modifier) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(onClickTnc) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClickPic) ? 256 : 128;
        }
        // Skip recomposition when no parameter changed.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            // Worked case: changed is 0 and all three checks return false, so dirty is 2 | 16 |
            // 128 = 146, and 146 & 147 == 146. If any check returns true, one bit moves off that
            // pattern and the text is rebuilt.
            composerImpl.f();
        } else {
            String tncTitle = StringResourcesKt.stringResource(2131952997, composerImpl);
            String picTitle = StringResourcesKt.stringResource(2131952996, composerImpl);
            composerImpl.L(-1811036280);
            composerImpl.L(-1811035542);
            OtpAnnotatedText.Builder tncBuilder = new OtpAnnotatedText.Builder();
            // Each span is tagged with the key the click handler later searches for, so these tag
            // strings must match those in both handler classes.
            ComposeTextHelper.addStyledText(tncBuilder, tncTitle, "tnc", composerImpl, 392);
            OtpAnnotatedText tncText = tncBuilder.build();
            composerImpl.V(false);
            composerImpl.V(false);
            composerImpl.L(-1811031576);
            composerImpl.L(-1811030838);
            OtpAnnotatedText.Builder picBuilder = new OtpAnnotatedText.Builder();
            ComposeTextHelper.addStyledText(picBuilder, picTitle, "pic", composerImpl, 392);
            OtpAnnotatedText picText = picBuilder.build();
            composerImpl.V(false);
            composerImpl.V(false);
            // linksText is both the rendered text and the text searched on click, so the handler
            // must be built with this same instance.
            OtpAnnotatedText linksText = ComposeTextHelper.rememberAnnotatedString(2131952995, new OtpAnnotatedText[]{tncText, picText}, composerImpl);
            AppBarTheme appBarTheme = (AppBarTheme) composerImpl.h(AppBarThemeKey.local);
            long textColor = ThemeColors.Surface;
            TextStyleHelper textStyle = TextStyleHelper.create(appBarTheme.typography, textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composerImpl.L(-1224400529);
            // Re-create the click handler when the text or a callback changed.
            boolean picCallbackChanged = (dirty & 896) == 256;
            boolean tncCallbackChanged = (dirty & 112) == 32;
            // Because this uses | and not ||, every K call runs on each pass whatever the earlier
            // terms returned.
            boolean invalid = picCallbackChanged | (composerImpl.K(linksText) | tncCallbackChanged | composerImpl.K(tncTitle)) | composerImpl.K(picTitle);
            Object remembered = composerImpl.i();
            // When invalid is false and the stored value is not j_2.a_2.a, the handler from the
            // earlier pass is reused along with its captured titles and callbacks.
            if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new TncPicClickAction(linksText, onClickTnc, tncTitle, onClickPic, picTitle);
                composerImpl.A(remembered);
            }
            composerImpl.V(false);
            // dirty << 3 & 112 moves the modifier's bits from the 2–4 slot into the 16–32 slot,
            // matching its place as the second argument of ClickableText.show. For example, 4
            // becomes 32.
            ClickableText.show(linksText, modifier, textStyle, false, 0, 0, null, (Function1) remembered, composerImpl, dirty << 3 & 112, 120);
        }

        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new DispatchWrapper(changed, 1, modifier, onClickTnc, onClickPic);
        }
    }

    /**
     * The steps are the same as in TermsAndPrivacyLinksText, so any change to the shared steps has
     * to be made in both functions.
     */
    public static final void TermsAndPrivacyLinksAlt(androidx.compose.ui.e_2 modifier, Function1<? super String, Unit> onClickTnc, Function1<? super String, Unit> onClickPic, androidx.compose.runtime.j_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTnc, "onClickTnc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPic, "onClickPic");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-492098313);

        int dirty = changed | ((changed & 6) == 0 ? (composerImpl.K(modifier) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(onClickTnc) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClickPic) ? 256 : 128;
        }
        // Skip recomposition when no parameter changed.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            String tncTitle = StringResourcesKt.stringResource(2131952997, composerImpl);
            String picTitle = StringResourcesKt.stringResource(2131952996, composerImpl);
            composerImpl.L(-460063662);
            composerImpl.L(-460062924);
            OtpAnnotatedText.Builder tncBuilder = new OtpAnnotatedText.Builder();
            ComposeTextHelper.addStyledText(tncBuilder, tncTitle, "tnc", composerImpl, 392);
            OtpAnnotatedText tncText = tncBuilder.build();
            composerImpl.V(false);
            composerImpl.V(false);
            composerImpl.L(-460058958);
            composerImpl.L(-460058220);
            OtpAnnotatedText.Builder picBuilder = new OtpAnnotatedText.Builder();
            ComposeTextHelper.addStyledText(picBuilder, picTitle, "pic", composerImpl, 392);
            OtpAnnotatedText picText = picBuilder.build();
            composerImpl.V(false);
            composerImpl.V(false);
            OtpAnnotatedText linksText = ComposeTextHelper.rememberAnnotatedString(2131952995, new OtpAnnotatedText[]{tncText, picText}, composerImpl);
            AppBarTheme appBarTheme = (AppBarTheme) composerImpl.h(AppBarThemeKey.local);
            long textColor = ThemeColors.Surface;
            TextStyleHelper textStyle = TextStyleHelper.create(appBarTheme.typography, textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composerImpl.L(-1224400529);
            // Re-create the click handler when the text or a callback changed.
            boolean picCallbackChanged = (dirty & 896) == 256;
            boolean tncCallbackChanged = (dirty & 112) == 32;
            boolean invalid = picCallbackChanged | (composerImpl.K(linksText) | tncCallbackChanged | composerImpl.K(tncTitle)) | composerImpl.K(picTitle);
            Object remembered = composerImpl.i();
            if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                // The constructor order matches TncPicClickAction: text, tnc callback, tnc title,
                // pic callback, pic title.
                remembered = new TncPicClickHandler(linksText, onClickTnc, tncTitle, onClickPic, picTitle);
                composerImpl.A(remembered);
            }
            composerImpl.V(false);
            ClickableText.show(linksText, modifier, textStyle, false, 0, 0, null, (Function1) remembered, composerImpl, dirty << 3 & 112, 120);
        }

        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MultiContentLambda(modifier, onClickTnc, onClickPic, changed, 2);
        }
    }
}
