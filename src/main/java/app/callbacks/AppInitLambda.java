/*
 * Dispatches one of five unrelated callbacks, chosen by the int passed at construction; each takes
 * one argument and acts on the stored target. Kind 0 stores an int in a ParamsHolder, whose index
 * CollapseSheetAction later reads. Kind 1 fills a lazy grid from a list, and kind 2 configures the
 * Koin application for App. Kind 3 sends an OTP resend input, and any other kind installs two
 * entries on an HttpClient configuration. Every branch returns cf.E_2.a.
 */
package app.callbacks;

import app.grid.ContentType;
import app.campaign.ui.EditCommandDescriber;
import app.campaign.ui.ItemRowContent;
import app.gridkeys.GridItemKey;
import app.permissions.ui.AppConfigLambda;
import app.modules.AppModules;
import app.otp.OtpFlow;
import app.otp.OtpVerificationViewModelImpl;
import restaurant.ScreenCallbacks;
import app.profile.webview.WebViewConfigLambda;

import com.dalnenia.shkmalls.App;

import java.util.List;

public final class AppInitLambda implements rf.l_2 {
   /**
    * Selects the branch in m; every value other than 0 to 3 takes the default branch.
    */
   public final int kind;
   public final Object target;

   public AppInitLambda(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public Object m(Object obj) {
      Object target = this.target;

      switch (this.kind) {
         case 0:
            // Unboxing throws NullPointerException on a null argument before the ParamsHolder is
            // touched.
            int value = (Integer)obj;
            ((ParamsHolder)target).intState.setIntValue(value);
            return cf.E_2.a;
         case 1:
            e0.I_2 gridScope = (e0.I_2)obj;
            sf.l_2.f(gridScope, "$this$LazyVerticalGrid");
            GridItemKey itemKey = new GridItemKey(1);
            List list = (List)target;
            int size = list.size();
            // One grid entry per list element; the key provider, content type and row content all
            // read the same list.
            EditCommandDescriber keyProvider = new EditCommandDescriber(itemKey, 0, list);
            ContentType contentType = new ContentType(list);
            ItemRowContent rowContent = new ItemRowContent(list);
            gridScope.c(size, keyProvider, null, contentType, new A0.d_2(699646206, rowContent, true));
            return cf.E_2.a;
         case 2:
            Eg.b_2 koinApplication = (Eg.b_2)obj;
            int flags = App.DEFAULT_FLAGS;
            sf.l_2.f(koinApplication, "$this$initKoin");
            Kg.b_2 noneLevel = Kg.b_2.NONE;
            Bg.a_2 logger = new Bg.a_2(noneLevel);
            Eg.a_2 koin = koinApplication.a;
            koin.getClass();
            // The new logger is installed only while the current one is a Kg.a_2; any other logger
            // already in place makes this throw IllegalStateException.
            if (!(koin.a instanceof Kg.a_2)) {
               throw new IllegalStateException(("Trying to register Koin logger '" + logger + "' but " + koin.a + " is already registered!").toString());
            }

            koin.a = logger;
            App app = (App)target;
            sf.l_2.f(app, "androidContext");
            B7.e_2 currentLogger = koin.a;
            Kg.b_2 infoLevel = Kg.b_2.INFO;
            // The context declaration is logged only when the logger's level orders at or before
            // INFO.
            if (((Kg.b_2)currentLogger.u).compareTo(infoLevel) <= 0) {
               B7.e_2 infoLogger = koin.a;
               infoLogger.getClass();
               infoLogger.K(infoLevel, "[init] declare Android Context");
            }

            // The App instance goes into its own module, loaded through koin.c before the shared
            // and app-specific modules are handed to koinApplication.b.
            Ag.a_2 contextDefinition = new Ag.a_2(0, app);
            Lg.a_2 contextModule = new Lg.a_2(false);
            contextDefinition.m(contextModule);
            koin.c(E6.b_2.f(contextModule), true, false);
            AppConfigLambda appConfig = new AppConfigLambda(1);
            Lg.a_2 appModule = new Lg.a_2(false);
            appConfig.m(appModule);
            koinApplication.b(df.m_2.E(new Lg.a_2[]{AppModules.sharedConfig, appModule}));
            return cf.E_2.a;
         case 3:
            ((Integer)obj).intValue();
            OtpFlow.Input.Resend resend = OtpFlow.Input.Resend.INSTANCE;
            ((OtpVerificationViewModelImpl)(OtpFlow)target).handleInput(resend);
            return cf.E_2.a;
         default:
            pe.e_2 config = (pe.e_2)obj;
            sf.l_2.f(config, "$this$HttpClient");
            // Same two-entry setup as ConfigLambda's default branch, but with WebViewConfigLambda
            // and a ScreenCallbacks bound to the target.
            config.a(ye.c_2.d, (new WebViewConfigLambda(2)));
            config.a(ze.k_2.c, (new ScreenCallbacks(3, target)));
            return cf.E_2.a;
      }
   }
}
