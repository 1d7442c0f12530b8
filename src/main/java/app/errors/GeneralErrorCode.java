/*
 * Declares the GENERAL family of error codes, fourteen flat singletons from 1001 to 1014 with no
 * grouping types. Each nested class forwards its code string to GeneralErrorCode, which stores it
 * for getCode and passes the tag GENERAL and the value 1 to ErrorCode, so a caller picks an
 * INSTANCE and reads back the string it was built with.
 */
package app.errors;

import core.ErrorCode;

public abstract class GeneralErrorCode extends ErrorCode {
   /**
    * Public and final, so callers may read it directly; it holds the same value getCode returns.
    */
   public final String code;

   public GeneralErrorCode(String code) {
      super(1, "GENERAL");
      this.code = code;
   }

   /**
    * Final here, so no nested class can override the lookup; the stored string alone decides the
    * result.
    */
   @Override
   public final String getCode() {
      return this.code;
   }

   public static final class Error1008 extends GeneralErrorCode {
      /**
       * Created once when Error1008 is first initialised. The string 1008 is also used by codes in
       * the DC, IAM, MALL and PARKING families, so a code string only identifies an error together
       * with its family.
       */
      public static final Error1008 INSTANCE = new Error1008("1008");

      /**
       * The constructor is public and takes any string, so new Error1008("x") would report x from
       * getCode.
       */
      public Error1008(String code) {
         super(code);
      }
   }

   public static final class Error1006 extends GeneralErrorCode {
      public static final Error1006 INSTANCE = new Error1006("1006");

      public Error1006(String code) {
         super(code);
      }
   }

   public static final class Error1009 extends GeneralErrorCode {
      public static final Error1009 INSTANCE = new Error1009("1009");

      public Error1009(String code) {
         super(code);
      }
   }

   public static final class Error1010 extends GeneralErrorCode {
      public static final Error1010 INSTANCE = new Error1010("1010");

      public Error1010(String code) {
         super(code);
      }
   }

   public static final class Error1013 extends GeneralErrorCode {
      public static final Error1013 INSTANCE = new Error1013("1013");

      public Error1013(String code) {
         super(code);
      }
   }

   public static final class Error1001 extends GeneralErrorCode {
      public static final Error1001 INSTANCE = new Error1001("1001");

      public Error1001(String code) {
         super(code);
      }
   }

   public static final class Error1002 extends GeneralErrorCode {
      public static final Error1002 INSTANCE = new Error1002("1002");

      public Error1002(String code) {
         super(code);
      }
   }

   public static final class Error1014 extends GeneralErrorCode {
      public static final Error1014 INSTANCE = new Error1014("1014");

      public Error1014(String code) {
         super(code);
      }
   }

   public static final class Error1012 extends GeneralErrorCode {
      public static final Error1012 INSTANCE = new Error1012("1012");

      public Error1012(String code) {
         super(code);
      }
   }

   public static final class Error1011 extends GeneralErrorCode {
      public static final Error1011 INSTANCE = new Error1011("1011");

      public Error1011(String code) {
         super(code);
      }
   }

   public static final class Error1004 extends GeneralErrorCode {
      public static final Error1004 INSTANCE = new Error1004("1004");

      public Error1004(String code) {
         super(code);
      }
   }

   public static final class Error1003 extends GeneralErrorCode {
      public static final Error1003 INSTANCE = new Error1003("1003");

      public Error1003(String code) {
         super(code);
      }
   }

   public static final class Error1005 extends GeneralErrorCode {
      public static final Error1005 INSTANCE = new Error1005("1005");

      public Error1005(String code) {
         super(code);
      }
   }

   public static final class Error1007 extends GeneralErrorCode {
      public static final Error1007 INSTANCE = new Error1007("1007");

      public Error1007(String code) {
         super(code);
      }
   }
}
