/*
 * Box-scope content that draws the same offset background image, then a column holding a headline,
 * a subtitle, a message formatted with the user's mobile number, an input field and an underlined
 * link aligned to the end. The field's enabled flag, error flag and error text are derived from
 * the captured state holders. The field's read, change and toggle callbacks and the link's click
 * handler are kept in the slot table. The change and link callbacks are rebuilt when the view
 * model changes, while the read and toggle callbacks are created once.
 */
package app.login3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import alignment.Alignments;
import alignment.HorizontalAlignment;

import app.fonts.ComposeUpdater;

import composeutil.ComposeRecomposer;

import coroutines.Appliers;

import drawing.DrawModifiers;

import fieldstyle.FieldColors;

import app.parking.contactless.FlagSupplier;

import focus.FocusHandle;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import groupedres.GroupedStrings;

import groups.ComposeGroups;

import app.overscroll.IconButtonHelper;

import intrinsics.Intrinsics;

import keyboardoptions.KeyboardConfig;

import kotlinbase.Unit;

import layout.Arrangements;
import layout.BoxArea;
import layout.ColumnLayouts;
import layout.ColumnPolicy;

import loginmodel.LoginError;
import app.login2.LoginViewModel;

import material.MaterialText;
import material.TypeScale;
import material.TypeScaleLocals;

import measure.Scaling;

import painterres.PainterResources;

import painting.Painting;

import app.payment.ui3.PinInputHandler;

import app.share.usermobiledata.UserMobileData;

import app.payment.ui2.StateAccessor;

import statesetters.StateSetter;

import stringres.StringResources;

import textdecoration.TextDecorations;

import app.ui.base.TextFieldKt;

import app.settings.ui.TextComposables;

import textstyle.TextAppearance;

import theme.Palette;
import theme.Spacing;

import uinode.LayoutNodes;
import uinode.UiNode;

public final class PasswordLoginContent implements Function3 {
    public final LoginViewModel $viewModel;
    public final FieldColors $fieldColors;
    public final FocusHandle $localInteractionSource;
    public final MutableState<Boolean> $isEnabled;
    public final MutableState<String> $inputText;
    public final MutableState $loginState;
    public final MutableState $userState;

    public PasswordLoginContent(MutableState userState,
                         MutableState loginState,
                         LoginViewModel loginViewModel,
                         FieldColors fieldColors,
                         FocusHandle focusHandle,
                         MutableState isEnabled,
                         MutableState inputText) {
        this.$userState = userState;
        this.$loginState = loginState;
        this.$viewModel = loginViewModel;
        this.$fieldColors = fieldColors;
        this.$localInteractionSource = focusHandle;
        this.$isEnabled = isEnabled;
        this.$inputText = inputText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxArea fullPageBlockLoadingBox, Composer composer, int changed) {
        // Same skip rule as the other composable lambdas: unchanged inputs plus composer.C() leave
        // the previous column in place.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
            return;
        }
        Painting background = PainterResources.load(2131231261, composer, 6);
        FillElement fillMaxSize = SizeKt.c;
        Modifier backgroundModifier = DrawModifiers.decorate(PaddingKt.j(fillMaxSize, 0.0F, 96, 0.0F, 0.0F, 13));
        Scaling.Presets.Fill scale = Scaling.Presets.FILL;
        IconButtonHelper.image(background, "background", backgroundModifier, Alignments.Defaults.TOP_CENTER, scale, 0.0F, null, composer, 28080, 96);
        // The column stacks its children from the top and aligns them to the start edge; the node
        // it measures fills the whole box.
        ColumnPolicy column = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.Defaults.START, composer, 0);
        int keyHash = composer.D();
        CompositionLocalMap localMap = composer.r();
        Modifier materialized = ComposedModifierKt.c(composer, fillMaxSize);
        UiNode.COMPANION.getClass();
        LayoutNodes.Constructor constructor = UiNode.Setters.CONSTRUCTOR;
        if (!(composer.I() instanceof Applier)) {
            Appliers.invalidApplier();
            throw null;
        }
        composer.B();
        // A new node is built on first composition; after that the existing node is updated in
        // place by the setters that follow.
        if (composer.q()) {
            composer.N(constructor);
        } else {
            composer.s();
        }
        ComposeUpdater.set(composer, column, UiNode.Setters.SET_MEASURE_POLICY);
        ComposeUpdater.set(composer, localMap, UiNode.Setters.SET_LOCAL_MAP);
        UiNode.Setters.KeyHashSetter setKeyHash = UiNode.Setters.SET_KEY_HASH;
        if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
            ComposeRecomposer.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeUpdater.set(composer, materialized, UiNode.Setters.SET_MODIFIER);
        String title = StringResources.get(2131952876, composer);
        FillElement fillMaxWidth = SizeKt.a;
        Modifier titleModifier = SizeKt.o(fillMaxWidth, null, 3);
        float gutter = Spacing.gutter;
        float zero = 0;
        // The title is padded by gutter on start, top and end with zero at the bottom; the
        // subtitle's bottom itemGap supplies the vertical gap below.
        TextComposables.headline(PaddingKt.i(titleModifier, gutter, gutter, gutter, zero), title, 0, 1, 0L, null, false, composer, 3078, 116);
        String subtitle = StringResources.get(2131952874, composer);
        Modifier subtitleModifier = SizeKt.o(fillMaxWidth, null, 3);
        float itemGap = Spacing.itemGap;
        TextComposables.subtitle(PaddingKt.i(subtitleModifier, gutter, gutter, gutter, itemGap), subtitle, 0, 1, 0L, composer, 3078, 20);
        UserMobileData userMobileData = (UserMobileData) this.$userState.getValue();
        String mobileNumber;
        // A missing user record and a null number both give an empty string, so the message is
        // still formatted, just without a number.
        if (userMobileData == null || (mobileNumber = userMobileData.mobileNumber) == null) {
            mobileNumber = "";
        }
        String message = StringResources.format(2131952875, new Object[]{mobileNumber}, composer);
        TextComposables.message(PaddingKt.i(SizeKt.o(fillMaxWidth, null, 3), gutter, zero, gutter, Spacing.sectionGap),
                message, 0, null, null, null, 1, Palette.message, composer, 14155782, 60);
        Modifier fieldModifier = PaddingKt.i(SizeKt.o(fillMaxWidth, null, 3), gutter, zero, gutter, itemGap);
        String label = StringResources.get(2131952879, composer);
        State isEnabled = this.$isEnabled;
        boolean zBooleanValue = (Boolean) isEnabled.getValue();
        State loginState = this.$loginState;
        // Any non-null login state counts as an error, whatever its type.
        boolean hasError = loginState.getValue() != null;
        // A LoginError.Generic picks one string resource, and every other value, null included,
        // picks the other. The text is therefore prepared even when hasError is false.
        String errorText = (LoginError) loginState.getValue() instanceof LoginError.Generic
                ? GroupedStrings.get(composer, -329196929, 2131952490, composer)
                : GroupedStrings.get(composer, -329192112, 2131952878, composer);
        KeyboardConfig keyboardConfig = new KeyboardConfig(0, 7, 119);
        composer.L(5004770);
        Object remembered = composer.i();
        Composer.a_2.a empty = Composer.a_2.a;
        MutableState<String> inputText = this.$inputText;
        // No key is checked here, so the read callback is created once and keeps reading the same
        // inputText holder.
        if (remembered == empty) {
            remembered = new StateAccessor(3, inputText);
            composer.A(remembered);
        }
        final Function0 readInput = (Function0) remembered;
        composer.z();
        composer.L(-1746271574);
        final LoginViewModel loginViewModel = this.$viewModel;
        boolean zN = composer.n(loginViewModel);
        Object remembered2 = composer.i();
        // The change handler captures both the view model and inputText, and is rebuilt whenever
        // the view model changes.
        if (zN || remembered2 == empty) {
            remembered2 = new PinInputHandler(loginViewModel, 1, inputText);
            composer.A(remembered2);
        }
        final Function1 onInputChange = (Function1) remembered2;
        Object remembered3 = ComposeGroups.startAndRead(5004770, composer);
        // The toggle callback is also created once and captures the isEnabled holder whose value
        // was read above.
        if (remembered3 == empty) {
            remembered3 = new StateSetter(3, isEnabled);
            composer.A(remembered3);
        }
        final Function1 onToggle = (Function1) remembered3;
        composer.z();
        // zBooleanValue and onToggle both go to the field, giving it the current isEnabled value
        // together with a callback over the same holder.
        TextFieldKt.inputField(readInput, onInputChange, fieldModifier, false, "", label, errorText, hasError, zBooleanValue, onToggle, false, keyboardConfig, null, this.$fieldColors, this.$localInteractionSource, composer, 805331334, 27696, 5128);
        String linkText = StringResources.get(2131952873, composer);
        HorizontalAlignment.Bias end = Alignments.Defaults.END;
        // The link is aligned to the end and padded by gutter on its end side only; the other
        // padding values are zero.
        Modifier linkModifier = SizeKt.o(PaddingKt.j(new HorizontalAlignElement(end), 0.0F, 0.0F,
                        gutter, 0.0F, 11), null, 3);
        composer.L(5004770);
        boolean zN2 = composer.n(loginViewModel);
        Object remembered4 = composer.i();
        if (zN2 || remembered4 == empty) {
            remembered4 = new FlagSupplier(7, loginViewModel);
            composer.A(remembered4);
        }
        final Function0 onLinkClick = (Function0) remembered4;
        composer.z();
        // The remembered FlagSupplier becomes the link's click handler and is rebuilt when the
        // view model changes.
        Modifier clickableLink = ClickableKt.b(7, linkModifier, null, onLinkClick, false);
        // The link style comes from the TypeScale provided through composition rather than from a
        // parameter.
        TextAppearance linkStyle = ((TypeScale) composer.h(TypeScaleLocals.CURRENT)).link;
        TextDecorations underline = TextDecorations.UNDERLINE;
        MaterialText.show(linkText, clickableLink, Palette.link, 0L, null, null, null, 0L, underline, null, 0L, 0, false, 1, 0, null, linkStyle, composer, 100663680, 3072, 57080);
        // Closes the column node, so every element from the headline to the link is its child.
        composer.H();
    }
}
