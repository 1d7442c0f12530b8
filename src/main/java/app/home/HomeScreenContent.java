/*
 * Renders a campaign detail screen as the body of a composable lambda. The body is a padded layout
 * holding a pager of pages, a page indicator, a title and date-range label, a divider, an optional
 * embedded web view and an action button. After that layout it shows a title bar chosen by a
 * boolean state, an error box chosen by the load state, and acts on any pending browser event.
 * Every input comes from fields fixed at construction: the view model, observable state holders
 * that are read during composition, the navigation controller and the activities. Each browser
 * event is consumed once: it is cleared to null after it has been handled, so the next
 * recomposition does not repeat the action.
 */
package app.home;

import Af.u_2;

import C.f0_2;

import Df.X0_2;

import J0.L_2;

import K5.B_2;

import L0.W0_2;
import L0.h0_2;

import M0.t_2;

import V.x0_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import b0.d_2$j;
import b0.d_2$k;
import app.layout.box.r_2;

import app.di2.BaseActivity;

import app.viewmodel.genericbanner.CampaignDetailViewModel;

import cf.E_2;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.model.EncodedString;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import app.ui.base.ButtonsKt;
import components.DividerKt;
import app.ui.base.ErrorBoxKt;
import app.ui.base.PageIndicatorKt;
import app.ui.base.TopBarKt;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import deeplink.DeeplinkViewModel;

import app.location.DateFormatUtils;
import app.location.SystemBarsHelper;

import indicatoractions.IndicatorClickAction;

import java.util.List;

import json.GsonHolder;

import o0.O_2;

import rf.q_2;

import state.BlockLoadState;

import app.settings.ui.TextComposables;

import app.theme.ThemeColors;
import theme.ThemeDimens;

import topbaractions.TopBarClickAction;

/**
 * Holds every value the content body reads. All fields are final, so changing any input needs a
 * new instance.
 */
public final class HomeScreenContent implements q_2 {

    public final x0_2 paddingValues;
    public final CampaignDetailViewModel viewModel;
    public final androidx.navigation.e_2 navController;
    public final BaseActivity baseActivity;
    public final HomeActivity activity;
    public final M4.m_2 webViewState;
    public final p0_2 buttonLabelState;
    public final f0.b_2 pagerState;
    public final p0_2 pagesState;
    public final Configuration configuration;
    public final p0_2 titleState;
    public final p0_2 startDateState;
    public final p0_2 endDateState;
    public final DeeplinkViewModel deeplinkViewModel;
    /**
     * Its boolean picks between TopBar and the TopAppBarContent container, and it is also passed
     * to SystemBarsHelper.Update.
     */
    public final u1_2<Boolean> showTitleBarState;
    /**
     * Selects which error box, if any, is drawn below the title bar.
     */
    public final p0_2<BlockLoadState> blockLoadState;
    /**
     * One-shot event slot. The body reads it, acts on it and then writes null back.
     */
    public final p0_2<CampaignDetailViewModel.BrowserEvent> browserEventState;
    /**
     * Set to true by each of the four recognised browser event kinds when that kind is acted on.
     */
    public final p0_2<Boolean> eventHandledState;

    public HomeScreenContent(x0_2 paddingValues, CampaignDetailViewModel campaignDetailViewModel, androidx.navigation.e_2 navController, BaseActivity baseActivity, HomeActivity homeActivity, M4.m_2 webViewState, p0_2 buttonLabelState, f0.b_2 pagerState, p0_2 pagesState, Configuration configuration, p0_2 titleState, p0_2 startDateState, p0_2 endDateState, DeeplinkViewModel deeplinkViewModel, u1_2 showTitleBarState, p0_2 blockLoadState, p0_2 browserEventState, p0_2 eventHandledState) {
        this.paddingValues = paddingValues;
        this.viewModel = campaignDetailViewModel;
        this.navController = navController;
        this.baseActivity = baseActivity;
        this.activity = homeActivity;
        this.webViewState = webViewState;
        this.buttonLabelState = buttonLabelState;
        this.pagerState = pagerState;
        this.pagesState = pagesState;
        this.configuration = configuration;
        this.titleState = titleState;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
        this.deeplinkViewModel = deeplinkViewModel;
        this.showTitleBarState = showTitleBarState;
        this.blockLoadState = blockLoadState;
        this.browserEventState = browserEventState;
        this.eventHandledState = eventHandledState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is skipped only when bit 16 is set, bit 1 is clear and composer.C() is true.
        // For example, flags 16 give 16 & 17 = 16 and may skip, while flags 17 give 17 and always
        // compose.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 paddedModifier = C0.m_2.s(fillElement, this.paddingValues);
            d_2$j defaultArrangement = b0.d_2.a;
            // The outer column spaces its children by ThemeDimens.columnSpacing and fills the area
            // inside paddingValues.
            b0.d_2.i_2 spacedArrangement = b0.d_2.g(ThemeDimens.columnSpacing);
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.m;
            r_2 outerPolicy = b0.q_2.a(spacedArrangement, horizontalAlignment, composer, 6);
            int compoundKeyHash = composer.D();
            androidx.compose.runtime.x0_2 currentCompositionLocalMap = composer.r();
            androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // A node may only be emitted when composer.I() is a runtime d_2. Otherwise the method
            // ends by throwing.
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
            // The node receives its measure policy, local map, key hash and modifier in that
            // order. The key hash is written only when q() is true or the stored value differs
            // from compoundKeyHash.
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, outerPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, currentCompositionLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash)) {
                f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, outerModifier, setModifier);
            d_2$k topArrangement = b0.d_2.c;
            // A nested layout with no spacing holds the pager and its indicator. The same node
            // setup as above is repeated for it.
            r_2 pagerPolicy = b0.q_2.a(topArrangement, horizontalAlignment, composer, 0);
            int compoundKeyHash2 = composer.D();
            androidx.compose.runtime.x0_2 currentCompositionLocalMap2 = composer.r();
            androidx.compose.ui.e_2 pagerModifier = androidx.compose.ui.c_2.c(composer, fillElement);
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
            B_2.c(composer, pagerPolicy, setMeasurePolicy);
            B_2.c(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash2)) {
                f0_2.e(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            B_2.c(composer, pagerModifier, setModifier);
            float screenPadding = ThemeDimens.screenPadding;
            // The fourth padding value is screenPadding and the other three are zero, leaving a
            // gap under the pager.
            androidx.compose.ui.e_2 bottomPadding = androidx.compose.foundation.layout.g_2.j(fillElement, 0.0f, 0.0f, 0.0f, screenPadding, 7);
            CampaignDetailViewModel campaignDetailViewModel = this.viewModel;
            p0_2 pagesState = this.pagesState;
            // PagerPageContent draws each page from the view model and the pages list state.
            A0.d_2 pageContent = A0.e_2.c(986337936, new PagerPageContent(campaignDetailViewModel, pagesState), composer);
            f0.b_2 pagerState = this.pagerState;
            f0.B_2.a(pagerState, bottomPadding, null, null, 0, 0.0f, null, null, false, false, null, null, null, null, pageContent, composer, 48, 24576, 16380);
            composer.L(2037990511);
            // The indicator is drawn only for two or more pages. For example, a list of 3 pages
            // gives an indicator with pageCount 3, while a list of 1 page shows the pager alone.
            int size = ((List) pagesState.getValue()).size();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (size > 1) {
                int pageCount = ((List) pagesState.getValue()).size();
                composer.L(5004770);
                // The click action is rebuilt only when pagerState changed or the slot still holds
                // the empty marker. Otherwise the cached instance is reused across recompositions.
                boolean changed = composer.K(pagerState);
                Object rememberedValue = composer.i();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new IndicatorClickAction(2, pagerState);
                    composer.A(rememberedValue);
                }
                rf.a_2 onIndicatorClick = (rf.a_2) rememberedValue;
                composer.z();
                PageIndicatorKt.PageIndicator(pageCount, onIndicatorClick, fillElement, 0.0f, 0L, 0L, 0.0f, 0, composer, 384);
            }
            composer.z();
            composer.H();
            // The info section holds the title, date label and divider, inset by screenPadding on
            // both horizontal sides.
            androidx.compose.ui.e_2 horizontalPadding = androidx.compose.foundation.layout.g_2.h(fillElement, screenPadding, 0.0f, 2);
            r_2 infoPolicy = b0.q_2.a(topArrangement, horizontalAlignment, composer, 0);
            int compoundKeyHash3 = composer.D();
            androidx.compose.runtime.x0_2 currentCompositionLocalMap3 = composer.r();
            androidx.compose.ui.e_2 infoModifier = androidx.compose.ui.c_2.c(composer, horizontalPadding);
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
            B_2.c(composer, infoPolicy, setMeasurePolicy);
            B_2.c(composer, currentCompositionLocalMap3, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash3)) {
                f0_2.e(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            B_2.c(composer, infoModifier, setModifier);
            u1_2 titleState = this.titleState;
            TextComposables.HeaderText(fillElement, (String) titleState.getValue(), 0, 0, 0L, null, false, composer, 6, 124);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, screenPadding));
            composer.L(930583872);
            u1_2 startDateState = this.startDateState;
            // The label needs both dates to be non-null. If only one of them is set, no label is
            // shown.
            if ((Pf.n_2) startDateState.getValue() != null) {
                u1_2 endDateState = this.endDateState;
                if ((Pf.n_2) endDateState.getValue() != null) {
                    Pf.n_2 startDate = (Pf.n_2) startDateState.getValue();
                    Configuration configuration = this.configuration;
                    String formatDateTime = startDate != null ? DateFormatUtils.formatDateTime(startDate, configuration) : "";
                    Pf.n_2 endDate = (Pf.n_2) endDateState.getValue();
                    // The formatted start date and end date fill the resource's two arguments, in
                    // that order. Both are formatted with the screen's Configuration.
                    String stringResource = C0.m_2.r(2131952110, new Object[]{formatDateTime, endDate != null ? DateFormatUtils.formatDateTime(endDate, configuration) : ""}, composer);
                    androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.a_2.b(modifierCompanion, ThemeColors.labelBackground, i0.e_2.b(4)), ThemeDimens.labelHorizontalPadding, ThemeDimens.labelVerticalPadding);
                    TextComposables.LabelText(labelModifier, stringResource, 0, 0, null, null, 0L, composer, 0, 124);
                }
            }
            composer.z();
            composer.H();
            DividerKt.Divider(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.g_2.h(fillElement, screenPadding, 0.0f, 2));

            composer.L(-791022021);
            HomeActivity homeActivity = this.activity;
            M4.m_2 webViewState = this.webViewState;
            Context context;
            // Both branches set context to the same HomeActivity. The external browser branch
            // later uses it to start its intent.
            if (webViewState == null) {
                context = homeActivity;
            } else {
                androidx.compose.ui.e_2 webViewModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.h(I0.a_2.f(fillElement, 0.99f), screenPadding, 0.0f, 2), h0_2.c, W0_2.a);
                // WebLinkClient handles links tapped inside the page. It sends its scheme match to
                // the deeplink view model, mailto links to a send-to intent and "://" links back
                // to the campaign view model.
                WebLinkClient webLinkClient = new WebLinkClient(this.deeplinkViewModel, homeActivity, campaignDetailViewModel);
                composer.L(1849434622);
                Object rememberedValue = composer.i();
                // The handler is created once and has no keys, so it is reused for as long as this
                // slot exists.
                if (rememberedValue == empty) {
                    rememberedValue = new WebViewCreatedHandler(0);
                    composer.A(rememberedValue);
                }
                rf.l_2 onCreated = (rf.l_2) rememberedValue;
                composer.z();
                int clientDefault = M4.b_2.c;
                context = homeActivity;
                M4.f_2.a(webViewState, webViewModifier, false, null, onCreated, null, webLinkClient, null, null, composer, 2122160, 424);
                E_2 unit = E_2.a;
            }
            composer.z();
            p0_2 buttonLabelState = this.buttonLabelState;
            String buttonLabel = (String) buttonLabelState.getValue();
            // The button is padded by screenPadding at the start, end and bottom, with no top
            // padding.
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.j(fillElement, screenPadding, 0.0f, screenPadding, screenPadding, 2);
            composer.L(-1633490746);
            // The single `|` runs both composer checks every time. The handler is rebuilt if
            // either check reports a change or nothing is cached yet.
            boolean changed2 = composer.n(campaignDetailViewModel) | composer.K(buttonLabelState);
            Object rememberedValue2 = composer.i();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionButtonClick(campaignDetailViewModel, buttonLabelState);
                composer.A(rememberedValue2);
            }
            rf.a_2 onButtonClick = (rf.a_2) rememberedValue2;
            composer.z();
            ButtonsKt.ActionButton(buttonModifier, onButtonClick, buttonLabel, 0L, null, composer, 6, 24);
            composer.H();
            u1_2<Boolean> showTitleBarState = this.showTitleBarState;
            // When the flag is true, TopBar is offset from the top by
            // SystemBarsHelper.topBarOffset and shows the current title. Otherwise
            // TopAppBarContent is drawn inside a container colored h0_2.f.
            if (showTitleBarState.getValue().booleanValue()) {
                composer.L(1687692021);
                androidx.compose.ui.e_2 topBarModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, 0.0f, SystemBarsHelper.topBarOffset, 0.0f, 0.0f, 13);
                String str = (String) titleState.getValue();
                float spacing = 0;
                composer.L(5004770);
                boolean changed3 = composer.n(campaignDetailViewModel);
                Object rememberedValue3 = composer.i();
                // The top bar click action is rebuilt only when the view model instance changes.
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new TopBarClickAction(3, campaignDetailViewModel);
                    composer.A(rememberedValue3);
                }
                rf.a_2 onTopBarClick = (rf.a_2) rememberedValue3;
                composer.z();
                TopBarKt.TopBar(topBarModifier, str, spacing, onTopBarClick, null, false, false, false, composer, 384, 240);
                composer.z();
            } else {
                composer.L(1688010112);
                long containerColor = h0_2.f;
                O_2.b(X0_2.i(modifierCompanion), containerColor, 0L, 0, null, A0.e_2.c(1918151658, new TopAppBarContent(campaignDetailViewModel), composer), composer, 199728, 20);
                composer.z();
            }
            // ForgotPasswordErrorState is tested first and shows its title, detail and message
            // list. Any state other than the two error kinds, including null, shows no error box.
            BlockLoadState loadState = this.blockLoadState.getValue();
            if (loadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(-1053903315);
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) loadState;
                List<String> list = forgotPasswordErrorState.messages;
                String str2 = forgotPasswordErrorState.title;
                ErrorBoxKt.ErrorListBox(fillElement, list, forgotPasswordErrorState.detail, str2, null, composer, 6, 16);
                composer.z();
            } else if (loadState instanceof BlockLoadState.ErrorState) {
                composer.L(-1053894153);
                ErrorBoxKt.ErrorBox(fillElement, null, null, ((BlockLoadState.ErrorState) loadState).message, composer, 6);
                composer.z();
            } else {
                composer.L(1689150757);
                composer.z();
            }
            composer.L(-1053887512);
            p0_2<CampaignDetailViewModel.BrowserEvent> browserEventState = this.browserEventState;
            // A pending event is acted on only while it is non-null. It is cleared at the end of
            // this block in every case.
            if ((CampaignDetailViewModel.BrowserEvent) browserEventState.getValue() != null) {
                CampaignDetailViewModel.BrowserEvent browserEvent = browserEventState.getValue();
                boolean isEmpty = browserEvent instanceof CampaignDetailViewModel.BrowserEvent.Empty;
                androidx.navigation.e_2 navController = this.navController;
                p0_2<Boolean> eventHandledState = this.eventHandledState;
                // For an Empty event, the event is marked handled and navController.s() is called,
                // with no URL involved.
                if (isEmpty) {
                    composer.L(1689365866);
                    composer.z();
                    eventHandledState.setValue(Boolean.TRUE);
                    navController.s();
                } else if (browserEvent instanceof CampaignDetailViewModel.BrowserEvent.InAppBrowser) {
                    composer.L(1689587857);
                    eventHandledState.setValue(Boolean.TRUE);
                    DebugLogger debugLogger = UrlRouter.logger;
                    // The URL text comes from a string resource rather than from the event, and
                    // UrlRouter routes it using navController and baseActivity.
                    UrlRouter.open(C0.m_2.q(2131951675, composer), null, false, navController, this.baseActivity, null);
                    composer.z();
                    E_2 unit2 = E_2.a;
                } else if (browserEvent instanceof CampaignDetailViewModel.BrowserEvent.NativeExternalBrowser) {
                    composer.L(1690206245);
                    eventHandledState.setValue(Boolean.TRUE);
                    String str4 = ((CampaignDetailViewModel.BrowserEvent.NativeExternalBrowser) browserEvent).url;
                    // An ACTION_VIEW intent is started only when u_2.C matches "://" in the event
                    // URL. Otherwise the event is still marked handled and cleared, and nothing
                    // opens.
                    if (u_2.C(str4, "://", false)) {
                        composer.L(1849434622);
                        Object rememberedValue4 = composer.i();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new Intent(Intent.ACTION_VIEW, Uri.parse(str4));
                            composer.A(rememberedValue4);
                        }
                        Intent intent2 = (Intent) rememberedValue4;
                        composer.z();
                        // The intent is started only when a context is present.
                        if (context != null) {
                            context.startActivity(intent2);
                            E_2 unit3 = E_2.a;
                        }
                    }
                    composer.z();
                    E_2 unit4 = E_2.a;
                } else if (browserEvent instanceof CampaignDetailViewModel.BrowserEvent.BannerImage) {
                    composer.L(1690642818);
                    composer.z();
                    eventHandledState.setValue(Boolean.TRUE);
                    String str5 = ((CampaignDetailViewModel.BrowserEvent.BannerImage) browserEvent).imageUrl;
                    // The image URL and the current title are each wrapped, serialized to JSON
                    // with the shared Gson and URI-encoded. This lets them sit inside the route's
                    // path and query parts without breaking them.
                    EncodedString encodedString = new EncodedString(str5);
                    EncodedString encodedString2 = new EncodedString((String) titleState.getValue());
                    Gson gson = GsonHolder.gson;
                    // t_2.f assembles the route from "ViewImageScreen/", the encoded image,
                    // "/true?title=" and the encoded title.
                    androidx.navigation.e_2.q(navController, t_2.f("ViewImageScreen/", Uri.encode(gson.toJson(encodedString)), "/true?title=", Uri.encode(gson.toJson(encodedString2)), ","), null, 6);
                    E_2 unit5 = E_2.a;
                } else {
                    // Unrecognised event kinds do nothing and are not marked handled, but they are
                    // still cleared below.
                    composer.L(1691044547);
                    composer.z();
                    E_2 unit6 = E_2.a;
                }
                // Writing null here stops the same event from firing again on the next
                // recomposition.
                browserEventState.setValue(null);
            }
            composer.z();
            // The system bars follow the same title bar flag on every composition.
            SystemBarsHelper.Update(0, 0L, composer, showTitleBarState.getValue().booleanValue());

        }
        return E_2.a;
    }
}
