/*
 * Click action for one mall row that toggles its favourite status. It reads isFavourite and the
 * mall from the captured item, then sends the view model either a RemoveFavourite or an
 * AddToFavourite intent, both keyed by the mall's mallId.
 */
package app.list;

import app.favour.CyviTiaEditViewModel;
import app.favour.MallListViewModel;
import app.cyvitia.CyviTia;
import app.config3.Mall;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFavouriteClick implements Function0 {
    public final CyviTia item;
    public final MallListViewModel viewModel;

    public ToggleFavouriteClick(CyviTia cyviTia, MallListViewModel mallListViewModel) {
        this.item = cyviTia;
        this.viewModel = mallListViewModel;
    }

    @Override
    public final Object invoke() {
        boolean z = this.item.isFavourite;
        // item.mall must be non-null, since mallId is read from it in both branches.
        Mall mall = this.item.mall;
        MallListViewModel mallListViewModel = this.viewModel;
        // The choice uses isFavourite as read when clicked: a favourite is removed, and any other
        // mall is added. The view model must be a CyviTiaEditViewModel.
        if (z) {
            MallListViewModel.MallListIntent.RemoveFavourite removeFavourite = new MallListViewModel.MallListIntent.RemoveFavourite(mall.mallId);
            ((CyviTiaEditViewModel) mallListViewModel).handleInput(removeFavourite);
        } else {
            MallListViewModel.MallListIntent.AddToFavourite addToFavourite = new MallListViewModel.MallListIntent.AddToFavourite(mall.mallId);
            ((CyviTiaEditViewModel) mallListViewModel).handleInput(addToFavourite);
        }
        return Unit.INSTANCE;
    }
}
