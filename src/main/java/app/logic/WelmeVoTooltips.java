/*
 * Wraps a stateless Info value type whose instances all compare equal, share one fixed hash code
 * and print the same fixed text.
 */
package app.logic;

public final class WelmeVoTooltips {

   public static final class Info {

      public Info() {
      }

      @Override
      public final boolean equals(Object other) {
    	  return this == other || other instanceof Info ? true: false;
      }

      @Override
      public final int hashCode() {
         return 77510;
      }

      @Override
      public final String toString() {
         return "WelmeVoTooltipsInfo(point=2500, welmeVo=10)";
      }

      /**
       * The argument is ignored, so the result is identical to one made by the no-argument
       * constructor.
       */
      public Info(int marker) {
      }
   }
}
