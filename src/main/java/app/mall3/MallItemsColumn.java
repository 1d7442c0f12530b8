/*
 * Renders one lazy-list item holding a horizontal row of reward cards, with spacers above, inside
 * and below it. The row node is emitted inline with a start-arranged, vertically centered row
 * measure policy. Its modifier is padded by the captured PaddingValues and wrapped with
 * IntrinsicSize.Max. Each Reward in the captured list becomes a RewardCard with two callbacks
 * bound to the view model. The callbacks are kept per card through the composer and rebuilt only
 * when the view model check reports a change. Spacers of contentPadding sit at both ends of the
 * row and between neighbouring cards.
 */
package app.mall3;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

import app.align.AlignmentDefaults;
import app.compose.ComposeRecomposer;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeFactory;
import app.compose.utils.ComposerUtils;
import app.fonts.ComposeUpdater;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;
import app.internal.Intrinsics;
import app.kotlin.Unit;
import app.layout.box.Arrangement;
import app.layout.box.IntrinsicSize;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.lazy.LazyItemScope;
import app.mall.MallBaseViewModel;
import app.advertise.Reward;
import app.overscroll.PaddingValues;
import app.parking.autopay.StateCallbackLambda;
import app.resources.StringResourcesKt;
import app.spacing.SpacerKt;
import app.theme.AppDimens;
import app.ui.base.RewardComposables;

import java.util.List;

public final class MallItemsColumn implements Function3 {
    public final List<Reward> $items;
    public final PaddingValues $scope;
    public final MallBaseViewModel $viewModel;

    public MallItemsColumn(PaddingValues paddingValues, List<Reward> list, MallBaseViewModel mallBaseViewModel) {
        this.$scope = paddingValues;
        this.$items = list;
        this.$viewModel = mallBaseViewModel;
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
            Modifier.Companion companion = Modifier.Companion.g;
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.sectionSpacing));
            // The captured PaddingValues are applied first, then SizeKt.a, and IntrinsicKt.a with
            // IntrinsicSize.Max wraps both.
            Modifier rowModifier = IntrinsicKt.a(StringResourcesKt.padded(companion, this.$scope)
                    .then(SizeKt.a), IntrinsicSize.Max);
            // The trailing 0 is passed through to rowMeasurePolicy unchanged.
            MeasuredLayout measurePolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.start, AlignmentDefaults.Values.centerVertically, composer, 0);
            int keyHash = composer.D();
            x0_2 locals = composer.r();
            Modifier materialized = c_2.c(composer, rowModifier);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory.Constructor constructor = ComposeNode.Companion.constructor;
            // The composer's applier must be an Applier. Otherwise invalidApplier is called, and
            // if it returns, throw null raises a NullPointerException.
            if (!(composer.I() instanceof Applier)) {
                ComposeRecomposer.invalidApplier();
                throw null;
            }
            // Emit the row node inline: measure policy, locals, key hash and modifier.
            composer.B();
            // When composer.q() is true a new node is created from the constructor; otherwise
            // composer.s() is called instead.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNode.Companion.setLocals);
            ComposeNode.Companion.KeyHashSetter setKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            // The key hash is written when composer.q() is true or the value from composer.i()
            // differs from keyHash, so an unchanged hash skips the write.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposerUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Companion.setModifier);
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.contentPadding));
            composer.L(66944274);
            List<Reward> items = this.$items;
            int size = items.size();
            // Cards are built in list order, one per reward. An empty list leaves the row with
            // only its two edge spacers.
            for (int index = 0; index < size; index++) {
                Modifier cardModifier = SizeKt.l(companion, 252)
                        .then(SizeKt.b);
                Reward reward = items.get(index);
                composer.L(5004770);
                MallBaseViewModel viewModel = this.$viewModel;
                boolean viewModelChanged = composer.n(viewModel);
                Object remembered = composer.i();
                Composer.Companion.a empty = Composer.Companion.a;
                // StateCallbackLambda(4, viewModel) is rebuilt only when the view model check
                // reports a change or the value from composer.i() is the Composer.Companion.a
                // marker.
                if (viewModelChanged || remembered == empty) {
                    remembered = new StateCallbackLambda(4, viewModel);
                    composer.A(remembered);
                }
                Function1 onCardClick = (Function1) remembered;
                composer.z();
                composer.L(5004770);
                // The second callback is looked up separately, so each card gets both a
                // StateCallbackLambda and a ProviderSelectHandler. Both depend only on the view
                // model.
                boolean viewModelChangedAgain = composer.n(viewModel);
                Object rememberedHandler = composer.i();
                if (viewModelChangedAgain || rememberedHandler == empty) {
                    rememberedHandler = new ProviderSelectHandler(viewModel);
                    composer.A(rememberedHandler);
                }
                Function2 onProviderSelect = (Function2) rememberedHandler;
                composer.z();
                // The three false flags and the ints 3462 and 16 are the same for every card; only
                // the reward differs between calls.
                RewardComposables.RewardCard(cardModifier, reward, false, false, false, onCardClick, onProviderSelect, composer, 3462, 16);
                composer.L(67024057);
                // Spacers go only between cards. With three rewards, indices 0 and 1 get a
                // trailing spacer and index 2 does not, leaving the spacer after the loop to close
                // the row.
                if (index < items.size() - 1) {
                    SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.contentPadding));
                }
                composer.z();
            }
            composer.z();
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.contentPadding));
            composer.H();
            // Emitted after composer.H and outside the loop, so this spacer appears once however
            // many rewards there are.
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.bottomSpacing));
        }
        return Unit.INSTANCE;
    }
}
