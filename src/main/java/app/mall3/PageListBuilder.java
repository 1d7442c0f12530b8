/*
 * Fills a LazyColumn for the page list. It adds a close-button item for the nav controller, then a
 * fixed empty-text item. It ends with one row per page, using TransitionLambda over the list as
 * the per-index lambda and PageItemContent for each row's content.
 */
package app.mall3;

import L0.g1_2;

import android.app.Activity;

import app.ui.base.TransitionLambda;

import java.util.ArrayList;

public final class PageListBuilder implements rf.l_2 {
    public final ArrayList $allPages;
    public final androidx.navigation.e_2 $navController;
    public final Activity $activity;

    public PageListBuilder(ArrayList allPages, androidx.navigation.e_2 navController, Activity activity) {
        this.$allPages = allPages;
        this.$navController = navController;
        this.$activity = activity;
    }

    @Override
    public final Object m(Object scopeArg) {
        d0.B_2 LazyColumn = (d0.B_2) scopeArg;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        CloseButtonItem2 closeButtonItem = new CloseButtonItem2($navController);
        // The close button comes first, so it sits above every page row.
        g1_2.b(LazyColumn, null, new A0.d_2(1200712078, closeButtonItem, true), 3);
        g1_2.b(LazyColumn, null, MallComposables.emptyTextLambda, 3);
        ArrayList allPages = this.$allPages;
        int size = allPages.size();
        TransitionLambda transitionLambda = new TransitionLambda(2, allPages);
        // The same list goes in as both pages and allPages, so the rows read from and the
        // separator test count the same entries.
        PageItemContent pageItemContent = new PageItemContent(allPages, $activity, allPages);
        // size is read once here, so the row count equals the list size at this call.
        LazyColumn.b(size, null, transitionLambda, new A0.d_2(-1091073711, pageItemContent, true));
        return cf.E_2.a;
    }
}
