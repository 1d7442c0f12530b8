/*
 * Declares the MALL family of error codes, numbered between 1001 and 1029, as singletons that
 * forward their code string to MallErrorCode, which stores it for getCode and passes the tag MALL
 * and the value 1 to ErrorCode. Some codes are nested in abstract group types so one instanceof
 * test covers a set: Group1010To1013 and Group1014To1016 each cover a range, and Group1024 to
 * Group1027 each wrap a single code. The other codes derive from MallErrorCode directly, so apart
 * from their own class only the family test matches them.
 */
package app.errors;

import core.ErrorCode;

public abstract class MallErrorCode extends ErrorCode {
   /**
    * Stored after the ErrorCode constructor returns; from then on getCode and this field give the
    * same string.
    */
   public final String code;

   public MallErrorCode(String code) {
      super(1, "MALL");
      this.code = code;
   }

   /**
    * Final so that nested codes, including those inside the group types, all report the string
    * given to their constructor.
    */
   @Override
   public final String getCode() {
      return this.code;
   }

   public static final class Error1028 extends MallErrorCode {
      /**
       * One shared instance per code, created when Error1028 is first initialised; its public
       * constructor allows further instances with other strings.
       */
      public static final Error1028 INSTANCE = new Error1028("1028");

      public Error1028(String code) {
         super(code);
      }
   }

   public static final class Error1021 extends MallErrorCode {
      public static final Error1021 INSTANCE = new Error1021("1021");

      public Error1021(String code) {
         super(code);
      }
   }

   public static final class Error1023 extends MallErrorCode {
      public static final Error1023 INSTANCE = new Error1023("1023");

      public Error1023(String code) {
         super(code);
      }
   }

   /**
    * Abstract wrapper that adds no members, so its use is the type test: instanceof Group1027
    * matches Error1027 and any class that extends the group.
    */
   public abstract static class Group1027 extends MallErrorCode {
      public Group1027(String code) {
         super(code);
      }

      public static final class Error1027 extends Group1027 {
         public static final Error1027 INSTANCE = new Error1027("1027");

         public Error1027(String code) {
            super(code);
         }
      }
   }

   /**
    * Same shape as Group1027, for code 1025.
    */
   public abstract static class Group1025 extends MallErrorCode {
      public Group1025(String code) {
         super(code);
      }

      public static final class Error1025 extends Group1025 {
         public static final Error1025 INSTANCE = new Error1025("1025");

         public Error1025(String code) {
            super(code);
         }
      }
   }

   /**
    * Same pattern for 1024; the group and its member share the number.
    */
   public abstract static class Group1024 extends MallErrorCode {
      public Group1024(String code) {
         super(code);
      }

      public static final class Error1024 extends Group1024 {
         public static final Error1024 INSTANCE = new Error1024("1024");

         public Error1024(String code) {
            super(code);
         }
      }
   }

   public abstract static class Group1026 extends MallErrorCode {
      public Group1026(String code) {
         super(code);
      }

      public static final class Error1026 extends Group1026 {
         public static final Error1026 INSTANCE = new Error1026("1026");

         public Error1026(String code) {
            super(code);
         }
      }
   }

   /**
    * As its name gives, instanceof Group1010To1013 matches 1010, 1011, 1012 and 1013.
    */
   public abstract static class Group1010To1013 extends MallErrorCode {
      public Group1010To1013(String code) {
         super(code);
      }

      // Nested here and derives from Group1010To1013
      public static final class Error1013 extends Group1010To1013 {
         /**
          * It is named through the group, as MallErrorCode.Group1010To1013.Error1013. It is a
          * Group1010To1013, so checks on the group type match it.
          */
         public static final Error1013 INSTANCE = new Error1013("1013");

         public Error1013(String code) {
            super(code);
         }
      }

      /**
       * Group member like Error1013; getCode on INSTANCE returns 1012, since the string passes
       * unchanged through Group1010To1013 to MallErrorCode.
       */
      public static final class Error1012 extends Group1010To1013 {
         public static final Error1012 INSTANCE = new Error1012("1012");

         public Error1012(String code) {
            super(code);
         }
      }

      public static final class Error1010 extends Group1010To1013 {
         public static final Error1010 INSTANCE = new Error1010("1010");

         public Error1010(String code) {
            super(code);
         }
      }

      public static final class Error1011 extends Group1010To1013 {
         public static final Error1011 INSTANCE = new Error1011("1011");

         public Error1011(String code) {
            super(code);
         }
      }
   }

   /**
    * Covers 1014, 1015 and 1016: a caller holding a MallErrorCode can check instanceof
    * Group1014To1016 once instead of testing three classes.
    */
   public abstract static class Group1014To1016 extends MallErrorCode {
      public Group1014To1016(String code) {
         super(code);
      }

      /**
       * Declared before its siblings, but order has no effect; each nested class initialises its
       * own INSTANCE independently when first used.
       */
      public static final class Error1016 extends Group1014To1016 {
         public static final Error1016 INSTANCE = new Error1016("1016");

         public Error1016(String code) {
            super(code);
         }
      }

      public static final class Error1015 extends Group1014To1016 {
         public static final Error1015 INSTANCE = new Error1015("1015");

         public Error1015(String code) {
            super(code);
         }
      }

      public static final class Error1014 extends Group1014To1016 {
         public static final Error1014 INSTANCE = new Error1014("1014");

         public Error1014(String code) {
            super(code);
         }
      }
   }

   /**
    * Derives from MallErrorCode directly, so instanceof tests on any group type are false for it.
    */
   public static final class Error1020 extends MallErrorCode {
      public static final Error1020 INSTANCE = new Error1020("1020");

      public Error1020(String code) {
         super(code);
      }
   }

   public static final class Error1017 extends MallErrorCode {
      public static final Error1017 INSTANCE = new Error1017("1017");

      public Error1017(String code) {
         super(code);
      }
   }

   public static final class Error1002 extends MallErrorCode {
      public static final Error1002 INSTANCE = new Error1002("1002");

      public Error1002(String code) {
         super(code);
      }
   }

   public static final class Error1007 extends MallErrorCode {
      public static final Error1007 INSTANCE = new Error1007("1007");

      public Error1007(String code) {
         super(code);
      }
   }

   public static final class Error1001 extends MallErrorCode {
      /**
       * The string 1001 also names codes in every other family in this package, so getCode alone
       * does not tell them apart.
       */
      public static final Error1001 INSTANCE = new Error1001("1001");

      public Error1001(String code) {
         super(code);
      }
   }

   public static final class Error1004 extends MallErrorCode {
      public static final Error1004 INSTANCE = new Error1004("1004");

      public Error1004(String code) {
         super(code);
      }
   }

   public static final class Error1008 extends MallErrorCode {
      public static final Error1008 INSTANCE = new Error1008("1008");

      public Error1008(String code) {
         super(code);
      }
   }

   public static final class Error1003 extends MallErrorCode {
      public static final Error1003 INSTANCE = new Error1003("1003");

      public Error1003(String code) {
         super(code);
      }
   }

   /**
    * Like the other flat codes, its INSTANCE is the value to pass where a MallErrorCode is
    * expected; getCode returns 1029.
    */
   public static final class Error1029 extends MallErrorCode {
      public static final Error1029 INSTANCE = new Error1029("1029");

      public Error1029(String code) {
         super(code);
      }
   }

   public static final class Error1022 extends MallErrorCode {
      public static final Error1022 INSTANCE = new Error1022("1022");

      public Error1022(String code) {
         super(code);
      }
   }

   public static final class Error1019 extends MallErrorCode {
      public static final Error1019 INSTANCE = new Error1019("1019");

      public Error1019(String code) {
         super(code);
      }
   }

   public static final class Error1009 extends MallErrorCode {
      /**
       * 1009 sits just below the Group1010To1013 range but is not part of it; it extends
       * MallErrorCode directly.
       */
      public static final Error1009 INSTANCE = new Error1009("1009");

      public Error1009(String code) {
         super(code);
      }
   }
}
