/*
 * Declares the OB family, whose constructor fixes the code to 1001, so every subclass, Error1001
 * included, reports 1001 from getCode.
 */
package app.errors;

import core.ErrorCode;

public abstract class ObErrorCode extends ErrorCode {
   public final String code;

   public ObErrorCode() {
      super(1, "OB");
      this.code = "1001";
   }

   @Override
   public final String getCode() {
      return this.code;
   }

   public static final class Error1001 extends ObErrorCode {
      public static final Error1001 INSTANCE = new Error1001();

      public Error1001() {
      }
   }
}
