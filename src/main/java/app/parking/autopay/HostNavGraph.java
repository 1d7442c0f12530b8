/*
 * Holds three callbacks, chosen by kind. Kind 0 handles the auto-pay screen's secondary switch: it
 * writes the new value into a MutableState, then dispatches a SecondaryToggle action. Kind 1 fills
 * a lazy row with one item per tab, reading keys and content types from the same list. Any other
 * kind builds the host navigation graph. It registers the host screen and two bottom sheets, then
 * full screens whose route patterns name arguments declared here with their types and nullability.
 * Most destinations get a route holder bound to the same navigation controller.
 */
package app.parking.autopay;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.CampaignRouteFactory;
import app.navigation2.CampaignTabStatusArgs;
import app.navigation2.CategoryComposable;
import app.navigation2.CodeRouteFactory;
import app.navigation.DetailNavTypes;
import app.navigation2.DetailRoute;
import app.navigation.HostComposables;
import app.navigation2.MallIdNavType;
import app.navigation2.NavGraphBuilderExt;
import app.navigation2.NavRouteContent;
import app.navigation2.PartnerRouteComposable;
import app.navigation2.RouteComposable;
import app.navigation2.RouteContent;
import app.navigation2.ShopDetailArgs;
import app.navigation2.ShopParkingRouteFactory;
import app.navigation2.ThirdPartyNavArgs;
import midalor.AutoPayViewModel;
import midalor.ParkingAutoPaymentViewModelImpl;
import app.restaurant.pager.ItemKeySelector;
import app.restaurant.ui.ListItemAccessor;
import app.restaurant.pager.ListItemKeyAccessor;
import app.restaurant.ui.RestaurantPagerItem;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;

public final class HostNavGraph implements rf.l_2 {
    /**
     * kind selects the branch of m, and target and state change meaning with it. Kind 0 holds an
     * AutoPayViewModel and a MutableState. Kind 1 holds a List of tabs and an rf.l_2 tab callback.
     * Any other kind holds an N2.y_2 controller and a MutableState handed to the detail route.
     */
    public final int kind;
    public final Object target;
    public final Object state;

    /**
     * The parameter order is target, kind, state, which differs from the field order, so callers
     * pass kind second.
     */
    public HostNavGraph(Object target, int kind, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        Object state = this.state;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // The MutableState gets the new value before SecondaryToggle is dispatched, so it
                // already shows that value when the view model receives the action.
                Boolean checkedValue = (Boolean) obj;
                boolean checked = checkedValue;
                ((MutableState) state).setValue(checkedValue);
                AutoPayViewModel.Action.SecondaryToggle action = new AutoPayViewModel.Action.SecondaryToggle(checked);
                ((ParkingAutoPaymentViewModelImpl) ((AutoPayViewModel) target)).dispatch(action);
                return cf.E_2.a;
            }
            case 1: {
                d0.B_2 $this$LazyRow = (d0.B_2) obj;
                sf.l_2.f($this$LazyRow, "$this$LazyRow");
                // Keys come from ListItemKeyAccessor with ItemKeySelector(0), and content types
                // from ListItemAccessor. Both read the same tabs list whose size is the item count
                // passed to b, so an empty list gives 0 items.
                ItemKeySelector keySelector = new ItemKeySelector(0);
                List tabs = (List) target;
                int size = tabs.size();
                ListItemKeyAccessor keys = new ListItemKeyAccessor(keySelector, tabs);
                ListItemAccessor contentTypes = new ListItemAccessor(tabs);
                rf.l_2 onTabSelected = (rf.l_2) state;
                // Each row item is drawn by RestaurantPagerItem from the tabs and onTabSelected,
                // wrapped in A0.d_2 with a fixed key and true.
                RestaurantPagerItem item = new RestaurantPagerItem(tabs, onTabSelected);
                $this$LazyRow.b(size, keys, contentTypes, new A0.d_2(-1091073711, item, true));
                return cf.E_2.a;
            }
            default: {
                // Registers the host graph's destinations and their arguments
                N2.x_2 $this$navigation = (N2.x_2) obj;
                sf.l_2.f($this$navigation, "$this$navigation");
                // The host screen is registered first, with no arguments. The explore-mall bottom
                // sheet's route names seven path placeholders and takes its argument list from
                // A1.j_2.h().
                O2.s_2.b($this$navigation, "HostScreen", null, HostComposables.HostScreenContent, 126);
                ArrayList exploreMallArgs = A1.j_2.h();
                N2.y_2 navController = (N2.y_2) target;
                // Every route holder built from here on takes the same navController and a 0. Only
                // DetailRoute also gets the MutableState from state.
                RouteContent route = new RouteContent(navController, 0);
                K4.i_2.a($this$navigation, "ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}", exploreMallArgs, new A0.d_2(-1332606347, route, true), 4);
                CategoryComposable route2 = new CategoryComposable(navController, 0);
                // Bottom sheets are added through K4.i_2.a and full screens below through
                // NavGraphBuilderExt.addScreen. The biometric sheet takes no arguments, so null is
                // passed for its list.
                K4.i_2.a($this$navigation, "BiometricAuthenticationBottomSheet", null, new A0.d_2(2025221662, route2, true), 6);

                // Each argument follows the same steps: set the nav type on a NavArgumentBuilder,
                // and set nullability in its spec's field b. Fall back to N2.z_2.f when no type
                // was set, then wrap type and flag in a NavArgument named by N2.b_2. detailType is
                // required here, so b is false.
                NavArgumentBuilder detailTypeBuilder = new NavArgumentBuilder();
                detailTypeBuilder.a(DetailNavTypes.detailType);
                NavArgument.a_2 detailTypeSpec = detailTypeBuilder.a;
                detailTypeSpec.b = false;
                N2.z_2<Object> detailTypeType = detailTypeSpec.a;
                // defaultType is read once and is the fallback for every later argument in this
                // branch.
                N2.z_2 defaultType = N2.z_2.f;
                N2.z_2 detailTypeResolved = detailTypeType == null ? defaultType : detailTypeType;
                boolean detailTypeNullable = detailTypeSpec.b;
                NavArgument detailTypeArg = new NavArgument(detailTypeResolved, detailTypeNullable);
                N2.b_2 detailTypeNamed = new N2.b_2("detailType", detailTypeArg);

                NavArgumentBuilder idBuilder = new NavArgumentBuilder();
                // The id argument takes N2.z_2.b directly rather than a type from DetailNavTypes,
                // and it is not nullable.
                idBuilder.a(N2.z_2.b);
                NavArgument.a_2 idSpec = idBuilder.a;
                idSpec.b = false;
                N2.z_2<Object> idType = idSpec.a;
                N2.z_2 idResolved = idType == null ? defaultType : idType;
                boolean idNullable = idSpec.b;
                NavArgument idArg = new NavArgument(idResolved, idNullable);
                N2.b_2 idNamed = new N2.b_2("id", idArg);

                NavArgumentBuilder mallIdBuilder = new NavArgumentBuilder();
                mallIdBuilder.a(DetailNavTypes.mallId);
                NavArgument.a_2 mallIdSpec = mallIdBuilder.a;
                // mallId, mallName and mallNewType are nullable and sit in the query part of the
                // detail route. detailType and id sit in the path and stay non-null.
                mallIdSpec.b = true;
                N2.z_2<Object> mallIdType = mallIdSpec.a;
                N2.z_2 mallIdResolved = mallIdType == null ? defaultType : mallIdType;
                boolean mallIdNullable = mallIdSpec.b;
                NavArgument mallIdArg = new NavArgument(mallIdResolved, mallIdNullable);
                N2.b_2 mallIdNamed = new N2.b_2("mallId", mallIdArg);

                NavArgumentBuilder mallNameBuilder = new NavArgumentBuilder();
                mallNameBuilder.a(DetailNavTypes.mallName);
                NavArgument.a_2 mallNameSpec = mallNameBuilder.a;
                mallNameSpec.b = true;
                N2.z_2<Object> mallNameType = mallNameSpec.a;
                N2.z_2 mallNameResolved = mallNameType == null ? defaultType : mallNameType;
                boolean mallNameNullable = mallNameSpec.b;
                NavArgument mallNameArg = new NavArgument(mallNameResolved, mallNameNullable);
                N2.b_2 mallNameNamed = new N2.b_2("mallName", mallNameArg);

                NavArgumentBuilder mallNewTypeBuilder = new NavArgumentBuilder();
                mallNewTypeBuilder.a(DetailNavTypes.mallNewType);
                NavArgument.a_2 mallNewTypeSpec = mallNewTypeBuilder.a;
                mallNewTypeSpec.b = true;
                N2.z_2<Object> mallNewTypeType = mallNewTypeSpec.a;
                N2.z_2 mallNewTypeResolved = mallNewTypeType == null ? defaultType : mallNewTypeType;
                boolean mallNewTypeNullable = mallNewTypeSpec.b;
                NavArgument mallNewTypeArg = new NavArgument(mallNewTypeResolved, mallNewTypeNullable);
                // df.n_2.n gathers the five named arguments in route order, and each name equals a
                // brace name in the pattern passed below.
                ArrayList detailArgs = df.n_2.n(new N2.b_2[]{detailTypeNamed, idNamed, mallIdNamed, mallNameNamed, new N2.b_2("mallNewType", mallNewTypeArg)});
                MutableState mutableState = (MutableState) state;
                DetailRoute detailRoute = new DetailRoute(navController, mutableState, 0);
                NavGraphBuilderExt.addScreen($this$navigation, "GenericDetailScreen/{detailType}/{id}?mallId={mallId},mallName={mallName},mallNewType={mallNewType},", detailArgs, new A0.d_2(-1076641375, detailRoute, true), 4);
                RouteComposable telneRaRoute = new RouteComposable(navController, 0);
                NavGraphBuilderExt.addScreen($this$navigation, "TelneRaListScreen", null, new A0.d_2(-1100543414, telneRaRoute, true), 6);

                NavArgumentBuilder appNameBuilder = new NavArgumentBuilder();
                appNameBuilder.a(ThirdPartyNavArgs.thirdPartyAppName);
                NavArgument.a_2 appNameSpec = appNameBuilder.a;
                // thirdPartyAppName is required, and so is formattedCallbackUrl below; both are
                // path segments of the login route.
                appNameSpec.b = false;
                N2.z_2<Object> appNameType = appNameSpec.a;
                N2.z_2 appNameResolved = appNameType == null ? defaultType : appNameType;
                boolean appNameNullable = appNameSpec.b;
                NavArgument appNameArg = new NavArgument(appNameResolved, appNameNullable);
                N2.b_2 appNameNamed = new N2.b_2("thirdPartyAppName", appNameArg);

                NavArgumentBuilder callbackUrlBuilder = new NavArgumentBuilder();
                callbackUrlBuilder.a(ThirdPartyNavArgs.formattedCallbackUrl);
                NavArgument.a_2 callbackUrlSpec = callbackUrlBuilder.a;
                callbackUrlSpec.b = false;
                N2.z_2<Object> callbackUrlType = callbackUrlSpec.a;
                N2.z_2 callbackUrlResolved = callbackUrlType == null ? defaultType : callbackUrlType;
                boolean callbackUrlNullable = callbackUrlSpec.b;
                NavArgument callbackUrlArg = new NavArgument(callbackUrlResolved, callbackUrlNullable);
                ArrayList ssoArgs = df.n_2.n(new N2.b_2[]{appNameNamed, new N2.b_2("formattedCallbackUrl", callbackUrlArg)});
                PartnerRouteComposable ssoRoute = new PartnerRouteComposable(navController, 0);
                NavGraphBuilderExt.addScreen($this$navigation, "SsoLoginScreenNav/{thirdPartyAppName}/{formattedCallbackUrl}", ssoArgs, new A0.d_2(-338662103, ssoRoute, true), 4);
                NavRouteContent restaurantLandingRoute = new NavRouteContent(navController, 0);
                NavGraphBuilderExt.addScreen($this$navigation, "RestaurantLandingScreen", null, new A0.d_2(423219208, restaurantLandingRoute, true), 6);

                // The restaurant list takes mallId through MallIdNavType rather than
                // DetailNavTypes. Here it is required, unlike the nullable mallId of the detail
                // route.
                NavArgumentBuilder restaurantMallIdBuilder = new NavArgumentBuilder();
                restaurantMallIdBuilder.a(MallIdNavType.mallId);
                NavArgument.a_2 restaurantMallIdSpec = restaurantMallIdBuilder.a;
                restaurantMallIdSpec.b = false;
                N2.z_2<Object> restaurantMallIdType = restaurantMallIdSpec.a;
                N2.z_2 restaurantMallIdResolved = restaurantMallIdType == null ? defaultType : restaurantMallIdType;
                boolean restaurantMallIdNullable = restaurantMallIdSpec.b;
                NavArgument restaurantMallIdArg = new NavArgument(restaurantMallIdResolved, restaurantMallIdNullable);
                ArrayList restaurantListArgs = df.n_2.n(new N2.b_2[]{new N2.b_2("mallId", restaurantMallIdArg)});
                CodeRouteFactory restaurantListRoute = new CodeRouteFactory(navController, 0);
                NavGraphBuilderExt.addScreen($this$navigation, "MallRestaurantListScreen/{mallId}", restaurantListArgs, new A0.d_2(1185100519, restaurantListRoute, true), 4);

                NavArgumentBuilder urlBuilder = new NavArgumentBuilder();
                urlBuilder.a(ShopDetailArgs.url);
                NavArgument.a_2 urlSpec = urlBuilder.a;
                urlSpec.b = false;
                N2.z_2<Object> urlType = urlSpec.a;
                N2.z_2 urlResolved = urlType == null ? defaultType : urlType;
                boolean urlNullable = urlSpec.b;
                NavArgument urlArg = new NavArgument(urlResolved, urlNullable);
                N2.b_2 urlNamed = new N2.b_2("url", urlArg);

                NavArgumentBuilder shopDetailBuilder = new NavArgumentBuilder();
                shopDetailBuilder.a(ShopDetailArgs.shopDetail);
                NavArgument.a_2 shopDetailSpec = shopDetailBuilder.a;
                // shopDetail is nullable while url is required, though both are path placeholders
                // of the web-view route.
                shopDetailSpec.b = true;
                N2.z_2<Object> shopDetailType = shopDetailSpec.a;
                N2.z_2 shopDetailResolved = shopDetailType == null ? defaultType : shopDetailType;
                boolean shopDetailNullable = shopDetailSpec.b;
                NavArgument shopDetailArg = new NavArgument(shopDetailResolved, shopDetailNullable);
                ArrayList webViewArgs = df.n_2.n(new N2.b_2[]{urlNamed, new N2.b_2("shopDetail", shopDetailArg)});
                ShopParkingRouteFactory webViewRoute = new ShopParkingRouteFactory(navController, 0);
                NavGraphBuilderExt.addScreen($this$navigation, "RestaurantGULUWebViewScreen/{url}/{shopDetail}", webViewArgs, new A0.d_2(1946981830, webViewRoute, true), 4);

                NavArgumentBuilder statusBuilder = new NavArgumentBuilder();
                statusBuilder.a(CampaignTabStatusArgs.status);
                NavArgument.a_2 statusSpec = statusBuilder.a;
                statusSpec.b = false;
                N2.z_2<Object> statusType = statusSpec.a;
                // Same fallback to defaultType as the other arguments, written with the test the
                // other way round.
                N2.z_2 statusResolved = statusType != null ? statusType : defaultType;
                boolean statusNullable = statusSpec.b;
                NavArgument statusArg = new NavArgument(statusResolved, statusNullable);
                ArrayList campaignArgs = df.n_2.n(new N2.b_2[]{new N2.b_2("status", statusArg)});
                CampaignRouteFactory campaignRoute = new CampaignRouteFactory(navController, 0);
                // The campaign list is the last destination registered; the branch then returns
                // cf.E_2.a like the others.
                NavGraphBuilderExt.addScreen($this$navigation, "MyCampaignListScreen/{status}", campaignArgs, new A0.d_2(-1586104155, campaignRoute, true), 4);
                return cf.E_2.a;
            }
        }
    }
}
