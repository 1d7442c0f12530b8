/*
 * Immutable value object that carries a mall id, five selector flags and an ExploreSheetMode.
 * equals and hashCode read the same seven fields, so equal objects hash alike, and toString lists
 * all seven for logging.
 */
package app.navigation2;

import app.list.ExploreSheetMode;

public final class ExploreMallBottomSheetArgs
{
   public final ExploreSheetMode exploreMallType;
   public final boolean isPribeZaSelector;
   public final boolean isMallRestaurantSelector;
   public final boolean isMallSelector;

   public final boolean isParkingSelector;

   public final boolean isViewMallList;
   public final int selectedMallId;


   /**
    * Parameter order differs from field declaration order: id, mall, restaurant, parking, view
    * list, PribeZa, then the mode.
    */
   public ExploreMallBottomSheetArgs( int selectedMallId, boolean isMallSelector,
      boolean isMallRestaurantSelector, boolean isParkingSelector,
      boolean isViewMallList, boolean isPribeZaSelector, ExploreSheetMode exploreMallType )
   {
      this.selectedMallId = selectedMallId;
      this.isMallSelector = isMallSelector;
      this.isMallRestaurantSelector = isMallRestaurantSelector;
      this.isParkingSelector = isParkingSelector;
      this.isViewMallList = isViewMallList;
      this.isPribeZaSelector = isPribeZaSelector;
      this.exploreMallType = exploreMallType;
   }


   @Override
   public boolean equals( Object o )
   {
      if( this == o )
         return true;
      if( !( o instanceof ExploreMallBottomSheetArgs ) )
         return false;

      final ExploreMallBottomSheetArgs other = ( ExploreMallBottomSheetArgs ) o;
      if( selectedMallId != other.selectedMallId )
         return false;
      if( isMallSelector != other.isMallSelector )
         return false;
      if( isMallRestaurantSelector != other.isMallRestaurantSelector )
         return false;
      if( isParkingSelector != other.isParkingSelector )
         return false;
      if( isViewMallList != other.isViewMallList )
         return false;
      if( isPribeZaSelector != other.isPribeZaSelector )
         return false;

      // The mode is compared with == (identity), not with equals.
      return exploreMallType == other.exploreMallType;
   }


   @Override
   public int hashCode()
   {
      // Booleans hash as 1231 or 1237, the Boolean.hashCode values. For id 3 with every flag
      // false, the first step gives 31 * 3 + 1237 = 1330.
      int r = selectedMallId;
      r = 31 * r + ( isMallSelector ? 1231 : 1237 );
      r = 31 * r + ( isMallRestaurantSelector ? 1231 : 1237 );
      r = 31 * r + ( isParkingSelector ? 1231 : 1237 );
      r = 31 * r + ( isViewMallList ? 1231 : 1237 );
      r = 31 * r + ( isPribeZaSelector ? 1231 : 1237 );
      // exploreMallType must be non-null here, or hashCode throws NullPointerException.
      r = 31 * r + exploreMallType.hashCode( );
      return r;
   }


   @Override
   public String toString()
   {
      return "ExploreMallBottomSheetArgs(selectedMallId=" + selectedMallId + ", isMallSelector=" + isMallSelector + ", isMallRestaurantSelector=" + isMallRestaurantSelector + ", isParkingSelector=" + isParkingSelector + ", isViewMallList=" + isViewMallList + ", isPribeZaSelector=" + isPribeZaSelector + ", exploreMallType=" + exploreMallType + ")";
   }
}
