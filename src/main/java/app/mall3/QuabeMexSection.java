/*
 * Renders a lazy-list section: a QuabeMexTitle heading with no see-all label or callback, a
 * spacer, and a shadowed PromoCard for the captured PromoInfo. The card's action callback is a
 * CallbackDispatcher bound to the view model and the shared IndexState. It is kept through the
 * composer and rebuilt when either check reports a change.
 */
package app.mall3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.content.CallbackDispatcher;
import app.content.SectionTitleKt;
import app.functions.Function1;
import app.functions.Function3;
import app.internal.Intrinsics;
import app.kotlin.Unit;
import app.lazy.LazyItemScope;
import app.location.ComposeModifiersKt;
import app.mall.MallBaseViewModel;
import app.realtimeevent.PromoInfo;
import app.social.PromoItem;
import app.spacing.SpacerKt;
import app.theme.AppDimens;
import app.titles.TitleId;
import app.titles.TitleSpec;

public final class QuabeMexSection implements Function3 {
    public final IndexState $state;
    public final PromoInfo $merchantInfo;
    public final MallBaseViewModel $viewModel;

    public QuabeMexSection(PromoInfo promoInfo, MallBaseViewModel mallBaseViewModel, IndexState state) {
        this.$merchantInfo = promoInfo;
        this.$viewModel = mallBaseViewModel;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed since the last composition.
        if ((flags & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            TitleSpec.StringTitle stringTitle = new TitleSpec.StringTitle(TitleId.QuabeMexTitle);
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillMaxWidth = SizeKt.a;
            float padding = AppDimens.contentPadding;
            // Passing null for both the label and the callback gives a heading with no action,
            // unlike MallRewardHeaderItem, which supplies both.
            SectionTitleKt.SectionTitle(PaddingKt.h(fillMaxWidth, padding, 0.0F, 2), stringTitle, null, false, false, null, composer, 3462, 48);
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.sectionSpacing));
            // The card modifier comes from the same PaddingKt.h call and padding as the heading,
            // then defaultShadow wraps it.
            Modifier cardModifier = ComposeModifiersKt.defaultShadow(PaddingKt.h(fillMaxWidth, padding, 0.0F, 2));
            composer.L(-1633490746);
            MallBaseViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            IndexState state = this.$state;
            // The non-short-circuit | runs both checks on every pass, so a changed IndexState is
            // noticed even when the view model is unchanged.
            boolean changed = viewModelChanged | composer.K(state);
            Object remembered = composer.i();
            if (changed || remembered == Composer.Companion.a) {
                // CallbackDispatcher gets the view model, the constant 1 and the IndexState object
                // itself.
                remembered = new CallbackDispatcher(viewModel, 1, state);
                composer.A(remembered);
            }
            Function1 onAction = (Function1) remembered;
            composer.z();
            // The PromoInfo goes straight from the constructor field to the card; it is not
            // checked against the composer like the callback is.
            PromoItem.PromoCard(cardModifier, this.$merchantInfo, onAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
