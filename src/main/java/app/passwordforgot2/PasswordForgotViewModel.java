/*
 * View-model scope component that sets up three lazy lookups through createScope().c, keyed by the
 * KClass of ChangePasswordDataStore, UserLogic and OtpRequestHandler, and nests the
 * PasswordException hierarchy. The lookups run on first getValue, not in the constructor, so
 * createScope is called only when a value is read.
 */
package app.passwordforgot2;

import app.account.ChangePasswordDataStore;
import app.iam.IamScopeComponent;
import app.login.OtpRequestHandler;
import app.logic.UserLogic;
import app.support.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PasswordForgotViewModel extends IamScopeComponent {
  public Object lastError;
  public Object lastResult;
  /**
   * Holds the Lazy for the ChangePasswordDataStore lookup, the only one of the three kept in a
   * field.
   */
  public final Object memberRepository;

  public PasswordForgotViewModel() {
    // Requests SYNCHRONIZED mode, in which Kotlin lets only one thread run each initializer while
    // concurrent first readers wait.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    this.memberRepository = LazyFactory.lazyWithMode(mode, new Function0<Object>() {
      @Override
      public final Object invoke() {
        return PasswordForgotViewModel.this.createScope().c(null, null, Reflection.getOrCreateKotlinClass(ChangePasswordDataStore.class));
      }
    });
    LazyFactory.lazyWithMode(mode, new Function0<Object>() {
      @Override
      public final Object invoke() {
        return PasswordForgotViewModel.this.createScope().c(null, null, Reflection.getOrCreateKotlinClass(UserLogic.class));
      }
    });
    LazyFactory.lazyWithMode(mode, new Function0<Object>() {
      @Override
      public final Object invoke() {
        return PasswordForgotViewModel.this.createScope().c(null, null, Reflection.getOrCreateKotlinClass(OtpRequestHandler.class));
      }
    });
  }

   /**
    * Checked exception base for password errors; being abstract, only subclasses such as
    * IncorrectPasswordException can be instantiated.
    */
   public abstract static  class PasswordException extends Exception {
      public final static class IncorrectPasswordException extends PasswordForgotViewModel.PasswordException {

         @Override
         public  boolean equals(Object other) {
            if(this == other) {
               return true;
            } else if(!(other instanceof PasswordForgotViewModel.PasswordException.IncorrectPasswordException)) {
               return false;
            } else {
               // Both sides are the constant null, so this test never fails and any two
               // IncorrectPasswordException instances are equal; hashCode returns 0 to match.
               if(!Intrinsics.areEqual((Object)null, (Object)null)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         @Override
         public  String getMessage() {
            return null;
         }

         @Override
         public  int hashCode() {
            return 0;
         }

         @Override
         public  String toString() {
            // With getMessage always null, this yields "IncorrectPasswordException(message=null)".
            StringBuilder builder = new StringBuilder();
            builder.append("IncorrectPasswordException(message=");
            builder.append(this.getMessage());
            builder.append(')');
            return builder.toString();
         }
      }
   }
}
