/*
 * Runs one of three actions in m, chosen by kind. Kind 0 wraps a ContentItem in a ClickTelneRa
 * intent and passes it to the view model. Kind 1 calls s() on the captured navigation object. Any
 * other kind registers the parking screens and bottom sheets on a graph builder. Each route
 * argument in that branch follows one recipe: set a type on a fresh builder, set nullability, keep
 * stringType when no type resulted, and pair the result with the placeholder name. Every
 * destination captures the same navController, taken from the viewModel field.
 */
package app.brandpage;

import app.campaign.ui.FlowContentLambda;
import app.content.ContentItem;
import app.navigation2.BottomSheetContentRoute;
import app.navigation2.BottomSheetLambdaB;
import app.navigation2.BottomSheetLambdaC;
import app.navigation2.BottomSheetRoute;
import app.navigation2.CampaignRouteFactory;
import app.navigation2.CategoryComposable;
import app.navigation2.CodeRouteFactory;
import app.navigation2.FreeParkingNavArgs;
import app.navigation2.MallNavArgs;
import app.navigation2.NavGraphBuilderExt;
import app.navigation2.NavRouteContent;
import app.navigation2.OrderPaymentRoute;
import app.navigation2.PrivoRoFailScreen;
import app.navigation2.PartnerRouteComposable;
import app.navigation2.PaymentArgs;
import app.navigation2.PaymentMethodRoute;
import app.navigation2.PresentNavLambda;
import app.navigation2.RedeemFailNavArgs;
import app.navigation2.RedeemSuccessRouteContent;
import app.navigation2.RouteComposable;
import app.navigation2.RouteContent;
import app.navigation2.SheetContentFactory;
import app.navigation2.ShopParkingRouteFactory;
import app.viewmodel.brand.RewardHubViewModel;
import app.viewmodel.brand.RewardHubViewModelImpl;

import java.util.ArrayList;

public final class ParkingNavGraph implements rf.l_2 {
    /**
     * 0 and 1 pick the intent and navigate branches, and every other value takes the
     * graph-building branch.
     */
    public final int kind;
    /**
     * Holds whatever the chosen branch needs despite its name: the view model for kind 0, a
     * navigation object for kind 1, and the navController for the graph branch. m casts it to
     * match, so a wrong object for the kind throws ClassCastException.
     */
    public final Object viewModel;

    public ParkingNavGraph(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object obj) {
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    ContentItem content = (ContentItem) obj;
                    sf.l_2.f(content, "content");
                    // The intent carries the clicked content unchanged, and handling it is left to
                    // handleInput.
                    RewardHubViewModel.Intent2.ClickTelneRa intent =
                            new RewardHubViewModel.Intent2.ClickTelneRa(content);
                    ((RewardHubViewModelImpl) (RewardHubViewModel) viewModel).handleInput(intent);
                    return cf.E_2.a;
                }
            case 1:
                {
                    // The receiver is only passed to the check and is not used further; the work
                    // is the call on the captured object.
                    sf.l_2.f((androidx.navigation.n_2) obj, "$this$navigate");
                    ((androidx.navigation.e_2) viewModel).s();
                    return cf.E_2.a;
                }
            default:
                {
                    N2.x_2 graphBuilder = (N2.x_2) obj;
                    sf.l_2.f(graphBuilder, "$this$navigation");
                    // Each argument without an explicit type falls back to the string type.
                    androidx.navigation.c_2 mallIdBuilder = new androidx.navigation.c_2();
                    mallIdBuilder.a(MallNavArgs.mallIdNavType);
                    androidx.navigation.b_2.a_2 mallIdSpec = mallIdBuilder.a;
                    // mallId is marked nullable, as is selectedTab below; they are the only two
                    // arguments of the parking screen route.
                    mallIdSpec.b = true;
                    N2.z_2<Object> mallIdType = mallIdSpec.a;
                    N2.z_2 stringType = N2.z_2.f;
                    // mallIdResolved is mallIdType unless that is null, in which case stringType
                    // is used; the same choice is repeated for every argument below.
                    N2.z_2 mallIdResolved = mallIdType == null ? stringType : mallIdType;
                    boolean mallIdNullable = mallIdSpec.b;
                    androidx.navigation.b_2 mallIdArgument = new androidx.navigation.b_2(mallIdResolved, mallIdNullable);
                    N2.b_2 mallIdArg = new N2.b_2("mallId", mallIdArgument);
                    androidx.navigation.c_2 selectedTabBuilder = new androidx.navigation.c_2();
                    selectedTabBuilder.a(MallNavArgs.selectedTabNavType);
                    androidx.navigation.b_2.a_2 selectedTabSpec = selectedTabBuilder.a;
                    selectedTabSpec.b = true;
                    N2.z_2<Object> selectedTabType = selectedTabSpec.a;
                    N2.z_2 selectedTabResolved = selectedTabType == null ? stringType : selectedTabType;
                    boolean selectedTabNullable = selectedTabSpec.b;
                    androidx.navigation.b_2 selectedTabArgument =
                            new androidx.navigation.b_2(selectedTabResolved, selectedTabNullable);
                    // The names paired here, mallId and selectedTab, are the same names that
                    // appear in braces in the route pattern passed next.
                    ArrayList parkingArgs = df.n_2.n(new N2.b_2[]{mallIdArg, new N2.b_2("selectedTab", selectedTabArgument)});
                    N2.y_2 navController = (N2.y_2) viewModel;
                    // Both arguments sit after the question mark as query placeholders, unlike the
                    // later routes, which put their arguments in path segments.
                    NavGraphBuilderExt.addFadeComposable(graphBuilder, "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},",
                            parkingArgs, new A0.d_2(1461194196, new CampaignRouteFactory(navController, 1), true), 4);
                    // This and the other bottom sheets added with K4.i_2.a pass null instead of an
                    // argument list, and each builds its content from the shared navController.
                    K4.i_2.a(graphBuilder, "ParkingSettingBottomSheetNav", null,
                            new A0.d_2(2125810560, new FlowContentLambda(1, navController), true), 6);
                    K4.i_2.a(graphBuilder, "EnableAutoPayWithNoCardBottomSheetNav", null,
                            new A0.d_2(1262863351, new BottomSheetContentRoute(navController), true), 6);
                    K4.i_2.a(graphBuilder, "EnableAutoPayWithNoCardButEnabledBottomSheetNav", null,
                            new A0.d_2(2062437880, new BottomSheetRoute(navController, 0), true), 6);
                    K4.i_2.a(graphBuilder, "EnableAutoPayBottomSheetNav", null,
                            new A0.d_2(-1432954887, new OrderPaymentRoute(navController, 0), true), 6);
                    K4.i_2.a(graphBuilder, "EditCardAutoPayBottomSheetNav", null,
                            new A0.d_2(-633380358, new PaymentMethodRoute(navController, 0), true), 6);
                    K4.i_2.a(graphBuilder, "AutoPaySuccessBottomSheetNav", null,
                            new A0.d_2(166194171, new BottomSheetLambdaB(navController), true), 6);
                    K4.i_2.a(graphBuilder, "AutoPayFailBottomSheetNav", null,
                            new A0.d_2(965768700, new BottomSheetLambdaC(navController), true), 6);
                    // An argument-free screen added with the push variant, whereas the parking
                    // screen above uses the fade variant.
                    NavGraphBuilderExt.addPushComposable(graphBuilder, "PrivoRoByPointScreenNav", null,
                            new A0.d_2(390498069, new PresentNavLambda(navController), true), 6);
                    K4.i_2.a(graphBuilder, "ParkingConfirmToRedeemBottomSheetNav", null,
                            new A0.d_2(1765343229, new SheetContentFactory(navController, 0), true), 6);
                    // The success route takes three arguments: isByPoint as boolType, hourToRedeem
                    // as intType, and freeParkingEndTime with its own type from
                    // FreeParkingNavArgs.
                    androidx.navigation.c_2 successByPointBuilder = new androidx.navigation.c_2();
                    N2.z_2 boolType = N2.z_2.e;
                    successByPointBuilder.a(boolType);
                    androidx.navigation.b_2.a_2 successByPointSpec = successByPointBuilder.a;
                    // Unlike mallId and selectedTab, the success and payment arguments are all
                    // marked non-nullable.
                    successByPointSpec.b = false;
                    N2.z_2<Object> successByPointType = successByPointSpec.a;
                    N2.z_2 successByPointResolved = successByPointType == null ? stringType : successByPointType;
                    boolean successByPointNullable = successByPointSpec.b;
                    androidx.navigation.b_2 successByPointArgument =
                            new androidx.navigation.b_2(successByPointResolved, successByPointNullable);
                    N2.b_2 successByPointArg = new N2.b_2("isByPoint", successByPointArgument);
                    androidx.navigation.c_2 hourToRedeemBuilder = new androidx.navigation.c_2();
                    // intType is kept in a local variable because hourToRedeem, parkingTimeHour
                    // and parkingTimeMin all use it.
                    N2.z_2 intType = N2.z_2.b;
                    hourToRedeemBuilder.a(intType);
                    androidx.navigation.b_2.a_2 hourToRedeemSpec = hourToRedeemBuilder.a;
                    hourToRedeemSpec.b = false;
                    N2.z_2<Object> hourToRedeemType = hourToRedeemSpec.a;
                    N2.z_2 hourToRedeemResolved = hourToRedeemType == null ? stringType : hourToRedeemType;
                    boolean hourToRedeemNullable = hourToRedeemSpec.b;
                    androidx.navigation.b_2 hourToRedeemArgument =
                            new androidx.navigation.b_2(hourToRedeemResolved, hourToRedeemNullable);
                    N2.b_2 hourToRedeemArg = new N2.b_2("hourToRedeem", hourToRedeemArgument);
                    androidx.navigation.c_2 endTimeBuilder = new androidx.navigation.c_2();
                    endTimeBuilder.a(FreeParkingNavArgs.freeParkingEndTimeNavType);
                    androidx.navigation.b_2.a_2 endTimeSpec = endTimeBuilder.a;
                    endTimeSpec.b = false;
                    N2.z_2<Object> endTimeType = endTimeSpec.a;
                    N2.z_2 endTimeResolved = endTimeType == null ? stringType : endTimeType;
                    boolean endTimeNullable = endTimeSpec.b;
                    androidx.navigation.b_2 endTimeArgument = new androidx.navigation.b_2(endTimeResolved, endTimeNullable);
                    // The list order follows the placeholders in the success route: isByPoint,
                    // hourToRedeem, freeParkingEndTime.
                    ArrayList successArgs = df.n_2.n(new N2.b_2[]{successByPointArg, hourToRedeemArg,
                            new N2.b_2("freeParkingEndTime", endTimeArgument)});
                    // For example, the destination string
                    // "ParkingConfirmRedeemSuccessScreenNav/true/2/..." puts true in isByPoint, 2
                    // in hourToRedeem and the third segment in freeParkingEndTime.
                    NavGraphBuilderExt.addPushComposable(graphBuilder,
                            "ParkingConfirmRedeemSuccessScreenNav/{isByPoint}/{hourToRedeem}/{freeParkingEndTime}",
                            successArgs, new A0.d_2(74870348, new RedeemSuccessRouteContent(navController, 0), true), 4);
                    // The fail route builds its own isByPoint argument instead of reusing the
                    // success one, with the same boolType and non-nullable setting.
                    androidx.navigation.c_2 failByPointBuilder = new androidx.navigation.c_2();
                    failByPointBuilder.a(boolType);
                    androidx.navigation.b_2.a_2 failByPointSpec = failByPointBuilder.a;
                    failByPointSpec.b = false;
                    N2.z_2<Object> failByPointType = failByPointSpec.a;
                    N2.z_2 failByPointResolved = failByPointType == null ? stringType : failByPointType;
                    boolean failByPointNullable = failByPointSpec.b;
                    androidx.navigation.b_2 failByPointArgument =
                            new androidx.navigation.b_2(failByPointResolved, failByPointNullable);
                    N2.b_2 failByPointArg = new N2.b_2("isByPoint", failByPointArgument);
                    androidx.navigation.c_2 errorCodeListBuilder = new androidx.navigation.c_2();
                    errorCodeListBuilder.a(RedeemFailNavArgs.errorCodeListNavType);
                    androidx.navigation.b_2.a_2 errorCodeListSpec = errorCodeListBuilder.a;
                    // errorCodeList and traceId are marked nullable, while isByPoint and type on
                    // the same route are not.
                    errorCodeListSpec.b = true;
                    N2.z_2<Object> errorCodeListType = errorCodeListSpec.a;
                    N2.z_2 errorCodeListResolved = errorCodeListType == null ? stringType : errorCodeListType;
                    boolean errorCodeListNullable = errorCodeListSpec.b;
                    androidx.navigation.b_2 errorCodeListArgument =
                            new androidx.navigation.b_2(errorCodeListResolved, errorCodeListNullable);
                    N2.b_2 errorCodeListArg = new N2.b_2("errorCodeList", errorCodeListArgument);
                    androidx.navigation.c_2 traceIdBuilder = new androidx.navigation.c_2();
                    // traceId sets stringType itself, so the resolved type is stringType on either
                    // side of the fallback.
                    traceIdBuilder.a(stringType);
                    androidx.navigation.b_2.a_2 traceIdSpec = traceIdBuilder.a;
                    traceIdSpec.b = true;
                    N2.z_2<Object> traceIdType = traceIdSpec.a;
                    N2.z_2 traceIdResolved = traceIdType == null ? stringType : traceIdType;
                    boolean traceIdNullable = traceIdSpec.b;
                    androidx.navigation.b_2 traceIdArgument = new androidx.navigation.b_2(traceIdResolved, traceIdNullable);
                    N2.b_2 traceIdArg = new N2.b_2("traceId", traceIdArgument);
                    androidx.navigation.c_2 failTypeBuilder = new androidx.navigation.c_2();
                    failTypeBuilder.a(RedeemFailNavArgs.typeNavType);
                    androidx.navigation.b_2.a_2 failTypeSpec = failTypeBuilder.a;
                    failTypeSpec.b = false;
                    N2.z_2<Object> failTypeType = failTypeSpec.a;
                    N2.z_2 failTypeResolved = failTypeType == null ? stringType : failTypeType;
                    boolean failTypeNullable = failTypeSpec.b;
                    androidx.navigation.b_2 failTypeArgument = new androidx.navigation.b_2(failTypeResolved, failTypeNullable);
                    // The order matches the fail route's placeholders: isByPoint, errorCodeList,
                    // traceId, type.
                    ArrayList failArgs = df.n_2.n(new N2.b_2[]{failByPointArg, errorCodeListArg, traceIdArg,
                            new N2.b_2("type", failTypeArgument)});
                    // All four fail arguments are path segments; for example,
                    // "ParkingConfirmRedeemFailScreenNav/false/.../.../..." sets isByPoint to
                    // false and fills the other three from the following segments in order.
                    NavGraphBuilderExt.addPushComposable(graphBuilder,
                            "ParkingConfirmRedeemFailScreenNav/{isByPoint}/{errorCodeList}/{traceId}/{type}", failArgs,
                            new A0.d_2(874444877, new PrivoRoFailScreen(navController, 0), true), 4);
                    // The spending-based screen and its confirm sheet mirror the point-based pair
                    // above, and neither takes arguments.
                    NavGraphBuilderExt.addPushComposable(graphBuilder, "PrivoRoBySpendingScreenNav", null,
                            new A0.d_2(1674019406, new RouteContent(navController, 1), true), 6);
                    K4.i_2.a(graphBuilder, "ParkingConfirmToRedeemBySpendingBottomSheetNav", null,
                            new A0.d_2(-1730049538, new CategoryComposable(navController, 1), true), 6);
                    K4.i_2.a(graphBuilder, "AvailableCarParksBottomSheetNav", null,
                            new A0.d_2(-930475009, new RouteComposable(navController, 1), true), 6);
                    // The register form uses the fade variant like the parking screen, while its
                    // complete and fail screens use the push variant.
                    NavGraphBuilderExt.addFadeComposable(graphBuilder, "ContactlessParkingRegisterFormScreenNav", null,
                            new A0.d_2(-1778302645, new PartnerRouteComposable(navController, 1), true), 6);
                    NavGraphBuilderExt.addPushComposable(graphBuilder, "ContactlessParkingAddVehicleCompleteScreenNav", null,
                            new A0.d_2(-1821373361, new NavRouteContent(navController, 1), true), 6);
                    NavGraphBuilderExt.addPushComposable(graphBuilder, "ContactlessParkingAddVehicleFailScreenNav", null,
                            new A0.d_2(-1021798832, new CodeRouteFactory(navController, 1), true), 6);
                    // The payment route has six non-nullable arguments: carPlate, location,
                    // outstandingAmount and the session response use types from PaymentArgs, and
                    // parkingTimeHour and parkingTimeMin use intType.
                    androidx.navigation.c_2 carPlateBuilder = new androidx.navigation.c_2();
                    carPlateBuilder.a(PaymentArgs.carPlateNavType);
                    androidx.navigation.b_2.a_2 carPlateSpec = carPlateBuilder.a;
                    carPlateSpec.b = false;
                    N2.z_2<Object> carPlateType = carPlateSpec.a;
                    N2.z_2 carPlateResolved = carPlateType == null ? stringType : carPlateType;
                    boolean carPlateNullable = carPlateSpec.b;
                    androidx.navigation.b_2 carPlateArgument = new androidx.navigation.b_2(carPlateResolved, carPlateNullable);
                    N2.b_2 carPlateArg = new N2.b_2("carPlate", carPlateArgument);
                    androidx.navigation.c_2 locationBuilder = new androidx.navigation.c_2();
                    locationBuilder.a(PaymentArgs.locationNavType);
                    androidx.navigation.b_2.a_2 locationSpec = locationBuilder.a;
                    locationSpec.b = false;
                    N2.z_2<Object> locationType = locationSpec.a;
                    N2.z_2 locationResolved = locationType == null ? stringType : locationType;
                    boolean locationNullable = locationSpec.b;
                    androidx.navigation.b_2 locationArgument = new androidx.navigation.b_2(locationResolved, locationNullable);
                    N2.b_2 locationArg = new N2.b_2("location", locationArgument);
                    androidx.navigation.c_2 hourBuilder = new androidx.navigation.c_2();
                    hourBuilder.a(intType);
                    androidx.navigation.b_2.a_2 hourSpec = hourBuilder.a;
                    hourSpec.b = false;
                    N2.z_2<Object> hourType = hourSpec.a;
                    N2.z_2 hourResolved = hourType == null ? stringType : hourType;
                    boolean hourNullable = hourSpec.b;
                    androidx.navigation.b_2 hourArgument = new androidx.navigation.b_2(hourResolved, hourNullable);
                    N2.b_2 hourArg = new N2.b_2("parkingTimeHour", hourArgument);
                    androidx.navigation.c_2 minuteBuilder = new androidx.navigation.c_2();
                    minuteBuilder.a(intType);
                    androidx.navigation.b_2.a_2 minuteSpec = minuteBuilder.a;
                    minuteSpec.b = false;
                    N2.z_2<Object> minuteType = minuteSpec.a;
                    N2.z_2 minuteResolved = minuteType == null ? stringType : minuteType;
                    boolean minuteNullable = minuteSpec.b;
                    androidx.navigation.b_2 minuteArgument = new androidx.navigation.b_2(minuteResolved, minuteNullable);
                    N2.b_2 minuteArg = new N2.b_2("parkingTimeMin", minuteArgument);
                    androidx.navigation.c_2 amountBuilder = new androidx.navigation.c_2();
                    // Here the spec is read from the builder before the type is set, and the same
                    // order is used for the session argument below.
                    androidx.navigation.b_2.a_2 amountSpec = amountBuilder.a;
                    amountBuilder.a(PaymentArgs.outstandingAmountNavType);
                    amountSpec.b = false;
                    N2.z_2<Object> amountType = amountSpec.a;
                    N2.z_2 amountResolved = amountType == null ? stringType : amountType;
                    boolean amountNullable = amountSpec.b;
                    androidx.navigation.b_2 amountArgument = new androidx.navigation.b_2(amountResolved, amountNullable);
                    N2.b_2 amountArg = new N2.b_2("outstandingAmount", amountArgument);
                    androidx.navigation.c_2 sessionBuilder = new androidx.navigation.c_2();
                    androidx.navigation.b_2.a_2 sessionSpec = sessionBuilder.a;
                    sessionBuilder.a(PaymentArgs.sessionResponseNavType);
                    sessionSpec.b = false;
                    N2.z_2<Object> sessionType = sessionSpec.a;
                    // The condition is written the other way round but resolves the same way:
                    // sessionType if non-null, else stringType.
                    N2.z_2 sessionResolved = sessionType != null ? sessionType : stringType;
                    boolean sessionNullable = sessionSpec.b;
                    androidx.navigation.b_2 sessionArgument = new androidx.navigation.b_2(sessionResolved, sessionNullable);
                    // The last argument is named createSessionResponseGsonStr, the same name as
                    // the final placeholder of the payment route.
                    ArrayList paymentArgs = df.n_2.n(new N2.b_2[]{carPlateArg, locationArg, hourArg, minuteArg, amountArg,
                            new N2.b_2("createSessionResponseGsonStr", sessionArgument)});
                    // For example, "ParkingPaymentScreenNav/AB123/L2/1/30/..." gives carPlate
                    // AB123, location L2, parkingTimeHour 1, parkingTimeMin 30, then
                    // outstandingAmount and the session string from the last two segments.
                    NavGraphBuilderExt.addPushComposable(graphBuilder,
                            "ParkingPaymentScreenNav/{carPlate}/{location}/{parkingTimeHour}/{parkingTimeMin}/{outstandingAmount}/{createSessionResponseGsonStr}",
                            paymentArgs, new A0.d_2(-222224303, new ShopParkingRouteFactory(navController, 1), true), 4);
                    // This branch returns only after every destination is registered; the other
                    // branches return the same value right after their single call.
                    return cf.E_2.a;
                }
        }
    }
}
