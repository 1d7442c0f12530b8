/*
 * Registers screen and sheet destinations onto a navigation graph builder passed in by the caller.
 * Most destinations are grouped into named sub-graphs, each with a start route. The single method
 * m receives the parent builder and hands some sub-graphs to separate builder objects and static
 * build helpers. It fills the rest inline: for each destination it builds typed named arguments,
 * collects them into a list with df.n_2.n, and registers a route template together with a content
 * object that holds the shared navController. Each sub-graph built inline is attached to the
 * parent only after all of its own destinations have been added to it.
 */
package app.home.ui2;

import N2.x_2;
import N2.y_2;
import N2.z_2;

import app.analytics4.AnalyticsTracker;

import androidx.compose.runtime.p0_2;
import androidx.navigation.b_2;
import androidx.navigation.c_2;

import cf.E_2;

import com.dalnenia.shkmalls.fragment.main.HostFragment;

import app.parking.autopay.HostNavGraph;

import hoststate.HostState;

import java.util.ArrayList;

import myreward.MyEventDetailContent;
import myreward.MyRewardDetailContent;
import myreward.MyRewardHistoryDetailContent;

import app.brandpage.ParkingNavGraph;

import routes.AddCardResultHost;
import routes.AddSettingNavGraph;
import app.navigation2.AppNavGraph;
import app.navigation2.BadDebtArgs;
import routes.BadDebtFailArgs;
import routes.BadDebtPaymentArgs;
import app.navigation2.BadDebtSheet;
import routes.BindCardInAppBrowserRoute;
import routes.BindCardNavTypes;
import app.navigation2.BookmarkTabArgs;
import app.navigation2.BottomSheetResultRoute;
import routes.BrandFilterSheetRoute;
import routes.BrandPartnerDetailRoute;
import app.navigation2.CampaignComposable;
import app.navigation2.CampaignIdNavArgs;
import routes.CampaignRedeemComposable;
import routes.CampaignRedeemSuccessHost;
import app.navigation2.CardTypeArgs;
import app.navigation2.ComposeRouteFactory;
import routes.CouponCodeHost;
import app.navigation2.DefaultComposableHolder;
import app.navigation2.EditFavouriteMallNavGraph;
import app.navigation2.ErrorCodeScreenRoute;
import app.navigation2.ErrorNavArgs;
import routes.EventDetailRoute;
import routes.FilteringSheetRoute;
import routes.FloorPlanHost;
import app.navigation2.HelpComposable;
import app.navigation2.InboxMessageNavArgs;
import app.navigation2.InboxMessageRoute;
import routes.InboxScreenRoute;
import routes.MallDirectorySearchSheet;
import app.navigation2.MallNavTypes;
import app.navigation2.MallPhasesNavTypes;
import app.navigation2.MallPhoneCallsNavTypeHolder;
import routes.MapLegendSheetRoute;
import routes.MiscRouteContent;
import app.navigation2.MobileLoginNavGraph;
import app.navigation2.ModelStrArgs;
import app.navigation2.MultiRouteContent;
import routes.MyRewardListNavTypes;
import app.navigation2.NavGraphBuilderExt;
import app.navigation2.NavRouteContent;
import app.navigation2.OrderPaymentArgs;
import app.navigation2.OrderPaymentRoute;
import routes.OutstandingFeeArgs;
import app.navigation2.ParamsNavTypes;
import routes.ParkingConfirmHost;
import app.navigation2.ParkingPaymentArgs;
import app.navigation2.PaymentMethodBottomSheetRoute;
import routes.PaymentPinSheet;
import app.navigation2.PaymentSheetComposable;
import app.navigation2.PhaseSelectionSheet;
import app.navigation2.WelmeVoNavGraphBuilder;
import routes.ProfileComposableHolder;
import app.navigation2.PromoCodeDetailNavTypes;
import app.navigation2.QueueEntranceArgs;
import routes.QueueingParamsNavTypes;
import routes.ResultRouteContent;
import app.navigation2.RewardArgTypes;
import app.navigation2.RewardCodeNavTypes;
import app.navigation2.RewardComposable;
import routes.RewardHistoryHost;
import routes.RewardHistorySearchSheet;
import app.navigation2.RewardIdNavArgs;
import app.navigation2.RewardListDestination;
import routes.RewardListHost;
import app.navigation2.RewardNavArgs;
import app.navigation2.RewardRedeemDialog;
import routes.RewardRedeemFailNavTypes;
import routes.RewardRedeemFailRoute;
import routes.RewardRedeemLoadingNavTypes;
import routes.RewardRedeemLoadingRoute;
import app.navigation2.RewardRedeemNavTypes;
import app.navigation2.RewardRedeemRoute;
import app.navigation2.RewardRedeemSheet;
import app.navigation2.RewardRedeemTypeArgs;
import routes.RewardResultHost;
import app.navigation2.RewardSheetContentFactory;
import routes.RewardStatusHost;
import app.navigation2.RewardTypeNavTypes;
import app.navigation2.RouteComposable;
import app.navigation2.RouteContent;
import app.navigation2.RoutePresenter;
import app.navigation2.ScreenRouteContent;
import app.navigation2.SelectedCategoryNavTypes;
import app.navigation2.SelectedPaymentMethodIdArgs;
import app.navigation2.SelectedRewardFilterNavTypes;
import app.navigation2.SelectionNavArgs;
import app.navigation2.ShopSheet;
import routes.SortSelectionNavTypes;
import routes.SortingSheetRoute;
import routes.TenantQueueingRoute;
import routes.UniqueCodeNavTypeHolder;
import routes.UniqueCodeResultHost;

/**
 * The class is a one-method callback: m is its rf.l_2 implementation, which takes the parent
 * builder as an Object and returns E_2.a once every registration has run. All state comes from the
 * constructor, and m keeps nothing between calls, so each call repeats every registration on
 * whatever builder it is given.
 */
public final class HostNavGraphBuilder implements rf.l_2 {

    /**
     * Every content object and sub-graph builder that m constructs receives this controller, so
     * all destinations built here navigate through it. The three static contents registered for
     * the two HostScreen routes and for PrineTecScreen are taken from holders and are not handed
     * the controller here.
     */
    public final y_2 navController;
    /**
     * Read twice in m, both times only for its hostState field: once for homeNavGraph and once for
     * ShopDetailScreenNav. No other member of the fragment is touched.
     */
    public final HostFragment hostFragment;
    public final AnalyticsTracker analyticsHelper;
    /**
     * pdfLauncher reaches WelmeVoNavGraphBuilder, AppNavGraph.build and eight content objects: the
     * reward, event and reward-history detail contents of MyRewardNavGraph, the campaign and
     * campaign-redeem screens, brand partner detail, reward status and event detail. Every other
     * destination gets only the controller, sometimes with an int.
     */
    public final c.h pdfLauncher;

    /**
     * Stores the four references as given and checks none of them. Because m reads
     * hostFragment.hostState directly, a null hostFragment fails with a NullPointerException at
     * that read. This happens after homeNavGraph's predecessors have run, but before any route is
     * registered.
     */
    public HostNavGraphBuilder(y_2 navController,
                               HostFragment hostFragment,
                               AnalyticsTracker analyticsHelper,
                               c.h pdfLauncher) {
        this.navController = navController;
        this.hostFragment = hostFragment;
        this.analyticsHelper = analyticsHelper;
        this.pdfLauncher = pdfLauncher;
    }

    /**
     * The whole graph is assembled in one pass, in code order: homeNavGraph and
     * WelmeVoPaymentNavGraph; the AppNavGraph and MobileLoginNavGraph helpers; the
     * MyProfileLanding, AddCard, BrandNorroNia and RewardLanding sub-graphs; ParkingNavGraph;
     * twelve destinations placed directly on the parent; InboxNavGraph; two more helpers; and
     * finally TenantNavGraph. Nothing is returned except E_2.a; the result is the side effect on
     * the builder.
     */
    @Override
    public final Object m(Object navGraphBuilder) {
        // The cast has no instanceof guard, so a builder of any other type throws
        // ClassCastException here, before a single destination is added.
        x_2 navGraph = (x_2) navGraphBuilder;

        // tabSubGraph is reused for six sub-graphs in turn: MyProfileLanding, AddCard,
        // BrandNorroNia, RewardLanding, Inbox and Tenant. Each one must be passed to navGraph.b
        // before the variable is reassigned. Otherwise that builder, with every destination
        // registered on it, never reaches the parent graph.
        x_2 tabSubGraph;

        // homeNavGraph sub-graph
        p0_2<HostState> hostState = hostFragment.hostState;
        // homeNavGraph starts at "HostScreen" and receives the fragment's hostState.
        // WelmeVoPaymentNavGraph, registered next, is the only place analyticsHelper is passed
        // on, and its start route needs an {entrance} value.
        O2.s_2.c(navGraph, "HostScreen", "homeNavGraph", new HostNavGraph(navController, 2, hostState));

        // WelmeVoPaymentNavGraph sub-graph
        O2.s_2.c(navGraph, "WelmeVoRedeemScreen/{entrance}", "WelmeVoPaymentNavGraph",
                new WelmeVoNavGraphBuilder(navController, pdfLauncher, analyticsHelper));

        // AppNavGraph.build and MobileLoginNavGraph.build add their destinations straight onto
        // navGraph. They run after the two nested graphs created through O2.s_2.c and before the
        // first inline sub-graph. Only AppNavGraph is given pdfLauncher.
        AppNavGraph.build(navGraph, navController, pdfLauncher);

        // MobileLoginNavGraph.build receives just the parent builder and the controller; no
        // launcher, analytics or host state is passed to it.
        MobileLoginNavGraph.build(navGraph, navController);

        // MyProfileLandingNavGraph sub-graph
        tabSubGraph = new x_2(navGraph.g, "HostScreen", "MyProfileLandingNavGraph");
        // HostScreen is both the start route and a destination of MyProfileLandingNavGraph, drawn
        // by the static ProfileComposableHolder.hostScreen. The same route string is also the
        // start of homeNavGraph and of RewardLandingNavGraph, where HelpComposable.hostScreen
        // draws it. Each copy lives in its own graph. The final 126 goes with a null argument
        // list; the one O2.s_2.b call below that passes a list uses 124.
        O2.s_2.b(tabSubGraph, "HostScreen", null, ProfileComposableHolder.hostScreen, 126);

        // PointHistoryScreen
        RouteComposable mainRoute = new RouteComposable(navController, 0);
        // In this method, addDetailScreen, addResultScreen and K4.i_2.a take a final 6 when the
        // argument list is null and 4 when a list is given. MyRewardHistoryDetailScreen passes an
        // empty list and also uses 4. RouteComposable is created here with 0 and again with 1 for
        // ParkingPaymentSuccessScreenNav, as two separate instances.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "PointHistoryScreen", null,
            new A0.d_2(884595673, mainRoute, true), 6);

        // PointToolTipBottomSheet
        MiscRouteContent pointTooltipSheet = new MiscRouteContent(navController, 1);
        // In this method, K4.i_2.a is the call used for routes whose names contain BottomSheet,
        // whether they sit in a sub-graph or directly on the parent. MiscRouteContent is built
        // here with 1, with 0 for PartnerListScreenNav, and with 2 for ParkingPaymentFailScreen.
        K4.i_2.a(tabSubGraph, "PointToolTipBottomSheet", null,
            new A0.d_2(1216123269, pointTooltipSheet, true), 6);

        // EditProfileScreen
        RoutePresenter editProfile = new RoutePresenter(navController, 1);
        // EditProfileScreen goes through O2.s_2.b with the 126 ending, like HostScreen, rather
        // than through addDetailScreen. RoutePresenter appears three times in m, with 1 here, 0
        // for QueueDetailScreenNav and 2 for BadDebtPaymentFailScreen.
        O2.s_2.b(tabSubGraph, "EditProfileScreen", null, new A0.d_2(67643583, editProfile, true), 126);

        // MyRewardNavGraph, nested in MyProfileLandingNavGraph
        x_2 rewardSubGraph = new x_2(tabSubGraph.g, "MyRewardListScreen/{tab}/{entrance}", "MyRewardNavGraph");
        // Argument types fall back to the string type when none is set
        z_2 stringNav = z_2.f;
        // This is the first use of the argument pattern repeated for every typed argument in m. A
        // fresh c_2 receives a type through a(...), and the flag a.b is set. The type is read back
        // from a.a and swapped for stringNav if it is null. Then b_2 pairs type and flag, and
        // N2.b_2 attaches the name. A new builder is made for each argument, so no builder state
        // carries over between arguments.
        c_2 tabBuilder = new c_2();
        // tab takes its type from MyRewardListNavTypes.tabNavType. Its flag is set false on the
        // next line, as for every argument of the nested reward list screen.
        tabBuilder.a(MyRewardListNavTypes.tabNavType);
        tabBuilder.a.b = false;
        E_2 tabUnit = E_2.a;
        z_2 tabNav = tabBuilder.a.a;
        // Worked case: if tabBuilder.a.a still reads null at this point, tabNav becomes stringNav
        // and tabArg is built as b_2(stringNav, false). The same fallback line follows every type
        // read-back in m.
        if (tabNav == null) tabNav = stringNav;
        // tabArg takes the flag value read at this moment; any later change to tabBuilder.a.b is
        // not part of this b_2 construction.
        b_2 tabArg = new b_2(tabNav, tabBuilder.a.b);
        // The name "tab" has to equal the {tab} placeholder in the route template so that the
        // segment is bound to this typed argument. A typo in either place leaves the two
        // unconnected.
        N2.b_2 tabNamedArg = new N2.b_2("tab", tabArg);
        c_2 entranceBuilder = new c_2();
        // entrance takes its type from MyRewardListNavTypes. The same argument name is built again
        // for QueueDetailScreenNav with QueueEntranceArgs.entranceNavType; each destination owns
        // its own N2.b_2, so the two types never meet.
        entranceBuilder.a(MyRewardListNavTypes.entranceNavType);
        entranceBuilder.a.b = false;
        E_2 entranceUnit = E_2.a;
        z_2 entranceNav = entranceBuilder.a.a;
        if (entranceNav == null) entranceNav = stringNav;
        b_2 entranceArg = new b_2(entranceNav, entranceBuilder.a.b);
        N2.b_2 entranceNamedArg = new N2.b_2("entrance", entranceArg);
        // df.n_2.n collects the named arguments into the ArrayList that the registration takes.
        // The order tab, entrance follows the placeholder order in the template.
        ArrayList<N2.b_2> navArgs = df.n_2.n(new N2.b_2[]{tabNamedArg, entranceNamedArg});

        // RewardListHost is created here with 3 and again with 2 for BrandListAllScreen in
        // RewardLandingNavGraph. The two instances are independent.
        RewardListHost rewardListHost = new RewardListHost(navController, 3);
        // This template is identical to the start route given to MyRewardNavGraph when
        // rewardSubGraph was created. If one is edited without the other, the nested graph's start
        // route no longer names any of its destinations.
        NavGraphBuilderExt.addDetailScreen(rewardSubGraph, "MyRewardListScreen/{tab}/{entrance}", navArgs,
            new A0.d_2(2020090120, rewardListHost, true), 4);
        // MyRewardDetailScreen
        MyRewardDetailContent rewardDetailHost = new MyRewardDetailContent(navController, pdfLauncher);
        // MyRewardDetailScreen takes no route arguments, so null is passed with the 6 ending. Its
        // content is the first of three in this nested graph built with pdfLauncher instead of an
        // int.
        NavGraphBuilderExt.addDetailScreen(rewardSubGraph, "MyRewardDetailScreen", null,
            new A0.d_2(-1634988097, rewardDetailHost, true), 6);

        // MyRewardPromoCodeBottomSheet
        c_2 promoCodeBuilder = new c_2();
        // promoCodeDetail is the single path argument of the promo code sheet. Its type comes from
        // PromoCodeDetailNavTypes, and its flag is false.
        promoCodeBuilder.a(PromoCodeDetailNavTypes.promoCodeDetailNavType);
        promoCodeBuilder.a.b = false;
        E_2 promoCodeUnit = E_2.a;
        z_2 promoCodeNav = promoCodeBuilder.a.a;
        if (promoCodeNav == null) promoCodeNav = stringNav;
        b_2 promoCodeArg = new b_2(promoCodeNav, promoCodeBuilder.a.b);
        N2.b_2 promoCodeNamedArg = new N2.b_2("promoCodeDetail", promoCodeArg);

        ArrayList<N2.b_2> promoNavArgs = df.n_2.n(new N2.b_2[]{promoCodeNamedArg});
        RewardSheetContentFactory promoCodeSheet = new RewardSheetContentFactory(navController, 3);
        // The promo code sheet is added to rewardSubGraph, not to tabSubGraph, so it belongs to
        // MyRewardNavGraph. RewardSheetContentFactory is built with 3 here and with 2 for
        // RedeemRewardScreenNav.
        K4.i_2.a(rewardSubGraph, "MyRewardPromoCodeBottomSheet/{promoCodeDetail}", promoNavArgs,
            new A0.d_2(1797228468, promoCodeSheet, true), 4);

        // MyEventDetailScreen
        MyEventDetailContent eventDetailHost = new MyEventDetailContent(navController, pdfLauncher);
        // MyEventDetailScreen takes no arguments and is drawn by MyEventDetailContent, which also
        // receives pdfLauncher.
        NavGraphBuilderExt.addDetailScreen(rewardSubGraph, "MyEventDetailScreen", null,
            new A0.d_2(-416708480, eventDetailHost, true), 6);

        // MyRewardScannerScreen
        c_2 scannerRequestIdBuilder = new c_2();
        // requestId is set to stringNav explicitly and its flag to true. It is the only argument
        // in MyRewardNavGraph with the flag true, and it is the only one placed after '?' in its
        // template instead of in a path segment.
        scannerRequestIdBuilder.a(stringNav);
        scannerRequestIdBuilder.a.b = true;
        E_2 scannerRequestIdUnit = E_2.a;
        z_2 scannerNav = scannerRequestIdBuilder.a.a;
        if (scannerNav == null) scannerNav = stringNav;
        b_2 scannerRequestIdArg = new b_2(scannerNav, scannerRequestIdBuilder.a.b);
        N2.b_2 scannerRequestIdNamedArg = new N2.b_2("requestId", scannerRequestIdArg);

        ArrayList<N2.b_2> scannerNavArgs = df.n_2.n(new N2.b_2[]{scannerRequestIdNamedArg});
        ComposeRouteFactory scannerRoute = new ComposeRouteFactory(navController, 2);
        // Here requestId sits in a query part after '?', whereas every earlier template in this
        // nested graph carries its values as path segments.
        NavGraphBuilderExt.addDetailScreen(rewardSubGraph, "MyRewardScannerScreen?requestId={requestId},", scannerNavArgs,
            new A0.d_2(801571137, scannerRoute, true), 4);
        // MyRewardResultWithUniqueCodeScreen
        c_2 uniqueCodeResultBuilder = new c_2();
        // code and displayType both take their types from RewardCodeNavTypes, and both flags are
        // false. Together with isMyReward they form the three path segments of the unique-code
        // result route.
        uniqueCodeResultBuilder.a(RewardCodeNavTypes.codeNavType);
        uniqueCodeResultBuilder.a.b = false;
        E_2 uniqueCodeResultUnit = E_2.a;
        z_2 uniqueCodeResultNav = uniqueCodeResultBuilder.a.a;
        if (uniqueCodeResultNav == null) uniqueCodeResultNav = stringNav;
        b_2 uniqueCodeResultArg = new b_2(uniqueCodeResultNav, uniqueCodeResultBuilder.a.b);
        N2.b_2 uniqueCodeResultNamedArg = new N2.b_2("code", uniqueCodeResultArg);

        c_2 displayTypeBuilder = new c_2();
        displayTypeBuilder.a(RewardCodeNavTypes.displayTypeNavType);
        displayTypeBuilder.a.b = false;
        E_2 displayTypeUnit = E_2.a;
        z_2 displayTypeNav = displayTypeBuilder.a.a;
        if (displayTypeNav == null) displayTypeNav = stringNav;
        b_2 displayTypeArg = new b_2(displayTypeNav, displayTypeBuilder.a.b);

        N2.b_2 displayTypeNamedArg = new N2.b_2("displayType", displayTypeArg);
        c_2 isMyRewardBuilder = new c_2();
        // z_2.e is bound to booleanNav here and reused below for ten more arguments: isMyReward,
        // isOpenAddCard, entryInMyCampaignList, both isSuccess, isHaveAllPhase, both isPointOnly,
        // isFormBanner and isBlock. Because the local is declared at this point, no earlier
        // argument uses it.
        z_2 booleanNav = z_2.e;
        isMyRewardBuilder.a(booleanNav);
        isMyRewardBuilder.a.b = false;
        E_2 isMyRewardUnit = E_2.a;
        z_2 isMyRewardNav = isMyRewardBuilder.a.a;
        if (isMyRewardNav == null) isMyRewardNav = stringNav;
        b_2 isMyRewardArg = new b_2(isMyRewardNav, isMyRewardBuilder.a.b);

        N2.b_2 isMyRewardNamedArg = new N2.b_2("isMyReward", isMyRewardArg);

        // The list order code, displayType, isMyReward follows the placeholder order in the
        // template on the next registration.
        ArrayList<N2.b_2> uniqueCodeNavArgs = df.n_2.n(new N2.b_2[]{uniqueCodeResultNamedArg, displayTypeNamedArg, isMyRewardNamedArg});

        UniqueCodeResultHost uniqueCodeResultHost = new UniqueCodeResultHost(navController, 2);
        // From here to MyRewardHistoryScreen, the nested graph's destinations go through
        // addResultScreen rather than addDetailScreen. UniqueCodeResultHost is created with 2.
        NavGraphBuilderExt.addResultScreen(rewardSubGraph, "MyRewardResultWithUniqueCodeScreen/{code}/{displayType}/{isMyReward}",
            uniqueCodeNavArgs, new A0.d_2(1108113673, uniqueCodeResultHost, true), 4);
        // MyRewardResultScreen
        c_2 rewardResultBuilder = new c_2();
        // isMyReward is built again from scratch for MyRewardResultScreen instead of reusing
        // isMyRewardNamedArg. Every destination in m owns its own named-argument objects.
        rewardResultBuilder.a(booleanNav);
        rewardResultBuilder.a.b = false;
        E_2 rewardResultUnit = E_2.a;
        z_2 rewardResultNav = rewardResultBuilder.a.a;
        if (rewardResultNav == null) rewardResultNav = stringNav;
        b_2 rewardResultArg = new b_2(rewardResultNav, rewardResultBuilder.a.b);
        N2.b_2 rewardResultNamedArg = new N2.b_2("isMyReward", rewardResultArg);

        // A one-element list holding only isMyReward, matching the single placeholder of
        // MyRewardResultScreen.
        ArrayList<N2.b_2> rewardResultNavArgs2 = df.n_2.n(new N2.b_2[]{rewardResultNamedArg});

        RewardResultHost rewardResultHost = new RewardResultHost(navController, 2);
        // The template needs exactly one segment after the screen name. For example, a route of
        // MyRewardResultScreen followed by one slash-separated value binds that value to
        // isMyReward through booleanNav.
        NavGraphBuilderExt.addResultScreen(rewardSubGraph, "MyRewardResultScreen/{isMyReward}", rewardResultNavArgs2,
            new A0.d_2(-1871025280, rewardResultHost, true), 4);
        // ViewCouponCodeScreenNav
        c_2 couponCodeBuilder = new c_2();
        // uniqueCode takes UniqueCodeNavTypeHolder.uniqueCodeNavType, with the flag false, and is
        // the only argument of ViewCouponCodeScreenNav.
        couponCodeBuilder.a(UniqueCodeNavTypeHolder.uniqueCodeNavType);
        couponCodeBuilder.a.b = false;
        E_2 couponCodeUnit = E_2.a;
        z_2 couponCodeNav = couponCodeBuilder.a.a;
        if (couponCodeNav == null) couponCodeNav = stringNav;
        b_2 couponCodeArg = new b_2(couponCodeNav, couponCodeBuilder.a.b);

        N2.b_2 couponCodeNamedArg = new N2.b_2("uniqueCode", couponCodeArg);
        ArrayList<N2.b_2> couponCodeNavArgs = df.n_2.n(new N2.b_2[]{couponCodeNamedArg});
        CouponCodeHost couponCodeHost = new CouponCodeHost(navController, 2);
        // ViewCouponCodeScreenNav/{uniqueCode} is a result registration in the nested graph, drawn
        // by CouponCodeHost built with 2.
        NavGraphBuilderExt.addResultScreen(rewardSubGraph, "ViewCouponCodeScreenNav/{uniqueCode}", couponCodeNavArgs,
            new A0.d_2(-652745663, couponCodeHost, true), 4);
        // MyRewardHistoryDetailScreen
        ArrayList<N2.b_2> rewardHistoryDetailNavArgs = new ArrayList<>();
        // MyRewardHistoryDetailContent is the third pdfLauncher content in this nested graph. Its
        // registration passes an empty list rather than null.
        MyRewardHistoryDetailContent rewardHistoryDetailHost = new MyRewardHistoryDetailContent(navController, pdfLauncher);
        // This is the only registration in m that passes an empty argument list; it uses the 4
        // ending that goes with lists.
        NavGraphBuilderExt.addResultScreen(rewardSubGraph, "MyRewardHistoryDetailScreen", rewardHistoryDetailNavArgs,
            new A0.d_2(565533954, rewardHistoryDetailHost, true), 4);
        // MyRewardHistoryScreen
        RewardHistoryHost rewardHistoryHost = new RewardHistoryHost(navController, 1);
        // This is the last destination of rewardSubGraph. The nested graph is attached to
        // tabSubGraph right after this call, so anything meant for MyRewardNavGraph has to be
        // registered above that attachment.
        NavGraphBuilderExt.addResultScreen(rewardSubGraph, "MyRewardHistoryScreen", null,
            new A0.d_2(1783813571, rewardHistoryHost, true), 6);
        // Add rewardSubGraph into tabSubGraph
        tabSubGraph.b(rewardSubGraph);

        // MyBookmarkListScreen
        c_2 bookmarkTabBuilder = new c_2();
        // From here on, registrations go back onto tabSubGraph (MyProfileLandingNavGraph) itself,
        // beside the nested reward graph. bookmarkTab's type comes from BookmarkTabArgs.
        bookmarkTabBuilder.a(BookmarkTabArgs.bookmarkTabNavType);
        bookmarkTabBuilder.a.b = false;
        E_2 bookmarkTabUnit = E_2.a;
        z_2 bookmarkTabNav = bookmarkTabBuilder.a.a;
        if (bookmarkTabNav == null) bookmarkTabNav = stringNav;
        b_2 bookmarkTabArg = new b_2(bookmarkTabNav, bookmarkTabBuilder.a.b);

        N2.b_2 bookmarkTabNamedArg = new N2.b_2("bookmarkTab", bookmarkTabArg);

        ArrayList<N2.b_2> bookmarkTabNavArgs = df.n_2.n(new N2.b_2[]{bookmarkTabNamedArg});
        // NavRouteContent is used three times: with 1 here, with 0 for PribeZaScreenNav, and with
        // 2 for OutStandingFeeBottomSheetNav.
        NavRouteContent bookmarkScreen = new NavRouteContent(navController, 1);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "MyBookmarkListScreen/{bookmarkTab}", bookmarkTabNavArgs,
            new A0.d_2(-800610992, bookmarkScreen, true), 4);
        // MyReceiptListScreen
        ScreenRouteContent receiptListScreen = new ScreenRouteContent(navController, 1);
        // MyReceiptListScreen has no arguments. ScreenRouteContent is built with 1 here, with 0
        // for QuabeMexScreenNav and with 2 for BadDebtPaymentScreenNav.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "MyReceiptListScreen", null,
            new A0.d_2(1014876497, receiptListScreen, true), 6);
        // MyVehicleListScreen
        MultiRouteContent vehicleListScreen = new MultiRouteContent(navController, 1);
        // MyVehicleListScreen has no arguments. MultiRouteContent is built with 1 here and with 0
        // for MallCallBottomSheetNav.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "MyVehicleListScreen", null,
            new A0.d_2(-1464603310, vehicleListScreen, true), 6);
        // MyWalletListScreen
        c_2 walletBuilder = new c_2();
        // isOpenAddCard uses booleanNav with the flag false and becomes the single path segment of
        // the wallet list route.
        walletBuilder.a(booleanNav);
        walletBuilder.a.b = false;
        E_2 walletUnit = E_2.a;
        z_2 walletNav = walletBuilder.a.a;
        if (walletNav == null) walletNav = stringNav;
        b_2 walletArg = new b_2(walletNav, walletBuilder.a.b);

        N2.b_2 walletNamedArg = new N2.b_2("isOpenAddCard", walletArg);

        ArrayList<N2.b_2> walletNavArgs = df.n_2.n(new N2.b_2[]{walletNamedArg});
        // RouteContent is built with 1 here and with 0 for MallDirectoryScreenNav.
        RouteContent walletScreen = new RouteContent(navController, 1);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "MyWalletListScreen/{isOpenAddCard}", walletNavArgs,
            new A0.d_2(350884179, walletScreen, true), 4);
        // MyCampaignDetailScreen
        c_2 campaignIdBuilder = new c_2();
        // campaignId takes CampaignIdNavArgs.campaignIdNavType, and entryInMyCampaignList takes
        // booleanNav below. Both flags are false, and both are path segments, in that order.
        campaignIdBuilder.a(CampaignIdNavArgs.campaignIdNavType);
        campaignIdBuilder.a.b = false;
        E_2 campaignIdUnit = E_2.a;
        z_2 campaignIdNav = campaignIdBuilder.a.a;
        if (campaignIdNav == null) campaignIdNav = stringNav;
        b_2 campaignIdArg = new b_2(campaignIdNav, campaignIdBuilder.a.b);

        N2.b_2 campaignIdNamedArg = new N2.b_2("campaignId", campaignIdArg);
        c_2 entryBuilder = new c_2();
        entryBuilder.a(booleanNav);
        entryBuilder.a.b = false;
        E_2 entryUnit = E_2.a;
        z_2 entryNav = entryBuilder.a.a;
        if (entryNav == null) entryNav = stringNav;
        b_2 entryArg = new b_2(entryNav, entryBuilder.a.b);

        N2.b_2 entryNamedArg = new N2.b_2("entryInMyCampaignList", entryArg);

        ArrayList<N2.b_2> campaignNavArgs = df.n_2.n(new N2.b_2[]{campaignIdNamedArg, entryNamedArg});
        // CampaignComposable is built with navController and pdfLauncher, with no int.
        CampaignComposable campaignScreen = new CampaignComposable(navController, pdfLauncher);
        // Two path segments follow the screen name: the first binds to campaignId and the second
        // to entryInMyCampaignList.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "MyCampaignDetailScreen/{campaignId}/{entryInMyCampaignList}", campaignNavArgs,
            new A0.d_2(-2128595628, campaignScreen, true), 4);
        // RewardDetailSimplifyScreen
        c_2 rewardIdBuilder = new c_2();
        // rewardId here takes RewardIdNavArgs.rewardIdNavType. RewardLandingNavGraph's
        // destinations declare an argument with the same name using stringNav; the types are set
        // per destination, not per name.
        rewardIdBuilder.a(RewardIdNavArgs.rewardIdNavType);
        rewardIdBuilder.a.b = false;
        E_2 rewardIdUnit = E_2.a;
        z_2 rewardIdNav = rewardIdBuilder.a.a;
        if (rewardIdNav == null) rewardIdNav = stringNav;
        b_2 rewardIdArg = new b_2(rewardIdNav, rewardIdBuilder.a.b);

        N2.b_2 rewardIdNamedArg = new N2.b_2("rewardId", rewardIdArg);

        ArrayList<N2.b_2> rewardIdNavArgs = df.n_2.n(new N2.b_2[]{rewardIdNamedArg});
        // RewardComposable is built with 0; RewardDetailSimplifyScreen/{rewardId} is its only
        // registration in m.
        RewardComposable rewardDetailSimplify = new RewardComposable(navController, 0);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "RewardDetailSimplifyScreen/{rewardId}", rewardIdNavArgs,
            new A0.d_2(-313108139, rewardDetailSimplify, true), 4);
        // CampaignRedeemScreen
        CampaignRedeemComposable campaignRedeemComposable = new CampaignRedeemComposable(navController, pdfLauncher);

        // CampaignRedeemScreen has no arguments. Its content takes navController and pdfLauncher.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "CampaignRedeemScreen", null,
            new A0.d_2(1502379350, campaignRedeemComposable, true), 6);
        // CampaignRedeemSuccessScreen
        c_2 selectionBuilder = new c_2();
        // selection takes SelectionNavArgs.selectionNavType with the flag false.
        // RewardListSortingBottomSheet also declares a selection argument, but with
        // SortSelectionNavTypes and the flag true.
        selectionBuilder.a(SelectionNavArgs.selectionNavType);
        selectionBuilder.a.b = false;
        E_2 selectionUnit = E_2.a;
        z_2 selectionNav = selectionBuilder.a.a;
        if (selectionNav == null) selectionNav = stringNav;
        b_2 selectionArg = new b_2(selectionNav, selectionBuilder.a.b);

        N2.b_2 selectionNamedArg = new N2.b_2("selection", selectionArg);
        ArrayList<N2.b_2> selectionNavArgs = df.n_2.n(new N2.b_2[]{selectionNamedArg});
        // CampaignRedeemSuccessHost is constructed from the controller alone.
        CampaignRedeemSuccessHost campaignRedeemSuccessHost = new CampaignRedeemSuccessHost(navController);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "CampaignRedeemSuccessScreen/{selection}", selectionNavArgs,
            new A0.d_2(-977100457, campaignRedeemSuccessHost, true), 4);
        // CampaignRedeemFailScreen
        c_2 traceIdBuilder = new c_2();
        // traceId takes ErrorNavArgs.traceIdNavType with the flag true. errorCodeListString below
        // also sets the flag true, so both path arguments of CampaignRedeemFailScreen carry the
        // same flag.
        traceIdBuilder.a(ErrorNavArgs.traceIdNavType);
        traceIdBuilder.a.b = true;
        E_2 traceIdUnit = E_2.a;
        z_2 traceIdNav = traceIdBuilder.a.a;
        if (traceIdNav == null) traceIdNav = stringNav;
        b_2 traceIdArg = new b_2(traceIdNav, traceIdBuilder.a.b);

        N2.b_2 traceIdNamedArg = new N2.b_2("traceId", traceIdArg);
        c_2 errorCodeListBuilder = new c_2();
        errorCodeListBuilder.a(ErrorNavArgs.errorCodeListNavType);
        errorCodeListBuilder.a.b = true;
        E_2 errorCodeListUnit = E_2.a;
        z_2 errorCodeListNav = errorCodeListBuilder.a.a;
        if (errorCodeListNav == null) errorCodeListNav = stringNav;
        b_2 errorCodeListArg = new b_2(errorCodeListNav, errorCodeListBuilder.a.b);

        N2.b_2 errorCodeListNamedArg = new N2.b_2("errorCodeListString", errorCodeListArg);
        // Order traceId, errorCodeListString follows the two path placeholders of
        // CampaignRedeemFailScreen.
        ArrayList<N2.b_2> errorCodeNavArgs = df.n_2.n(new N2.b_2[]{traceIdNamedArg, errorCodeListNamedArg});
        ErrorCodeScreenRoute errorCodeScreenRoute = new ErrorCodeScreenRoute(navController);
        // This is the last destination of MyProfileLandingNavGraph. tabSubGraph is attached to
        // navGraph on the line after this call and is then reused for AddCardNavGraph.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "CampaignRedeemFailScreen/{traceId}/{errorCodeListString}", errorCodeNavArgs,
            new A0.d_2(838387032, errorCodeScreenRoute, true), 4);
        // Add tabSubGraph (MyProfileLanding) to navGraph
        navGraph.b(tabSubGraph);

        // AddCardNavGraph sub-graph
        tabSubGraph = new x_2(navGraph.g, "AddCardBottomSheet", "AddCardNavGraph");
        // AddCardBottomSheet
        PaymentSheetComposable addCardBottomSheet = new PaymentSheetComposable(navController, 0);
        // AddCardBottomSheet is both the start route of AddCardNavGraph and its first
        // registration. PaymentSheetComposable is built with 0 here and with 1 for
        // SettlePaymentInfoBottomSheetNav.
        K4.i_2.a(tabSubGraph, "AddCardBottomSheet", null,
            new A0.d_2(2013516250, addCardBottomSheet, true), 6);
        // AddCardResultScreenNav
        c_2 addCardResultBuilder = new c_2();
        // isSuccess uses booleanNav with the flag false; TenantPaymentResultBottomSheet builds its
        // own isSuccess the same way.
        addCardResultBuilder.a(booleanNav);
        addCardResultBuilder.a.b = false;
        E_2 addCardResultUnit = E_2.a;
        z_2 addCardResultNav = addCardResultBuilder.a.a;
        if (addCardResultNav == null) addCardResultNav = stringNav;
        b_2 addCardResultArg = new b_2(addCardResultNav, addCardResultBuilder.a.b);

        N2.b_2 addCardResultNamedArg = new N2.b_2("isSuccess", addCardResultArg);
        c_2 cardTypeBuilder = new c_2();
        // cardType here takes CardTypeArgs.cardTypeNavType with the flag false.
        // BindCardInAppBrowserNav declares cardType again with BindCardNavTypes and the flag true.
        cardTypeBuilder.a(CardTypeArgs.cardTypeNavType);
        cardTypeBuilder.a.b = false;
        E_2 cardTypeUnit = E_2.a;
        z_2 cardTypeNav = cardTypeBuilder.a.a;
        if (cardTypeNav == null) cardTypeNav = stringNav;
        b_2 cardTypeArg = new b_2(cardTypeNav, cardTypeBuilder.a.b);

        N2.b_2 cardTypeNamedArg = new N2.b_2("cardType", cardTypeArg);

        ArrayList<N2.b_2> addCardResultNavArgs = df.n_2.n(new N2.b_2[]{addCardResultNamedArg, cardTypeNamedArg});
        AddCardResultHost addCardResultHost = new AddCardResultHost(navController);
        // AddCardResultScreenNav needs two path segments: the first binds isSuccess, the second
        // cardType. AddCardResultHost is constructed from the controller alone.
        NavGraphBuilderExt.addResultScreen(tabSubGraph, "AddCardResultScreenNav/{isSuccess}/{cardType}", addCardResultNavArgs,
            new A0.d_2(278203759, addCardResultHost, true), 4);
        // BindCardInAppBrowserNav
        c_2 bindCardRedirectUrlBuilder = new c_2();
        // redirectUrl takes BindCardNavTypes.redirectUrlNavType with the flag false and is carried
        // as a path segment.
        bindCardRedirectUrlBuilder.a(BindCardNavTypes.redirectUrlNavType);
        bindCardRedirectUrlBuilder.a.b = false;
        E_2 bindCardRedirectUrlUnit = E_2.a;
        z_2 bindCardRedirectUrlNav = bindCardRedirectUrlBuilder.a.a;
        if (bindCardRedirectUrlNav == null) bindCardRedirectUrlNav = stringNav;
        b_2 bindCardRedirectUrlArg = new b_2(bindCardRedirectUrlNav, bindCardRedirectUrlBuilder.a.b);

        N2.b_2 bindCardRedirectUrlNamedArg = new N2.b_2("redirectUrl", bindCardRedirectUrlArg);
        c_2 bindCardTypeBuilder = new c_2();
        bindCardTypeBuilder.a(BindCardNavTypes.cardTypeNavType);
        // cardType's flag is true here. In the template it is the value placed after '?', while
        // redirectUrl stays in the path.
        bindCardTypeBuilder.a.b = true;
        E_2 bindCardTypeUnit = E_2.a;
        z_2 bindCardTypeNav = bindCardTypeBuilder.a.a;
        if (bindCardTypeNav == null) bindCardTypeNav = stringNav;
        b_2 bindCardTypeArg = new b_2(bindCardTypeNav, bindCardTypeBuilder.a.b);

        N2.b_2 bindCardTypeNamedArg = new N2.b_2("cardType", bindCardTypeArg);

        ArrayList<N2.b_2> bindCardNavArgs = df.n_2.n(new N2.b_2[]{bindCardRedirectUrlNamedArg, bindCardTypeNamedArg});
        BindCardInAppBrowserRoute bindCardInAppBrowser = new BindCardInAppBrowserRoute(navController);
        // This template mixes both forms: one path placeholder and one query key. It is the last
        // destination of AddCardNavGraph, which is attached right after.
        NavGraphBuilderExt.addResultScreen(tabSubGraph, "BindCardInAppBrowserNav/{redirectUrl}?cardType={cardType},", bindCardNavArgs,
            new A0.d_2(-37423962, bindCardInAppBrowser, true), 4);
        // Add tabSubGraph (AddCard) to navGraph
        navGraph.b(tabSubGraph);

        // BrandNorroNiaNavGraph sub-graph
        p0_2<HostState> shopHostState = hostFragment.hostState;
        // The start route of BrandNorroNiaNavGraph carries the {mallId} placeholder. It must equal
        // the PribeZaScreenNav registration below exactly, placeholder included.
        tabSubGraph = new x_2(navGraph.g, "PribeZaScreenNav/{mallId}", "BrandNorroNiaNavGraph");
        // PribeZaScreenNav
        c_2 mallIdBuilder = new c_2();
        // mallId takes z_2.b with the flag false. The other mall, shop and brand IDs of
        // BrandNorroNiaNavGraph use z_2.b in the same way.
        mallIdBuilder.a(z_2.b);
        mallIdBuilder.a.b = false;
        E_2 mallIdUnit = E_2.a;
        z_2 mallIdNav = mallIdBuilder.a.a;
        if (mallIdNav == null) mallIdNav = stringNav;
        b_2 mallIdArg = new b_2(mallIdNav, mallIdBuilder.a.b);

        N2.b_2 mallIdNamedArg = new N2.b_2("mallId", mallIdArg);
        ArrayList<N2.b_2> pribeZaNavArgs = df.n_2.n(new N2.b_2[]{mallIdNamedArg});
        // PribeZaScreenNav is drawn by NavRouteContent built with 0.
        NavRouteContent pribeZaRoute = new NavRouteContent(navController, 0);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "PribeZaScreenNav/{mallId}", pribeZaNavArgs,
            new A0.d_2(-996526226, pribeZaRoute, true), 4);
        // QuabeMexScreenNav
        c_2 quabeMexIdBuilder = new c_2();
        // QuabeMexScreenNav repeats the mallId pattern with its own builder and named argument, so
        // it has no link to PribeZa's mallId.
        quabeMexIdBuilder.a(z_2.b);
        quabeMexIdBuilder.a.b = false;
        E_2 quabeMexIdUnit = E_2.a;
        z_2 quabeMexIdNav = quabeMexIdBuilder.a.a;
        if (quabeMexIdNav == null) quabeMexIdNav = stringNav;
        b_2 quabeMexIdArg = new b_2(quabeMexIdNav, quabeMexIdBuilder.a.b);

        N2.b_2 quabeMexIdNamedArg = new N2.b_2("mallId", quabeMexIdArg);
        ArrayList<N2.b_2> quabeMexNavArgs = df.n_2.n(new N2.b_2[]{quabeMexIdNamedArg});
        ScreenRouteContent quabeMexRoute = new ScreenRouteContent(navController, 0);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "QuabeMexScreenNav/{mallId}", quabeMexNavArgs,
            new A0.d_2(-1772869097, quabeMexRoute, true), 4);
        // MallCallBottomSheetNav
        c_2 mallPhoneCallsBuilder = new c_2();
        // mallPhoneCalls takes MallPhoneCallsNavTypeHolder.mallPhoneCallsNavType and is the single
        // path argument of the call sheet.
        mallPhoneCallsBuilder.a(MallPhoneCallsNavTypeHolder.mallPhoneCallsNavType);
        mallPhoneCallsBuilder.a.b = false;
        E_2 mallPhoneCallsUnit = E_2.a;
        z_2 mallPhoneCallsNav = mallPhoneCallsBuilder.a.a;
        if (mallPhoneCallsNav == null) mallPhoneCallsNav = stringNav;
        b_2 mallPhoneCallsArg = new b_2(mallPhoneCallsNav, mallPhoneCallsBuilder.a.b);

        N2.b_2 mallPhoneCallsNamedArg = new N2.b_2("mallPhoneCalls", mallPhoneCallsArg);
        ArrayList<N2.b_2> mallPhoneCallsNavArgs = df.n_2.n(new N2.b_2[]{mallPhoneCallsNamedArg});
        MultiRouteContent mallPhoneCallsRoute = new MultiRouteContent(navController, 0);
        // MallCallBottomSheetNav is added to the BrandNorroNia sub-graph through K4.i_2.a, with
        // MultiRouteContent built with 0.
        K4.i_2.a(tabSubGraph, "MallCallBottomSheetNav/{mallPhoneCalls}", mallPhoneCallsNavArgs,
            new A0.d_2(1385957442, mallPhoneCallsRoute, true), 4);
        // MallDirectoryScreenNav
        c_2 mallDirectoryIdBuilder = new c_2();
        // MallDirectoryScreenNav takes one mallId path argument, of type z_2.b.
        mallDirectoryIdBuilder.a(z_2.b);
        mallDirectoryIdBuilder.a.b = false;
        E_2 mallDirectoryIdUnit = E_2.a;
        z_2 mallDirectoryIdNav = mallDirectoryIdBuilder.a.a;
        if (mallDirectoryIdNav == null) mallDirectoryIdNav = stringNav;
        b_2 mallDirectoryIdArg = new b_2(mallDirectoryIdNav, mallDirectoryIdBuilder.a.b);

        N2.b_2 mallDirectoryIdNamedArg = new N2.b_2("mallId", mallDirectoryIdArg);
        ArrayList<N2.b_2> mallDirectoryNavArgs = df.n_2.n(new N2.b_2[]{mallDirectoryIdNamedArg});
        RouteContent mallDirectoryRoute = new RouteContent(navController, 0);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "MallDirectoryScreenNav/{mallId}", mallDirectoryNavArgs,
            new A0.d_2(864989942, mallDirectoryRoute, true), 4);
        // PhaseSelectorBottomSheetNav
        c_2 selectedPhaseIdBuilder = new c_2();
        // selectedPhaseId uses z_2.b, phaseList uses MallPhasesNavTypes.phaseListNavType, and
        // isHaveAllPhase uses booleanNav. All three flags are false.
        selectedPhaseIdBuilder.a(z_2.b);
        selectedPhaseIdBuilder.a.b = false;
        E_2 selectedPhaseIdUnit = E_2.a;
        z_2 selectedPhaseIdNav = selectedPhaseIdBuilder.a.a;
        if (selectedPhaseIdNav == null) selectedPhaseIdNav = stringNav;
        b_2 selectedPhaseIdArg = new b_2(selectedPhaseIdNav, selectedPhaseIdBuilder.a.b);

        N2.b_2 selectedPhaseIdNamedArg = new N2.b_2("selectedPhaseId", selectedPhaseIdArg);
        c_2 phaseListBuilder = new c_2();
        phaseListBuilder.a(MallPhasesNavTypes.phaseListNavType);
        phaseListBuilder.a.b = false;
        E_2 phaseListUnit = E_2.a;
        z_2 phaseListNav = phaseListBuilder.a.a;
        if (phaseListNav == null) phaseListNav = stringNav;
        b_2 phaseListArg = new b_2(phaseListNav, phaseListBuilder.a.b);

        N2.b_2 phaseListNamedArg = new N2.b_2("phaseList", phaseListArg);
        c_2 isHaveAllPhaseBuilder = new c_2();
        isHaveAllPhaseBuilder.a(booleanNav);
        isHaveAllPhaseBuilder.a.b = false;
        E_2 isHaveAllPhaseUnit = E_2.a;
        z_2 isHaveAllPhaseNav = isHaveAllPhaseBuilder.a.a;
        if (isHaveAllPhaseNav == null) isHaveAllPhaseNav = stringNav;
        b_2 isHaveAllPhaseArg = new b_2(isHaveAllPhaseNav, isHaveAllPhaseBuilder.a.b);

        N2.b_2 isHaveAllPhaseNamedArg = new N2.b_2("isHaveAllPhase", isHaveAllPhaseArg);
        // The three-element list follows the template order: selectedPhaseId, phaseList,
        // isHaveAllPhase.
        ArrayList<N2.b_2> phaseSelectionNavArgs = df.n_2.n(new N2.b_2[]{selectedPhaseIdNamedArg, phaseListNamedArg, isHaveAllPhaseNamedArg});
        PhaseSelectionSheet phaseSelectionSheet = new PhaseSelectionSheet(navController, 0);
        // Three path segments follow the sheet name; the first binds selectedPhaseId, the second
        // phaseList and the third isHaveAllPhase. PhaseSelectionSheet is built with 0.
        K4.i_2.a(tabSubGraph, "PhaseSelectorBottomSheetNav/{selectedPhaseId}/{phaseList}/{isHaveAllPhase}", phaseSelectionNavArgs,
            new A0.d_2(-1423632917, phaseSelectionSheet, true), 4);
        // MallDirectorySearchBottomSheetNav
        c_2 mallDirSearchIdBuilder = new c_2();
        // MallDirectorySearchBottomSheetNav takes mallId with z_2.b and the flag false, built
        // separately from the directory screen's mallId.
        mallDirSearchIdBuilder.a(z_2.b);
        mallDirSearchIdBuilder.a.b = false;
        E_2 mallDirSearchIdUnit = E_2.a;
        z_2 mallDirSearchIdNav = mallDirSearchIdBuilder.a.a;
        if (mallDirSearchIdNav == null) mallDirSearchIdNav = stringNav;
        b_2 mallDirSearchIdArg = new b_2(mallDirSearchIdNav, mallDirSearchIdBuilder.a.b);

        N2.b_2 mallDirSearchIdNamedArg = new N2.b_2("mallId", mallDirSearchIdArg);
        ArrayList<N2.b_2> mallDirSearchNavArgs = df.n_2.n(new N2.b_2[]{mallDirSearchIdNamedArg});
        MallDirectorySearchSheet mallDirectorySearchSheet = new MallDirectorySearchSheet(navController, 0);
        // MallDirectorySearchSheet is built with 0 and registered through K4.i_2.a.
        K4.i_2.a(tabSubGraph, "MallDirectorySearchBottomSheetNav/{mallId}", mallDirSearchNavArgs,
            new A0.d_2(1214226122, mallDirectorySearchSheet, true), 4);
        // ShopDetailScreenNav, which also receives the host state
        c_2 shopDetailIdBuilder = new c_2();
        // shopId takes z_2.b with the flag false; FloorPlanScreenNav and QueueDetailScreenNav
        // build their own shopId the same way.
        shopDetailIdBuilder.a(z_2.b);
        shopDetailIdBuilder.a.b = false;
        E_2 shopDetailIdUnit = E_2.a;
        z_2 shopDetailIdNav = shopDetailIdBuilder.a.a;
        if (shopDetailIdNav == null) shopDetailIdNav = stringNav;
        b_2 shopDetailIdArg = new b_2(shopDetailIdNav, shopDetailIdBuilder.a.b);

        N2.b_2 shopDetailIdNamedArg = new N2.b_2("shopId", shopDetailIdArg);
        ArrayList<N2.b_2> shopDetailNavArgs = df.n_2.n(new N2.b_2[]{shopDetailIdNamedArg});
        // shopHostState is read from hostFragment.hostState when m runs; it is the same field that
        // was handed to homeNavGraph. ShopSheet is the only destination of BrandNorroNiaNavGraph
        // that receives it.
        ShopSheet shopDetailSheet = new ShopSheet(navController, shopHostState);
        // ShopDetailScreenNav/{shopId} is a detail registration whose content also carries the
        // host state.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "ShopDetailScreenNav/{shopId}", shopDetailNavArgs,
            new A0.d_2(-792118315, shopDetailSheet, true), 4);
        // FloorPlanScreenNav
        c_2 floorPlanMallIdBuilder = new c_2();
        // FloorPlanScreenNav builds mallId and shopId separately, both as z_2.b with the flag
        // false.
        floorPlanMallIdBuilder.a(z_2.b);
        floorPlanMallIdBuilder.a.b = false;
        E_2 floorPlanMallIdUnit = E_2.a;
        z_2 floorPlanMallIdNav = floorPlanMallIdBuilder.a.a;
        if (floorPlanMallIdNav == null) floorPlanMallIdNav = stringNav;
        b_2 floorPlanMallIdArg = new b_2(floorPlanMallIdNav, floorPlanMallIdBuilder.a.b);

        N2.b_2 floorPlanMallIdNamedArg = new N2.b_2("mallId", floorPlanMallIdArg);
        c_2 floorPlanShopIdBuilder = new c_2();
        floorPlanShopIdBuilder.a(z_2.b);
        floorPlanShopIdBuilder.a.b = false;
        E_2 floorPlanShopIdUnit = E_2.a;
        z_2 floorPlanShopIdNav = floorPlanShopIdBuilder.a.a;
        if (floorPlanShopIdNav == null) floorPlanShopIdNav = stringNav;
        b_2 floorPlanShopIdArg = new b_2(floorPlanShopIdNav, floorPlanShopIdBuilder.a.b);

        N2.b_2 floorPlanShopIdNamedArg = new N2.b_2("shopId", floorPlanShopIdArg);
        ArrayList<N2.b_2> floorPlanNavArgs = df.n_2.n(new N2.b_2[]{floorPlanMallIdNamedArg, floorPlanShopIdNamedArg});
        FloorPlanHost floorPlanScreen = new FloorPlanHost(navController);
        // Two path segments: the first binds mallId, the second shopId. FloorPlanHost takes only
        // the controller.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "FloorPlanScreenNav/{mallId}/{shopId}", floorPlanNavArgs,
            new A0.d_2(1845740724, floorPlanScreen, true), 4);
        // BrandPartnerDetailScreenNav
        c_2 brandPartnerBrandIdBuilder = new c_2();
        // brandId here uses z_2.b with the flag false. RewardListScreen declares a brandId too,
        // but with RewardArgTypes.brandIdNavType and the flag true.
        brandPartnerBrandIdBuilder.a(z_2.b);
        brandPartnerBrandIdBuilder.a.b = false;
        E_2 brandPartnerBrandIdUnit = E_2.a;
        z_2 brandPartnerBrandIdNav = brandPartnerBrandIdBuilder.a.a;
        if (brandPartnerBrandIdNav == null) brandPartnerBrandIdNav = stringNav;
        b_2 brandPartnerBrandIdArg = new b_2(brandPartnerBrandIdNav, brandPartnerBrandIdBuilder.a.b);

        N2.b_2 brandPartnerBrandIdNamedArg = new N2.b_2("brandId", brandPartnerBrandIdArg);
        ArrayList<N2.b_2> brandPartnerNavArgs = df.n_2.n(new N2.b_2[]{brandPartnerBrandIdNamedArg});
        // BrandPartnerDetailRoute is the only BrandNorroNia content that receives pdfLauncher.
        BrandPartnerDetailRoute brandPartnerScreen = new BrandPartnerDetailRoute(navController, pdfLauncher);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "BrandPartnerDetailScreenNav/{brandId}", brandPartnerNavArgs,
            new A0.d_2(188632467, brandPartnerScreen, true), 4);
        // PartnerListScreenNav
        MiscRouteContent partnerListRoute = new MiscRouteContent(navController, 0);
        // PartnerListScreenNav has no arguments and takes the 6 ending.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "PartnerListScreenNav", null,
            new A0.d_2(-1468475790, partnerListRoute, true), 6);
        // MyQueueRecordScreenNav
        ResultRouteContent myQueueRecordRoute = new ResultRouteContent(navController, 0);
        // MyQueueRecordScreenNav is the only result registration in BrandNorroNiaNavGraph.
        // ResultRouteContent is built with 0 here and with 1 for BadDebtPaymentSuccessScreen.
        NavGraphBuilderExt.addResultScreen(tabSubGraph, "MyQueueRecordScreenNav", null,
            new A0.d_2(-459101939, myQueueRecordRoute, true), 6);
        // QueueDetailScreenNav
        c_2 queueDetailShopIdBuilder = new c_2();
        // QueueDetailScreenNav takes shopId as z_2.b and entrance from QueueEntranceArgs, both
        // with the flag false.
        queueDetailShopIdBuilder.a(z_2.b);
        queueDetailShopIdBuilder.a.b = false;
        E_2 queueDetailShopIdUnit = E_2.a;
        z_2 queueDetailShopIdNav = queueDetailShopIdBuilder.a.a;
        if (queueDetailShopIdNav == null) queueDetailShopIdNav = stringNav;
        b_2 queueDetailShopIdArg = new b_2(queueDetailShopIdNav, queueDetailShopIdBuilder.a.b);

        N2.b_2 queueDetailShopIdNamedArg = new N2.b_2("shopId", queueDetailShopIdArg);
        c_2 queueDetailEntranceBuilder = new c_2();
        queueDetailEntranceBuilder.a(QueueEntranceArgs.entranceNavType);
        queueDetailEntranceBuilder.a.b = false;
        E_2 queueDetailEntranceUnit = E_2.a;
        z_2 queueDetailEntranceNav = queueDetailEntranceBuilder.a.a;
        if (queueDetailEntranceNav == null) queueDetailEntranceNav = stringNav;
        b_2 queueDetailEntranceArg = new b_2(queueDetailEntranceNav, queueDetailEntranceBuilder.a.b);

        N2.b_2 queueDetailEntranceNamedArg = new N2.b_2("entrance", queueDetailEntranceArg);

        ArrayList<N2.b_2> queueDetailNavArgs = df.n_2.n(new N2.b_2[]{queueDetailShopIdNamedArg, queueDetailEntranceNamedArg});
        RoutePresenter queueDetailRoute = new RoutePresenter(navController, 0);
        // This is the last destination of BrandNorroNiaNavGraph, which is attached right after and
        // then replaced by RewardLandingNavGraph.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "QueueDetailScreenNav/{shopId}/{entrance}", queueDetailNavArgs,
            new A0.d_2(1169383249, queueDetailRoute, true), 4);
        // Add tabSubGraph (BrandNorroNia) to navGraph
        navGraph.b(tabSubGraph);

        // RewardLandingNavGraph sub-graph
        tabSubGraph = new x_2(navGraph.g, "HostScreen", "RewardLandingNavGraph");
        // RewardLandingNavGraph starts at HostScreen, drawn here by HelpComposable.hostScreen
        // instead of the profile holder used in MyProfileLandingNavGraph.
        O2.s_2.b(tabSubGraph, "HostScreen", null, HelpComposable.hostScreen, 126);
        // SearchRewardHistoryBottomSheet
        RewardHistorySearchSheet rewardHistorySearchSheet = new RewardHistorySearchSheet(navController);
        // SearchRewardHistoryBottomSheet has no arguments. RewardHistorySearchSheet takes only the
        // controller.
        K4.i_2.a(tabSubGraph, "SearchRewardHistoryBottomSheet", null,
            new A0.d_2(136737785, rewardHistorySearchSheet, true), 6);
        // RewardListScreen
        c_2 rewardListTypeBuilder = new c_2();
        // rewardListType is the only RewardListScreen argument with the flag false and the only
        // one placed in the path. The six built after it all set the flag true and appear as query
        // keys.
        rewardListTypeBuilder.a(RewardArgTypes.rewardListTypeNavType);
        rewardListTypeBuilder.a.b = false;
        E_2 rewardListTypeUnit = E_2.a;
        z_2 rewardListTypeNav = rewardListTypeBuilder.a.a;
        if (rewardListTypeNav == null) rewardListTypeNav = stringNav;
        b_2 rewardListTypeArg = new b_2(rewardListTypeNav, rewardListTypeBuilder.a.b);

        N2.b_2 rewardListTypeNamedArg = new N2.b_2("rewardListType", rewardListTypeArg);

        c_2 rlCategoryIdBuilder = new c_2();
        rlCategoryIdBuilder.a(RewardArgTypes.categoryIdNavType);
        rlCategoryIdBuilder.a.b = true;
        E_2 rlCategoryIdUnit = E_2.a;
        z_2 rlCategoryIdNav = rlCategoryIdBuilder.a.a;
        if (rlCategoryIdNav == null) rlCategoryIdNav = stringNav;
        b_2 rlCategoryIdArg = new b_2(rlCategoryIdNav, rlCategoryIdBuilder.a.b);

        N2.b_2 rlCategoryIdNamedArg = new N2.b_2("categoryId", rlCategoryIdArg);

        c_2 rlBrandIdBuilder = new c_2();
        rlBrandIdBuilder.a(RewardArgTypes.brandIdNavType);
        rlBrandIdBuilder.a.b = true;
        E_2 rlBrandIdUnit = E_2.a;
        z_2 rlBrandIdNav = rlBrandIdBuilder.a.a;
        if (rlBrandIdNav == null) rlBrandIdNav = stringNav;
        b_2 rlBrandIdArg = new b_2(rlBrandIdNav, rlBrandIdBuilder.a.b);

        N2.b_2 rlBrandIdNamedArg = new N2.b_2("brandId", rlBrandIdArg);

        c_2 rlThemeIdBuilder = new c_2();
        rlThemeIdBuilder.a(RewardArgTypes.themeIdNavType);
        rlThemeIdBuilder.a.b = true;
        E_2 rlThemeIdUnit = E_2.a;
        z_2 rlThemeIdNav = rlThemeIdBuilder.a.a;
        if (rlThemeIdNav == null) rlThemeIdNav = stringNav;
        b_2 rlThemeIdArg = new b_2(rlThemeIdNav, rlThemeIdBuilder.a.b);

        N2.b_2 rlThemeIdNamedArg = new N2.b_2("themeId", rlThemeIdArg);

        c_2 rlMallIdBuilder = new c_2();
        rlMallIdBuilder.a(RewardArgTypes.mallIdNavType);
        rlMallIdBuilder.a.b = true;
        E_2 rlMallIdUnit = E_2.a;
        z_2 rlMallIdNav = rlMallIdBuilder.a.a;
        if (rlMallIdNav == null) rlMallIdNav = stringNav;
        b_2 rlMallIdArg = new b_2(rlMallIdNav, rlMallIdBuilder.a.b);

        N2.b_2 rlMallIdNamedArg = new N2.b_2("mallId", rlMallIdArg);

        c_2 rlNameBuilder = new c_2();
        rlNameBuilder.a(RewardArgTypes.nameNavType);
        rlNameBuilder.a.b = true;
        E_2 rlNameUnit = E_2.a;
        z_2 rlNameNav = rlNameBuilder.a.a;
        if (rlNameNav == null) rlNameNav = stringNav;
        b_2 rlNameArg = new b_2(rlNameNav, rlNameBuilder.a.b);

        N2.b_2 rlNameNamedArg = new N2.b_2("name", rlNameArg);

        c_2 rlGaNameBuilder = new c_2();
        rlGaNameBuilder.a(RewardArgTypes.gaNameNavType);
        rlGaNameBuilder.a.b = true;
        E_2 rlGaNameUnit = E_2.a;
        z_2 rlGaNameNav = rlGaNameBuilder.a.a;
        if (rlGaNameNav == null) rlGaNameNav = stringNav;
        b_2 rlGaNameArg = new b_2(rlGaNameNav, rlGaNameBuilder.a.b);

        N2.b_2 rlGaNameNamedArg = new N2.b_2("gaName", rlGaNameArg);

        // Seven named arguments, matching seven placeholders in the template: one path segment and
        // six query keys, in the same order.
        ArrayList<N2.b_2> rewardListNavArgs = df.n_2.n(new N2.b_2[]{rewardListTypeNamedArg, rlCategoryIdNamedArg,
            rlBrandIdNamedArg, rlThemeIdNamedArg, rlMallIdNamedArg, rlNameNamedArg, rlGaNameNamedArg});
        RewardListDestination rewardListDest = new RewardListDestination(navController);
        // Every query key in this template names a value of the same name, such as
        // categoryId={categoryId}. Renaming a key or a placeholder without the matching N2.b_2
        // name breaks the binding for that value.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph,
            "RewardListScreen/{rewardListType}?categoryId={categoryId},brandId={brandId},themeId={themeId},mallId={mallId},name={name},gaName={gaName},",
            rewardListNavArgs, new A0.d_2(359599437, rewardListDest, true), 4);
        // RewardListSortingBottomSheet
        c_2 sortSelectionBuilder = new c_2();
        // selection takes SortSelectionNavTypes.selectionNavType with the flag true, even though
        // its template carries {selection} as a path segment.
        sortSelectionBuilder.a(SortSelectionNavTypes.selectionNavType);
        sortSelectionBuilder.a.b = true;
        E_2 sortSelectionUnit = E_2.a;
        z_2 sortSelectionNav = sortSelectionBuilder.a.a;
        if (sortSelectionNav == null) sortSelectionNav = stringNav;
        b_2 sortSelectionArg = new b_2(sortSelectionNav, sortSelectionBuilder.a.b);

        N2.b_2 sortSelectionNamedArg = new N2.b_2("selection", sortSelectionArg);
        ArrayList<N2.b_2> sortingNavArgs = df.n_2.n(new N2.b_2[]{sortSelectionNamedArg});
        SortingSheetRoute sortingBottomSheet = new SortingSheetRoute(navController, 1);
        // SortingSheetRoute is built with 1 and registered through K4.i_2.a in
        // RewardLandingNavGraph.
        K4.i_2.a(tabSubGraph, "RewardListSortingBottomSheet/{selection}", sortingNavArgs,
            new A0.d_2(1577805744, sortingBottomSheet, true), 4);
        // RewardListFilteringBottomSheet
        c_2 rewardFilterSectionBuilder = new c_2();
        // selectedRewardFilterSection takes SelectedRewardFilterNavTypes with the flag false and
        // is the single path argument of the filtering sheet.
        rewardFilterSectionBuilder.a(SelectedRewardFilterNavTypes.selectedRewardFilterSectionNavType);
        rewardFilterSectionBuilder.a.b = false;
        E_2 rewardFilterSectionUnit = E_2.a;
        z_2 rewardFilterSectionNav = rewardFilterSectionBuilder.a.a;
        if (rewardFilterSectionNav == null) rewardFilterSectionNav = stringNav;
        b_2 rewardFilterSectionArg = new b_2(rewardFilterSectionNav, rewardFilterSectionBuilder.a.b);

        N2.b_2 rewardFilterSectionNamedArg = new N2.b_2("selectedRewardFilterSection", rewardFilterSectionArg);
        ArrayList<N2.b_2> filteringNavArgs = df.n_2.n(new N2.b_2[]{rewardFilterSectionNamedArg});
        FilteringSheetRoute filteringBottomSheet = new FilteringSheetRoute(navController, 1);
        K4.i_2.a(tabSubGraph, "RewardListFilteringBottomSheet/{selectedRewardFilterSection}", filteringNavArgs,
            new A0.d_2(-1498881935, filteringBottomSheet, true), 4);
        // RewardDetailScreen
        c_2 rewardDetailIdBuilder = new c_2();
        // rewardId is set to stringNav explicitly, with the flag false. rewardListPhases and
        // enqueueStatus below take RewardNavArgs types with the flag true and appear only in the
        // query part.
        rewardDetailIdBuilder.a(stringNav);
        rewardDetailIdBuilder.a.b = false;
        E_2 rewardDetailIdUnit = E_2.a;
        z_2 rewardDetailIdNav = rewardDetailIdBuilder.a.a;
        if (rewardDetailIdNav == null) rewardDetailIdNav = stringNav;
        b_2 rewardDetailIdArg = new b_2(rewardDetailIdNav, rewardDetailIdBuilder.a.b);

        N2.b_2 rewardDetailIdNamedArg = new N2.b_2("rewardId", rewardDetailIdArg);
        c_2 rewardListPhasesBuilder = new c_2();
        rewardListPhasesBuilder.a(RewardNavArgs.rewardListPhasesNavType);
        rewardListPhasesBuilder.a.b = true;
        E_2 rewardListPhasesUnit = E_2.a;
        z_2 rewardListPhasesNav = rewardListPhasesBuilder.a.a;
        if (rewardListPhasesNav == null) rewardListPhasesNav = stringNav;
        b_2 rewardListPhasesArg = new b_2(rewardListPhasesNav, rewardListPhasesBuilder.a.b);

        N2.b_2 rewardListPhasesNamedArg = new N2.b_2("rewardListPhases", rewardListPhasesArg);
        c_2 enqueueStatusBuilder = new c_2();
        enqueueStatusBuilder.a(RewardNavArgs.enqueueStatusNavType);
        enqueueStatusBuilder.a.b = true;
        E_2 enqueueStatusUnit = E_2.a;
        z_2 enqueueStatusNav = enqueueStatusBuilder.a.a;
        if (enqueueStatusNav == null) enqueueStatusNav = stringNav;
        b_2 enqueueStatusArg = new b_2(enqueueStatusNav, enqueueStatusBuilder.a.b);

        N2.b_2 enqueueStatusNamedArg = new N2.b_2("enqueueStatus", enqueueStatusArg);

        ArrayList<N2.b_2> rewardStatusNavArgs = df.n_2.n(new N2.b_2[]{rewardDetailIdNamedArg, rewardListPhasesNamedArg, enqueueStatusNamedArg});
        // RewardStatusHost is built with navController and pdfLauncher.
        RewardStatusHost rewardStatusHost = new RewardStatusHost(navController, pdfLauncher);
        // One path value and two query keys: rewardId in the path, then rewardListPhases and
        // enqueueStatus after '?'.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph,
            "RewardDetailScreen/{rewardId}?rewardListPhases={rewardListPhases},enqueueStatus={enqueueStatus},",
            rewardStatusNavArgs, new A0.d_2(999488516, rewardStatusHost, true), 4);
        // BrandListAllScreen
        RewardListHost brandListAllRoute = new RewardListHost(navController, 2);
        // BrandListAllScreen has no arguments and reuses the RewardListHost class, built with 2
        // here.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "BrandListAllScreen", null,
            new A0.d_2(-2077199163, brandListAllRoute, true), 6);
        // BrandListFilteringBottomSheet
        c_2 selectedCategoryIdBuilder = new c_2();
        // selectedCategoryId takes SelectedCategoryNavTypes with the flag true and appears in the
        // template only as a query key.
        selectedCategoryIdBuilder.a(SelectedCategoryNavTypes.selectedCategoryIdNavType);
        selectedCategoryIdBuilder.a.b = true;
        E_2 selectedCategoryIdUnit = E_2.a;
        z_2 selectedCategoryIdNav = selectedCategoryIdBuilder.a.a;
        if (selectedCategoryIdNav == null) selectedCategoryIdNav = stringNav;
        b_2 selectedCategoryIdArg = new b_2(selectedCategoryIdNav, selectedCategoryIdBuilder.a.b);

        N2.b_2 selectedCategoryIdNamedArg = new N2.b_2("selectedCategoryId", selectedCategoryIdArg);
        ArrayList<N2.b_2> brandFilterNavArgs = df.n_2.n(new N2.b_2[]{selectedCategoryIdNamedArg});
        BrandFilterSheetRoute brandFilterRoute = new BrandFilterSheetRoute(navController, 2);
        // The template has no path arguments, only the selectedCategoryId query key.
        // BrandFilterSheetRoute is built with 2.
        K4.i_2.a(tabSubGraph, "BrandListFilteringBottomSheet?selectedCategoryId={selectedCategoryId},", brandFilterNavArgs,
            new A0.d_2(-280602318, brandFilterRoute, true), 4);
        // EventDetailScreen
        c_2 eventIdBuilder = new c_2();
        // eventId is set to stringNav explicitly, with the flag false, and is the only path
        // argument of EventDetailScreen.
        eventIdBuilder.a(stringNav);
        eventIdBuilder.a.b = false;
        E_2 eventIdUnit = E_2.a;
        z_2 eventIdNav = eventIdBuilder.a.a;
        if (eventIdNav == null) eventIdNav = stringNav;
        b_2 eventIdArg = new b_2(eventIdNav, eventIdBuilder.a.b);

        N2.b_2 eventIdNamedArg = new N2.b_2("eventId", eventIdArg);
        ArrayList<N2.b_2> eventDetailNavArgs = df.n_2.n(new N2.b_2[]{eventIdNamedArg});
        // EventDetailRoute takes three constructor values: the controller, pdfLauncher and 1.
        EventDetailRoute eventDetailRoute = new EventDetailRoute(navController, pdfLauncher, 1);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "EventDetailScreen/{eventId}", eventDetailNavArgs,
            new A0.d_2(-858919546, eventDetailRoute, true), 4);
        // RedeemRewardScreenNav
        c_2 redeemRewardModelStrBuilder = new c_2();
        // modelStr takes ModelStrArgs.modelStrNavType and is the single path argument of
        // RedeemRewardScreenNav.
        redeemRewardModelStrBuilder.a(ModelStrArgs.modelStrNavType);
        redeemRewardModelStrBuilder.a.b = false;
        E_2 redeemRewardModelStrUnit = E_2.a;
        z_2 redeemRewardModelStrNav = redeemRewardModelStrBuilder.a.a;
        if (redeemRewardModelStrNav == null) redeemRewardModelStrNav = stringNav;
        b_2 redeemRewardModelStrArg = new b_2(redeemRewardModelStrNav, redeemRewardModelStrBuilder.a.b);

        N2.b_2 redeemRewardModelStrNamedArg = new N2.b_2("modelStr", redeemRewardModelStrArg);

        ArrayList<N2.b_2> redeemRewardNavArgs = df.n_2.n(new N2.b_2[]{redeemRewardModelStrNamedArg});
        RewardSheetContentFactory redeemRewardRoute = new RewardSheetContentFactory(navController, 2);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "RedeemRewardScreenNav/{modelStr}", redeemRewardNavArgs,
            new A0.d_2(359360071, redeemRewardRoute, true), 4);
        // RewardConfirmPaymentBottomSheetNav
        c_2 rewardRedeemTypeBuilder = new c_2();
        // rewardRedeemType comes from three different holders in this graph: RewardRedeemTypeArgs
        // here, RewardRedeemNavTypes for the success screen and RewardRedeemFailNavTypes for the
        // fail screen. Each registration carries its own.
        rewardRedeemTypeBuilder.a(RewardRedeemTypeArgs.rewardRedeemTypeNavType);
        rewardRedeemTypeBuilder.a.b = false;
        E_2 rewardRedeemTypeUnit = E_2.a;
        z_2 rewardRedeemTypeNav = rewardRedeemTypeBuilder.a.a;
        if (rewardRedeemTypeNav == null) rewardRedeemTypeNav = stringNav;
        b_2 rewardRedeemTypeArg = new b_2(rewardRedeemTypeNav, rewardRedeemTypeBuilder.a.b);

        N2.b_2 rewardRedeemTypeNamedArg = new N2.b_2("rewardRedeemType", rewardRedeemTypeArg);
        c_2 redeemRewardIdBuilder = new c_2();
        redeemRewardIdBuilder.a(stringNav);
        redeemRewardIdBuilder.a.b = false;
        E_2 redeemRewardIdUnit = E_2.a;
        z_2 redeemRewardIdNav = redeemRewardIdBuilder.a.a;
        if (redeemRewardIdNav == null) redeemRewardIdNav = stringNav;
        b_2 redeemRewardIdArg = new b_2(redeemRewardIdNav, redeemRewardIdBuilder.a.b);

        N2.b_2 redeemRewardIdNamedArg = new N2.b_2("rewardId", redeemRewardIdArg);
        c_2 isPointOnlyBuilder = new c_2();
        isPointOnlyBuilder.a(booleanNav);
        isPointOnlyBuilder.a.b = false;
        E_2 isPointOnlyUnit = E_2.a;
        z_2 isPointOnlyNav = isPointOnlyBuilder.a.a;
        if (isPointOnlyNav == null) isPointOnlyNav = stringNav;
        b_2 isPointOnlyArg = new b_2(isPointOnlyNav, isPointOnlyBuilder.a.b);

        N2.b_2 isPointOnlyNamedArg = new N2.b_2("isPointOnly", isPointOnlyArg);

        // Order rewardRedeemType, rewardId, isPointOnly matches the three path segments of the
        // confirm-payment sheet.
        ArrayList<N2.b_2> confirmPaymentNavArgs = df.n_2.n(new N2.b_2[]{rewardRedeemTypeNamedArg, redeemRewardIdNamedArg, isPointOnlyNamedArg});
        RewardRedeemSheet rewardRedeemSheet = new RewardRedeemSheet(navController);
        K4.i_2.a(tabSubGraph, "RewardConfirmPaymentBottomSheetNav/{rewardRedeemType}/{rewardId}/{isPointOnly}", confirmPaymentNavArgs,
            new A0.d_2(937677299, rewardRedeemSheet, true), 4);
        // SelectPaymentMethodBottomSheet
        c_2 selectedPaymentMethodIdBuilder = new c_2();
        // selectedPaymentMethodId takes SelectedPaymentMethodIdArgs with the flag true and appears
        // only as a query key in its template.
        selectedPaymentMethodIdBuilder.a(SelectedPaymentMethodIdArgs.selectedPaymentMethodIdNavType);
        selectedPaymentMethodIdBuilder.a.b = true;
        E_2 selectedPaymentMethodIdUnit = E_2.a;
        z_2 selectedPaymentMethodIdNav = selectedPaymentMethodIdBuilder.a.a;
        if (selectedPaymentMethodIdNav == null) selectedPaymentMethodIdNav = stringNav;
        b_2 selectedPaymentMethodIdArg = new b_2(selectedPaymentMethodIdNav, selectedPaymentMethodIdBuilder.a.b);

        N2.b_2 selectedPaymentMethodIdNamedArg = new N2.b_2("selectedPaymentMethodId", selectedPaymentMethodIdArg);
        ArrayList<N2.b_2> selectPaymentMethodNavArgs = df.n_2.n(new N2.b_2[]{selectedPaymentMethodIdNamedArg});
        PaymentMethodBottomSheetRoute paymentMethodBottomSheet = new PaymentMethodBottomSheetRoute(navController);
        // PaymentMethodBottomSheetRoute takes only the controller; the template has no path
        // arguments.
        K4.i_2.a(tabSubGraph, "SelectPaymentMethodBottomSheet?selectedPaymentMethodId={selectedPaymentMethodId},", selectPaymentMethodNavArgs,
            new A0.d_2(-2139010380, paymentMethodBottomSheet, true), 4);
        // RewardRedeemSuccessScreenNav
        c_2 rewardRedeemSuccessTypeBuilder = new c_2();
        // The success screen carries a single rewardRedeemType path argument with the flag false.
        rewardRedeemSuccessTypeBuilder.a(RewardRedeemNavTypes.rewardRedeemTypeNavType);
        rewardRedeemSuccessTypeBuilder.a.b = false;
        E_2 rewardRedeemSuccessTypeUnit = E_2.a;
        z_2 rewardRedeemSuccessTypeNav = rewardRedeemSuccessTypeBuilder.a.a;
        if (rewardRedeemSuccessTypeNav == null) rewardRedeemSuccessTypeNav = stringNav;
        b_2 rewardRedeemSuccessTypeArg = new b_2(rewardRedeemSuccessTypeNav, rewardRedeemSuccessTypeBuilder.a.b);

        N2.b_2 rewardRedeemSuccessTypeNamedArg = new N2.b_2("rewardRedeemType", rewardRedeemSuccessTypeArg);
        ArrayList<N2.b_2> redeemSuccessNavArgs = df.n_2.n(new N2.b_2[]{rewardRedeemSuccessTypeNamedArg});
        RewardRedeemRoute rewardRedeemSuccessRoute = new RewardRedeemRoute(navController);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "RewardRedeemSuccessScreenNav/{rewardRedeemType}", redeemSuccessNavArgs,
            new A0.d_2(1577639688, rewardRedeemSuccessRoute, true), 4);
        // RewardRedeemFailScreenNav
        c_2 redeemFailRewardRedeemTypeBuilder = new c_2();
        // The fail screen declares six arguments. rewardRedeemType, rewardId and isPointOnly have
        // the flag false; rewardQueuingResult, traceId and errorCodeListString have the flag true.
        redeemFailRewardRedeemTypeBuilder.a(RewardRedeemFailNavTypes.rewardRedeemTypeNavType);
        redeemFailRewardRedeemTypeBuilder.a.b = false;
        E_2 redeemFailRewardRedeemTypeUnit = E_2.a;
        z_2 redeemFailRewardRedeemTypeNav = redeemFailRewardRedeemTypeBuilder.a.a;
        if (redeemFailRewardRedeemTypeNav == null) redeemFailRewardRedeemTypeNav = stringNav;
        b_2 redeemFailRewardRedeemTypeArg = new b_2(redeemFailRewardRedeemTypeNav, redeemFailRewardRedeemTypeBuilder.a.b);

        N2.b_2 redeemFailRewardRedeemTypeNamedArg = new N2.b_2("rewardRedeemType", redeemFailRewardRedeemTypeArg);
        c_2 redeemFailRewardIdBuilder = new c_2();
        redeemFailRewardIdBuilder.a(stringNav);
        redeemFailRewardIdBuilder.a.b = false;
        E_2 redeemFailRewardIdUnit = E_2.a;
        z_2 redeemFailRewardIdNav = redeemFailRewardIdBuilder.a.a;
        if (redeemFailRewardIdNav == null) redeemFailRewardIdNav = stringNav;
        b_2 redeemFailRewardIdArg = new b_2(redeemFailRewardIdNav, redeemFailRewardIdBuilder.a.b);

        N2.b_2 redeemFailRewardIdNamedArg = new N2.b_2("rewardId", redeemFailRewardIdArg);
        c_2 rewardQueuingResultBuilder = new c_2();
        rewardQueuingResultBuilder.a(RewardRedeemFailNavTypes.rewardQueuingResultNavType);
        rewardQueuingResultBuilder.a.b = true;
        E_2 rewardQueuingResultUnit = E_2.a;
        z_2 rewardQueuingResultNav = rewardQueuingResultBuilder.a.a;
        if (rewardQueuingResultNav == null) rewardQueuingResultNav = stringNav;
        b_2 rewardQueuingResultArg = new b_2(rewardQueuingResultNav, rewardQueuingResultBuilder.a.b);

        N2.b_2 rewardQueuingResultNamedArg = new N2.b_2("rewardQueuingResult", rewardQueuingResultArg);
        c_2 redeemFailTraceIdBuilder = new c_2();
        // traceId here is stringNav with the flag true; CampaignRedeemFailScreen's traceId uses
        // ErrorNavArgs instead.
        redeemFailTraceIdBuilder.a(stringNav);
        redeemFailTraceIdBuilder.a.b = true;
        E_2 redeemFailTraceIdUnit = E_2.a;
        z_2 redeemFailTraceIdNav = redeemFailTraceIdBuilder.a.a;
        if (redeemFailTraceIdNav == null) redeemFailTraceIdNav = stringNav;
        b_2 redeemFailTraceIdArg = new b_2(redeemFailTraceIdNav, redeemFailTraceIdBuilder.a.b);

        N2.b_2 redeemFailTraceIdNamedArg = new N2.b_2("traceId", redeemFailTraceIdArg);
        c_2 redeemFailErrorCodeBuilder = new c_2();
        redeemFailErrorCodeBuilder.a(RewardRedeemFailNavTypes.errorCodeListNavType);
        redeemFailErrorCodeBuilder.a.b = true;
        E_2 redeemFailErrorCodeUnit = E_2.a;
        z_2 redeemFailErrorCodeNav = redeemFailErrorCodeBuilder.a.a;
        if (redeemFailErrorCodeNav == null) redeemFailErrorCodeNav = stringNav;
        b_2 redeemFailErrorCodeArg = new b_2(redeemFailErrorCodeNav, redeemFailErrorCodeBuilder.a.b);

        N2.b_2 redeemFailErrorCodeNamedArg = new N2.b_2("errorCodeListString", redeemFailErrorCodeArg);
        c_2 redeemFailIsPointOnlyBuilder = new c_2();
        redeemFailIsPointOnlyBuilder.a(booleanNav);
        redeemFailIsPointOnlyBuilder.a.b = false;
        E_2 redeemFailIsPointOnlyUnit = E_2.a;
        z_2 redeemFailIsPointOnlyNav = redeemFailIsPointOnlyBuilder.a.a;
        if (redeemFailIsPointOnlyNav == null) redeemFailIsPointOnlyNav = stringNav;
        b_2 redeemFailIsPointOnlyArg = new b_2(redeemFailIsPointOnlyNav, redeemFailIsPointOnlyBuilder.a.b);

        N2.b_2 redeemFailIsPointOnlyNamedArg = new N2.b_2("isPointOnly", redeemFailIsPointOnlyArg);

        // The six names are listed in the same order as the six path placeholders of the fail
        // template.
        ArrayList<N2.b_2> redeemFailNavArgs = df.n_2.n(new N2.b_2[]{redeemFailRewardRedeemTypeNamedArg, redeemFailRewardIdNamedArg,
            rewardQueuingResultNamedArg, redeemFailTraceIdNamedArg, redeemFailErrorCodeNamedArg, redeemFailIsPointOnlyNamedArg});
        RewardRedeemFailRoute redeemFailRoute = new RewardRedeemFailRoute(navController);
        // Matching is positional. A route of this screen name followed by six slash-separated
        // values binds them in turn to rewardRedeemType, rewardId, rewardQueuingResult, traceId,
        // errorCodeListString and isPointOnly.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph,
            "RewardRedeemFailScreenNav/{rewardRedeemType}/{rewardId}/{rewardQueuingResult}/{traceId}/{errorCodeListString}/{isPointOnly}",
            redeemFailNavArgs, new A0.d_2(-1499047991, redeemFailRoute, true), 4);
        // RewardRedeemLoadingScreenNav
        c_2 loadingRewardIdBuilder = new c_2();
        // The loading screen declares five arguments. rewardId, isFormBanner and enqueueStatus
        // have the flag false; rewardType and rewardListPhases have the flag true.
        loadingRewardIdBuilder.a(stringNav);
        loadingRewardIdBuilder.a.b = false;
        E_2 loadingRewardIdUnit = E_2.a;
        z_2 loadingRewardIdNav = loadingRewardIdBuilder.a.a;
        if (loadingRewardIdNav == null) loadingRewardIdNav = stringNav;
        b_2 loadingRewardIdArg = new b_2(loadingRewardIdNav, loadingRewardIdBuilder.a.b);

        N2.b_2 loadingRewardIdNamedArg = new N2.b_2("rewardId", loadingRewardIdArg);
        c_2 isFormBannerBuilder = new c_2();
        isFormBannerBuilder.a(booleanNav);
        isFormBannerBuilder.a.b = false;
        E_2 isFormBannerUnit = E_2.a;
        z_2 isFormBannerNav = isFormBannerBuilder.a.a;
        if (isFormBannerNav == null) isFormBannerNav = stringNav;
        b_2 isFormBannerArg = new b_2(isFormBannerNav, isFormBannerBuilder.a.b);

        N2.b_2 isFormBannerNamedArg = new N2.b_2("isFormBanner", isFormBannerArg);
        c_2 rewardTypeBuilder = new c_2();
        rewardTypeBuilder.a(RewardRedeemLoadingNavTypes.rewardTypeNavType);
        rewardTypeBuilder.a.b = true;
        E_2 rewardTypeUnit = E_2.a;
        z_2 rewardTypeNav = rewardTypeBuilder.a.a;
        if (rewardTypeNav == null) rewardTypeNav = stringNav;
        b_2 rewardTypeArg = new b_2(rewardTypeNav, rewardTypeBuilder.a.b);

        N2.b_2 rewardTypeNamedArg = new N2.b_2("rewardType", rewardTypeArg);
        // The suffix 2 is needed because enqueueStatusBuilder and its companions already exist in
        // this method for RewardDetailScreen. Here the flag is false, while RewardDetailScreen's
        // enqueueStatus has it true.
        c_2 enqueueStatusBuilder2 = new c_2();
        enqueueStatusBuilder2.a(RewardRedeemLoadingNavTypes.enqueueStatusNavType);
        enqueueStatusBuilder2.a.b = false;
        E_2 enqueueStatusUnit2 = E_2.a;
        z_2 enqueueStatusNav2 = enqueueStatusBuilder2.a.a;
        if (enqueueStatusNav2 == null) enqueueStatusNav2 = stringNav;
        b_2 enqueueStatusArg2 = new b_2(enqueueStatusNav2, enqueueStatusBuilder2.a.b);

        N2.b_2 enqueueStatusNamedArg2 = new N2.b_2("enqueueStatus", enqueueStatusArg2);
        c_2 rewardListPhasesBuilder2 = new c_2();
        rewardListPhasesBuilder2.a(RewardRedeemLoadingNavTypes.rewardListPhasesNavType);
        rewardListPhasesBuilder2.a.b = true;
        E_2 rewardListPhasesUnit2 = E_2.a;
        z_2 rewardListPhasesNav2 = rewardListPhasesBuilder2.a.a;
        if (rewardListPhasesNav2 == null) rewardListPhasesNav2 = stringNav;
        b_2 rewardListPhasesArg2 = new b_2(rewardListPhasesNav2, rewardListPhasesBuilder2.a.b);

        N2.b_2 rewardListPhasesNamedArg2 = new N2.b_2("rewardListPhases", rewardListPhasesArg2);

        // The five names follow the five path placeholders of the loading template in order.
        ArrayList<N2.b_2> redeemLoadingNavArgs = df.n_2.n(new N2.b_2[]{loadingRewardIdNamedArg, isFormBannerNamedArg,
            rewardTypeNamedArg, enqueueStatusNamedArg2, rewardListPhasesNamedArg2});
        RewardRedeemLoadingRoute redeemLoadingRoute = new RewardRedeemLoadingRoute(navController);
        NavGraphBuilderExt.addDetailScreen(tabSubGraph,
            "RewardRedeemLoadingScreenNav/{rewardId}/{isFormBanner}/{rewardType}/{enqueueStatus}/{rewardListPhases}",
            redeemLoadingNavArgs, new A0.d_2(-280768374, redeemLoadingRoute, true), 4);
        // RewardRedeemFullQueueScreenNav
        c_2 redeemFullQueueIdBuilder = new c_2();
        // The full-queue screen takes rewardId as stringNav and rewardType from
        // RewardTypeNavTypes, a different holder from the loading screen's
        // RewardRedeemLoadingNavTypes.
        redeemFullQueueIdBuilder.a(stringNav);
        redeemFullQueueIdBuilder.a.b = false;
        E_2 redeemFullQueueIdUnit = E_2.a;
        z_2 redeemFullQueueIdNav = redeemFullQueueIdBuilder.a.a;
        if (redeemFullQueueIdNav == null) redeemFullQueueIdNav = stringNav;
        b_2 redeemFullQueueIdArg = new b_2(redeemFullQueueIdNav, redeemFullQueueIdBuilder.a.b);

        N2.b_2 redeemFullQueueIdNamedArg = new N2.b_2("rewardId", redeemFullQueueIdArg);
        c_2 redeemFullQueueRewardTypeBuilder = new c_2();
        redeemFullQueueRewardTypeBuilder.a(RewardTypeNavTypes.rewardTypeNavType);
        redeemFullQueueRewardTypeBuilder.a.b = false;
        E_2 redeemFullQueueRewardTypeUnit = E_2.a;
        z_2 redeemFullQueueRewardTypeNav = redeemFullQueueRewardTypeBuilder.a.a;
        if (redeemFullQueueRewardTypeNav == null) redeemFullQueueRewardTypeNav = stringNav;
        b_2 redeemFullQueueRewardTypeArg = new b_2(redeemFullQueueRewardTypeNav, redeemFullQueueRewardTypeBuilder.a.b);

        N2.b_2 redeemFullQueueRewardTypeNamedArg = new N2.b_2("rewardType", redeemFullQueueRewardTypeArg);

        ArrayList<N2.b_2> redeemFullQueueNavArgs = df.n_2.n(new N2.b_2[]{redeemFullQueueIdNamedArg, redeemFullQueueRewardTypeNamedArg});
        RewardRedeemDialog redeemFullQueueDialog = new RewardRedeemDialog(navController);
        // This is the last destination of RewardLandingNavGraph. Once it is attached, tabSubGraph
        // is unused until InboxNavGraph.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "RewardRedeemFullQueueScreenNav/{rewardId}/{rewardType}", redeemFullQueueNavArgs,
            new A0.d_2(937511243, redeemFullQueueDialog, true), 4);
        // Add tabSubGraph (RewardLanding) to navGraph
        navGraph.b(tabSubGraph);

        // ParkingNavGraph sub-graph
        O2.s_2.c(navGraph, "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", "ParkingNavGraph",
                new ParkingNavGraph(2, navController));

        // ParkingConfirmPaymentBottomSheetNav
        ParkingConfirmHost parkingConfirmHost = new ParkingConfirmHost(navController);
        // From here through SettlePaymentInfoBottomSheetNav, twelve destinations are registered
        // directly on navGraph rather than in a sub-graph. ParkingConfirmPaymentBottomSheetNav has
        // no arguments.
        K4.i_2.a(navGraph, "ParkingConfirmPaymentBottomSheetNav", null,
            new A0.d_2(1220556629, parkingConfirmHost, true), 6);

        // BadDebtConfirmPaymentBottomSheetNav
        c_2 badDebtPayReceiptsBuilder = new c_2();
        // badDebtReceipts is declared by four destinations, each with its own holder: BadDebtArgs
        // here, then BadDebtFailArgs, OutstandingFeeArgs and BadDebtPaymentArgs. grossTotal
        // follows the same split.
        badDebtPayReceiptsBuilder.a(BadDebtArgs.badDebtReceiptsNavType);
        badDebtPayReceiptsBuilder.a.b = false;
        E_2 badDebtPayReceiptsUnit = E_2.a;
        z_2 badDebtPayReceiptsNav = badDebtPayReceiptsBuilder.a.a;
        if (badDebtPayReceiptsNav == null) badDebtPayReceiptsNav = stringNav;
        b_2 badDebtPayReceiptsArg = new b_2(badDebtPayReceiptsNav, badDebtPayReceiptsBuilder.a.b);

        N2.b_2 badDebtPayReceiptsNamedArg = new N2.b_2("badDebtReceipts", badDebtPayReceiptsArg);

        c_2 badDebtPayGrossTotalBuilder = new c_2();
        badDebtPayGrossTotalBuilder.a(BadDebtArgs.grossTotalNavType);
        badDebtPayGrossTotalBuilder.a.b = false;
        E_2 badDebtPayGrossTotalUnit = E_2.a;
        z_2 badDebtPayGrossTotalNav = badDebtPayGrossTotalBuilder.a.a;
        if (badDebtPayGrossTotalNav == null) badDebtPayGrossTotalNav = stringNav;
        b_2 badDebtPayGrossTotalArg = new b_2(badDebtPayGrossTotalNav, badDebtPayGrossTotalBuilder.a.b);

        N2.b_2 badDebtPayGrossTotalNamedArg = new N2.b_2("grossTotal", badDebtPayGrossTotalArg);

        ArrayList<N2.b_2> badDebtPayConfirmNavArgs = df.n_2.n(new N2.b_2[]{badDebtPayReceiptsNamedArg, badDebtPayGrossTotalNamedArg});
        BadDebtSheet badDebtSheet = new BadDebtSheet(navController);
        // The confirm sheet needs two path segments, bound in turn to badDebtReceipts and
        // grossTotal. BadDebtSheet takes only the controller.
        K4.i_2.a(navGraph, "BadDebtConfirmPaymentBottomSheetNav/{badDebtReceipts}/{grossTotal}", badDebtPayConfirmNavArgs,
            new A0.d_2(1577374796, badDebtSheet, true), 4);

        // ParkingPaymentSuccessScreenNav
        c_2 parkingSuccessGraceMinsBuilder = new c_2();
        // gracePeriodMins shares z_2.b with the mall and shop ids of BrandNorroNiaNavGraph.
        parkingSuccessGraceMinsBuilder.a(z_2.b);
        parkingSuccessGraceMinsBuilder.a.b = false;
        E_2 parkingSuccessGraceMinsUnit = E_2.a;
        z_2 parkingSuccessGraceMinsNav = parkingSuccessGraceMinsBuilder.a.a;
        if (parkingSuccessGraceMinsNav == null) parkingSuccessGraceMinsNav = stringNav;
        b_2 parkingSuccessGraceMinsArg = new b_2(parkingSuccessGraceMinsNav, parkingSuccessGraceMinsBuilder.a.b);

        N2.b_2 parkingSuccessGraceMinsNamedArg = new N2.b_2("gracePeriodMins", parkingSuccessGraceMinsArg);

        c_2 parkingPaymentTypeBuilder = new c_2();
        // parkingPaymentType takes ParkingPaymentArgs.parkingPaymentTypeNavType with the flag
        // false, as the second path segment after gracePeriodMins.
        parkingPaymentTypeBuilder.a(ParkingPaymentArgs.parkingPaymentTypeNavType);
        parkingPaymentTypeBuilder.a.b = false;
        E_2 parkingPaymentTypeUnit = E_2.a;
        z_2 parkingPaymentTypeNav = parkingPaymentTypeBuilder.a.a;
        if (parkingPaymentTypeNav == null) parkingPaymentTypeNav = stringNav;
        b_2 parkingPaymentTypeArg = new b_2(parkingPaymentTypeNav, parkingPaymentTypeBuilder.a.b);

        N2.b_2 parkingPaymentTypeNamedArg = new N2.b_2("parkingPaymentType", parkingPaymentTypeArg);

        ArrayList<N2.b_2> parkingSuccessNavArgs = df.n_2.n(new N2.b_2[]{parkingSuccessGraceMinsNamedArg, parkingPaymentTypeNamedArg});
        RouteComposable parkingSuccessRoute = new RouteComposable(navController, 1);
        // ParkingPaymentSuccessScreenNav is a result registration on the parent graph, drawn by
        // RouteComposable built with 1.
        NavGraphBuilderExt.addResultScreen(navGraph, "ParkingPaymentSuccessScreenNav/{gracePeriodMins}/{parkingPaymentType}", parkingSuccessNavArgs,
            new A0.d_2(-1262303126, parkingSuccessRoute, true), 4);

        // ParkingPaymentFailScreen
        MiscRouteContent parkingPaymentFailRoute = new MiscRouteContent(navController, 2);
        // ParkingPaymentFailScreen takes no arguments; MiscRouteContent is built with 2.
        NavGraphBuilderExt.addResultScreen(navGraph, "ParkingPaymentFailScreen", null,
            new A0.d_2(-744000479, parkingPaymentFailRoute, true), 6);

        // BadDebtPaymentSuccessScreen
        ResultRouteContent badDebtPaySuccessRoute = new ResultRouteContent(navController, 1);
        // BadDebtPaymentSuccessScreen takes no arguments, while its fail counterpart below carries
        // receipts and total.
        NavGraphBuilderExt.addResultScreen(navGraph, "BadDebtPaymentSuccessScreen", null,
            new A0.d_2(542481826, badDebtPaySuccessRoute, true), 6);

        // BadDebtPaymentFailScreen
        c_2 badDebtPayFailReceiptsBuilder = new c_2();
        // The fail screen's receipts and total come from BadDebtFailArgs, both with the flag
        // false.
        badDebtPayFailReceiptsBuilder.a(BadDebtFailArgs.badDebtReceiptsNavType);
        badDebtPayFailReceiptsBuilder.a.b = false;
        E_2 badDebtPayFailReceiptsUnit = E_2.a;
        z_2 badDebtPayFailReceiptsNav = badDebtPayFailReceiptsBuilder.a.a;
        if (badDebtPayFailReceiptsNav == null) badDebtPayFailReceiptsNav = stringNav;
        b_2 badDebtPayFailReceiptsArg = new b_2(badDebtPayFailReceiptsNav, badDebtPayFailReceiptsBuilder.a.b);

        N2.b_2 badDebtPayFailReceiptsNamedArg = new N2.b_2("badDebtReceipts", badDebtPayFailReceiptsArg);

        c_2 badDebtPayFailGrossTotalBuilder = new c_2();
        badDebtPayFailGrossTotalBuilder.a(BadDebtFailArgs.grossTotalNavType);
        badDebtPayFailGrossTotalBuilder.a.b = false;
        E_2 badDebtPayFailGrossTotalUnit = E_2.a;
        z_2 badDebtPayFailGrossTotalNav = badDebtPayFailGrossTotalBuilder.a.a;
        if (badDebtPayFailGrossTotalNav == null) badDebtPayFailGrossTotalNav = stringNav;
        b_2 badDebtPayFailGrossTotalArg = new b_2(badDebtPayFailGrossTotalNav, badDebtPayFailGrossTotalBuilder.a.b);

        N2.b_2 badDebtPayFailGrossTotalNamedArg = new N2.b_2("grossTotal", badDebtPayFailGrossTotalArg);

        ArrayList<N2.b_2> badDebtPayFailNavArgs = df.n_2.n(new N2.b_2[]{badDebtPayFailReceiptsNamedArg, badDebtPayFailGrossTotalNamedArg});
        RoutePresenter badDebtPayFailRoute = new RoutePresenter(navController, 2);
        // BadDebtPaymentFailScreen binds badDebtReceipts and grossTotal from its two path segments
        // in that order.
        NavGraphBuilderExt.addResultScreen(navGraph, "BadDebtPaymentFailScreen/{badDebtReceipts}/{grossTotal}", badDebtPayFailNavArgs,
            new A0.d_2(1828964131, badDebtPayFailRoute, true), 4);

        // OutStandingFeeBottomSheetNav
        c_2 outStandingReceiptsBuilder = new c_2();
        // The outstanding-fee sheet takes three arguments: receipts and total from
        // OutstandingFeeArgs, and isBlock from booleanNav, all with the flag false.
        outStandingReceiptsBuilder.a(OutstandingFeeArgs.badDebtReceiptsNavType);
        outStandingReceiptsBuilder.a.b = false;
        E_2 outStandingReceiptsUnit = E_2.a;
        z_2 outStandingReceiptsNav = outStandingReceiptsBuilder.a.a;
        if (outStandingReceiptsNav == null) outStandingReceiptsNav = stringNav;
        b_2 outStandingReceiptsArg = new b_2(outStandingReceiptsNav, outStandingReceiptsBuilder.a.b);

        N2.b_2 outStandingReceiptsNamedArg = new N2.b_2("badDebtReceipts", outStandingReceiptsArg);

        c_2 outStandingGrossTotalBuilder = new c_2();
        outStandingGrossTotalBuilder.a(OutstandingFeeArgs.grossTotalNavType);
        outStandingGrossTotalBuilder.a.b = false;
        E_2 outStandingGrossTotalUnit = E_2.a;
        z_2 outStandingGrossTotalNav = outStandingGrossTotalBuilder.a.a;
        if (outStandingGrossTotalNav == null) outStandingGrossTotalNav = stringNav;
        b_2 outStandingGrossTotalArg = new b_2(outStandingGrossTotalNav, outStandingGrossTotalBuilder.a.b);

        N2.b_2 outStandingGrossTotalNamedArg = new N2.b_2("grossTotal", outStandingGrossTotalArg);

        c_2 outStandingIsBlockBuilder = new c_2();
        outStandingIsBlockBuilder.a(booleanNav);
        outStandingIsBlockBuilder.a.b = false;
        E_2 outStandingIsBlockUnit = E_2.a;
        z_2 outStandingIsBlockNav = outStandingIsBlockBuilder.a.a;
        if (outStandingIsBlockNav == null) outStandingIsBlockNav = stringNav;
        b_2 outStandingIsBlockArg = new b_2(outStandingIsBlockNav, outStandingIsBlockBuilder.a.b);

        N2.b_2 outStandingIsBlockNamedArg = new N2.b_2("isBlock", outStandingIsBlockArg);

        ArrayList<N2.b_2> outStandingNavArgs = df.n_2.n(new N2.b_2[]{outStandingReceiptsNamedArg, outStandingGrossTotalNamedArg, outStandingIsBlockNamedArg});
        NavRouteContent outStandingFeeSheet = new NavRouteContent(navController, 2);
        // Three path segments after the sheet name, bound in order to badDebtReceipts, grossTotal
        // and isBlock.
        K4.i_2.a(navGraph, "OutStandingFeeBottomSheetNav/{badDebtReceipts}/{grossTotal}/{isBlock}", outStandingNavArgs,
            new A0.d_2(-1431110195, outStandingFeeSheet, true), 4);

        // BadDebtPaymentScreenNav
        c_2 badDebtPaymentScreenReceiptsBuilder = new c_2();
        // BadDebtPaymentScreenNav takes four arguments, all from BadDebtPaymentArgs with the flag
        // false: receipts, total, outstandingAmount and createSessionResponseGsonStr.
        badDebtPaymentScreenReceiptsBuilder.a(BadDebtPaymentArgs.badDebtReceiptsNavType);
        badDebtPaymentScreenReceiptsBuilder.a.b = false;
        E_2 badDebtPaymentScreenReceiptsUnit = E_2.a;
        z_2 badDebtPaymentScreenReceiptsNav = badDebtPaymentScreenReceiptsBuilder.a.a;
        if (badDebtPaymentScreenReceiptsNav == null) badDebtPaymentScreenReceiptsNav = stringNav;
        b_2 badDebtPaymentScreenReceiptsArg = new b_2(badDebtPaymentScreenReceiptsNav, badDebtPaymentScreenReceiptsBuilder.a.b);

        N2.b_2 badDebtPaymentScreenReceiptsNamedArg = new N2.b_2("badDebtReceipts", badDebtPaymentScreenReceiptsArg);

        c_2 badDebtPaymentScreenGrossTotalBuilder = new c_2();
        badDebtPaymentScreenGrossTotalBuilder.a(BadDebtPaymentArgs.grossTotalNavType);
        badDebtPaymentScreenGrossTotalBuilder.a.b = false;
        E_2 badDebtPaymentScreenGrossTotalUnit = E_2.a;
        z_2 badDebtPaymentScreenGrossTotalNav = badDebtPaymentScreenGrossTotalBuilder.a.a;
        if (badDebtPaymentScreenGrossTotalNav == null) badDebtPaymentScreenGrossTotalNav = stringNav;
        b_2 badDebtPaymentScreenGrossTotalArg = new b_2(badDebtPaymentScreenGrossTotalNav, badDebtPaymentScreenGrossTotalBuilder.a.b);

        N2.b_2 badDebtPaymentScreenGrossTotalNamedArg = new N2.b_2("grossTotal", badDebtPaymentScreenGrossTotalArg);

        c_2 badDebtPaymentScreenOutstandingBuilder = new c_2();
        badDebtPaymentScreenOutstandingBuilder.a(BadDebtPaymentArgs.outstandingAmountNavType);
        badDebtPaymentScreenOutstandingBuilder.a.b = false;
        E_2 badDebtPaymentScreenOutstandingUnit = E_2.a;
        z_2 badDebtPaymentScreenOutstandingNav = badDebtPaymentScreenOutstandingBuilder.a.a;
        if (badDebtPaymentScreenOutstandingNav == null) badDebtPaymentScreenOutstandingNav = stringNav;
        b_2 badDebtPaymentScreenOutstandingArg = new b_2(badDebtPaymentScreenOutstandingNav, badDebtPaymentScreenOutstandingBuilder.a.b);

        N2.b_2 badDebtPaymentScreenOutstandingNamedArg = new N2.b_2("outstandingAmount", badDebtPaymentScreenOutstandingArg);

        c_2 badDebtPaymentScreenSessionBuilder = new c_2();
        badDebtPaymentScreenSessionBuilder.a(BadDebtPaymentArgs.createSessionResponseNavType);
        badDebtPaymentScreenSessionBuilder.a.b = false;
        E_2 badDebtPaymentScreenSessionUnit = E_2.a;
        z_2 badDebtPaymentScreenSessionNav = badDebtPaymentScreenSessionBuilder.a.a;
        if (badDebtPaymentScreenSessionNav == null) badDebtPaymentScreenSessionNav = stringNav;
        b_2 badDebtPaymentScreenSessionArg = new b_2(badDebtPaymentScreenSessionNav, badDebtPaymentScreenSessionBuilder.a.b);

        N2.b_2 badDebtPaymentScreenSessionNamedArg = new N2.b_2("createSessionResponseGsonStr", badDebtPaymentScreenSessionArg);

        ArrayList<N2.b_2> badDebtPaymentScreenNavArgs = df.n_2.n(new N2.b_2[]{badDebtPaymentScreenReceiptsNamedArg, badDebtPaymentScreenGrossTotalNamedArg, badDebtPaymentScreenOutstandingNamedArg, badDebtPaymentScreenSessionNamedArg});
        ScreenRouteContent badDebtPaymentScreenRoute = new ScreenRouteContent(navController, 2);
        // Four path segments after the screen name bind, in order, to badDebtReceipts, grossTotal,
        // outstandingAmount and createSessionResponseGsonStr.
        NavGraphBuilderExt.addDetailScreen(navGraph, "BadDebtPaymentScreenNav/{badDebtReceipts}/{grossTotal}/{outstandingAmount}/{createSessionResponseGsonStr}", badDebtPaymentScreenNavArgs,
            new A0.d_2(1283346345, badDebtPaymentScreenRoute, true), 4);

        // MapLegendBottomSheetNav
        MapLegendSheetRoute mapLegendBottomSheetRoute = new MapLegendSheetRoute(navController);
        // MapLegendBottomSheetNav has no arguments and is registered on the parent graph through
        // K4.i_2.a.
        K4.i_2.a(navGraph, "MapLegendBottomSheetNav", null,
            new A0.d_2(-144627890, mapLegendBottomSheetRoute, true), 6);

        // SelreRoTutorialScreenNav
        c_2 selreRoTutorialMallIdBuilder = new c_2();
        // mallId here uses MallNavTypes with the flag true, unlike the z_2.b mallId of
        // BrandNorroNiaNavGraph. displayModel sets the flag false.
        selreRoTutorialMallIdBuilder.a(MallNavTypes.mallIdNavType);
        selreRoTutorialMallIdBuilder.a.b = true;
        E_2 selreRoTutorialMallIdUnit = E_2.a;
        z_2 selreRoTutorialMallIdNav = selreRoTutorialMallIdBuilder.a.a;
        if (selreRoTutorialMallIdNav == null) selreRoTutorialMallIdNav = stringNav;
        b_2 selreRoTutorialMallIdArg = new b_2(selreRoTutorialMallIdNav, selreRoTutorialMallIdBuilder.a.b);

        N2.b_2 selreRoTutorialMallIdNamedArg = new N2.b_2("mallId", selreRoTutorialMallIdArg);

        c_2 selreRoTutorialDisplayModelBuilder = new c_2();
        selreRoTutorialDisplayModelBuilder.a(MallNavTypes.displayModelNavType);
        selreRoTutorialDisplayModelBuilder.a.b = false;
        E_2 selreRoTutorialDisplayModelUnit = E_2.a;
        z_2 selreRoTutorialDisplayModelNav = selreRoTutorialDisplayModelBuilder.a.a;
        if (selreRoTutorialDisplayModelNav == null) selreRoTutorialDisplayModelNav = stringNav;
        b_2 selreRoTutorialDisplayModelArg = new b_2(selreRoTutorialDisplayModelNav, selreRoTutorialDisplayModelBuilder.a.b);

        N2.b_2 selreRoTutorialDisplayModelNamedArg = new N2.b_2("displayModel", selreRoTutorialDisplayModelArg);

        ArrayList<N2.b_2> selreRoTutorialNavArgs = df.n_2.n(new N2.b_2[]{selreRoTutorialMallIdNamedArg, selreRoTutorialDisplayModelNamedArg});
        // InboxScreenRoute takes its int before the controller. It is built with 1 here for the
        // tutorial screen and with 0 for InboxScreenNav.
        InboxScreenRoute selreRoTutorialRoute = new InboxScreenRoute(1, navController);
        // The tutorial route binds mallId from the first path segment and displayModel from the
        // second.
        NavGraphBuilderExt.addResultScreen(navGraph, "SelreRoTutorialScreenNav/{mallId}/{displayModel}", selreRoTutorialNavArgs,
            new A0.d_2(-1179520860, selreRoTutorialRoute, true), 4);
        // SelreRoScannerScreenNav
        InboxMessageRoute selreRoScannerScreenRoute = new InboxMessageRoute(1, navController);
        // SelreRoScannerScreenNav takes no arguments. InboxMessageRoute is built with 1 here and
        // with 0 for InboxMessageDetailScreen.
        NavGraphBuilderExt.addResultScreen(navGraph, "SelreRoScannerScreenNav", null,
            new A0.d_2(106961445, selreRoScannerScreenRoute, true), 6);

        // SettlePaymentInfoBottomSheetNav
        PaymentSheetComposable settlePaymentInfoBsRoute = new PaymentSheetComposable(navController, 1);
        // SettlePaymentInfoBottomSheetNav is the last destination placed directly on navGraph
        // before InboxNavGraph is created.
        K4.i_2.a(navGraph, "SettlePaymentInfoBottomSheetNav", null,
            new A0.d_2(1141854415, settlePaymentInfoBsRoute, true), 6);

        // InboxNavGraph sub-graph
        tabSubGraph = new x_2(navGraph.g, "InboxScreenNav", "InboxNavGraph");
        // InboxScreenNav
        InboxScreenRoute inboxRoute = new InboxScreenRoute(0, navController);
        // InboxScreenNav is registered with the same string given as InboxNavGraph's start route,
        // so that start route names a destination inside the graph.
        NavGraphBuilderExt.addResultScreen(tabSubGraph, "InboxScreenNav", null,
            new A0.d_2(402840871, inboxRoute, true), 6);
        // InboxMessageDetailScreen
        c_2 inboxDetailBuilder = new c_2();
        // message takes InboxMessageNavArgs.messageNavType and is the only argument of the inbox
        // detail screen.
        inboxDetailBuilder.a(InboxMessageNavArgs.messageNavType);
        inboxDetailBuilder.a.b = false;
        E_2 inboxDetailUnit = E_2.a;
        z_2 inboxDetailNav = inboxDetailBuilder.a.a;
        if (inboxDetailNav == null) inboxDetailNav = stringNav;
        b_2 inboxDetailArg = new b_2(inboxDetailNav, inboxDetailBuilder.a.b);

        N2.b_2 inboxDetailNamedArg = new N2.b_2("message", inboxDetailArg);

        ArrayList<N2.b_2> inboxDetailNavArgs = df.n_2.n(new N2.b_2[]{inboxDetailNamedArg});
        InboxMessageRoute inboxDetailRoute = new InboxMessageRoute(0, navController);
        // This is the last destination of InboxNavGraph, which is attached right after this call.
        NavGraphBuilderExt.addDetailScreen(tabSubGraph, "InboxMessageDetailScreen/{message}", inboxDetailNavArgs,
            new A0.d_2(-1924492570, inboxDetailRoute, true), 4);
        // Add tabSubGraph (InboxNavGraph) to navGraph
        navGraph.b(tabSubGraph);

        // AddSettingNavGraph.build and EditFavouriteMallNavGraph.build add to navGraph after
        // InboxNavGraph is attached and before TenantNavGraph is created. Both receive only the
        // builder and the controller.
        AddSettingNavGraph.build(navGraph, navController);
        EditFavouriteMallNavGraph.build(navGraph, navController);

        // TenantNavGraph sub-graph
        tabSubGraph = new x_2(navGraph.g, "PrineTecScreen", "TenantNavGraph");
        // This route must equal the start route "PrineTecScreen" given when the Tenant sub-graph
        // was created. The content comes from DefaultComposableHolder.prineTecScreen.
        O2.s_2.b(tabSubGraph, "PrineTecScreen", null, DefaultComposableHolder.prineTecScreen, 126);
        // PaymentPinBottomSheet
        c_2 ppbParamsBuilder = new c_2();
        // params here takes ParamsNavTypes.paramsNavType. TenantPaymentQueueingScreen's params
        // uses QueueingParamsNavTypes instead.
        ppbParamsBuilder.a(ParamsNavTypes.paramsNavType);
        ppbParamsBuilder.a.b = false;
        E_2 ppbParamsUnit = E_2.a;
        z_2 ppbParamsNav = ppbParamsBuilder.a.a;
        if (ppbParamsNav == null) ppbParamsNav = stringNav;
        b_2 ppbParamsArg = new b_2(ppbParamsNav, ppbParamsBuilder.a.b);

        N2.b_2 ppbParamsNamedArg = new N2.b_2("params", ppbParamsArg);

        ArrayList<N2.b_2> ppbParamsNavArgs = df.n_2.n(new N2.b_2[]{ppbParamsNamedArg});
        PaymentPinSheet ppbRoute = new PaymentPinSheet(navController, 1);
        K4.i_2.a(tabSubGraph, "PaymentPinBottomSheet/{params}", ppbParamsNavArgs,
            new A0.d_2(1584368900, ppbRoute, true), 4);
        // TenantPaymentBottomSheet
        c_2 tpbOrderIdBuilder = new c_2();
        // The name orderID, with a capital ID, must match the {orderID} placeholder exactly, case
        // included.
        tpbOrderIdBuilder.a(OrderPaymentArgs.orderIdNavType);
        tpbOrderIdBuilder.a.b = false;
        E_2 tpbOrderIdUnit = E_2.a;
        z_2 tpbOrderIdNav = tpbOrderIdBuilder.a.a;
        if (tpbOrderIdNav == null) tpbOrderIdNav = stringNav;
        b_2 tpbOrderIdArg = new b_2(tpbOrderIdNav, tpbOrderIdBuilder.a.b);

        N2.b_2 tpbOrderIdNamedArg = new N2.b_2("orderID", tpbOrderIdArg);

        c_2 tpbExpireTimeBuilder = new c_2();
        // expireTime is the only argument in m typed with z_2.c.
        tpbExpireTimeBuilder.a(z_2.c);
        tpbExpireTimeBuilder.a.b = false;
        E_2 tpbExpireTimeUnit = E_2.a;
        z_2 tpbExpireTimeNav = tpbExpireTimeBuilder.a.a;
        if (tpbExpireTimeNav == null) tpbExpireTimeNav = stringNav;
        b_2 tpbExpireTimeArg = new b_2(tpbExpireTimeNav, tpbExpireTimeBuilder.a.b);

        N2.b_2 tpbExpireTimeNamedArg = new N2.b_2("expireTime", tpbExpireTimeArg);

        c_2 tpbAmountBuilder = new c_2();
        // amount takes OrderPaymentArgs.amountNavType with the flag true, though it is the third
        // path segment of the payment sheet.
        tpbAmountBuilder.a(OrderPaymentArgs.amountNavType);
        tpbAmountBuilder.a.b = true;
        E_2 tpbAmountUnit = E_2.a;
        z_2 tpbAmountNav = tpbAmountBuilder.a.a;
        if (tpbAmountNav == null) tpbAmountNav = stringNav;
        b_2 tpbAmountArg = new b_2(tpbAmountNav, tpbAmountBuilder.a.b);

        N2.b_2 tpbAmountNamedArg = new N2.b_2("amount", tpbAmountArg);

        ArrayList<N2.b_2> tpbNavArgs = df.n_2.n(new N2.b_2[]{tpbOrderIdNamedArg, tpbExpireTimeNamedArg, tpbAmountNamedArg});
        OrderPaymentRoute tpbRoute = new OrderPaymentRoute(navController, 1);
        // Three path segments after the sheet name bind, in order, to orderID, expireTime and
        // amount. OrderPaymentRoute is built with 1.
        K4.i_2.a(tabSubGraph, "TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}", tpbNavArgs,
            new A0.d_2(2128721723, tpbRoute, true), 4);
        // TenantPaymentQueueingScreen
        c_2 tpqParamsBuilder = new c_2();
        tpqParamsBuilder.a(QueueingParamsNavTypes.paramsNavType);
        tpqParamsBuilder.a.b = false;
        E_2 tpqParamsUnit = E_2.a;
        z_2 tpqParamsNav = tpqParamsBuilder.a.a;
        if (tpqParamsNav == null) tpqParamsNav = stringNav;
        b_2 tpqParamsArg = new b_2(tpqParamsNav, tpqParamsBuilder.a.b);

        N2.b_2 tpqParamsNamedArg = new N2.b_2("params", tpqParamsArg);

        ArrayList<N2.b_2> tpqNavArgs = df.n_2.n(new N2.b_2[]{tpqParamsNamedArg});
        TenantQueueingRoute tpqRoute = new TenantQueueingRoute(navController, 1);
        // This is the only O2.s_2.b call in m that passes an argument list, and the only one
        // ending in 124 instead of 126.
        O2.s_2.b(tabSubGraph, "TenantPaymentQueueingScreen/{params}", tpqNavArgs,
            new A0.d_2(-213399874, tpqRoute, true), 124);
        // TenantPaymentResultBottomSheet
        c_2 torIsSuccessBuilder = new c_2();
        torIsSuccessBuilder.a(booleanNav);
        torIsSuccessBuilder.a.b = false;
        E_2 torIsSuccessUnit = E_2.a;
        z_2 torIsSuccessNav = torIsSuccessBuilder.a.a;
        if (torIsSuccessNav == null) torIsSuccessNav = stringNav;
        b_2 torIsSuccessArg = new b_2(torIsSuccessNav, torIsSuccessBuilder.a.b);

        N2.b_2 torIsSuccessNamedArg = new N2.b_2("isSuccess", torIsSuccessArg);

        ArrayList<N2.b_2> torNavArgs = df.n_2.n(new N2.b_2[]{torIsSuccessNamedArg});
        BottomSheetResultRoute torRoute = new BottomSheetResultRoute(navController);
        // TenantPaymentResultBottomSheet binds isSuccess from its single path segment. It is the
        // last destination of TenantNavGraph, which is attached right after.
        K4.i_2.a(tabSubGraph, "TenantPaymentResultBottomSheet/{isSuccess}", torNavArgs,
            new A0.d_2(2138492284, torRoute, true), 4);
        // Add tabSubGraph (TenantNavGraph) to navGraph
        navGraph.b(tabSubGraph);

        // E_2.a is returned only after TenantNavGraph has been attached. The caller receives no
        // graph; all the work is the registrations already made on navGraph.
        return E_2.a;
    }
}
