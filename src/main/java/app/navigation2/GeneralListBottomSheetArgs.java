/*
 * Immutable value object that carries a GeneralEntityList, a title, a selected index and a back
 * stack entry tag. equals compares all four fields with the null-safe Intrinsics.areEqual, so two
 * instances with the same nulls are equal.
 */
package app.navigation2;

import com.dalnenia.shkmalls.model.global.GeneralEntityList;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralListBottomSheetArgs
{
   public final GeneralEntityList list;
   public final int selectedIndex;
   public final String stackEntryTag;
   public final String title;


   public GeneralListBottomSheetArgs( GeneralEntityList list, String title,
      int selectedIndex, String stackEntryTag )
   {
      this.list = list;
      this.title = title;
      this.selectedIndex = selectedIndex;
      this.stackEntryTag = stackEntryTag;
   }


   @Override
   public boolean equals( Object other )
   {
      if( this == other )
         return true;
      if( !( other instanceof GeneralListBottomSheetArgs ) )
         return false;

      final GeneralListBottomSheetArgs that = ( GeneralListBottomSheetArgs ) other;
      // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
      if( !Intrinsics.areEqual( list, that.list ) )
         return false;
      if( !Intrinsics.areEqual( title, that.title ) )
         return false;
      if( selectedIndex != that.selectedIndex )
         return false;
      if( !Intrinsics.areEqual( stackEntryTag, that.stackEntryTag ) )
         return false;

      return true;
   }


   @Override
   public int hashCode()
   {
      // Like equals, hashCode is null-tolerant for list, title and stackEntryTag, so the
      // object may be hashed, for example as a map key, with any of them null.
      int result = list != null ? list.hashCode( ) : 0;
      result = 31 * result + ( title != null ? title.hashCode( ) : 0 );
      // Example: with list, title and tag all null and selectedIndex 2, the result starts at 0,
      // stays 0 after the title, becomes 2 after the index and ends at 31 * 2 + 0 = 62 after the
      // tag.
      result = 31 * result + selectedIndex;
      result = 31 * result + ( stackEntryTag != null ? stackEntryTag.hashCode( ) : 0 );
      return result;
   }


   @Override
   public String toString()
   {
      return "GeneralListBottomSheetArgs(list=" + list + ", title=" + title + ", selectedIndex=" + selectedIndex + ", stackEntryTag=" + stackEntryTag + ")";
   }
}
