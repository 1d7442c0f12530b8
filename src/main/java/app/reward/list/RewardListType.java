/*
 * Defines the closed set of reward list kinds a screen can show, as one interface with value-like
 * implementations. The kinds without parameters (all, featured, hot, other) are shared INSTANCE
 * objects with no equals override, so they compare by identity. The kinds carrying a brand, mall,
 * theme or category key implement equals, hashCode and toString field by field, so two instances
 * of the same class with equal fields can stand in for each other as map keys or state values.
 * Instances of different classes never compare equal, even with matching fields, because each
 * equals first checks its own class.
 */
package app.reward.list;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public interface RewardListType {
   public static final class AllType implements RewardListType {
      /**
       * A separately constructed AllType would not equal this INSTANCE, since AllType inherits
       * identity equality from Object.
       */
      public static final RewardListType.AllType INSTANCE = new RewardListType.AllType();
   }

   public static final class BrandRewardList implements RewardListType {
      public final int id;
      public final String name;

      public BrandRewardList(int id, String name) {
         this.id = id;
         this.name = name;
      }

      @Override
      public boolean equals(Object other) {
         // The same reference returns at once; otherwise the class must match, then the id is
         // compared as a primitive and the name with null-aware equality, so two null names count
         // as equal.
         if (this == other) {
            return true;
         }
         if (!(other instanceof RewardListType.BrandRewardList)) {
            return false;
         }

         RewardListType.BrandRewardList that = (RewardListType.BrandRewardList)other;
         int thisId = this.id;
         int thatId = that.id;
         if (thisId != thatId) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         int idValue = this.id;
         int idHash = Integer.hashCode(idValue);
         String nameValue = this.name;
         int nameHash;
         if (nameValue == null) {
            nameHash = 0;
         } else {
            nameHash = nameValue.hashCode();
         }
         return idHash * 31 + nameHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("BrandRewardList(id=");
         builder.append(this.id);
         builder.append(", name=");
         // StringUtils.appendEnd receives the builder, the name and the closing parenthesis, and
         // its result is returned as the string.
         return StringUtils.appendEnd(builder, this.name, ")");
      }
   }

   public static final class FeaturedType implements RewardListType {
      public static final RewardListType.FeaturedType INSTANCE = new RewardListType.FeaturedType();
   }

   public static final class HotType implements RewardListType {
      public static final RewardListType.HotType INSTANCE = new RewardListType.HotType();
   }

   public static final class ForVIPWithBrand implements RewardListType {
      /**
       * The id is a boxed Integer here, unlike the int ids of the brand and mall kinds, so it may
       * be null and is compared with null-aware equality.
       */
      public final Integer id;
      public final String name;

      public ForVIPWithBrand(Integer id, String name) {
         this.id = id;
         this.name = name;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof RewardListType.ForVIPWithBrand)) {
            return false;
         }

         RewardListType.ForVIPWithBrand that = (RewardListType.ForVIPWithBrand)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         Integer idValue = this.id;
         int idHash;
         if (idValue == null) {
            idHash = 0;
         } else {
            idHash = idValue.hashCode();
         }

         String nameValue = this.name;
         int nameHash;
         if (nameValue == null) {
            nameHash = 0;
         } else {
            nameHash = nameValue.hashCode();
         }
         return idHash * 31 + nameHash;
      }

      @Override
      public String toString() {
         // Built directly with append calls, so a null id or name prints as the text null.
         StringBuilder builder = new StringBuilder("ForVIPWithBrand(id=");
         builder.append(this.id);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class ForVIPWithCategory implements RewardListType {
      public final String id;

      public ForVIPWithCategory(String id) {
         this.id = id;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof RewardListType.ForVIPWithCategory)) {
            return false;
         }
         RewardListType.ForVIPWithCategory that = (RewardListType.ForVIPWithCategory)other;
         return Intrinsics.areEqual(this.id, that.id);
      }

      @Override
      public int hashCode() {
         String idValue = this.id;
         int idHash;
         if (idValue == null) {
            idHash = 0;
         } else {
            idHash = idValue.hashCode();
         }
         return idHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("ForVIPWithCategory(id=");
         return StringUtils.appendEnd(builder, this.id, ")");
      }
   }

   public static final class MallRewardList implements RewardListType {
      public final int id;
      public final String name;

      public MallRewardList(int id, String name) {
         this.id = id;
         this.name = name;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // The instanceof test keeps a MallRewardList from equalling a BrandRewardList, even when
         // their id and name match.
         if (!(other instanceof RewardListType.MallRewardList)) {
            return false;
         }

         RewardListType.MallRewardList that = (RewardListType.MallRewardList)other;
         int thisId = this.id;
         int thatId = that.id;
         if (thisId != thatId) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         int idValue = this.id;
         int idHash = Integer.hashCode(idValue);
         String nameValue = this.name;
         int nameHash;
         if (nameValue == null) {
            nameHash = 0;
         } else {
            nameHash = nameValue.hashCode();
         }
         return idHash * 31 + nameHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("MallRewardList(id=");
         builder.append(this.id);
         builder.append(", name=");
         return StringUtils.appendEnd(builder, this.name, ")");
      }
   }

   public static final class OtherType implements RewardListType {
      public static final RewardListType.OtherType INSTANCE = new RewardListType.OtherType();
   }

   public static final class ThemeList implements RewardListType {
      public final int id;
      public final String name;
      /**
       * gaName takes part in equals and hashCode, so two themes with the same id and name but a
       * different gaName are distinct values.
       */
      public final String gaName;

      public ThemeList(int id, String name, String gaName) {
         this.id = id;
         this.name = name;
         this.gaName = gaName;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof RewardListType.ThemeList)) {
            return false;
         }

         RewardListType.ThemeList that = (RewardListType.ThemeList)other;
         int thisId = this.id;
         int thatId = that.id;
         if (thisId != thatId) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.gaName, that.gaName)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         int idValue = this.id;
         int idHash = Integer.hashCode(idValue);
         String text = this.name;
         int gaNameHash = 0;
         int nameHash;
         if (text == null) {
            nameHash = 0;
         } else {
            nameHash = text.hashCode();
         }

         // The text variable is reused for gaName; gaNameHash stays 0 when gaName is null.
         text = this.gaName;
         if (text != null) {
            gaNameHash = text.hashCode();
         }
         return (idHash * 31 + nameHash) * 31 + gaNameHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("ThemeList(id=");
         builder.append(this.id);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", gaName=");
         return StringUtils.appendEnd(builder, this.gaName, ")");
      }
   }
}
