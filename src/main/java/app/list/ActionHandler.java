package app.list;

import app.config3.Mall;
import app.favour.CyviTiaEditViewModel;
import app.favour.MallListViewModel;
import app.cyvitia.CyviTia;

/**
 * Sends a favourite intent keyed by mallId. The view model must be a CyviTiaEditViewModel, or
 * the cast throws ClassCastException.
 */
public final class ActionHandler implements rf.a_2 {
    public final CyviTia settings;
    public final MallListViewModel viewModel;

    public ActionHandler(CyviTia cyviTia, MallListViewModel mallListViewModel) {
        this.settings = cyviTia;
        this.viewModel = mallListViewModel;
    }

    @Override
    public final Object b() {
        MallListViewModel mallListViewModel;
        MallListViewModel.MallListIntent mallListIntent;
        CyviTia cyviTia = this.settings;
        // isFavourite is read when the action runs, not when the action is built.
        boolean z = cyviTia.isFavourite;
        Mall mall = cyviTia.mall;
        MallListViewModel mallListViewModel2 = this.viewModel;
        // A favourite mall is removed, any other one is added
        if (z) {
            String str = mall.mallId;
            mallListIntent = new MallListViewModel.MallListIntent.RemoveFavourite(str);
            mallListViewModel = mallListViewModel2;
        } else {
            String str2 = mall.mallId;
            mallListIntent = new MallListViewModel.MallListIntent.AddToFavourite(str2);
            mallListViewModel = mallListViewModel2;
        }
        ((CyviTiaEditViewModel) mallListViewModel).handleInput(mallListIntent);
        return cf.E_2.a;
    }
}
