/*
 * Holds every argument of one BrandPageKt.BrandContent call, including two int flag words, and
 * repeats that call through k with the composer it is given. The fields are set once in the
 * constructor and never reassigned, so each call to k passes the same list state, texts, lists and
 * callbacks, and only the composer differs between calls.
 */
package app.brandpage;

import java.util.List;

import d0.E_2;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import B7.b_2;

import rf.a_2;
import rf.l_2;
import rf.p_2;

public final class FeedContent implements p_2 {
   public final String $author;
   /**
    * $changed and $changed1 become the two trailing int arguments of BrandContent, each passed
    * through b_2.C in k; $changed gets its lowest bit set first, while $changed1 is passed as
    * stored.
    */
   public final int $changed;
   public final int $changed1;
   public final String $date;
   public final List $footerItems;
   public final String $label;
   public final E_2 $listState;
   public final e_2 $modifier;
   public final a_2 $onGroupClick;
   public final a_2 $onItemClick;
   public final l_2 $onTagClick;
   public final boolean $selected;
   public final List $tags;
   public final String $title;
   public final String $subtitle;
   public final List $primaryItems;
   public final List $secondaryItems;
   public final l_2 $itemContent;
   public final l_2 $groupContent;
   public final l_2 $rowContent;
   public final l_2 $footerContent;

   /**
    * Each argument is stored as given, with no null or empty checks, and the lists are kept as the
    * same references rather than copied into new lists.
    */
   public FeedContent(E_2 listState, e_2 modifier, String title, String subtitle, String author, String date, boolean selected, String label, List tags, List primaryItems, List secondaryItems, List footerItems, l_2 onTagClick, a_2 onItemClick, l_2 itemContent, l_2 groupContent, l_2 rowContent, a_2 onGroupClick, l_2 footerContent, int changed, int changed1) {
      this.$listState = listState;
      this.$modifier = modifier;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$author = author;
      this.$date = date;
      this.$selected = selected;
      this.$label = label;
      this.$tags = tags;
      this.$primaryItems = primaryItems;
      this.$secondaryItems = secondaryItems;
      this.$footerItems = footerItems;
      this.$onTagClick = onTagClick;
      this.$onItemClick = onItemClick;
      this.$itemContent = itemContent;
      this.$groupContent = groupContent;
      this.$rowContent = rowContent;
      this.$onGroupClick = onGroupClick;
      this.$footerContent = footerContent;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object k(Object composer, Object changedFlags) {
      // The first argument is cast to j_2 and the second is ignored; for example, a stored
      // $changed of 4 reaches b_2.C as 5, while a stored $changed1 of 4 stays 4.
      BrandPageKt.BrandContent(this.$listState, this.$modifier, this.$title, this.$subtitle, this.$author, this.$date, this.$selected, this.$label, this.$tags, this.$primaryItems, this.$secondaryItems, this.$footerItems, this.$onTagClick, this.$onItemClick, this.$itemContent, this.$groupContent, this.$rowContent, this.$onGroupClick, this.$footerContent, (j_2) composer, b_2.C(this.$changed | 1), b_2.C(this.$changed1));
      // Returns the same cf.E_2.a value on every call, so the result carries nothing from
      // BrandContent.
      return cf.E_2.a;
   }
}
