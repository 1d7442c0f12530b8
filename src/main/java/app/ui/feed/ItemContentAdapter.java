/*
 * Turns a list index into a key. It boxes the index, fetches the item at that index and passes
 * both to the ModuleFactoryLambda given at construction.
 */
package app.ui.feed;

import app.restaurant.ui.ModuleFactoryLambda;

import java.util.List;

import rf.l_2;

import sf.m_2;

public final class ItemContentAdapter extends m_2 implements l_2 {
   public final ModuleFactoryLambda keyFactory;
   public final List items;

   public ItemContentAdapter(ModuleFactoryLambda keyFactory, List items) {
      this.keyFactory = keyFactory;
      this.items = items;
      super(1);
   }

   @Override
   public final Object m(Object value) {
      int index = ((Number)value).intValue();
      Integer boxedIndex = index;
      // An index outside 0 to size minus 1 makes List.get throw, so callers must pass the same
      // list size as this list.
      Object item = this.items.get(index);
      return this.keyFactory.k(boxedIndex, item);
   }
}
