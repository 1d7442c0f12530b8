/*
 * Renders the reward section heading of a lazy list. It shows a SectionTitle with the
 * MallRewardTitle text, a see-all label from a string resource, and a callback built from the view
 * model and the shared reward IndexState. The callback is kept through the composer and rebuilt
 * when either the view model or the IndexState check reports a change.
 */
package app.mall3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.content.SectionTitleKt;
import app.functions.Function0;
import app.functions.Function3;
import app.internal.Intrinsics;
import app.kotlin.Unit;
import app.lazy.LazyItemScope;
import app.mall.MallBaseViewModel;
import app.theme.AppDimens;
import app.titles.TitleId;
import app.titles.TitleSpec;
import app.ui.base.MultiActionRunner;

public final class MallRewardHeaderItem implements Function3 {
    public final MallBaseViewModel $viewModel;
    public final IndexState $rewardState;

    public MallRewardHeaderItem(MallBaseViewModel mallBaseViewModel, IndexState rewardState) {
        this.$viewModel = mallBaseViewModel;
        this.$rewardState = rewardState;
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
            TitleSpec.StringTitle stringTitle = new TitleSpec.StringTitle(TitleId.MallRewardTitle);
            // The heading modifier starts from SizeKt.a and adds contentPadding through
            // PaddingKt.h. QuabeMexSection builds its heading modifier from the same calls.
            Modifier titleModifier = PaddingKt.h(SizeKt.a, AppDimens.contentPadding, 0.0F, 2);
            Integer seeAllText = 2131952458;
            composer.L(-1633490746);
            MallBaseViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            IndexState rewardState = this.$rewardState;
            // The non-short-circuit | makes composer.K(rewardState) run on every pass, even when
            // the view model check is already true.
            boolean changed = viewModelChanged | composer.K(rewardState);
            Object remembered = composer.i();
            if (changed || remembered == Composer.Companion.a) {
                // MultiActionRunner gets the view model, the constant 2 and the IndexState object
                // itself rather than its current value.
                remembered = new MultiActionRunner(viewModel, 2, rewardState);
                composer.A(remembered);
            }
            Function0 onSeeAll = (Function0) remembered;
            composer.z();
            // Unlike the heading in QuabeMexSection, this one supplies both a label and a
            // callback, and passes true where that one passes false.
            SectionTitleKt.SectionTitle(titleModifier, stringTitle, seeAllText, true, false, onSeeAll, composer, 3462, 16);
        }
        return Unit.INSTANCE;
    }
}
