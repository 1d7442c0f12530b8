/*
 * Declares the DC family of error codes as singletons: every nested class passes its code string
 * up to DcErrorCode, which stores it and hands the tag DC and the value 1 to ErrorCode. Callers
 * use the INSTANCE fields and can tell codes apart by their own class, by instanceof on
 * DcErrorCode or on Group1008, or by the string getCode returns.
 */
package app.errors;

import core.ErrorCode;

public abstract class DcErrorCode extends ErrorCode {
   /**
    * Set once in the constructor, after the ErrorCode constructor has returned, so getCode yields
    * null if it is called while that constructor is still running.
    */
   public final String code;

   public DcErrorCode(String code) {
      super(1, "DC");
      this.code = code;
   }

   @Override
   public final String getCode() {
      return this.code;
   }

   public static final class Error1013 extends DcErrorCode {
      /**
       * Built when Error1013 is first initialised; the public constructor still lets a caller make
       * another Error1013 with any string, which getCode would then report instead of 1013.
       */
      public static final Error1013 INSTANCE = new Error1013("1013");

      public Error1013(String code) {
         super(code);
      }
   }

   public static final class Error1011 extends DcErrorCode {
      public static final Error1011 INSTANCE = new Error1011("1011");

      public Error1011(String code) {
         super(code);
      }
   }

   public static final class Error1010 extends DcErrorCode {
      public static final Error1010 INSTANCE = new Error1010("1010");

      public Error1010(String code) {
         super(code);
      }
   }

   public static final class Error1006 extends DcErrorCode {
      public static final Error1006 INSTANCE = new Error1006("1006");

      public Error1006(String code) {
         super(code);
      }
   }

   // Derives from DcErrorCode like its siblings
   public static final class Error1001 extends DcErrorCode {
      /**
       * Because of its base class, instanceof DcErrorCode is true for this code, like its
       * siblings here.
       */
      public static final Error1001 INSTANCE = new Error1001("1001");

      public Error1001(String code) {
         super(code);
      }
   }

   public static final class Error1012 extends DcErrorCode {
      public static final Error1012 INSTANCE = new Error1012("1012");

      public Error1012(String code) {
         super(code);
      }
   }

   /**
    * Abstract grouping type that adds no members: a test such as instanceof DcErrorCode.Group1008
    * matches Error1008 and any other class that extends the group.
    */
   public abstract static class Group1008 extends DcErrorCode {
      public Group1008(String code) {
         super(code);
      }

      public static final class Error1008 extends Group1008 {
         public static final Error1008 INSTANCE = new Error1008("1008");

         public Error1008(String code) {
            super(code);
         }
      }
   }

   public static final class Error1005 extends DcErrorCode {
      public static final Error1005 INSTANCE = new Error1005("1005");

      public Error1005(String code) {
         super(code);
      }
   }

   public static final class Error1004 extends DcErrorCode {
      public static final Error1004 INSTANCE = new Error1004("1004");

      public Error1004(String code) {
         super(code);
      }
   }

   public static final class Error1002 extends DcErrorCode {
      public static final Error1002 INSTANCE = new Error1002("1002");

      public Error1002(String code) {
         super(code);
      }
   }

   public static final class Error1003 extends DcErrorCode {
      public static final Error1003 INSTANCE = new Error1003("1003");

      public Error1003(String code) {
         super(code);
      }
   }
}
