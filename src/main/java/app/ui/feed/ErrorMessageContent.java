/*
 * Draws a top app bar whose title comes from m_2.q. Its navigation click runs a BadDebtNavAction
 * holding the navigation controller passed to the constructor.
 */
package app.ui.feed;

import C0.m_2;

import app.baddebt.BadDebtNavAction;

import app.ui.base.TopBarKt;

import androidx.compose.runtime.j_2;
import androidx.navigation.e_2;

import cf.E_2;

import rf.a_2;
import rf.p_2;

public final class ErrorMessageContent implements p_2 {
   public final e_2 navController;

   public ErrorMessageContent(e_2 navController) {
      this.navController = navController;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      // The same low-two-bit skip test as the other content callbacks: a value of 2 with
      // composer.C() true means nothing is redrawn.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.f();
      } else {
         String title = m_2.q(2131952671, composer);
         float spacing = 0;
         composer.L(5004770);
         e_2 navController = this.navController;
         // A new BadDebtNavAction is made only when composer.n reports a different controller or
         // nothing is stored yet. A given controller therefore keeps one callback.
         boolean changed = composer.n(navController);
         Object remembered = composer.i();
         if(changed || remembered == j_2.a_2.a) {
            remembered = new BadDebtNavAction(1, navController);
            composer.A(remembered);
         }

         a_2 onNavigationClick = (a_2)remembered;
         composer.z();
         TopBarKt.topAppBarWithNavigationAction(null, title, spacing, onNavigationClick, null, false, false, false, composer, 384, 241);
      }

      return E_2.a;
   }
}
