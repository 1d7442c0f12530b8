/*
 * Composes the conversion list screen. It resolves a ConversionModel for the current view-model
 * store owner, remembers holders for load state, the pending detail and the scrolled flag, and
 * hands a LaunchEffectContinuation to Q_2.e so background jobs fill the first two holders. The top
 * bar gets a TopBar whose back action is ActionLambda(2, model). The content draws LoadingOverlay
 * around ConversionListContent, then an error box chosen by load state. A non-null pending detail
 * is acted on during composition and then cleared, which is how back, link and partner requests
 * reach navigation.
 */
package app.telnera.ui

import Df.I_2
import android.app.Activity
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.Q_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.u1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.S_2
import androidx.lifecycle.X_2
import app.campaign.ui.ActionLambda
import app.ui.base.ErrorBoxKt
import app.ui.base.LoadingOverlayKt
import app.ui.base.TopBarKt
import app.parking.autopay.DelegatingComposable
import app.telnera.ConversionModel
import registrationform.LazyValueProvider
import app.ui.home.ScreenActionCallback
import app.brandpage.ScrollEnabledCheck
import app.state.BlockLoadState
import app.layout.box.M0_2

fun TelneRaListScreen(navController: androidx.navigation.e_2, composer: j_2, rc: Int) {
    val restartComposer: k_2 = composer.x(-1667823668)
    // Only when bits 1 and 2 of rc are clear is n(navController) consulted: 4 if it is true, else
    // 2, ORed into rc. For rc = 0 and n false, dirty is 2.
    val dirty = if ((rc and 6) == 0) (if (restartComposer.n(navController)) 4 else 2) or rc else rc
    // With dirty and 3 equal to 2, as in the rc = 0 example, and C() true, only f() runs and the
    // body below is skipped; the restart scope at the end is still set.
    if ((dirty and 3) == 2 && restartComposer.C()) {
        restartComposer.f()
    } else {
        restartComposer.L(-1614864554)
        // Without a store owner no model can be resolved, so composition stops here with
        // IllegalStateException.
        val storeOwner: X_2 = E2.b_2.a(restartComposer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = Ug.a_2.a(storeOwner)
        val koinScope = Dg.c_2.a(restartComposer)
        // Resolution is keyed by the ConversionModel class and the store owner's P(); the result
        // must be a ConversionModel or the cast below throws.
        val resolved: S_2 = Ug.b_2.a(ConversionModel::class, storeOwner.P(), null, extras, null, koinScope, null)
        restartComposer.V(false)
        val viewModel = resolved as ConversionModel
        // The value read from AndroidCompositionLocals_androidKt.b_5 is later used to start link
        // intents, so it must be an Activity; any other value throws ClassCastException.
        val activity = restartComposer.h(AndroidCompositionLocals_androidKt.b_5) as Activity
        var scopeSlot = restartComposer.i()
        val empty = j_2.a_2.a
        // The scope is built by E5.Q_2.f only when the slot holds the empty marker; on other
        // passes the slot value is reused.
        if (scopeSlot === empty) {
            scopeSlot = E5.Q_2.f(restartComposer.p(), restartComposer)
        }
        val scope = scopeSlot as I_2
        val uiState = l1_2.b(viewModel.getUiState(), restartComposer, 0)
        val listState = d0.I_2.a(restartComposer)
        restartComposer.L(1849434622)
        var loadSlot = restartComposer.i()
        // Built once with l1_2.g(null) and stored with A, so the same holder is shared by
        // StateCollector and the error rendering across recompositions.
        if (loadSlot === empty) {
            loadSlot = l1_2.g(null)
            restartComposer.A(loadSlot)
        }
        val loadState = loadSlot as p0_2<BlockLoadState?>
        var detailSlot = Q6.Q_2.d(restartComposer, false, 1849434622)
        // Same pattern for the pending detail: one holder, written by EventCollector and cleared
        // by the content lambda after handling.
        if (detailSlot === empty) {
            detailSlot = l1_2.g(null)
            restartComposer.A(detailSlot)
        }
        val detailState = detailSlot as p0_2<ConversionModel.ConversionDetail?>
        restartComposer.V(false)
        val refreshFlag = l1_2.b(viewModel.refreshing, restartComposer, 0)
        restartComposer.L(1849434622)
        var scrolledSlot = restartComposer.i()
        if (scrolledSlot === empty) {
            // ScrollEnabledCheck(listState, 1) is wrapped once; the top bar reads its value as a
            // Boolean, so it must yield one.
            scrolledSlot = l1_2.e(ScrollEnabledCheck(listState, 1))
            restartComposer.A(scrolledSlot)
        }
        val scrolled = scrolledSlot as u1_2<*>
        restartComposer.V(false)
        restartComposer.L(-1224400529)
        // Eager or, not ||, so n is called for both scope and viewModel even when the first call
        // returns true.
        val changed = restartComposer.n(scope) or restartComposer.n(viewModel)
        var effectSlot = restartComposer.i()
        // A new LaunchEffectContinuation replaces the stored one only when scope or model changed
        // or nothing is stored yet; otherwise the same instance is passed on.
        if (changed || effectSlot === empty) {
            val effect = LaunchEffectContinuation(scope, viewModel, loadState, detailState, null)
            restartComposer.A(effect)
            effectSlot = effect
        }
        val effectBlock = effectSlot as rf.p_2<*, *, *>
        restartComposer.V(false)
        Q_2.e(restartComposer, "", effectBlock)
        o0.E2_2.b(
            V0.c_2.d(Df.X0_2.j(androidx.compose.foundation.layout.i_2.c)),
            null,
            A0.e_2.c(1171134417, object : rf.p_2<Any?, Any?, Any?> {
                override fun k(composerValue: Any?, changedValue: Any?): Any? {
                    val topBarComposer = composerValue as j_2
                    // Same skip rule as the outer body: low bits equal to 2 and C() true mean f()
                    // runs and no TopBar is built.
                    if (((changedValue as Number).toInt() and 3) == 2 && topBarComposer.C()) {
                        topBarComposer.f()
                    } else {
                        val title = C0.m_2.q(2131951687, topBarComposer)
                        val elevation = 0f
                        val scrolledValue = scrolled.value as Boolean
                        topBarComposer.L(5004770)
                        val model = viewModel
                        val modelChanged = topBarComposer.n(model)
                        var backSlot = topBarComposer.i()
                        // The back callback is rebuilt only when the model changed or the slot is
                        // empty, so TopBar otherwise receives the same instance.
                        if (modelChanged || backSlot === j_2.a_2.a) {
                            backSlot = ActionLambda(2, model)
                            topBarComposer.A(backSlot)
                        }
                        val onBack = backSlot as rf.a_2<*>
                        topBarComposer.z()
                        TopBarKt.TopBar(null, title, elevation, onBack, null, scrolledValue, false, false, topBarComposer, 384, 209)
                    }
                    return Unit
                }
            }, restartComposer),
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            A0.e_2.c(-2120174582, object : rf.q_2<Any?, Any?, Any?, Any?> {
                override fun g(paddingValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
                    val paddingValues = paddingValue as M0_2
                    val contentComposer = composerValue as j_2
                    val contentChanged = (changedValue as Number).toInt()
                    // If bits 1 and 2 are unset, 4 or 2 from K(paddingValues) is ORed in; the body
                    // is skipped only when masking with 0x13 gives 18 and C() is true. Example:
                    // changedValue 16 with K false gives 18, which skips; changedValue 0 gives 2,
                    // which composes.
                    if (((if ((contentChanged and 6) == 0) contentChanged or (if (contentComposer.K(paddingValues)) 4 else 2) else contentChanged) and 0x13) == 18 && contentComposer.C()) {
                        contentComposer.f()
                    } else {
                        val modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c, paddingValues)
                        contentComposer.L(5004770)
                        val refreshState = refreshFlag
                        val refreshChanged = contentComposer.K(refreshState)
                        var refreshSlot = contentComposer.i()
                        val emptyMarker = j_2.a_2.a
                        // ScreenActionCallback(1, refreshState) is rebuilt whenever K reports
                        // refreshFlag changed, and reused otherwise.
                        if (refreshChanged || refreshSlot === emptyMarker) {
                            refreshSlot = ScreenActionCallback(1, refreshState)
                            contentComposer.A(refreshSlot)
                        }
                        val isRefreshing = refreshSlot as rf.a_2<*>
                        var refreshActionSlot = a8.i_2.b(1849434622, contentComposer)
                        // LazyValueProvider(3) depends on nothing, so it is built once and kept.
                        if (refreshActionSlot === emptyMarker) {
                            refreshActionSlot = LazyValueProvider(3)
                            contentComposer.A(refreshActionSlot)
                        }
                        val onRefresh = refreshActionSlot as rf.a_2<*>
                        contentComposer.z()
                        LoadingOverlayKt.LoadingOverlay(
                            modifier, isRefreshing, onRefresh, null,
                            A0.e_2.c(1434313506, ConversionListContent(paddingValues, listState, uiState, viewModel), contentComposer),
                            contentComposer, 24960, 8
                        )
                        // Errors shows ErrorList with its messages, extra and title; Notice shows
                        // ErrorMessage with its message; null or any other state shows nothing
                        // over the list.
                        val loadValue = loadState.value
                        if (loadValue is BlockLoadState.Errors) {
                            contentComposer.L(-1673221434)
                            val fill = androidx.compose.foundation.layout.i_2.a
                            val errors = loadValue
                            val messages: List<String> = errors.messages
                            val title = errors.title
                            ErrorBoxKt.ErrorList(fill, messages, errors.extra, title, null, contentComposer, 6, 16)
                            contentComposer.z()
                        } else if (loadValue is BlockLoadState.Notice) {
                            contentComposer.L(-1673213012)
                            ErrorBoxKt.ErrorMessage(androidx.compose.foundation.layout.i_2.a, null, null, loadValue.message, contentComposer, 6)
                            contentComposer.z()
                        } else {
                            // Every branch pairs an L call with its own key and a z call; this one
                            // has nothing between them.
                            contentComposer.L(-329860968)
                            contentComposer.z()
                        }
                        val detail = detailState
                        // Handles the pending detail. Back calls s() on navController, OpenLink
                        // may start a view intent, BrandPartner navigates, DefaultDetail does
                        // nothing, and any other non-null value throws cf.l_2(0).
                        if (detail.value != null) {
                            val detailValue = detail.value
                            val isBack = detailValue is ConversionModel.ConversionDetail.Back
                            val nav = navController
                            if (isBack) {
                                nav.s()
                            } else {
                                if (detailValue is ConversionModel.ConversionDetail.OpenLink) {
                                    // Only links containing "://" are opened with a view intent;
                                    // any other link is dropped, and the detail still cleared.
                                    if (Af.r_2.B(detailValue.url, "://", false)) {
                                        activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(detailValue.url)))
                                    }
                                } else if (detailValue is ConversionModel.ConversionDetail.BrandPartner) {
                                    // The route is built by concatenation, so a partnerId of 42
                                    // gives "BrandPartnerDetailScreenNav/42".
                                    androidx.navigation.e_2.q(nav, "BrandPartnerDetailScreenNav/" + detailValue.partnerId, null, 6)
                                } else if (detailValue != ConversionModel.ConversionDetail.DefaultDetail && detailValue != null) {
                                    throw cf.l_2(0)
                                }
                            }
                            // Cleared after handling so the next pass finds null and does not
                            // repeat the navigation or intent; a throw above skips this reset.
                            detail.value = null
                        }
                    }
                    return Unit
                }
            }, restartComposer),
            restartComposer, 384, 12582912, 131066
        )
    }
    // Runs whether or not the body was skipped; when X() returns a scope, its d is set to a
    // DelegatingComposable holding rc and navController.
    val recomposeScope: F0_2? = restartComposer.X()
    if (recomposeScope != null) {
        recomposeScope.d = DelegatingComposable(rc, 1, navController)
    }
}
