/*
 * A function object with four behaviours chosen by kind. Kind 0 name-checks an exception and
 * returns, kind 1 fills a Lg.a_2 module with bean definitions, kind 2 turns a map entry into a
 * key-colon-value string, and any other kind adds a validator to a ve.u_2. In the module branch
 * every Hg.b_2 definition shares the same log qualifier and is paired with its own factory
 * function. Seven use the Singleton kind and go through K4.g_2.c; two use the Factory kind and go
 * straight to b().
 */
package app.permissions.ui;

import app.analytics4.AnalyticsSink;
import app.analytics.UiEventTracker;
import app.config3.BuildConfig;
import app.di2.CoreModuleDefinition;
import app.di2.DataModuleDefinition;
import app.di2.NetworkModuleDefinition;
import app.di2.ServiceModuleDefinition;
import app.di2.UiModuleDefinition;
import app.di2.ViewModelModuleDefinition;
import viewmodel.MainViewModel;
import app.main.ModuleViewModel;
import app.modules.NavDefinition;
import app.modules.TrackerDefinition;
import app.navigation.AppLifecycleHelper;
import app.navigation.CrashlyticsUtil;
import app.navigation.NavViewModel;
import app.realtime.RealTimeEventLogic;
import app.links.DataRestoreHelper;

import bg.Q_2;

import cf.E_2;

import com.dalnenia.shkmalls.App;

import java.util.Map;

import sf.A_2;

public final class AppConfigLambda implements rf.l_2 {

	/**
	 * Takes the kind directly; the other constructor always selects kind 3.
	 */
	public AppConfigLambda(int flags) {
		kind=flags;
	}

	@Override
	public final Object m(Object obj) {
		Map.Entry entry;
		String key;
		ag.j_2 value;
		Exception exception;
		Lg.a_2 $this$module;
		ve.u_2 $this$HttpResponseValidator;
		switch(kind){

		case 0:
			exception = (Exception)obj;
			sf.l_2.f(exception, "it");
			return E_2.a;
		case 1:
			$this$module = (Lg.a_2)obj;
            int buildFlags= App.DEFAULT_FLAGS;
            sf.l_2.f($this$module, "$this$module");

            DataModuleDefinition definition =new DataModuleDefinition(0);
		// This Singleton kind is shared by the first seven definitions; the last two switch to
		// factoryKind.
		Hg.d_2 kind = Hg.d_2.Singleton;
		sf.e_2 configClass = A_2.a(BuildConfig.class);
		Og.b_2 log = Pg.b_2.e;
            Hg.b_2 beanDefinition =  new Hg.b_2<>(
			log,configClass, 
            null, definition, kind);
            // K4.g_2.c receives the definition and the module and returns the factory object; that
            // same object is what joins the list c when a is set.
            Jg.e_2 firstFactory = K4.g_2.c(beanDefinition, $this$module);
            // Singletons are added to the eager list only when the module creates at start
            boolean createdAtStart = $this$module.a;
            if (createdAtStart) 
                $this$module.c.add((firstFactory));
		
				// Each following block repeats the same three steps for one more class: build a
				// definition with log and kind, obtain its factory through K4.g_2.c, then add it
				// to c only if createdAtStart.
				NetworkModuleDefinition kotlinFunction=new NetworkModuleDefinition(0);
			 Hg.b_2 beanDefinition2 = new Hg.b_2<>( log, 
			A_2.a(AnalyticsSink.class), 
			null,kotlinFunction,kind);
                	Jg.e_2 factory = K4.g_2.c(beanDefinition2, $this$module);
                   if( createdAtStart){
                       $this$module.c.add(factory);
                   }

                ViewModelModuleDefinition viewModelFunction= new ViewModelModuleDefinition(0);
           beanDefinition2 = new Hg.b_2<>( log, 
            A_2.a(AppLifecycleHelper.class), 
            null, viewModelFunction,kind);
            factory = K4.g_2.c( beanDefinition2, $this$module);
               if(createdAtStart){
                   $this$module.c.add(factory);
               }
               
                UiModuleDefinition kotlinFunction2 =new UiModuleDefinition(0);
           beanDefinition2 = new Hg.b_2<>( log, 
            A_2.a(CrashlyticsUtil.class), 
            null,kotlinFunction2,kind);
            factory = K4.g_2.c( beanDefinition2, $this$module);
               if(createdAtStart){
                   $this$module.c.add(factory);
               }
            
                TrackerDefinition trackerFunction =new TrackerDefinition(2);
           beanDefinition2 = new Hg.b_2<>( log, 
            A_2.a(UiEventTracker.class), 
            null,trackerFunction,kind);
            factory = K4.g_2.c( beanDefinition2, $this$module);
               if(createdAtStart){
                   $this$module.c.add(factory);
               }

                RealTimeEventLogic realTimeFunction =new RealTimeEventLogic(1);
           beanDefinition2 = new Hg.b_2<>( log, 
            A_2.a(DataRestoreHelper.class), 
            null,realTimeFunction,kind);
            factory = K4.g_2.c( beanDefinition2, $this$module);
               if(createdAtStart){
                   $this$module.c.add(factory);
               }

                NavDefinition navFunction =new NavDefinition(2);
           beanDefinition2 = new Hg.b_2<>( log, 
            A_2.a(NavViewModel.class), 
            null,navFunction,kind);
            factory = K4.g_2.c( beanDefinition2, $this$module);
               if(createdAtStart){
                   $this$module.c.add(factory);
               }

                CoreModuleDefinition coreFunction =new CoreModuleDefinition(0);
                // Definitions of the Factory kind are wrapped in Jg.a_2 with 0 and passed to b().
                // They are never added to c, so the eager list can only ever hold the singletons
                // above.
                Hg.d_2 factoryKind=Hg.d_2.Factory; 
           beanDefinition2 = new Hg.b_2<>( log, 
            A_2.a(MainViewModel.class), 
            null,coreFunction,factoryKind);
               $this$module.b(new Jg.a_2<>( beanDefinition2, 0));

                ServiceModuleDefinition serviceFunction =new ServiceModuleDefinition(0);
           beanDefinition2 = new Hg.b_2<>( log, 
            A_2.a(ModuleViewModel.class), 
            null,serviceFunction,factoryKind);
               $this$module.b(new Jg.a_2<>( beanDefinition2, 0));
			return E_2.a;
		case 2:
			entry = (Map.Entry)obj;
			sf.l_2.f(entry, "<destruct>");
			// The key is cast to String and the value to ag.j_2, so an entry holding other types
			// throws ClassCastException.
			key = (String)entry.getKey();
			value = (ag.j_2)entry.getValue();
			StringBuilder stringbuilder = new StringBuilder();
			
			// Q_2.a writes the key into the builder first; the colon and the value's string form
			// are appended after it, and a null value appends "null".
			Q_2.a(key, stringbuilder);

			stringbuilder = stringbuilder.append(':');
			stringbuilder.append(value);
			String  string = stringbuilder.toString();

			return string;
		default:
			$this$HttpResponseValidator = (ve.u_2)obj;
			sf.l_2.f($this$HttpResponseValidator, "$this$HttpResponseValidator");
			// c is cleared on the validator before the new entry is added.
			$this$HttpResponseValidator.c = false;

			// The ve.k_2 is built with 2 and null and appended to the list a, after any entries
			// already there.
			ve.k_2 kotlinfunction = new ve.k_2(2, null);

			$this$HttpResponseValidator.a.add(kotlinfunction);
			break;
		}

		// The default branch breaks out of the switch and shares this return.
		return E_2.a;
	}

	/**
	 * The config argument is never read; this form always selects kind 3, the validator branch.
	 */
	public AppConfigLambda(pe.e_2 config) {
		kind = 3;
	}
	
	public final int kind;
}
