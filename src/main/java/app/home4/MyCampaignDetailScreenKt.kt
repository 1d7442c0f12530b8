/*
 * Builds the campaign detail screen through the Compose runtime, driven by a
 * CampaignDetailViewModel resolved for the current owner. It keeps many slot-held values (flags,
 * offsets, calendar months, the selected date, reward sheet state) that later parts read and
 * write. A load effect starts collectors on the view model's event, calendar, member and session
 * streams and then dispatches LoadCampaign. A second effect opens or closes the reward sheet and
 * sets the status bar style. The drawn tree is a blocking loading box around the sheet layout, an
 * optional bottom join bar, and a step that handles the pending UI event once, by navigating or
 * opening the sheet, and then clears it.
 */
@file:JvmName("MyCampaignDetailScreenKt")

package app.home4

import Df.X0_2
import L0.W0_2
import actions.JoinBarClick
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.u1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import calendar.CalendarMonth
import calendar.CalendarState
import calendar.DelayedTask
import calendarui.DayUiModel
import calendarui.MonthUiModel
import campaigndetail.CampaignDetailViewModel
import campaigndetail.LoadCampaign
import com.dalnenia.shkmalls.model.EncodedString
import daymapping.DayMapper
import defaults.BottomActionStateInit
import app.util3.NoOpAction
import defaults.SelectedDateInit
import java.time.DayOfWeek
import java.time.Month
import java.util.Locale
import json.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.ScrolledPastTop
import lazylist.SelectedTextInit
import loading.FullPageBlockLoadingBox
import loadingflags.StateReader
import login.LoginEvent
import member.MemberInfo
import monthend.DateNotAfter
import o0.k2
import o0.o2_2
import rewards.BottomJoinBar
import rewards.RewardSheetMode
import rewards.RewardSheetState
import saveables.JoinBarStateInit
import saveables.SheetVisibleInit
import sheetconfirm.AllowSheetChange
import sheetinit.MonthNotAfter
import sheetinit.RewardSheetInit
import style.StatusBarStyle
import systemui.StatusBarOverlay
import systemui.setStatusBarStyle
import theme.AppColors
import theme.AppPaddings
import util.findHomeActivity
import weekstep.NextDay

/**
 * Top-level mutable holder shared across the program; in this file the only write is setting it to
 * null when the sheet effect runs with the sheet hidden.
 */
@JvmField
var pendingJob: DelayedTask? = null

/**
 * navController is the target of every named-route navigation, and its g() result is one of the
 * sheet effect's inputs. When flag is true, the join bar can show only through showJoinBar.
 * campaignId goes into LoadCampaign, pdfLauncher goes to both content lambdas, and changed holds
 * the caller's bits, which the self-call at the end ORs with 1.
 */
@SuppressLint("UseOfNonLambdaOffsetOverload", "UnrememberedMutableState")
fun MyCampaignDetailScreen(
    navController: androidx.navigation.e_2,
    flag: Boolean,
    campaignId: String,
    pdfLauncher: c.h<Intent, ActivityResult>,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    // Every later slot read and write goes through comp, the value returned here, not through
    // composer itself.
    val comp = composer.x(-1577170192)
    var dirty: Int
    // dirty gets one value per parameter slot. When the caller's bits for a slot are zero, the
    // higher value is chosen if comp's call on the argument returns true, else the lower. For
    // navController that is 4 or 2, and changed is ORed in, so its bit 1 carries over.
    if ((changed and 6) == 0) {
        dirty = (if (comp.n(navController)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // flag slot: 32 when comp.d(flag) is true, 16 otherwise. This is left untouched when changed
    // already has bits in 48.
    if ((changed and 48) == 0) {
        dirty = dirty or (if (comp.d(flag)) 32 else 16)
    }
    // campaignId slot: 256 or 128. The load effect later tests this slot with the mask 896.
    if ((changed and 384) == 0) {
        dirty = dirty or (if (comp.K(campaignId)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        // For pdfLauncher, bit 4096 of changed picks which comp call is used; the slot then gets
        // 2048 or 1024.
        val launcherChanged = if ((changed and 4096) == 0) comp.K(pdfLauncher) else comp.n(pdfLauncher)
        dirty = dirty or (if (launcherChanged) 2048 else 1024)
    }
    // The body is skipped only when every slot took its lower value and bit 1 is clear: 2 + 16 +
    // 128 + 1024 = 1170, and the mask 1171 adds bit 1. It also needs comp.C() to be true;
    // otherwise the whole screen is built.
    if ((dirty and 1171) == 1170 && comp.C()) {
        comp.f()
    } else {
        comp.L(-1614864554)
        // Throws IllegalStateException with this message when no owner is found, so nothing below
        // runs without one.
        val owner = E2.b_2.a(comp)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = Ug.a_2.a(owner)
        val koinScope = Dg.c_2.a(comp)
        // The view model is resolved by class, using owner.P(), the extras and the scope read
        // above, and is then cast. A result of any other class would fail at the cast.
        val resolved = Ug.b_2.a(CampaignDetailViewModel::class, owner.P(), null, extras, null, koinScope, null)
        comp.V(false)
        val viewModel = resolved as CampaignDetailViewModel

        comp.L(1849434622)
        // The pattern used throughout: the slot value from comp.i() is compared with the empty
        // marker, and a new object is built and passed to comp.A only on that match.
        var rememberedOwner = comp.i()
        val empty = androidx.compose.runtime.j_2.a_2.a
        if (rememberedOwner == empty) {
            rememberedOwner = androidx.lifecycle.W_2()
            comp.A(rememberedOwner)
        }
        val lifecycleOwner = rememberedOwner as androidx.lifecycle.W_2
        comp.V(false)
        val localContext = AndroidCompositionLocals_androidKt.b_5
        // router is null when findHomeActivity finds nothing; it is passed on as is to both
        // content lambdas.
        val router = findHomeActivity(comp.h(localContext) as Context)?.router
        // Four view-model streams are read here: detail, reward, shop and user. Only the page and
        // sheet lambdas consume them.
        val detailState = l1_2.b(viewModel.detailState, comp, 0)
        val rewardState = l1_2.b(viewModel.rewardState, comp, 0)
        val shopState = l1_2.b(viewModel.shopState, comp, 0)
        val userState = l1_2.b(viewModel.userState, comp, 0)

        comp.L(1849434622)
        var rememberedEvent = comp.i()
        if (rememberedEvent == empty) {
            // Starts as null. The events collector writes each UiEvent here, and the content block
            // handles it and sets it back to null.
            rememberedEvent = l1_2.g(null)
            comp.A(rememberedEvent)
        }
        val pendingEvent = rememberedEvent as androidx.compose.runtime.p0_2<CampaignDetailViewModel.UiEvent?>
        comp.V(false)
        val locale = Locale.getDefault()
        val listState = d0.I_2.a(comp)

        comp.L(1849434622)
        var rememberedScrolled = comp.i()
        if (rememberedScrolled == empty) {
            // Built from ScrolledPastTop over listState. The sheet effect reads it to pick the
            // status bar style, and StatusBarOverlay receives it.
            rememberedScrolled = l1_2.e(ScrolledPastTop(listState, 1))
            comp.A(rememberedScrolled)
        }
        val scrolledState = rememberedScrolled as u1_2<Boolean>
        comp.V(false)

        val joinBarArgs = arrayOfNulls<Any>(0)
        comp.L(1849434622)
        var rememberedJoinBarInit = comp.i()
        if (rememberedJoinBarInit == empty) {
            rememberedJoinBarInit = JoinBarStateInit(1)
            comp.A(rememberedJoinBarInit)
        }
        val joinBarInit = rememberedJoinBarInit as () -> Any?
        comp.V(false)
        // Join bar visibility, built by B0.b_2.b from JoinBarStateInit with an empty key array. It
        // turns true when a JoinChecked event allows joining.
        val showJoinBar = B0.b_2.b(joinBarArgs, null, null, joinBarInit, comp, 3072, 6) as androidx.compose.runtime.p0_2<Boolean>

        val bottomActionArgs = arrayOfNulls<Any>(0)
        comp.L(1849434622)
        var rememberedBottomActionInit = comp.i()
        if (rememberedBottomActionInit == empty) {
            rememberedBottomActionInit = BottomActionStateInit(6)
            comp.A(rememberedBottomActionInit)
        }
        val bottomActionInit = rememberedBottomActionInit as () -> Any?
        comp.V(false)
        // Together with flag, this value decides whether the join bar appears, and it is printed
        // in the debug line.
        val showBottomAction = B0.b_2.b(bottomActionArgs, null, null, bottomActionInit, comp, 3072, 6) as androidx.compose.runtime.p0_2<Boolean>

        comp.L(1849434622)
        var rememberedContentFlag = comp.i()
        if (rememberedContentFlag == empty) {
            // Starts false and is passed only to CampaignDetailContent.
            rememberedContentFlag = l1_2.g(false)
            comp.A(rememberedContentFlag)
        }
        val contentFlag = rememberedContentFlag as androidx.compose.runtime.p0_2<Boolean>
        comp.V(false)
        // A second lookup of the same activity. It may be null, and the sheet effect skips the
        // status bar call in that case.
        val activity = findHomeActivity(comp.h(localContext) as Context)
        val loadingState = l1_2.b(viewModel.loading, comp, 0)

        comp.L(1849434622)
        var rememberedLoginChanged = comp.i()
        if (rememberedLoginChanged == empty) {
            // Mirrors the value of the latest LoginEvent.StatusChanged from the session stream;
            // other login events leave it unchanged.
            rememberedLoginChanged = l1_2.g(false)
            comp.A(rememberedLoginChanged)
        }
        val loginChanged = rememberedLoginChanged as androidx.compose.runtime.p0_2<Boolean>
        // This slot is read through Q6.Q_2.d rather than comp.i(). The result is compared with the
        // same empty marker as before.
        var rememberedDismissed = Q6.Q_2.d(comp, false, 1849434622)
        if (rememberedDismissed == empty) {
            rememberedDismissed = l1_2.g(false)
            comp.A(rememberedDismissed)
        }
        // Once true, the join bar is not drawn even if showJoinBar or showBottomAction is true.
        // JoinBarClick and HideJoinBarEffect both receive it.
        val joinBarDismissed = rememberedDismissed as androidx.compose.runtime.p0_2<Boolean>
        var rememberedMember = Q6.Q_2.d(comp, false, 1849434622)
        if (rememberedMember == empty) {
            rememberedMember = l1_2.g(null)
            comp.A(rememberedMember)
        }
        // Null until the view model's memberUpdates stream emits; both content lambdas read it.
        val memberInfo = rememberedMember as androidx.compose.runtime.p0_2<MemberInfo?>
        var rememberedHasCalendar = Q6.Q_2.d(comp, false, 1849434622)
        if (rememberedHasCalendar == empty) {
            rememberedHasCalendar = l1_2.g(false)
            comp.A(rememberedHasCalendar)
        }
        // True after a Loaded state that yields at least one month, or after DateChosen. Any other
        // calendar state resets it to false.
        val hasCalendar = rememberedHasCalendar as androidx.compose.runtime.p0_2<Boolean>
        comp.V(false)
        // Used for the toolbar height and the screen height below, and passed to the page content.
        val screenDensity = comp.h(e1.E0_2.h_3) as A1.e_2

        comp.L(1849434622)
        var rememberedHeaderHeight = comp.i()
        if (rememberedHeaderHeight == empty) {
            // headerHeight, contentOffset and scrollOffset all start at 0.0f. ScrollProgressState
            // and the page content share them.
            rememberedHeaderHeight = androidx.compose.runtime.z0_2.a(0.0f)
            comp.A(rememberedHeaderHeight)
        }
        val headerHeight = rememberedHeaderHeight as androidx.compose.runtime.m0_2
        var rememberedContentOffset = Q6.Q_2.d(comp, false, 1849434622)
        if (rememberedContentOffset == empty) {
            rememberedContentOffset = androidx.compose.runtime.z0_2.a(0.0f)
            comp.A(rememberedContentOffset)
        }
        val contentOffset = rememberedContentOffset as androidx.compose.runtime.m0_2
        var rememberedScrollOffset = Q6.Q_2.d(comp, false, 1849434622)
        if (rememberedScrollOffset == empty) {
            rememberedScrollOffset = androidx.compose.runtime.z0_2.a(0.0f)
            comp.A(rememberedScrollOffset)
        }
        val scrollOffset = rememberedScrollOffset as androidx.compose.runtime.m0_2
        comp.V(false)

        val configuration = comp.h(AndroidCompositionLocals_androidKt.a_5) as Configuration
        comp.L(5004770)
        // screenHeight is recomputed from screenHeightDp through screenDensity.W only when the
        // configuration check is true or the slot is empty. Otherwise the stored number is reused.
        val configurationChanged = comp.K(configuration)
        var rememberedScreenHeight = comp.i()
        if (configurationChanged || rememberedScreenHeight == empty) {
            rememberedScreenHeight = screenDensity.W(configuration.screenHeightDp)
            comp.A(rememberedScreenHeight)
        }
        val screenHeight = (rememberedScreenHeight as Number).toFloat()
        comp.V(false)

        comp.L(1849434622)
        var rememberedScrollPosition = comp.i()
        if (rememberedScrollPosition == empty) {
            // Starts at 0 and is shared by ScrollProgressState and the page content.
            rememberedScrollPosition = d1_2.a(0)
            comp.A(rememberedScrollPosition)
        }
        val scrollPosition = rememberedScrollPosition as androidx.compose.runtime.n0_2
        comp.V(false)

        val statusBarTop = b0.d1_2.a_2.c(comp).f.e().b
        // Toolbar height of 56dp below the status bar, in pixels
        val toolbarBottom = screenDensity.density * 56 + statusBarTop
        comp.L(5004770)
        // The top bar height state is rebuilt only when comp.k(statusBarTop) is true or the slot
        // is empty. For example, density 2.0 and statusBarTop 48 give toolbarBottom 2.0 × 56 + 48
        // = 160.
        val statusBarChanged = comp.k(statusBarTop)
        val rememberedTopBar = comp.i()
        val topBarRemembered: Any?
        if (!statusBarChanged && rememberedTopBar != empty) {
            topBarRemembered = rememberedTopBar
        } else {
            // TopBarHeightState reads listState against the status bar top and the toolbar bottom.
            // The result is given to the page content as an Int state.
            topBarRemembered = l1_2.e(TopBarHeightState(listState, statusBarTop, toolbarBottom))
            comp.A(topBarRemembered)
        }
        val topBarHeight = topBarRemembered as u1_2<Int>
        comp.V(false)

        comp.L(-1224400529)
        // Only screenHeight is checked here. A change to it builds a new ScrollProgressState over
        // the same header, content, position and scroll holders.
        val screenHeightChanged = comp.j(screenHeight)
        var rememberedProgress = comp.i()
        if (screenHeightChanged || rememberedProgress == empty) {
            rememberedProgress = ScrollProgressState(screenHeight, headerHeight, contentOffset, scrollPosition, scrollOffset)
            comp.A(rememberedProgress)
        }
        val progressCalculation = rememberedProgress as () -> Any?
        comp.V(false)
        // scrollProgress is built by l1_2.e from that calculation and is passed only to the page
        // content.
        val scrollProgress = l1_2.e(progressCalculation)

        comp.L(1849434622)
        var rememberedExpanded = comp.i()
        // Calendar expansion starts collapsed and is left to the page content to change.
        if (rememberedExpanded == empty) {
            rememberedExpanded = l1_2.g(false)
            comp.A(rememberedExpanded)
        }
        val calendarExpanded = rememberedExpanded as androidx.compose.runtime.p0_2<Boolean>
        var rememberedMonths = Q6.Q_2.d(comp, false, 1849434622)
        if (rememberedMonths == empty) {
            // Stays an empty list until a Loaded calendar state replaces it with the month models.
            rememberedMonths = l1_2.g(emptyList<MonthUiModel>())
            comp.A(rememberedMonths)
        }
        val calendarMonths = rememberedMonths as androidx.compose.runtime.p0_2<List<MonthUiModel>>
        comp.V(false)

        val selectedDateArgs = arrayOfNulls<Any>(0)
        comp.L(1849434622)
        var rememberedSelectedDateInit = comp.i()
        if (rememberedSelectedDateInit == empty) {
            rememberedSelectedDateInit = SelectedDateInit(4)
            comp.A(rememberedSelectedDateInit)
        }
        val selectedDateInit = rememberedSelectedDateInit as () -> Any?
        comp.V(false)
        // Selected date in milliseconds, built from SelectedDateInit. A DateChosen state
        // overwrites it, and its holder is one of the inputs checked for the load effect.
        val selectedDateMillis = B0.b_2.b(selectedDateArgs, null, null, selectedDateInit, comp, 3072, 6) as androidx.compose.runtime.p0_2<Long>

        val selectedTextArgs = arrayOfNulls<Any>(0)
        comp.L(1849434622)
        var rememberedSelectedTextInit = comp.i()
        if (rememberedSelectedTextInit == empty) {
            rememberedSelectedTextInit = SelectedTextInit(1)
            comp.A(rememberedSelectedTextInit)
        }
        val selectedTextInit = rememberedSelectedTextInit as () -> Any?
        comp.V(false)
        // Selected-date text, built from SelectedTextInit and handed only to the page content.
        val selectedText = B0.b_2.b(selectedTextArgs, null, null, selectedTextInit, comp, 3072, 6) as androidx.compose.runtime.p0_2<String>

        comp.L(1849434622)
        var rememberedAwaitingDate = comp.i()
        if (rememberedAwaitingDate == empty) {
            // Starts true and turns false when the calendar reports DateChosen.
            rememberedAwaitingDate = l1_2.g(true)
            comp.A(rememberedAwaitingDate)
        }
        val awaitingDate = rememberedAwaitingDate as androidx.compose.runtime.p0_2<Boolean>
        comp.V(false)

        // Its g field is set to the restored RewardSheetState just below. The ShowShops handler
        // later reads and changes that state's mode.
        val rewardSheet = sf.z_2<RewardSheetState>()
        val defaultSheetMode = RewardSheetMode.NotShow
        comp.L(269090198)
        val rewardSheetArgs = arrayOfNulls<Any>(0)
        val rewardSheetSaver = RewardSheetState.Saver
        comp.L(5004770)
        var rememberedRewardSheetInit = comp.i()
        if (rememberedRewardSheetInit == empty) {
            rememberedRewardSheetInit = RewardSheetInit(1)
            comp.A(rememberedRewardSheetInit)
        }
        val rewardSheetInit = rememberedRewardSheetInit as () -> Any?
        comp.V(false)
        // RewardSheetState is built from RewardSheetInit and RewardSheetState.Saver, not from a
        // plain slot value.
        val rewardSheetValue = B0.b_2.b(rewardSheetArgs, rewardSheetSaver, null, rewardSheetInit, comp, 0, 4) as RewardSheetState
        comp.V(false)
        rewardSheet.g = rewardSheetValue

        val hidden = o2_2.Hidden
        comp.L(1849434622)
        var rememberedConfirm = comp.i()
        if (rememberedConfirm == empty) {
            rememberedConfirm = AllowSheetChange(1)
            comp.A(rememberedConfirm)
        }
        val confirmSheetChange = rememberedConfirm as (Any?) -> Any?
        comp.V(false)
        // The sheet starts from o2_2.Hidden, with AllowSheetChange as the callback. The sheet
        // effect later moves it with c() when hidden and d() when shown.
        val sheetState = k2.c(hidden, confirmSheetChange, true, comp, 2)
        val rememberedScope = comp.i()
        // A new scope is made from comp.p() only when the slot is empty; otherwise the stored
        // scope is reused. All collectors and sheet moves launch on this scope.
        val coroutineScope = (if (rememberedScope == empty) E5.Q_2.f(comp.p(), comp) else rememberedScope) as CoroutineScope

        val sheetVisibleArgs = arrayOfNulls<Any>(0)
        comp.L(1849434622)
        var rememberedSheetVisibleInit = comp.i()
        if (rememberedSheetVisibleInit == empty) {
            rememberedSheetVisibleInit = SheetVisibleInit(4)
            comp.A(rememberedSheetVisibleInit)
        }
        val sheetVisibleInit = rememberedSheetVisibleInit as () -> Any?
        comp.V(false)
        // Sheet visibility, built from SheetVisibleInit. ShowShops sets it true, and each change
        // reruns the sheet effect.
        val showRewardSheet = B0.b_2.b(sheetVisibleArgs, null, null, sheetVisibleInit, comp, 3072, 6) as androidx.compose.runtime.p0_2<Boolean>

        // Collect the view-model streams, then load the campaign
        comp.L(-1224400529)
        // The load block is rebuilt when the scope, the view model or the selected-date holder
        // checks true, or when the campaignId slot is 256. 896 masks that slot's bits, so 256
        // means comp.K(campaignId) chose the higher value.
        val loadChanged = comp.n(coroutineScope) or comp.n(viewModel) or comp.K(selectedDateMillis) or ((dirty and 896) == 256)
        var rememberedLoad = comp.i()
        if (loadChanged || rememberedLoad == empty) {
            // Four collectors are launched on coroutineScope, not on the effect's own scope, and
            // LoadCampaign is dispatched after they are launched.
            val load: suspend CoroutineScope.() -> Unit = {
                coroutineScope.launch {
                    // Only the most recent event is kept; an event arriving before the last one is
                    // handled overwrites it.
                    viewModel.events.collect { event ->
                        pendingEvent.value = event
                    }
                }
                coroutineScope.launch {
                    // Loaded turns selectDate into month grids, DateChosen records the picked
                    // date, and any other state hides the calendar.
                    viewModel.calendarState.collect { state ->
                        if (state is CalendarState.Loaded) {
                            val selectDate = state.selectDate
                            var months: List<CalendarMonth> = emptyList()
                            // A null markedDates becomes an empty set, so DayMapper always
                            // receives a set.
                            val markedDates = (state.markedDates ?: emptyList()).toSet()
                            // Both the first and the last selectable date must exist. With an
                            // empty selectDate, months stays empty and hasCalendar becomes false.
                            val first = selectDate.firstOrNull()
                            if (first != null) {
                                val last = selectDate.lastOrNull()
                                if (last != null) {
                                    val startMonth = Pf.l_2(first.g.year, first.g())
                                    val endMonth = Pf.l_2(last.g.year, last.g())
                                    // The month sequence starts at the first date's month and
                                    // steps with NextMonth while MonthNotAfter allows it against
                                    // the last date's month. Each month is then mapped to a
                                    // CalendarMonth.
                                    months = generateSequence(startMonth, NextMonth(2))
                                        .takeWhile(MonthNotAfter(3, endMonth))
                                        .toList()
                                        .map { month ->
                                            val year = month.g.year
                                            // December rolls over to January of the next year. For
                                            // example, December 2024 gives nextYear 2025 and
                                            // nextMonth 1, while March 2024 gives 2024 and 4.
                                            val nextYear = year + (if (month.g() == Month.DECEMBER) 1 else 0)
                                            val date = month.g
                                            val nextMonth = if (month.g() == Month.DECEMBER) 1 else date.monthValue + 1
                                            // Last day of the month
                                            var gridEnd = Cf.c_2.g(Pf.l_2(nextYear, nextMonth, 1), Pf.b_2(0, 0, 1))
                                            // Grid rows run from Sunday to Saturday
                                            val sunday = DayOfWeek.SUNDAY
                                            val gridStart = if (date.dayOfWeek == sunday) {
                                                month
                                            } else {
                                                // daysBack is the distance from the month's weekday
                                                // back to Sunday. Wednesday has ordinal 2 and Sunday
                                                // 6, so 3 − 7 = −4, which becomes 3.
                                                var daysBack = (date.dayOfWeek.ordinal + 1) - (sunday.ordinal + 1)
                                                if (daysBack < 0) {
                                                    daysBack += 7
                                                }
                                                Cf.c_2.g(month, Pf.b_2(0, 0, daysBack))
                                            }
                                            val endDate = gridEnd.g
                                            val saturday = DayOfWeek.SATURDAY
                                            if (endDate.dayOfWeek != saturday) {
                                                // daysForward is the distance from the month's last
                                                // weekday to Saturday. A Sunday end gives 6 − 7 =
                                                // −1, which becomes 6, and a Tuesday end gives 6 − 2
                                                // = 4.
                                                var daysForward = (saturday.ordinal + 1) - (endDate.dayOfWeek.ordinal + 1)
                                                if (daysForward < 0) {
                                                    daysForward += 7
                                                }
                                                gridEnd = Pf.m_2.b(gridEnd, Pf.b_2(0, 0, daysForward))
                                            }
                                            // Whole weeks of days are walked from gridStart with
                                            // NextDay while DateNotAfter allows them against
                                            // gridEnd. DayMapper, given the month, selectDate and
                                            // markedDates, flat-maps each date.
                                            val days = generateSequence(gridStart, NextDay(2))
                                                .takeWhile(DateNotAfter(2, gridEnd))
                                                .flatMap(DayMapper(month, selectDate, markedDates, 1))
                                                .toList()
                                            // The key is the year plus a two-digit month, so year
                                            // 2024 and month 3 give "2024-03". It is split back
                                            // apart a few lines below.
                                            val yearMonth = date.year.toString() + "-" + date.monthValue.toString().padStart(2, '0')
                                            CalendarMonth(yearMonth, days)
                                        }
                                }
                            }
                            val monthModels = ArrayList<MonthUiModel>()
                            for (calendarMonth in months) {
                                // "2024-03" splits into [2024, 3]. This relies on the key format
                                // built above having exactly one dash.
                                val parts = calendarMonth.yearMonth.split("-").map { it.toInt() }
                                val year = parts[0]
                                val monthNumber = parts[1]
                                val dayModels = ArrayList<DayUiModel>()
                                for (day in calendarMonth.days) {
                                    // Days are padded to two digits, so day 7 in "2024-03" gives
                                    // the date text "2024-03-07".
                                    val dayText = day.day.toString().padStart(2, '0')
                                    val dateText = calendarMonth.yearMonth + "-" + dayText
                                    dayModels.add(DayUiModel(dateText, day.day, day.isSelected, day.isEnabled, day.isMarked))
                                }
                                monthModels.add(MonthUiModel(dayModels, year, monthNumber))
                            }
                            // The whole month list is replaced at once, and hasCalendar follows
                            // from whether it is empty.
                            calendarMonths.value = monthModels.toList()
                            hasCalendar.value = calendarMonths.value.isNotEmpty()
                        } else if (state is CalendarState.DateChosen) {
                            awaitingDate.value = false
                            hasCalendar.value = true
                            selectedDateMillis.value = state.millis
                        } else {
                            hasCalendar.value = false
                        }
                    }
                }
                coroutineScope.launch {
                    viewModel.memberUpdates.collect { info ->
                        memberInfo.value = info
                    }
                }
                coroutineScope.launch {
                    // Only StatusChanged events are used; their value is copied into loginChanged.
                    viewModel.session.events.collect { event ->
                        if (event is LoginEvent.StatusChanged) {
                            loginChanged.value = event.value
                        }
                    }
                }
                viewModel.dispatch(LoadCampaign(campaignId))
            }
            rememberedLoad = load
            comp.A(rememberedLoad)
        }
        val loadEffect = rememberedLoad as suspend CoroutineScope.() -> Unit
        comp.V(false)
        // loadEffect is handed to Q_2.e with Unit as its key argument.
        androidx.compose.runtime.Q_2.e(comp, Unit, loadEffect)

        // Show or hide the reward sheet and restyle the status bar to match
        val sheetRequested = showRewardSheet.value
        // The navController's g() result is passed with the sheet request as the sheet effect's
        // inputs.
        val backStackEntry = navController.g()
        comp.L(-1224400529)
        // The sheet block is rebuilt when the scope, the visibility holder, the sheet state or the
        // activity checks true.
        val sheetChanged = comp.n(coroutineScope) or comp.K(showRewardSheet) or comp.n(sheetState) or comp.n(activity)
        var rememberedSheet = comp.i()
        if (sheetChanged || rememberedSheet == empty) {
            val sheetEffect: suspend CoroutineScope.() -> Unit = {
                coroutineScope.launch {
                    // When the sheet is closed, it is moved with c() and pendingJob is cleared.
                    // The status bar style is then true if the list is scrolled past the top and
                    // false otherwise, and it is set only when an activity exists.
                    if (!showRewardSheet.value) {
                        sheetState.c()
                        pendingJob = null
                        if (scrolledState.value) {
                            if (activity != null) {
                                val brush = AppColors.statusBarBrush
                                val style = StatusBarStyle.DEFAULT
                                setStatusBarStyle(activity, true)
                            }
                        } else if (activity != null) {
                            val color = L0.h0_2.h
                            val style = StatusBarStyle.DEFAULT
                            setStatusBarStyle(activity, false)
                        }
                    } else {
                        // When the sheet is opened, it is moved with d() and the status bar style
                        // is always set to true if an activity exists.
                        sheetState.d()
                        if (activity != null) {
                            val color = L0.h0_2.h
                            val style = StatusBarStyle.DEFAULT
                            setStatusBarStyle(activity, true)
                        }
                    }
                }
            }
            rememberedSheet = sheetEffect
            comp.A(rememberedSheet)
        }
        val sheetEffect = rememberedSheet as suspend CoroutineScope.() -> Unit
        comp.V(false)
        // The sheet effect is passed to Q_2.g together with the current request and the back stack
        // entry.
        androidx.compose.runtime.Q_2.g(sheetRequested, backStackEntry, sheetEffect, comp)

        val fullSize = X0_2.g(androidx.compose.foundation.layout.i_2.c)
        comp.L(5004770)
        val loadingChanged = comp.K(loadingState)
        var rememberedIsLoading = comp.i()
        if (loadingChanged || rememberedIsLoading == empty) {
            // StateReader reads loadingState and is rebuilt when that holder checks true;
            // FullPageBlockLoadingBox receives it as its loading source.
            rememberedIsLoading = StateReader(8, loadingState)
            comp.A(rememberedIsLoading)
        }
        val isLoading = rememberedIsLoading as () -> Any?
        var rememberedNoOp = Q6.Q_2.d(comp, false, 1849434622)
        if (rememberedNoOp == empty) {
            // No-op action handed to the loading box in its action slot.
            rememberedNoOp = NoOpAction(3)
            comp.A(rememberedNoOp)
        }
        val noOp = rememberedNoOp as () -> Any?
        comp.V(false)
        FullPageBlockLoadingBox(fullSize, isLoading, noOp, null, A0.e_2.c(-1182295336,
            { _: b0.j_2, inner: androidx.compose.runtime.j_2, innerChanged: Int ->
                if ((innerChanged and 17) == 16 && inner.C()) {
                    inner.f()
                } else {
                    // The box fills its space over AppColors.pageBackground; the sheet, the join
                    // bar and the overlay are all placed inside it.
                    val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.c,
                        AppColors.pageBackground, W0_2.a)
                    val measurePolicy = b0.h.d(E0.e_2.a_2.a, false)
                    val hash = inner.D()
                    val locals = inner.r()
                    val modifier = androidx.compose.ui.c_2.c(inner, background)
                    val nodeFactory = d1.g_2.a_2.b_5
                    if (inner.I() !is androidx.compose.runtime.d_2) {
                        Df.d_2.i()
                    }
                    inner.B()
                    if (inner.q()) {
                        inner.N(nodeFactory)
                    } else {
                        inner.s()
                    }
                    K5.B_2.c(inner, measurePolicy, d1.g_2.a_2.g_4)
                    K5.B_2.c(inner, locals, d1.g_2.a_2.f_4)
                    val setHash = d1.g_2.a_2.j
                    // The hash value is written only when inner.q() is true or the stored slot
                    // differs from hash.
                    if (inner.q() || inner.i() != hash) {
                        C.f0_2.e(hash, inner, hash, setHash)
                    }
                    K5.B_2.c(inner, modifier, d1.g_2.a_2.d_4)
                    val boxScope = androidx.compose.foundation.layout.d_2.a
                    val transparent = L0.h0_2.f
                    // The sheet body receives the member info, the sheet state holder, the view
                    // model, the visibility flag, the remembered owner, the activity, the router
                    // and the launcher.
                    val sheetContent = A0.e_2.c(-923146460,
                        RewardSheetContent(memberInfo, rewardSheet, viewModel, showRewardSheet, lifecycleOwner,
                            activity, router, pdfLauncher), inner)
                    // The page content receives every holder built above, so scroll, calendar and
                    // sheet state are shared between it and this function.
                    val pageContent = A0.e_2.c(1698649291,
                        CampaignDetailContent(activity, navController, memberInfo, viewModel, userState,
                            showBottomAction, loginChanged, listState, detailState, locale, router, pdfLauncher,
                            hasCalendar, screenDensity, topBarHeight, headerHeight, contentOffset,
                            selectedDateMillis, awaitingDate, calendarExpanded, shopState, rewardState,
                            showRewardSheet, rewardSheet, contentFlag, scrolledState, scrollPosition,
                            scrollProgress, scrollOffset, calendarMonths, selectedText), inner)
                    // The sheet layout places sheetContent over pageContent, driven by sheetState
                    // with a transparent colour.
                    k2.a(sheetContent, null, sheetState, false, null, 0.0f, transparent, 0L, 0L, pageContent, inner,
                        806882822, 434)
                    val bottomActionHidden = !showBottomAction.value
                    val joinBarShown = showJoinBar.value
                    // Prints the three join bar inputs. For example, bottom action shown, join bar
                    // hidden and flag false print "------> 1false   2false  3true".
                    val debugLine = "------> 1" + bottomActionHidden + "   2" + joinBarShown + "  3" +
                        (!flag && showBottomAction.value)
                    val out = System.out
                    out.println(debugLine)
                    inner.L(-28676744)
                    // The join bar is never drawn while loading; loadingState's value is cast to
                    // Boolean here.
                    if (!(loadingState.value as Boolean)) {
                        // The bar needs joinBarDismissed false, plus either showJoinBar or both
                        // flag false and showBottomAction true. A JoinChecked event can therefore
                        // show it even when flag is true.
                        if (!joinBarDismissed.value && (showJoinBar.value || !flag && showBottomAction.value)) {
                            val barModifier = boxScope.a(androidx.compose.foundation.layout.g_2.f(
                                androidx.compose.foundation.layout.i_2.a, AppPaddings.bottomBar), E0.e_2.a_2.h)
                            inner.L(-1633490746)
                            val joinBarChanged = inner.K(showJoinBar)
                            var rememberedClick = inner.i()
                            val innerEmpty = androidx.compose.runtime.j_2.a_2.a
                            if (joinBarChanged || rememberedClick == innerEmpty) {
                                // The click action holds both showJoinBar and joinBarDismissed and
                                // is rebuilt when the showJoinBar check is true.
                                rememberedClick = JoinBarClick(showJoinBar, 3, joinBarDismissed)
                                inner.A(rememberedClick)
                            }
                            val onJoinClick = rememberedClick as () -> Any?
                            inner.z()
                            BottomJoinBar(0, inner, barModifier, onJoinClick)
                            val dismissed = joinBarDismissed.value
                            inner.L(-1746271574)
                            val hideChanged = inner.n(coroutineScope) or inner.K(showJoinBar)
                            var rememberedHide = inner.i()
                            if (hideChanged || rememberedHide == innerEmpty) {
                                // HideJoinBarEffect gets the scope and both join bar holders; it
                                // runs with the current dismissed value as its key argument.
                                rememberedHide = HideJoinBarEffect(coroutineScope, showJoinBar, joinBarDismissed, null)
                                inner.A(rememberedHide)
                            }
                            val hideEffect = rememberedHide
                            inner.z()
                            androidx.compose.runtime.Q_2.e(inner, dismissed, hideEffect)
                        }
                    }
                    inner.z()
                    inner.H()
                    // The pending event is handled inside the box body and then reset, so each
                    // stored event acts once.
                    if (pendingEvent.value != null) {
                        when (val event = pendingEvent.value) {
                            is CampaignDetailViewModel.UiEvent.JoinChecked -> {
                                // An allowed join shows the bar; a refusal navigates to
                                // "NotAbleToJoinCampaignScreen" instead.
                                if (event.canJoin) {
                                    showJoinBar.value = true
                                } else {
                                    androidx.navigation.e_2.q(navController, "NotAbleToJoinCampaignScreen", null, 6)
                                }
                            }
                            is CampaignDetailViewModel.UiEvent.ShowShops -> {
                                out.println("=====> " + rewardSheet.g.mode)
                                val sheet = rewardSheet.g
                                // Coming from the all-rewards mode gives the shop view a back
                                // step; any other current mode opens it without one. Setting
                                // showRewardSheet then reruns the sheet effect, which opens the
                                // sheet.
                                val mode = if (sheet.mode == RewardSheetMode.AllCampaignRewards) {
                                    RewardSheetMode.SpecificsShopWithBack
                                } else {
                                    RewardSheetMode.SpecificsShopNoBack
                                }
                                sheet.modeState.value = mode
                                showRewardSheet.value = true
                            }
                            CampaignDetailViewModel.UiEvent.Redeem -> {
                                // Redeem navigates to "CampaignRedeemScreen" with no arguments.
                                androidx.navigation.e_2.q(navController, "CampaignRedeemScreen", null, 6)
                            }
                            is CampaignDetailViewModel.UiEvent.ShowReward -> {
                                out.println("[AOS] - reward detail")
                                val rewardId = event.rewardId
                                // The reward id is wrapped in EncodedString, turned into JSON with
                                // JsonUtil.gson, URI-encoded and appended to the route after a
                                // slash.
                                val encoded = EncodedString(rewardId)
                                androidx.navigation.e_2.q(navController,
                                    "RewardDetailSimplifyScreen/" + Uri.encode(JsonUtil.gson.toJson(encoded)), null, 6)
                            }
                            null -> {}
                        }
                        // Clearing the event here stops the same navigation or sheet change from
                        // repeating on the next pass.
                        pendingEvent.value = null
                    }
                    // The overlay gets scrolledState's value, the same flag the sheet effect uses
                    // to pick the status bar style.
                    StatusBarOverlay(0, 0L, inner, scrolledState.value)
                }
            }, comp), comp, 24960, 8)
    }
    // When comp.X() returns a scope, its d field gets a lambda that calls this function again with
    // the same arguments.
    val scope = comp.X()
    if (scope != null) {
        // changed is ORed with 1 on that call, so dirty keeps bit 1 and the skip test at the top
        // never holds for such a call.
        scope.d = { recomposer: androidx.compose.runtime.j_2, _: Int ->
            MyCampaignDetailScreen(navController, flag, campaignId, pdfLauncher, recomposer, changed or 1)
        }
    }
}
