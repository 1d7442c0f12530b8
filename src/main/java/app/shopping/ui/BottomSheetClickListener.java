package app.shopping.ui;

import android.view.View;

import com.zendevia.shopping.internal.bottomsheet.ShoppingBottomSheet;

/**
 * Forwards each click, with the clicked view, to one of two static ShoppingBottomSheet handlers,
 * chosen by the mode fixed at construction.
 */
public final class BottomSheetClickListener implements View.OnClickListener {

    public final int mode;

    public final ShoppingBottomSheet sheet;

    public BottomSheetClickListener(ShoppingBottomSheet shoppingBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = shoppingBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 selects a, and any other value, not only 1, selects b.
        switch (mode) {
            case 0:
                ShoppingBottomSheet.a(sheet, view);
                break;
            default:
                ShoppingBottomSheet.b(sheet, view);
                break;
        }
    }
}
