/*
 * Defines the CAMP family of error codes: each nested class holds a shared INSTANCE whose getCode
 * returns the string it was built with, while the tag CAMP and the value 1 go to the ErrorCode
 * constructor.
 */
package app.errors;

import core.ErrorCode;

public class CampErrorCode extends ErrorCode {
   public final String code;

   public CampErrorCode(String code) {
      super(1, "CAMP");
      this.code = code;
   }

   /**
    * Final, so no subclass can report a code other than the one the constructor stored.
    */
   @Override
   public final String getCode() {
      return this.code;
   }

   public static final class Error1001 extends CampErrorCode {
      public static final Error1001 INSTANCE = new Error1001("1001");

      public Error1001(String code) {
         super(code);
      }
   }

   public static final class Error1004 extends CampErrorCode {
      public static final Error1004 INSTANCE = new Error1004("1004");

      public Error1004(String code) {
         super(code);
      }
   }

   public static final class Error1002 extends CampErrorCode {
      public static final Error1002 INSTANCE = new Error1002("1002");

      public Error1002(String code) {
         super(code);
      }
   }

   public static final class Error1003 extends CampErrorCode {
      public static final Error1003 INSTANCE = new Error1003("1003");

      public Error1003(String code) {
         super(code);
      }
   }
}
