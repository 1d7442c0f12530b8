/*
 * Composes the membership screen body inside a constraint layout scope. It draws a feedback icon
 * at the top end, a content box holding the member details, an action-icons bar at the bottom, an
 * optional error box, and a close card while the sheet flag is set. Placement comes from the
 * Constrain*Block lambdas applied through LayoutScope.constrainAs to four refs made fresh each
 * composition. Callbacks and constraint blocks are cached in remembered slots and rebuilt only
 * when their keys change. The body also consumes pendingNavigation: each non-null event becomes a
 * route or URL call, and the state is reset to null.
 */
package app.membership;

import alignment.BoxAlignment;
import alignment.ComposerGroups;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.advertise.User;
import app.compose.MemberCardKt;
import app.config3.FeedbackType;
import app.content.ActionIconsKt;
import app.di2.BaseActivity;
import app.fonts.ComposeUpdater;
import app.ipe.IpeState;
import app.layout.box.BoxHelper;
import app.location.ComposeModifiersKt;
import app.navigation.WindowUtilsKt;
import app.overscroll.IconButtonHelper;
import app.profile.AffluentBadgeType;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.ErrorBoxKt;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;
import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import common.ComposerUtils;
import common.FillModifiers;

import composeutil.ComposeRecomposer;

import constraints.LayoutRef;
import constraints.LayoutScope;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorSpec;

import internal.Intrinsics;
import internal.Lambda;

import java.util.List;

import json.GsonHolder;

import loadstate.BlockLoadState;

import measure.BoxMeasurePolicy;

import navhost.HostNavController;

import node.ComposeNode;
import node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import node.LayoutNode;

import painter.PainterResources;

import platform.BridgeEmitter;

import stdlib.NoWhenBranchException;
import stdlib.Unit;

import stringres.StringResourcesKt;

import strings.Strings;

import text.OtpAnnotatedText;

import ui.card.CloseCardKt;

public final class WelmeVoScreenContent extends Lambda implements Function2 {
    public final MutableIntState $feedbackIconRes;
    public final MutableState $feedbackTitle;
    public final MutableState $contentState;
    public final LayoutScope $scope;
    public final MutableIntState $menuIconRes;
    public final Function0 $onBack;
    public final MutableState $sheetVisible;
    public final MutableState $subtitleState;
    public final MutableState $typesState;
    public final MutableState $userState;
    public final IpeState $viewModel;
    /**
     * Receives the current title as OtpAnnotatedText on every composition in which the sheet flag
     * is true.
     */
    public final BridgeEmitter bridge;
    /**
     * Holds an IpeState.IpeEvent or null. It is set to null after any non-null event has been
     * handled.
     */
    public final MutableState pendingNavigation;
    /**
     * May be null. The RedeemWelmeVo branch then skips the status-bar step but still builds its
     * route, and UrlRouter receives null.
     */
    public final BaseActivity hotkeyDelegate;
    public final HostNavController navController;

    /**
     * Only stores references; super(2) declares the two-argument arity that invoke implements.
     */
    public WelmeVoScreenContent(LayoutScope scope, Function0 onBack, IpeState viewModel, BaseActivity hotkeyDelegate,
            HostNavController navController, BridgeEmitter bridge, MutableIntState feedbackIconRes, MutableIntState menuIconRes,
            MutableState userState, MutableState feedbackTitle, MutableState subtitleState, MutableState typesState,
            MutableState sheetVisible, MutableState contentState, MutableState pendingNavigation) {
        super(2);
        this.$scope = scope;
        this.$onBack = onBack;
        this.$viewModel = viewModel;
        this.hotkeyDelegate = hotkeyDelegate;
        this.navController = navController;
        this.bridge = bridge;
        this.$feedbackIconRes = feedbackIconRes;
        this.$menuIconRes = menuIconRes;
        this.$userState = userState;
        this.$feedbackTitle = feedbackTitle;
        this.$subtitleState = subtitleState;
        this.$typesState = typesState;
        this.$sheetVisible = sheetVisible;
        this.$contentState = contentState;
        this.pendingNavigation = pendingNavigation;
    }

    /**
     * Called with a Composer and its changed flags. Each run rebuilds the refs and emits the icon,
     * bar, content box, error box and sheet in that fixed order, which the group structure relies
     * on.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked bits equal 2 and the composer allows skipping, so prior
        // output is kept. For example, flags 2 give 2 & 11 = 2 and the body can be skipped, while
        // flags 3 give 3 and it runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutScope scope = this.$scope;
            // Clears the scope before refs are created, so the four createRef calls happen in the
            // same order every time.
            scope.reset();
            // This group stays open for the whole body and is closed by the last endReplaceGroup,
            // after the sheet group.
            composer.startReplaceGroup(-1808718559);
            LayoutScope refsScope = scope.createRefs().this$0;
            // The four refs are, in order, the feedback icon, the content box, the hotkey bar and
            // the close card. The last is used only while the sheet flag is true.
            LayoutRef feedbackRef = refsScope.createRef();
            LayoutRef contentRef = refsScope.createRef();
            LayoutRef hotkeyRef = refsScope.createRef();
            LayoutRef sheetRef = refsScope.createRef();
            Modifier.Companion companion = Modifier.Companion;
            Modifier feedbackModifier = FillModifiers.statusBarsPadding(androidx.compose.foundation.layout.g_2.j(companion, 0.0f, 11, 14, 0.0f, 9));

            // Feedback icon, placed above the content block
            composer.startReplaceGroup(5004770);
            boolean contentRefChanged = composer.changed(contentRef);
            Object aboveBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The block is rebuilt only when contentRef reports a change or the slot is empty on
            // first composition; otherwise the cached instance is passed to constrainAs.
            if (contentRefChanged || aboveBlock == empty) {
                aboveBlock = new ConstrainAboveBlock(contentRef);
                composer.updateRememberedValue(aboveBlock);
            }
            Function1 aboveConstraint = (Function1) aboveBlock;
            composer.endReplaceGroup();
            // The feedback ref is linked to contentRef before the content box is declared, and
            // ConstrainBetweenBlock later links the content box back to the feedback ref.
            Modifier feedbackConstrained = LayoutScope.constrainAs(feedbackModifier, feedbackRef, aboveConstraint);
            composer.startReplaceGroup(5004770);
            IpeState viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object feedbackClick = composer.rememberedValue();
            // Keyed on the IpeState instance: a new view model yields a new OnClickCallback, while
            // the same one reuses the cached callback.
            if (viewModelChanged || feedbackClick == empty) {
                feedbackClick = new OnClickCallback(viewModel);
                composer.updateRememberedValue(feedbackClick);
            }
            Function0 feedbackAction = (Function0) feedbackClick;
            composer.endReplaceGroup();
            Modifier feedbackClickable = androidx.compose.foundation.d_2.b(7, feedbackConstrained, null, feedbackAction, false);
            // The painter is resolved from feedbackIconRes on each run, so a write to that int
            // state changes the icon.
            IconButtonHelper.IconImage(PainterResources.painterResource(this.$feedbackIconRes.getIntValue(), composer, 0), "feedback", feedbackClickable, null, null, 0.0f, null, composer, 48, 120);

            // Hotkey bar at the bottom
            Modifier hotkeyModifier = FillModifiers.navigationBarsPadding(companion);
            composer.startReplaceGroup(1849434622);
            Object bottomBlock = composer.rememberedValue();
            // ConstrainBottomBlock has no inputs, so it is stored once without a key check.
            if (bottomBlock == empty) {
                bottomBlock = ConstrainBottomBlock.INSTANCE;
                composer.updateRememberedValue(bottomBlock);
            }
            Function1 bottomConstraint = (Function1) bottomBlock;
            composer.endReplaceGroup();
            Modifier hotkeyConstrained = LayoutScope.constrainAs(hotkeyModifier, hotkeyRef, bottomConstraint);
            int menuIconRes = this.$menuIconRes.getIntValue();
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object hotkeyClick = composer.rememberedValue();
            if (viewModelChanged2 || hotkeyClick == empty) {
                hotkeyClick = new OnDismissCallback(viewModel);
                composer.updateRememberedValue(hotkeyClick);
            }
            Function0 hotkeyAction = (Function0) hotkeyClick;
            composer.endReplaceGroup();
            ActionIconsKt.ActionIcons(menuIconRes, 0, composer, hotkeyConstrained, hotkeyAction);

            // Content box between the feedback icon and the hotkey bar
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | evaluates both changed calls on every run, so each key check
            // is recorded even when the first already reports a change.
            boolean refsChanged = composer.changed(feedbackRef) | composer.changed(hotkeyRef);
            Object betweenBlock = composer.rememberedValue();
            if (refsChanged || betweenBlock == empty) {
                betweenBlock = new ConstrainBetweenBlock(feedbackRef, hotkeyRef);
                composer.updateRememberedValue(betweenBlock);
            }
            Function1 betweenConstraint = (Function1) betweenBlock;
            composer.endReplaceGroup();
            // The content box starts from the bare Modifier companion; all of its placement and
            // size come from ConstrainBetweenBlock.
            Modifier contentConstrained = LayoutScope.constrainAs(companion, contentRef, betweenConstraint);
            BoxMeasurePolicy boxMeasurePolicy = BoxHelper.boxMeasurePolicy(BoxAlignment.Defaults.TopStart, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, contentConstrained);
            ComposeNode.Companion.getClass();
            LayoutNode.ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.Constructor;
            // A Box node can be emitted only under an Applier. Otherwise invalidApplier is called,
            // and throw null makes sure the branch never falls through.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion the node is created with the ComposeUiNode constructor; on later
            // runs the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxMeasurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            ComposeNodeSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from it, so an unchanged hash causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeRecomposer.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, boxModifier, ComposeNode.ComposeUiNodeCompanion.SetModifier);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // fillElement is also used for the error boxes and the sheet modifier; only here is it
            // wrapped with defaultShadow, for the member card.
            Modifier cardModifier = ComposeModifiersKt.defaultShadow(fillElement);
            State feedbackTitleState = this.$feedbackTitle;
            String title = (String) feedbackTitleState.getValue();
            String subtitle = (String) this.$subtitleState.getValue();
            List types = (List) this.$typesState.getValue();
            MutableState userState = this.$userState;
            User user = (User) userState.getValue();
            AffluentBadgeType affluentBadgeType = user != null ? user.displayTier : null;
            composer.startReplaceGroup(5004770);
            Object showSheet = composer.rememberedValue();
            MutableState sheetVisible = this.$sheetVisible;
            // Stored once with no key, so the callback keeps the sheetVisible object it was built
            // with even if a later lambda carries a different one.
            if (showSheet == empty) {
                showSheet = new SetTrueCallback(sheetVisible);
                composer.updateRememberedValue(showSheet);
            }
            Function0 showSheetAction = (Function0) showSheet;
            composer.endReplaceGroup();
            // This group holds two remembered callbacks. OnActionHandler is keyed on the view
            // model and nav controller; UserActionCallback is keyed on those plus userState.
            // Either is rebuilt when any of its keys changes.
            composer.startReplaceGroup(-1633490746);
            boolean viewModelChanged3 = composer.changedInstance(viewModel);
            HostNavController navController = this.navController;
            boolean actionKeysChanged = viewModelChanged3 | composer.changedInstance(navController);
            Object actionHandler = composer.rememberedValue();
            if (actionKeysChanged || actionHandler == empty) {
                actionHandler = new OnActionHandler(viewModel, navController);
                composer.updateRememberedValue(actionHandler);
            }
            Function1 onAction = (Function1) actionHandler;
            boolean cardKeysChanged = ComposerGroups.nextGroupChanged(composer, -1746271574, userState) | composer.changedInstance(viewModel) | composer.changedInstance(navController);
            Object cardClick = composer.rememberedValue();
            if (cardKeysChanged || cardClick == empty) {
                cardClick = new UserActionCallback(viewModel, navController, userState);
                composer.updateRememberedValue(cardClick);
            }
            Function0 onCardClick = (Function0) cardClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged4 = composer.changedInstance(viewModel);
            Object secondaryClick = composer.rememberedValue();
            if (viewModelChanged4 || secondaryClick == empty) {
                secondaryClick = new SecondaryActionCallback(viewModel);
                composer.updateRememberedValue(secondaryClick);
            }
            Function0 secondaryAction = (Function0) secondaryClick;
            composer.endReplaceGroup();
            MemberCardKt.MemberDetails(title, subtitle, showSheetAction, types, false, false, true, onAction, onCardClick, secondaryAction, affluentBadgeType, cardModifier, composer, 1573248, 0);
            // Closes the node opened for the box, so MemberDetails is its only child.
            composer.endNode();

            BlockLoadState blockLoadState = (BlockLoadState) this.$contentState.getValue();
            // ForgotPasswordErrorState is tested first, then ErrorState. Any other state,
            // including null, takes the third branch, which opens and closes an empty group so
            // each state leaves a group at this spot.
            if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.startReplaceGroup(-2136466385);
                BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                List<String> errors = errorState.errors;
                String errorTitle = errorState.title;
                // The error list box gets the errors, message and title from the state, while the
                // ErrorState branch passes only its message.
                ErrorBoxKt.ErrorListActionBox(fillElement, errors, errorState.message, errorTitle, null, composer, 6, 16);
                composer.endReplaceGroup();
            } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                composer.startReplaceGroup(-2136457963);
                ErrorBoxKt.NoDataActionBox(fillElement, null, null, ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1805552561);
                composer.endReplaceGroup();
            }

            // Handle a pending navigation event once, then clear it
            MutableState pendingNavigation = this.pendingNavigation;
            // A null value skips the block. Any non-null event, Empty included, is cleared after
            // its branch, so each event is acted on once.
            if ((IpeState.IpeEvent) pendingNavigation.getValue() != null) {
                IpeState.IpeEvent ipeEvent = (IpeState.IpeEvent) pendingNavigation.getValue();
                if (!(ipeEvent instanceof IpeState.IpeEvent.Empty)) {
                    // With a delegate, the status-bar appearance is set first. The entrance string
                    // is then wrapped in EncodedString, turned into JSON by Gson, URL-encoded and
                    // appended to "WelmeVoRedeemScreen/" before NavController.q is called.
                    if (ipeEvent instanceof IpeState.IpeEvent.RedeemWelmeVo) {
                        BaseActivity hotkeyDelegate = this.hotkeyDelegate;
                        if (hotkeyDelegate != null) {
                            ColorSpec primaryGradient = ThemeColors.PrimaryGradient;
                            WindowUtilsKt.setStatusBarAppearance(hotkeyDelegate, false);
                            Unit unit = Unit.INSTANCE;
                        }
                        EncodedString encodedString = new EncodedString(((IpeState.IpeEvent.RedeemWelmeVo) ipeEvent).entrance);
                        // Uri.encode escapes '/', so JSON containing slashes stays one route
                        // segment.
                        NavController.q(navController, "WelmeVoRedeemScreen/" + Uri.encode(GsonHolder.gson.toJson(encodedString)), null, 6);
                    } else if (ipeEvent instanceof IpeState.IpeEvent.InAppBrowser) {
                        DebugLogger debugLogger = UrlRouter.logger;
                        UrlRouter.openUrl("", ((IpeState.IpeEvent.InAppBrowser) ipeEvent).url, false, this.navController, this.hotkeyDelegate, null);
                    } else if (ipeEvent instanceof IpeState.IpeEvent.FeedbackAndComplaints) {
                        List<FeedbackType> feedbackTypes = ((IpeState.IpeEvent.FeedbackAndComplaints) ipeEvent).types;
                        FeedbackTypeListPhases feedbackTypeListPhases = new FeedbackTypeListPhases(feedbackTypes);
                        // The feedback types are wrapped in FeedbackTypeListPhases and encoded the
                        // same way under "FeedbackNComplainBottomSheet/".
                        NavController.q(navController, "FeedbackNComplainBottomSheet/" + Uri.encode(GsonHolder.gson.toJson(feedbackTypeListPhases)), null, 6);
                    } else if (ipeEvent instanceof IpeState.IpeEvent.IpeResult) {
                        IpeState.IpeEvent.IpeResult ipeResult = (IpeState.IpeEvent.IpeResult) ipeEvent;
                        EncodedString encodedString2 = new EncodedString(ipeResult.url);
                        String str6 = ipeResult.dataString;
                        // A null dataString leaves encodedString3 null, and Gson writes null as
                        // the text null. An event with only a URL therefore yields
                        // "CustomWebViewBridgeScreenNav/<encoded url JSON>/null".
                        EncodedString encodedString3 = str6 != null ? new EncodedString(str6) : null;
                        Gson gson = GsonHolder.gson;
                        NavController.q(navController, Strings.concat("CustomWebViewBridgeScreenNav/", Uri.encode(gson.toJson(encodedString2)), "/", Uri.encode(gson.toJson(encodedString3))), null, 6);
                    } else if (ipeEvent != null) {
                        // Any other event subtype throws here, before the state is cleared, so
                        // that event stays pending.
                        throw new NoWhenBranchException(0);
                    }
                }
                pendingNavigation.setValue(null);
            }

            // Copies the title and shows the close card while the sheet flag is set
            composer.startReplaceGroup(-2136390543);
            // While the flag is true, each run copies the current title to the bridge and places
            // the close card at sheetRef with ConstrainCloseCardBlock.
            if ((Boolean) sheetVisible.getValue()) {
                OtpAnnotatedText annotatedText = new OtpAnnotatedText((String) feedbackTitleState.getValue());
                this.bridge.setText(annotatedText);
                float f = AppDimens.screenPadding;
                Modifier sheetModifier = androidx.compose.foundation.layout.g_2.j(fillElement, f, 0.0f, f, 100, 2);
                composer.startReplaceGroup(1849434622);
                Object sheetBlock = composer.rememberedValue();
                if (sheetBlock == empty) {
                    sheetBlock = ConstrainCloseCardBlock.INSTANCE;
                    composer.updateRememberedValue(sheetBlock);
                }
                Function1 sheetConstraint = (Function1) sheetBlock;
                composer.endReplaceGroup();
                Modifier sheetConstrained = LayoutScope.constrainAs(sheetModifier, sheetRef, sheetConstraint);
                String message = StringResourcesKt.stringResource(2131952617, composer);
                composer.startReplaceGroup(5004770);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // DismissSheetCallback and SheetEffectCoroutine are each remembered once with
                    // no key, and both capture the same sheetVisible state.
                    dismiss = new DismissSheetCallback(sheetVisible);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 dismissAction = (Function0) dismiss;
                composer.endReplaceGroup();
                CloseCardKt.CloseCard(384, composer, sheetConstrained, message, dismissAction);
                Unit unit2 = Unit.INSTANCE;
                composer.startReplaceGroup(5004770);
                Object effect = composer.rememberedValue();
                if (effect == empty) {
                    effect = new SheetEffectCoroutine(sheetVisible, null);
                    composer.updateRememberedValue(effect);
                }
                Function2 effectBlock = (Function2) effect;
                composer.endReplaceGroup();
                Q_2.e(composer, unit2, effectBlock);
            }
            // Closes the sheet group, which is opened whether or not the flag is true; the next
            // call closes the outer group.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
