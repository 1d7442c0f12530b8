/*
 * Fills a lazy column for the selected parking status. A MallListHeader always goes first. The
 * status at PageState.selectedIndex, taken from the list held by selectedItems, then decides the
 * rest: an optional status banner, a lot header, an optional payment banner and an optional code
 * row. Each piece is wrapped in an A0.d_2 with its own key and passed with the receiver to
 * L0.g1_2.b, in the order the checks run.
 */
package app.ui.page;

import androidx.compose.runtime.MutableState;

import app.parking3.CarPlateParkingStatus;
import app.parking4.ParkingViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MallListContent implements Function1 {
    /**
     * The eight arguments map straight to fields; the first is a PageState even though its field
     * is named kind.
     */
    public MallListContent(PageState pageState, boolean z2, f0.b_2 imageLoader, MutableState mutableState, ParkingViewModel parkingViewModel, Locale locale, long j, MutableState mutableState2) {
        this.kind = pageState;
        this.showBanner = z2;
        this.imageLoader = imageLoader;
        this.selectedItems = mutableState;
        this.viewModel = parkingViewModel;
        this.locale = locale;
        this.timeMillis = j;
        this.selectedCode = mutableState2;
    }
    public final PageState kind;
    public final boolean showBanner;
    public final f0.b_2 imageLoader;
    public final MutableState selectedItems;
    public final ParkingViewModel viewModel;
    public final Locale locale;
    public final long timeMillis;
    public final MutableState selectedCode;
        @Override
        public final Object invoke(Object obj) {
            d0.B_2 LazyColumn = (d0.B_2) obj;
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
            f0.b_2 imageLoadingConfig = this.imageLoader;
            MutableState statuses = this.selectedItems;
            boolean z2 = this.showBanner;
            PageState carPlate = this.kind;
            MallListHeader content = new MallListHeader(z2, carPlate, imageLoadingConfig, statuses);
            L0.g1_2.b(LazyColumn, null, new A0.d_2(463008169, content, true), 3);
            List statusList = (List) statuses.getValue();
            // The lookup result may be null; in that case nothing after the header is passed on.
            CarPlateParkingStatus status = (CarPlateParkingStatus) df.u_2.F(carPlate.selectedIndex.getIntValue(), statusList);
            if (status != null) {
                ParkingViewModel viewModel = this.viewModel;
                // This gate uses the status's own showBanner; the showBanner field captured in the
                // constructor goes only to MallListHeader.
                if (status.showBanner) {
                    ParkingStatusBanner content2 = new ParkingStatusBanner(viewModel, status);
                    L0.g1_2.b(LazyColumn, null, new A0.d_2(68519719, content2, true), 3);
                }
                Locale locale = this.locale;
                long timeMillis = this.timeMillis;
                // Once a status is found, the lot header always follows, using the captured locale
                // and time.
                ParkingLotHeader content3 = new ParkingLotHeader(status, locale, timeMillis);
                L0.g1_2.b(LazyColumn, null, new A0.d_2(1404941196, content3, true), 3);
                // Gated by status.payment.available; this banner gets the same timeMillis as the
                // lot header.
                if (status.payment.available) {
                    ParkingPaymentBanner content4 = new ParkingPaymentBanner(status, viewModel, timeMillis);
                    L0.g1_2.b(LazyColumn, null, new A0.d_2(1045521118, content4, true), 3);
                }
                MutableState mutableState = this.selectedCode;
                // Linear search for the first string in selectedCode equal to status.id. For
                // ["A1","B2"] and id "B2" it stops at "B2". For an empty list, or when nothing
                // matches, next ends as null and no row is built.
                Iterator iterator = ((Iterable) (List) mutableState.getValue()).iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual((String) next, status.id));
                String str = (String) next;
                if (str != null) {
                    // The row gets the matched id and the whole selectedCode state.
                    ParkingCodeRow content5 = new ParkingCodeRow(str, mutableState);
                    L0.g1_2.b(LazyColumn, null, new A0.d_2(280583788, content5, true), 3);
                }
            }
            return Unit.INSTANCE;
        }
}
