/*
 * Renders one HorizontalPager page as a Banner. It shows the string at that page's index in the
 * pages list and wires clicks to the view model. The click handler is a RouteAction of kind 0,
 * which sends ItemClicked with the clicked string. The handler is stored in the composer and
 * reused until the view model changes.
 */
package app.home;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import app.banner.BannerKt;
import app.viewmodel.genericbanner.CampaignDetailViewModel;

import cf.Unit;

import f0.M_2;

import java.util.List;

import rf.Function1;
import rf.Function4;

import sf.Intrinsics;

public final class PagerPageContent implements Function4 {
    public final CampaignDetailViewModel viewModel;
    /**
     * The state must hold a List of Strings that is at least as long as the pager's page count.
     */
    public final MutableState pages;

    public PagerPageContent(CampaignDetailViewModel viewModel, MutableState pages) {
        this.viewModel = viewModel;
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        M_2 pagerScope = (M_2) o;
        int page = ((Number) o1).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o2;
        ((Number) o3).intValue();
        Intrinsics.f(pagerScope, "$this$HorizontalPager");
        // The list is read fresh on each call. A page index at or beyond its size throws
        // IndexOutOfBoundsException.
        String item = (String) ((List) pages.getValue()).get(page);
        FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
        composer.L(5004770);
        CampaignDetailViewModel viewModel = this.viewModel;
        boolean changed = composer.n(viewModel);
        Object remembered = composer.i();
        // A new RouteAction is built only when composer.n reports the view model as changed or the
        // stored value equals j_2.a_2.a. Otherwise the earlier instance is reused.
        if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
            remembered = new RouteAction(viewModel, 0);
            composer.A(remembered);
        }
        Function1 onItemClick = (Function1) remembered;
        composer.z();
        // The banner receives the page's string both as its content and, through onItemClick, as
        // the value reported on click.
        BannerKt.Banner(48, composer, fillWidth, item, onItemClick);
        return Unit.INSTANCE;
    }
}
