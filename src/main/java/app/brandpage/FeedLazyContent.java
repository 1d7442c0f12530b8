/*
 * Adds a brand feed's sections to the scope handed to m, always in a fixed order: a header, then
 * an optional title item, tag list, item entries, group rows and footer entries. m is the only
 * method; it casts its receiver to B_2 and adds content through g1_2.b, scope.b and
 * SameHeightRowsKt.sameHeightRows. Each optional section is skipped when its string or list is
 * null or empty, so when all of them are empty only the header is added.
 */
package app.brandpage;

import app.ui.base.SameHeightRowsKt;

import A0.d_2;

import L0.g1_2;

import d0.B_2;

import cf.E_2;

import rf.a_2;
import rf.l_2;

import java.util.List;

public final class FeedLazyContent implements l_2 {
   public final String author;
   public final String category;
   public final String date;
   public final boolean highlighted;
   public final List items;
   public final l_2 itemContent;
   public final List footers;
   public final l_2 footerContent;
   public final a_2 onGroupClick;
   public final List groups;
   public final l_2 groupContent;
   public final a_2 onClick;
   public final l_2 onTagClick;
   public final l_2 onTitleClick;
   public final String summary;
   public final String title;
   public final List tags;

   /**
    * Stores every argument as given; null and empty values are not rejected here, because m skips
    * the sections they belong to.
    */
   public FeedLazyContent(String title, List tags, List items, List groups, List footers, String author, String date, String category, boolean highlighted, String summary, a_2 onClick, l_2 onTitleClick, l_2 onTagClick, l_2 itemContent, a_2 onGroupClick, l_2 groupContent, l_2 footerContent) {
      this.title = title;
      this.tags = tags;
      this.items = items;
      this.groups = groups;
      this.footers = footers;
      this.author = author;
      this.date = date;
      this.category = category;
      this.highlighted = highlighted;
      this.summary = summary;
      this.onClick = onClick;
      this.onTitleClick = onTitleClick;
      this.onTagClick = onTagClick;
      this.itemContent = itemContent;
      this.onGroupClick = onGroupClick;
      this.groupContent = groupContent;
      this.footerContent = footerContent;
   }

   @Override
   public final Object m(Object receiver) {
      B_2 scope = (B_2) receiver;
      String title = this.title;
      List tags = this.tags;
      List items = this.items;
      List groups = this.groups;
      List footers = this.footers;
      // The header is added on every call, even when all optional values are null, and gets
      // author, date, category, highlighted, summary and onClick.
      g1_2.b(scope, null, new d_2(505879742, new BrandHeaderItem(this.author, this.date, this.category, this.highlighted, this.summary, this.onClick), true), 3);
      // A null or zero-length title skips this item; any other title adds one entry wired to
      // onTitleClick.
      if (title != null && title.length() != 0) {
         g1_2.b(scope, null, new d_2(640716035, new WebViewItem(title, this.onTitleClick), true), 3);
      }

      if (tags != null && !tags.isEmpty()) {
         g1_2.b(scope, null, new d_2(203704561, new RewardListItem(tags, this.onTagClick), true), 3);
      }

      if (items != null && !items.isEmpty()) {
         // retryItem comes before the entries and appears only when there is at least one item;
         // scope.b then adds items.size() entries, for example three items give three entries,
         // each keyed through RewardKeyLambda over the same list.
         g1_2.b(scope, null, ListItemComposables.retryItem, 3);
         scope.b(items.size(), null, new RewardKeyLambda(items), new d_2(-1091073711, new RewardItemContent(items, this.itemContent, items), true));
      }

      if (groups != null && !groups.isEmpty()) {
         // The group section runs three steps in order: a title item bound to onGroupClick, rows
         // built by sameHeightRows from groups with groupContent, then feedHeaderItem after the
         // rows.
         g1_2.b(scope, null, new d_2(1958458763, new RewardTitleItem(this.onGroupClick), true), 3);
         SameHeightRowsKt.sameHeightRows(scope, null, groups, new d_2(-1458952482, new RewardRowLambda(this.groupContent), true), 9);
         g1_2.b(scope, null, ListItemComposables.feedHeaderItem, 3);
      }

      if (footers != null && !footers.isEmpty()) {
         // feedSpacerItem is added only when footers is non-empty, ahead of one entry per footer
         // keyed through PartnerKeyLambda and built with footerContent.
         g1_2.b(scope, null, ListItemComposables.feedSpacerItem, 3);
         scope.b(footers.size(), null, new PartnerKeyLambda(footers), new d_2(-1091073711, new PartnerItemContent(footers, this.footerContent, footers), true));
      }

      // Returns the shared E_2.a value; all of the work is done on the scope.
      return E_2.a;
   }
}
