/*
 * Runs one of two close-related callbacks, chosen by which constructor built the object. The
 * view-model constructor sets variant 0, which sends a Close input carrying flag to the view model
 * and then runs the captured Function0. The card constructor sets variant 1, which calls the
 * captured handler with the card's id only when flag is true. handler and payload are stored as
 * Object and cast by variant.
 */
package com.dalnenia.shkmalls.ui.base.screen;

import card.CardInfo;

import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModel;
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RedirectWebViewCloseLambda implements Function0<Unit> {
   public final int variant;
   public final Object handler;
   public final boolean flag;
   public final Object payload;

   /**
    * Although handler is typed as the RedirectWebViewViewModel interface, invoke casts it to
    * RedirectWebViewViewModelImpl, so any other implementation throws ClassCastException there.
    */
   public RedirectWebViewCloseLambda(RedirectWebViewViewModel handler, boolean flag, Function0<Unit> payload) {
      this.variant = 0;
      this.handler = handler;
      this.flag = flag;
      this.payload = payload;
   }

   @Override
   public final Unit invoke() {
      switch(this.variant) {
      // The Close input is created before payload runs, so the view model receives it first.
      case 0:
         ((RedirectWebViewViewModelImpl)this.handler).createInput(new RedirectWebViewViewModel.WebViewInput.Close(this.flag));
         ((Function0<?>)this.payload).invoke();
         return Unit.INSTANCE;
      default:
         // If flag is false, this is a no-op. The id is passed as the Integer that the handler takes.
         if (this.flag) {
            Integer id = Integer.valueOf(((CardInfo)this.payload).getId());
            ((Function1)this.handler).invoke(id);
         }

         return Unit.INSTANCE;
      }
   }

   public RedirectWebViewCloseLambda(boolean flag, Function1<? super Integer, Unit> handler, CardInfo payload) {
      this.variant = 1;
      this.flag = flag;
      this.handler = handler;
      this.payload = payload;
   }
}
