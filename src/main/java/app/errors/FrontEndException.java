/*
 * Carries a message and an ErrorCode as a checked exception whose equality and hash come from
 * those two values rather than from identity.
 */
package app.errors;

import java.util.Objects;

import core.ErrorCode;

public final class FrontEndException extends Exception {
   public final String message;
   public final ErrorCode errorCode;

   public FrontEndException(String message, ErrorCode errorCode) {
      // No detail message is passed to Exception; getMessage is overridden to return the field
      // instead.
      super();
      this.message = message;
      this.errorCode = errorCode;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FrontEndException) {
            FrontEndException that = (FrontEndException)other;
            String thisMessage = this.getMessage();
            String otherMessage = that.message;
            if (Objects.equals(thisMessage, otherMessage) && Objects.equals(this.errorCode, that.errorCode)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if message or errorCode is null, though equals accepts nulls;
      // for the message "a", whose hash is 97, this gives 3007 plus errorCode.hashCode().
      int result = this.getMessage().hashCode() * 31;
      return this.errorCode.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "FrontEndExceptions(message=" + this.getMessage() + ", errorCode=" + this.errorCode + ")";
   }
}
