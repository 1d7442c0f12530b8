/*
 * Adds four WelmeVo destinations to the navigation builder it is called with: a redeem screen and
 * a payment QR code screen through addFadeComposable, then a payment result screen and an in-app
 * browser through addPushComposable. Every route argument is made by the same steps. A
 * NavArgumentBuilder gets a type, the inner NavArgument.Builder gets its nullable flag in field b,
 * and the type is read back from field a with defaultType as the fallback. The resulting
 * NavArgument is then named in an N2.b_2. Each argument list follows the order of its route's
 * placeholders, and each route's content object is built with the shared navHost.
 */
package app.navigation2;

import app.analytics4.AnalyticsTracker;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import java.util.ArrayList;

/**
 * Called through m with the builder as its single argument; the three fields are read only there.
 */
public final class WelmeVoNavGraphBuilder implements rf.l_2 {
    /**
     * Given to all four route content objects.
     */
    public final N2.y_2 navHost;
    /**
     * Reaches only InAppBrowserScreen.
     */
    public final AnalyticsTracker stateHolder;
    /**
     * Untyped c.h, likewise given only to InAppBrowserScreen.
     */
    public final c.h launcher;

    /**
     * Parameters arrive as navHost, launcher, stateHolder, which differs from the field order, so
     * callers must pass the launcher second.
     */
    public WelmeVoNavGraphBuilder(N2.y_2 navHost, c.h launcher, AnalyticsTracker stateHolder) {
        this.navHost = navHost;
        this.stateHolder = stateHolder;
        this.launcher = launcher;
    }

    /**
     * Makes fresh NavArgument objects on each call and adds the routes in a fixed order: redeem,
     * QR code, result, browser.
     */
    @Override
    public final Object m(Object navigationBuilder) {
        N2.x_2 navigation = (N2.x_2) navigationBuilder;
        sf.l_2.f(navigation, "$this$navigation");
        // Redeem route: one path argument, entrance, typed by WelmeVoRedeemNavTypes.entrance.
        NavArgumentBuilder redeemEntranceBuilder = new NavArgumentBuilder();
        redeemEntranceBuilder.a(WelmeVoRedeemNavTypes.entrance);
        NavArgument.Builder redeemEntranceArgs = redeemEntranceBuilder.a;
        // Path arguments stay non-nullable. Only the query-string ones (failReason,
        // welmeVoInvalidMsg, backRoute) set nullable to true.
        redeemEntranceArgs.b = false;
        // A null type in the inner builder falls back to defaultType; every argument in this
        // method repeats this check.
        N2.z_2<Object> redeemEntranceType = redeemEntranceArgs.a;
        // Declared once here and reused by every later argument, so it has to stay above the first
        // fallback.
        N2.z_2 defaultType = N2.z_2.f;
        N2.z_2 redeemEntranceResolved = redeemEntranceType == null ? defaultType : redeemEntranceType;
        boolean redeemEntranceNullable = redeemEntranceArgs.b;
        // Built from the values read back from the inner builder, so any change to its fields b or
        // a above reaches the NavArgument.
        NavArgument redeemEntrance = new NavArgument(redeemEntranceResolved, redeemEntranceNullable);
        // df.n_2.n builds the ArrayList handed to the route from the array; its single entry
        // matches the single {entrance} placeholder.
        ArrayList argument = df.n_2.n(new N2.b_2[]{new N2.b_2("entrance", redeemEntrance)});
        N2.y_2 navHost = this.navHost;
        // The 1 passed here is also passed to QrCodeSheet and RewardComposable.
        PhaseSelectionSheet phaseSelectionSheet = new PhaseSelectionSheet(navHost, 1);
        // 1857627124 is this route's own fixed integer for its A0.d_2 wrapper; the trailing 4 is
        // the same for all four routes added here.
        NavGraphBuilderExt.addFadeComposable(navigation, "WelmeVoRedeemScreen/{entrance}", argument,
                new A0.d_2(1857627124, phaseSelectionSheet, true), 4);

        // QR code route: four required path arguments, of which convertId and qrCodeContent take
        // their types from WelmeVoPaymentQRCodeNavTypes.
        NavArgumentBuilder convertIdBuilder = new NavArgumentBuilder();
        convertIdBuilder.a(WelmeVoPaymentQRCodeNavTypes.convertId);
        NavArgument.Builder convertIdArgs = convertIdBuilder.a;
        convertIdArgs.b = false;
        N2.z_2<Object> convertIdType = convertIdArgs.a;
        N2.z_2 convertIdResolved = convertIdType == null ? defaultType : convertIdType;
        boolean convertIdNullable = convertIdArgs.b;
        NavArgument convertId = new NavArgument(convertIdResolved, convertIdNullable);
        // Names given to N2.b_2 are spelled exactly as the placeholders in the route string, so
        // change both together.
        N2.b_2 convertIdArgument = new N2.b_2("convertId", convertId);
        NavArgumentBuilder userInputBuilder = new NavArgumentBuilder();
        // userInput, expiryTime and welmeVoRedeem all share basicType rather than a
        // WelmeVo*NavTypes entry.
        N2.z_2 basicType = N2.z_2.b;
        userInputBuilder.a(basicType);
        NavArgument.Builder userInputArgs = userInputBuilder.a;
        userInputArgs.b = false;
        N2.z_2<Object> userInputType = userInputArgs.a;
        N2.z_2 userInputResolved = userInputType == null ? defaultType : userInputType;
        boolean userInputNullable = userInputArgs.b;
        NavArgument userInput = new NavArgument(userInputResolved, userInputNullable);
        N2.b_2 userInputArgument = new N2.b_2("userInput", userInput);
        NavArgumentBuilder qrCodeContentBuilder = new NavArgumentBuilder();
        qrCodeContentBuilder.a(WelmeVoPaymentQRCodeNavTypes.qrCodeContent);
        NavArgument.Builder qrCodeContentArgs = qrCodeContentBuilder.a;
        qrCodeContentArgs.b = false;
        N2.z_2<Object> qrCodeContentType = qrCodeContentArgs.a;
        N2.z_2 qrCodeContentResolved = qrCodeContentType == null ? defaultType : qrCodeContentType;
        boolean qrCodeContentNullable = qrCodeContentArgs.b;
        NavArgument qrCodeContent = new NavArgument(qrCodeContentResolved, qrCodeContentNullable);
        N2.b_2 qrCodeContentArgument = new N2.b_2("qrCodeContent", qrCodeContent);
        NavArgumentBuilder expiryTimeBuilder = new NavArgumentBuilder();
        expiryTimeBuilder.a(basicType);
        NavArgument.Builder expiryTimeArgs = expiryTimeBuilder.a;
        expiryTimeArgs.b = false;
        N2.z_2<Object> expiryTimeType = expiryTimeArgs.a;
        N2.z_2 expiryTimeResolved = expiryTimeType == null ? defaultType : expiryTimeType;
        boolean expiryTimeNullable = expiryTimeArgs.b;
        NavArgument expiryTime = new NavArgument(expiryTimeResolved, expiryTimeNullable);
        // Entries follow the route's placeholder order; the fourth N2.b_2, for expiryTime, is
        // built inline.
        ArrayList qrCodeArguments = df.n_2.n(new N2.b_2[]{convertIdArgument, userInputArgument, qrCodeContentArgument,
                new N2.b_2("expiryTime", expiryTime)});
        QrCodeSheet qrCodeSheet = new QrCodeSheet(navHost, 1);
        // Fade route like the redeem screen. A path with four segments after the route name fills
        // convertId, userInput, qrCodeContent and expiryTime in that order.
        NavGraphBuilderExt.addFadeComposable(navigation,
                "WelmeVoPaymentQRCodeScreen/{convertId}/{userInput}/{qrCodeContent}/{expiryTime}", qrCodeArguments,
                new A0.d_2(83671773, qrCodeSheet, true), 4);

        // Result route arguments: success uses flagType, welmeVoRedeem uses basicType, and
        // entrance and failReason use WelmeVoPaymentResultNavTypes.
        NavArgumentBuilder successBuilder = new NavArgumentBuilder();
        // flagType (N2.z_2.e) is shared by success, isDisableNavigate and isEnoughPoint.
        N2.z_2 flagType = N2.z_2.e;
        successBuilder.a(flagType);
        NavArgument.Builder successArgs = successBuilder.a;
        successArgs.b = false;
        N2.z_2<Object> successType = successArgs.a;
        N2.z_2 successResolved = successType == null ? defaultType : successType;
        boolean successNullable = successArgs.b;
        NavArgument success = new NavArgument(successResolved, successNullable);
        N2.b_2 successArgument = new N2.b_2("success", success);
        // welmeVoRedeem fills the second path segment of the result route.
        NavArgumentBuilder welmeVoRedeemBuilder = new NavArgumentBuilder();
        welmeVoRedeemBuilder.a(basicType);
        NavArgument.Builder welmeVoRedeemArgs = welmeVoRedeemBuilder.a;
        welmeVoRedeemArgs.b = false;
        N2.z_2<Object> welmeVoRedeemType = welmeVoRedeemArgs.a;
        N2.z_2 welmeVoRedeemResolved = welmeVoRedeemType == null ? defaultType : welmeVoRedeemType;
        boolean welmeVoRedeemNullable = welmeVoRedeemArgs.b;
        NavArgument welmeVoRedeem = new NavArgument(welmeVoRedeemResolved, welmeVoRedeemNullable);
        N2.b_2 welmeVoRedeemArgument = new N2.b_2("welmeVoRedeem", welmeVoRedeem);
        // A second argument named entrance, separate from the redeem route's because it is typed
        // by WelmeVoPaymentResultNavTypes.entrance.
        NavArgumentBuilder resultEntranceBuilder = new NavArgumentBuilder();
        resultEntranceBuilder.a(WelmeVoPaymentResultNavTypes.entrance);
        NavArgument.Builder resultEntranceArgs = resultEntranceBuilder.a;
        resultEntranceArgs.b = false;
        N2.z_2<Object> resultEntranceType = resultEntranceArgs.a;
        N2.z_2 resultEntranceResolved = resultEntranceType == null ? defaultType : resultEntranceType;
        boolean resultEntranceNullable = resultEntranceArgs.b;
        NavArgument resultEntrance = new NavArgument(resultEntranceResolved, resultEntranceNullable);
        N2.b_2 resultEntranceArgument = new N2.b_2("entrance", resultEntrance);
        // failReason's builder differs from its siblings only in the true written to b below.
        NavArgumentBuilder failReasonBuilder = new NavArgumentBuilder();
        failReasonBuilder.a(WelmeVoPaymentResultNavTypes.failReason);
        NavArgument.Builder failReasonArgs = failReasonBuilder.a;
        failReasonArgs.b = true;
        N2.z_2<Object> failReasonType = failReasonArgs.a;
        N2.z_2 failReasonResolved = failReasonType == null ? defaultType : failReasonType;
        boolean failReasonNullable = failReasonArgs.b;
        NavArgument failReason = new NavArgument(failReasonResolved, failReasonNullable);
        // Four entries, ending with failReason to match its place after the "?" in the route.
        ArrayList resultArguments = df.n_2.n(new N2.b_2[]{successArgument, welmeVoRedeemArgument,
                resultEntranceArgument, new N2.b_2("failReason", failReason)});
        // From this route on, addPushComposable is used instead of addFadeComposable; -1980837037
        // is this route's wrapper integer.
        RewardComposable rewardComposable = new RewardComposable(navHost, 1);
        // success, welmeVoRedeem and entrance are required path segments; failReason is
        // optional.
        NavGraphBuilderExt.addPushComposable(navigation,
                "WelmeVoPaymentResultScreen/{success}/{welmeVoRedeem}/{entrance}?failReason={failReason},",
                resultArguments, new A0.d_2(-1980837037, rewardComposable, true), 4);

        // Browser route arguments: title, url, entrance, welmeVoInvalidMsg and backRoute take
        // WelmeVoInAppBrowserNavTypes types, while isDisableNavigate and isEnoughPoint use
        // flagType.
        NavArgumentBuilder titleBuilder = new NavArgumentBuilder();
        titleBuilder.a(WelmeVoInAppBrowserNavTypes.title);
        NavArgument.Builder titleArgs = titleBuilder.a;
        titleArgs.b = false;
        N2.z_2<Object> titleType = titleArgs.a;
        N2.z_2 titleResolved = titleType == null ? defaultType : titleType;
        boolean titleNullable = titleArgs.b;
        NavArgument title = new NavArgument(titleResolved, titleNullable);
        N2.b_2 titleArgument = new N2.b_2("title", title);
        // isDisableNavigate and isEnoughPoint are built the same way, both with flagType.
        NavArgumentBuilder isDisableNavigateBuilder = new NavArgumentBuilder();
        isDisableNavigateBuilder.a(flagType);
        NavArgument.Builder isDisableNavigateArgs = isDisableNavigateBuilder.a;
        isDisableNavigateArgs.b = false;
        N2.z_2<Object> isDisableNavigateType = isDisableNavigateArgs.a;
        N2.z_2 isDisableNavigateResolved = isDisableNavigateType == null ? defaultType : isDisableNavigateType;
        boolean isDisableNavigateNullable = isDisableNavigateArgs.b;
        NavArgument isDisableNavigate = new NavArgument(isDisableNavigateResolved, isDisableNavigateNullable);
        N2.b_2 isDisableNavigateArgument = new N2.b_2("isDisableNavigate", isDisableNavigate);
        NavArgumentBuilder urlBuilder = new NavArgumentBuilder();
        urlBuilder.a(WelmeVoInAppBrowserNavTypes.url);
        NavArgument.Builder urlArgs = urlBuilder.a;
        urlArgs.b = false;
        N2.z_2<Object> urlType = urlArgs.a;
        N2.z_2 urlResolved = urlType == null ? defaultType : urlType;
        boolean urlNullable = urlArgs.b;
        NavArgument url = new NavArgument(urlResolved, urlNullable);
        N2.b_2 urlArgument = new N2.b_2("url", url);
        // A third entrance argument, typed by WelmeVoInAppBrowserNavTypes.entrance.
        NavArgumentBuilder browserEntranceBuilder = new NavArgumentBuilder();
        browserEntranceBuilder.a(WelmeVoInAppBrowserNavTypes.entrance);
        NavArgument.Builder browserEntranceArgs = browserEntranceBuilder.a;
        browserEntranceArgs.b = false;
        N2.z_2<Object> browserEntranceType = browserEntranceArgs.a;
        N2.z_2 browserEntranceResolved = browserEntranceType == null ? defaultType : browserEntranceType;
        boolean browserEntranceNullable = browserEntranceArgs.b;
        NavArgument browserEntrance = new NavArgument(browserEntranceResolved, browserEntranceNullable);
        N2.b_2 browserEntranceArgument = new N2.b_2("entrance", browserEntrance);
        NavArgumentBuilder isEnoughPointBuilder = new NavArgumentBuilder();
        isEnoughPointBuilder.a(flagType);
        NavArgument.Builder isEnoughPointArgs = isEnoughPointBuilder.a;
        isEnoughPointArgs.b = false;
        N2.z_2<Object> isEnoughPointType = isEnoughPointArgs.a;
        N2.z_2 isEnoughPointResolved = isEnoughPointType == null ? defaultType : isEnoughPointType;
        boolean isEnoughPointNullable = isEnoughPointArgs.b;
        NavArgument isEnoughPoint = new NavArgument(isEnoughPointResolved, isEnoughPointNullable);
        N2.b_2 isEnoughPointArgument = new N2.b_2("isEnoughPoint", isEnoughPoint);
        // First of the two query arguments of the browser route.
        NavArgumentBuilder invalidMsgBuilder = new NavArgumentBuilder();
        invalidMsgBuilder.a(WelmeVoInAppBrowserNavTypes.welmeVoInvalidMsg);
        NavArgument.Builder invalidMsgArgs = invalidMsgBuilder.a;
        // welmeVoInvalidMsg and backRoute both follow the "?" and are nullable, so the route
        // still matches without them.
        invalidMsgArgs.b = true;
        N2.z_2<Object> invalidMsgType = invalidMsgArgs.a;
        N2.z_2 invalidMsgResolved = invalidMsgType == null ? defaultType : invalidMsgType;
        boolean invalidMsgNullable = invalidMsgArgs.b;
        NavArgument invalidMsg = new NavArgument(invalidMsgResolved, invalidMsgNullable);
        N2.b_2 invalidMsgArgument = new N2.b_2("welmeVoInvalidMsg", invalidMsg);
        NavArgumentBuilder backRouteBuilder = new NavArgumentBuilder();
        NavArgument.Builder backRouteArgs = backRouteBuilder.a;
        backRouteBuilder.a(WelmeVoInAppBrowserNavTypes.backRoute);
        backRouteArgs.b = true;
        N2.z_2<Object> backRouteType = backRouteArgs.a;
        // Same fallback to defaultType as the other arguments, with the null test written the
        // other way round.
        N2.z_2 backRouteResolved = backRouteType != null ? backRouteType : defaultType;
        boolean backRouteNullable = backRouteArgs.b;
        NavArgument backRoute = new NavArgument(backRouteResolved, backRouteNullable);
        // Seven entries: the five path placeholders first, then the two query placeholders of the
        // route below.
        ArrayList browserArguments = df.n_2.n(new N2.b_2[]{titleArgument, isDisableNavigateArgument, urlArgument,
                browserEntranceArgument, isEnoughPointArgument, invalidMsgArgument,
                new N2.b_2("backRoute", backRoute)});
        // Only the browser content gets launcher and stateHolder in addition to navHost.
        AnalyticsTracker stateHolder = this.stateHolder;
        c.h launcher = this.launcher;
        InAppBrowserScreen inAppBrowserScreen = new InAppBrowserScreen(navHost, launcher, stateHolder);
        // 696520316 is this route's own wrapper integer, and 4 is passed as for the other routes.
        NavGraphBuilderExt.addPushComposable(navigation,
                "WelmeVoInAppBrowserNav/{title}/{isDisableNavigate}/{url}/{entrance}/{isEnoughPoint}?welmeVoInvalidMsg={welmeVoInvalidMsg},backRoute={backRoute},",
                browserArguments, new A0.d_2(696520316, inAppBrowserScreen, true), 4);
        // Returns cf.E_2.a, as the other callbacks in this package do.
        return cf.E_2.a;
    }
}
