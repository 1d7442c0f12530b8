/*
 * Declares the IAM family of error codes as singletons, each forwarding its code string to
 * IamErrorCode, which keeps it for getCode and passes the tag IAM and the value 1 to ErrorCode.
 * Two codes, 1012 and 1007, sit inside abstract group types, so callers can match them either by
 * their own class or by an instanceof test on Group1012 or Group1007.
 */
package app.errors;

import core.ErrorCode;

public abstract class IamErrorCode extends ErrorCode {
   /**
    * Assigned once in the constructor; being final, it cannot change after the singleton is built.
    */
   public final String code;

   public IamErrorCode(String code) {
      super(1, "IAM");
      this.code = code;
   }

   @Override
   public final String getCode() {
      return this.code;
   }

   public static final class Error1011 extends IamErrorCode {
      /**
       * The string 1011 names a different error in the DC, GENERAL, MALL and PARKING families too,
       * so compare the class or the family, not only getCode.
       */
      public static final Error1011 INSTANCE = new Error1011("1011");

      public Error1011(String code) {
         super(code);
      }
   }

   public static final class Error1018 extends IamErrorCode {
      public static final Error1018 INSTANCE = new Error1018("1018");

      public Error1018(String code) {
         super(code);
      }
   }

   public static final class Error1017 extends IamErrorCode {
      public static final Error1017 INSTANCE = new Error1017("1017");

      public Error1017(String code) {
         super(code);
      }
   }

   /**
    * Abstract and adds only a level of type: an IamErrorCode.Group1012.Error1012 is both a
    * Group1012 and an IamErrorCode.
    */
   public abstract static class Group1012 extends IamErrorCode {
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

   public static final class Error1008 extends IamErrorCode {
      public static final Error1008 INSTANCE = new Error1008("1008");

      public Error1008(String code) {
         super(code);
      }
   }

   public static final class Error1004 extends IamErrorCode {
      public static final Error1004 INSTANCE = new Error1004("1004");

      public Error1004(String code) {
         super(code);
      }
   }

   public static final class Error1005 extends IamErrorCode {
      public static final Error1005 INSTANCE = new Error1005("1005");

      public Error1005(String code) {
         super(code);
      }
   }

   public static final class Error1001 extends IamErrorCode {
      public static final Error1001 INSTANCE = new Error1001("1001");

      public Error1001(String code) {
         super(code);
      }
   }

   public static final class Error1009 extends IamErrorCode {
      public static final Error1009 INSTANCE = new Error1009("1009");

      public Error1009(String code) {
         super(code);
      }
   }

   public static final class Error1006 extends IamErrorCode {
      public static final Error1006 INSTANCE = new Error1006("1006");

      public Error1006(String code) {
         super(code);
      }
   }

   public static final class Error1010 extends IamErrorCode {
      public static final Error1010 INSTANCE = new Error1010("1010");

      public Error1010(String code) {
         super(code);
      }
   }

   public static final class Error1003 extends IamErrorCode {
      public static final Error1003 INSTANCE = new Error1003("1003");

      public Error1003(String code) {
         super(code);
      }
   }

   public static final class Error1014 extends IamErrorCode {
      public static final Error1014 INSTANCE = new Error1014("1014");

      public Error1014(String code) {
         super(code);
      }
   }

   /**
    * Same pattern as Group1012: instanceof Group1007 matches Error1007 and any other subclass of
    * the group, and the member is named IamErrorCode.Group1007.Error1007.
    */
   public abstract static class Group1007 extends IamErrorCode {
      public Group1007(String code) {
         super(code);
      }

      public static final class Error1007 extends Group1007 {
         /**
          * Initialised on first use of Error1007; creating it runs the ErrorCode constructor
          * first, then IamErrorCode's, which stores 1007.
          */
         public static final Error1007 INSTANCE = new Error1007("1007");

         public Error1007(String code) {
            super(code);
         }
      }
   }
}
