/*
 * Fills a lazy column scope with one entry per reward history item. When isLoadingMore is true, it
 * adds a trailing entry drawn by FeedComposables.emptyItem. Keys come from ItemContentAdapter,
 * content types from an M0_2 over the same list, and rows from ListItemContent. All three share
 * one list read per call.
 */
package app.ui.feed;

import L0.g1_2;

import app.restaurant.ui.ModuleFactoryLambda;

import app.rewards.list.RewardHistoryViewModel;

import androidx.compose.runtime.M0_2;
import androidx.compose.runtime.p0_2;

import cf.E_2;

import d0.B_2;

import df.w_2;

import java.util.List;

import rf.l_2;

public final class LazyListBuilder implements l_2 {
   public final p0_2 items;
   public final RewardHistoryViewModel viewModel;
   public final p0_2 isLoadingMore;

   public LazyListBuilder(p0_2 items, RewardHistoryViewModel viewModel, p0_2 isLoadingMore) {
      this.items = items;
      this.viewModel = viewModel;
      this.isLoadingMore = isLoadingMore;
   }

   @Override
   public final Object m(Object scopeArg) {
      B_2 $this$LazyColumn = (B_2)scopeArg;
      sf.l_2.f($this$LazyColumn, "$this$LazyColumn");
      List items = (List)this.items.getValue();
      // A null list is replaced by w_2.g so that size and the adapters never see null.
      if(items == null) {
         items = w_2.g;
      }

      ModuleFactoryLambda keyFactory = new ModuleFactoryLambda(9);
      int size = items.size();
      ItemContentAdapter key = new ItemContentAdapter(keyFactory, items);
      M0_2 contentType = new M0_2(2, items);
      ListItemContent itemContentLambda = new ListItemContent(items, this.viewModel);
      // size must match the list that the key, content type and row callbacks index into. Here
      // they all hold the same items reference.
      $this$LazyColumn.b(size, key, contentType, new A0.d_2(-1091073711, itemContentLambda, true));
      if((Boolean)this.isLoadingMore.getValue()) {
         g1_2.b($this$LazyColumn, null, FeedComposables.emptyItem, 3);
      }

      return E_2.a;
   }
}
