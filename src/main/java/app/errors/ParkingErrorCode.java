/*
 * Declares the PARKING family of error codes as singletons that forward their code string to
 * ParkingErrorCode, which stores it for getCode and passes the tag PARKING and the value 1 to
 * ErrorCode. Abstract group types gather related codes for a single instanceof test, some pairing
 * two codes and some wrapping one. Codes 1001, 1007 and 1008 are declared as top-level classes of
 * the package rather than nested here, and two of them join the nested groups Group1001And1002 and
 * Group1008And1011.
 */
package app.errors;

import core.ErrorCode;

public abstract class ParkingErrorCode extends ErrorCode {
   /**
    * Public final field read by getCode; set after the ErrorCode constructor has run.
    */
   public final String code;

   public ParkingErrorCode(String code) {
      super(1, "PARKING");
      this.code = code;
   }

   /**
    * Final, so the top-level classes such as ParkingError1001 report the same stored string as the
    * nested ones.
    */
   @Override
   public final String getCode() {
      return this.code;
   }

   public static final class Error1025 extends ParkingErrorCode {
      /**
       * Created on first use of Error1025; the public constructor accepts any string, so only
       * INSTANCE is tied to 1025.
       */
      public static final Error1025 INSTANCE = new Error1025("1025");

      public Error1025(String code) {
         super(code);
      }
   }

   public static final class Error1023 extends ParkingErrorCode {
      public static final Error1023 INSTANCE = new Error1023("1023");

      public Error1023(String code) {
         super(code);
      }
   }

   public static final class Error1018 extends ParkingErrorCode {
      public static final Error1018 INSTANCE = new Error1018("1018");

      public Error1018(String code) {
         super(code);
      }
   }

   public static final class Error1015 extends ParkingErrorCode {
      public static final Error1015 INSTANCE = new Error1015("1015");

      public Error1015(String code) {
         super(code);
      }
   }

   public static final class Error1003 extends ParkingErrorCode {
      public static final Error1003 INSTANCE = new Error1003("1003");

      public Error1003(String code) {
         super(code);
      }
   }

   /**
    * Pairs 1005 and 1006: instanceof Group1005And1006 is true for both nested codes and for any
    * other subclass.
    */
   public abstract static class Group1005And1006 extends ParkingErrorCode {
      public Group1005And1006(String code) {
         super(code);
      }

      public static final class Error1006 extends Group1005And1006 {
         public static final Error1006 INSTANCE = new Error1006("1006");

         public Error1006(String code) {
            super(code);
         }
      }

      public static final class Error1005 extends Group1005And1006 {
         public static final Error1005 INSTANCE = new Error1005("1005");

         public Error1005(String code) {
            super(code);
         }
      }
   }

   /**
    * Pairs 1009 and 1010 the same way.
    */
   public abstract static class Group1009And1010 extends ParkingErrorCode {
      public Group1009And1010(String code) {
         super(code);
      }

      public static final class Error1009 extends Group1009And1010 {
         public static final Error1009 INSTANCE = new Error1009("1009");

         public Error1009(String code) {
            super(code);
         }
      }

      public static final class Error1010 extends Group1009And1010 {
         public static final Error1010 INSTANCE = new Error1010("1010");

         public Error1010(String code) {
            super(code);
         }
      }
   }

   public static final class Error1016 extends ParkingErrorCode {
      public static final Error1016 INSTANCE = new Error1016("1016");

      public Error1016(String code) {
         super(code);
      }
   }

   public static final class Error1022 extends ParkingErrorCode {
      public static final Error1022 INSTANCE = new Error1022("1022");

      public Error1022(String code) {
         super(code);
      }
   }

   /**
    * Wraps a single code; instanceof Group1012 matches Error1012 and any class extending the
    * group.
    */
   public abstract static class Group1012 extends ParkingErrorCode {
      public Group1012(String code) {
         super(code);
      }

      public static final class Error1012 extends Group1012 {
         public static final Error1012 INSTANCE = new Error1012("1012");

         public Error1012(String code) {
            super(code);
         }
      }
   }

   /**
    * Wraps 1013 alone, like Group1012.
    */
   public abstract static class Group1013 extends ParkingErrorCode {
      public Group1013(String code) {
         super(code);
      }

      public static final class Error1013 extends Group1013 {
         public static final Error1013 INSTANCE = new Error1013("1013");

         public Error1013(String code) {
            super(code);
         }
      }
   }

   public static final class Error1004 extends ParkingErrorCode {
      /**
       * Flat code: no group type matches it, only its own class and the family types.
       */
      public static final Error1004 INSTANCE = new Error1004("1004");

      public Error1004(String code) {
         super(code);
      }
   }

   public static final class Error1017 extends ParkingErrorCode {
      public static final Error1017 INSTANCE = new Error1017("1017");

      public Error1017(String code) {
         super(code);
      }
   }

   /**
    * Pairs 1020 and 1021, both nested inside it.
    */
   public abstract static class Group1020And1021 extends ParkingErrorCode {
      public Group1020And1021(String code) {
         super(code);
      }

      public static final class Error1020 extends Group1020And1021 {
         public static final Error1020 INSTANCE = new Error1020("1020");

         public Error1020(String code) {
            super(code);
         }
      }

      public static final class Error1021 extends Group1020And1021 {
         public static final Error1021 INSTANCE = new Error1021("1021");

         public Error1021(String code) {
            super(code);
         }
      }
   }

   /**
    * Only Error1011 is nested here; ParkingError1008, a top-level class, also extends this group,
    * so instanceof Group1008And1011 matches both 1008 and 1011.
    */
   public abstract static class Group1008And1011 extends ParkingErrorCode {
      public Group1008And1011(String code) {
         super(code);
      }

      public static final class Error1011 extends Group1008And1011 {
         /**
          * Reported as 1011 by getCode; reached as ParkingErrorCode.Group1008And1011.Error1011.
          */
         public static final Error1011 INSTANCE = new Error1011("1011");

         public Error1011(String code) {
            super(code);
         }
      }
   }

   public static final class Error1019 extends ParkingErrorCode {
      /**
       * 1019 belongs to no group, even though 1020 and 1021 are paired just above it in number.
       */
      public static final Error1019 INSTANCE = new Error1019("1019");

      public Error1019(String code) {
         super(code);
      }
   }

   /**
    * Its nested member is Error1002; code 1001 joins the group through the top-level
    * ParkingError1001, so a test on the group matches both.
    */
   public abstract static class Group1001And1002 extends ParkingErrorCode {
      public Group1001And1002(String code) {
         super(code);
      }

      public static final class Error1002 extends Group1001And1002 {
         /**
          * Named ParkingErrorCode.Group1001And1002.Error1002, while its partner in the group is
          * named ParkingError1001, so code that handles both should test the group type.
          */
         public static final Error1002 INSTANCE = new Error1002("1002");

         public Error1002(String code) {
            super(code);
         }
      }
   }

   public static final class Error1014 extends ParkingErrorCode {
      public static final Error1014 INSTANCE = new Error1014("1014");

      public Error1014(String code) {
         super(code);
      }
   }

   public static final class Error1026 extends ParkingErrorCode {
      public static final Error1026 INSTANCE = new Error1026("1026");

      public Error1026(String code) {
         super(code);
      }
   }

   public static final class Error1024 extends ParkingErrorCode {
      public static final Error1024 INSTANCE = new Error1024("1024");

      public Error1024(String code) {
         super(code);
      }
   }

   /**
    * Highest code in this family; it extends ParkingErrorCode directly, as do the other codes
    * outside the groups.
    */
   public static final class Error1029 extends ParkingErrorCode {
      public static final Error1029 INSTANCE = new Error1029("1029");

      public Error1029(String code) {
         super(code);
      }
   }
}
