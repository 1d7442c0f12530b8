/*
 * Fills a lazy column in two independent sections, each skipped when its state holds null. The
 * first adds a header from the items state, then either one keyed row per card method or the empty
 * placeholder, then a footer tied to the view model. The second adds a non-card header and one
 * item per method from the error state. Both sections can appear together.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;

import app.lists.ItemKeyLambda;
import app.payment.PaymentMethod2;
import app.payment3.PaymentViewModel;

import L0.g1_2;

import java.util.Collection;
import java.util.List;

public final class PaymentListBuilder implements rf.l_2 {
    public final MutableState $itemsState$delegate;
    public final PaymentViewModel $viewModel;
    public final MutableState $selectedState$delegate;
    /**
     * Read as a list of PaymentMethod2.NonCardMethod for the second section.
     */
    public final MutableState $errorState$delegate;
    public final MutableState $extraItemsState;

    public PaymentListBuilder(MutableState itemsState, MutableState selectedState, MutableState errorState,
            MutableState extraItemsState, PaymentViewModel paymentViewModel) {
        this.$itemsState$delegate = itemsState;
        this.$viewModel = paymentViewModel;
        this.$selectedState$delegate = selectedState;
        this.$errorState$delegate = errorState;
        this.$extraItemsState = extraItemsState;
    }

    @Override
    public final Object m(Object o) {
        d0.B_2 LazyColumn = (d0.B_2) o;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        List methods = (List) this.$itemsState$delegate.getValue();
        PaymentViewModel paymentViewModel = this.$viewModel;
        MutableState selectedState = this.$selectedState$delegate;
        // A null items list adds nothing from this section, not even the footer.
        if (methods != null) {
            if (!((Collection) methods).isEmpty()) {
                // The non-empty branch uses LoadingItemLambda as its header, and the empty branch
                // uses EmptyItemLambda; the two show different string resources.
                LoadingItemLambda header = LoadingItemLambda.INSTANCE;
                g1_2.b(LazyColumn, null, new A0.d_2(1521031275, header, false), 3);
                PaymentItemMapper defaultKey = new PaymentItemMapper(0);
                int size = methods.size();
                // Rows are keyed through PaymentItemMapper(0), which yields each card's card id.
                ItemKeyLambda key = new ItemKeyLambda(defaultKey, 1, methods);
                ItemContentType contentType = new ItemContentType(0, methods);
                PaymentMethodItemContent content = new PaymentMethodItemContent(methods, paymentViewModel, selectedState, 0);
                // All card rows are added in one LazyColumn.b call, with the list size as the
                // count.
                LazyColumn.b(size, key, contentType, new A0.d_2(-632812321, content, true));
            } else {
                EmptyItemLambda emptyHeader = EmptyItemLambda.INSTANCE;
                g1_2.b(LazyColumn, null, new A0.d_2(-1263068556, emptyHeader, false), 3);
                // With an empty list, no rows are added; PaymentComposables2.itemContent draws the
                // placeholder instead.
                g1_2.b(LazyColumn, null, PaymentComposables2.itemContent, 3);
            }
            PaymentListFooter footer = new PaymentListFooter(paymentViewModel);
            g1_2.b(LazyColumn, null, new A0.d_2(-994152240, footer, true), 3);
        }
        List methods2 = (List) this.$errorState$delegate.getValue();
        if (methods2 != null) {
            NonCardHeaderItem nonCardHeader = NonCardHeaderItem.INSTANCE;
            g1_2.b(LazyColumn, null, new A0.d_2(304953081, nonCardHeader, false), 3);
            // The unchecked cast means an element of another type throws ClassCastException only
            // when the loop reaches it.
            for (PaymentMethod2.NonCardMethod method : (List<PaymentMethod2.NonCardMethod>) methods2) {
                // Non-card items get the same selectedState as the card rows, so both sections
                // share one selection.
                NonCardMethodItem methodItem = new NonCardMethodItem(method, paymentViewModel, this.$extraItemsState, selectedState);
                g1_2.b(LazyColumn, null, new A0.d_2(-1832729678, methodItem, true), 3);
            }
        }
        return cf.E_2.a;
    }
}
