/*
 * Builds the add-car list body from seven captured values. m() takes the scope argument and passes
 * content lambdas to L0.g1_2.b in a fixed order: the static header and subheader, the plate field
 * (LazyItemContent), the card form (CardFormItem) and the static section header. Last comes either
 * ContentItem or LoadingItem. Only the plate-field and card-form items receive state holders from
 * here, and the final choice depends on the wallet card state.
 */
package app.parking.contactless;

import parking.ContactlessParkingAddCarViewModel;

public final class LazyListContent implements rf.l_2 {

    public final ContactlessParkingAddCarViewModel viewModel;

    public final androidx.compose.runtime.p0_2 cardInput;

    public final androidx.compose.runtime.p0_2 walletCard;

    public final androidx.compose.runtime.p0_2 cardFlag;

    /**
     * Passed on to LazyItemContent; not read in this class.
     */
    public final androidx.compose.runtime.p0_2 plateValidation;

    public final androidx.compose.runtime.p0_2 cardSecondaryInput;

    public final androidx.compose.runtime.p0_2 plateNumber;

    public LazyListContent(androidx.compose.runtime.p0_2 plateNumber, ContactlessParkingAddCarViewModel viewModel, androidx.compose.runtime.p0_2 plateValidation, androidx.compose.runtime.p0_2 cardInput, androidx.compose.runtime.p0_2 cardSecondaryInput, androidx.compose.runtime.p0_2 cardFlag, androidx.compose.runtime.p0_2 walletCard) {
        this.plateNumber = plateNumber;
        this.viewModel = viewModel;
        this.plateValidation = plateValidation;
        this.cardInput = cardInput;
        this.cardSecondaryInput = cardSecondaryInput;
        this.cardFlag = cardFlag;
        this.walletCard = walletCard;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 lazyItemScope = (d0.B_2) obj;
        L0.g1_2.b(lazyItemScope, null, AddCarStaticItems.headerItem, 3);
        L0.g1_2.b(lazyItemScope, null, AddCarStaticItems.subheaderItem, 3);
        A0.d_2 composableLambda = new A0.d_2(160384113, new LazyItemContent(this.plateNumber, this.viewModel, this.plateValidation), true);
        L0.g1_2.b(lazyItemScope, null, composableLambda, 3);
        A0.d_2 composableLambda2 = new A0.d_2(-663426702, new CardFormItem(this.viewModel, this.cardInput, this.cardSecondaryInput, this.cardFlag), true);
        L0.g1_2.b(lazyItemScope, null, composableLambda2, 3);
        L0.g1_2.b(lazyItemScope, null, AddCarStaticItems.sectionHeaderItem, 3);
        androidx.compose.runtime.p0_2 walletCardState = this.walletCard;
        // Only null-ness is checked, and only at the moment m() runs. Non-null selects ContentItem
        // with the same state holder, while null selects LoadingItem, which gets just the view
        // model.
        if (walletCardState.getValue() != null) {
            A0.d_2 composableLambda3 = new A0.d_2(-1673527916, new ContentItem(this.viewModel, walletCardState), true);
            L0.g1_2.b(lazyItemScope, null, composableLambda3, 3);
        } else {
            A0.d_2 composableLambda4 = new A0.d_2(-288961571, new LoadingItem(this.viewModel), true);
            L0.g1_2.b(lazyItemScope, null, composableLambda4, 3);
        }
        return cf.E_2.a;
    }
}
