/*
 * Composable content for a box scope that draws a full-size background image and, over it, a lazy
 * column whose item content is a remembered LoginListContent. The constructor captures the
 * padding, page index, focus and button objects, field colors, view model and nine MutableState
 * holders. invoke passes all of them on to that content lambda. The lambda is kept in the
 * composer's slot table and is rebuilt only when one of the keyed inputs changes, so otherwise the
 * column gets the same object on each recomposition.
 */
package app.login3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import alignment.Alignments;

import app.login.mobilenumber.LoginMobileNumberViewModel;

import buttons.ButtonSpec;

import drawing.DrawModifiers;

import fieldstyle.FieldColors;

import focus.FocusController;
import focus.FocusHandle;

import formstate.FormState;

import functions.Function1;
import functions.Function3;

import app.overscroll.IconButtonHelper;

import kotlinbase.Unit;

import layout.Arrangements;
import layout.BoxArea;
import layout.Insets;

import lazylist.LazyLists;

import measure.Scaling;

import painterres.PainterResources;

import painting.Painting;

public final class FullPageLoadingBox implements Function3 {
    public final float $contentPadding;
    public final int $page;
    public final MutableState<Boolean> $emptyState;
    public final MutableState<Boolean> $errorState;
    public final FieldColors $fieldColors;
    public final MutableState<Boolean> $finishState;
    public final MutableState $isLoading;
    public final FocusHandle $localInteractionSource;
    public final ButtonSpec $localViewModelStoreOwner;
    public final MutableState<String> $messageState;
    public final LoginMobileNumberViewModel $model;
    public final MutableState<Boolean> $refreshState;
    public final FocusController $retry;
    public final MutableState<FormState> $stateHolder;
    public final MutableState<Boolean> $successState;
    public final MutableState<Boolean> $topLoading;

    public FullPageLoadingBox(float padding, int pageIndex, FocusController onRetry,
                       FocusHandle interactionSource, ButtonSpec modelState, FieldColors fieldColors,
                       MutableState isLoading,
                       MutableState stateHolder, MutableState topLoading,
                       MutableState emptyState, MutableState errorState,
                       MutableState messageState, MutableState successState,
                       MutableState finishState, MutableState refreshState,
                       LoginMobileNumberViewModel model) {
        this.$contentPadding = padding;
        this.$page = pageIndex;
        this.$isLoading = isLoading;
        this.$retry = onRetry;
        this.$model = model;
        this.$localViewModelStoreOwner = modelState;
        this.$fieldColors = fieldColors;
        this.$localInteractionSource = interactionSource;
        this.$stateHolder = stateHolder;
        this.$topLoading = topLoading;
        this.$emptyState = emptyState;
        this.$errorState = errorState;
        this.$messageState = messageState;
        this.$successState = successState;
        this.$finishState = finishState;
        this.$refreshState = refreshState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: unboxes the third argument from a Number into the int change mask
        // and delegates to the typed invoke.
        invoke((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxArea fullPageBlockLoadingBox, Composer composer, int changed) {
        // When the masked bits (changed & 17) equal 16 and composer.C() is true, composer.f()
        // skips the body and the previous output stays in place.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
            return;
        }
        Painting background = PainterResources.load(2131231261, composer, 6);
        FillElement fillMaxSize = SizeKt.c;
        // Of the four padding values only the second, 96, is non-zero, so only the image is
        // offset; the list below uses the unpadded fillMaxSize.
        Modifier backgroundModifier = DrawModifiers.decorate(PaddingKt.j(fillMaxSize, 0.0F, 96, 0.0F, 0.0F, 13));
        Scaling.Presets.Fill scale = Scaling.Presets.FILL;
        IconButtonHelper.image(background, "background", backgroundModifier, Alignments.Defaults.TOP_CENTER, scale, 0.0F, null, composer, 28080, 96);
        Arrangements.Vertical vertical = Arrangements.VERTICAL;
        float f = this.$contentPadding;
        // One value drives both item spacing and all four insets: a padding of 16 insets the list
        // by 16 on every side and puts 16 between adjacent items.
        Arrangements.Spaced spacing = Arrangements.spacedBy(f);
        Insets insets = new Insets(f, f, f, f);
        composer.L(-1224400529);
        // The checks are OR-ed together, so a change in any keyed input forces a new content
        // lambda. Only padding, page, isLoading, the retry controller, the view model and the
        // button spec are keyed. A change to the field colors, the interaction source or the other
        // state holders alone leaves the old lambda in use.
        boolean pageChanged = composer.k(this.$page);
        boolean zK = composer.j(f) | pageChanged;
        MutableState isLoading = this.$isLoading;
        boolean zK1 = zK | composer.K(isLoading) | composer.n(this.$retry);
        final LoginMobileNumberViewModel model = this.$model;
        boolean zK2 = zK1 | composer.n(model) | composer.K(this.$localViewModelStoreOwner);
        Object remembered = composer.i();
        // Composer.a_2.a marks an empty slot, so the lambda is also built on first composition,
        // before anything has been stored.
        if (zK2 || remembered == Composer.a_2.a) {
            LoginListContent content = new LoginListContent(this.$contentPadding, this.$page, this.$retry,
                    this.$localInteractionSource, this.$localViewModelStoreOwner, this.$fieldColors,
                    this.$stateHolder, this.$topLoading, this.$emptyState, this.$errorState, isLoading,
                    this.$messageState, this.$successState, this.$finishState, this.$refreshState, model);

            remembered = content;
            // Once the lambda is stored in the slot, the next recomposition reads it back through
            // composer.i() instead of allocating a new one.
            composer.A(content);
        }
        final Function1 listContent = (Function1) remembered;
        // Closes the group opened with key -1224400529; each L call must be matched by exactly one
        // z call.
        composer.z();
        LazyLists.column(fillMaxSize, null, insets, false, spacing, null, null, false, null, listContent, composer, 6, 490);
    }
}
