/*
 * Builds one object per call to k, with the type picked by classId. Most branches just construct
 * an object, but two assemble theirs from parts. Id 0 gathers default domain, third-party, royal,
 * parking-charge, ticketing, API-signature and food configs, plus a device description from
 * android.os.Build, into one BuildConfig. Id 2 wraps a List obtained through the scope in a
 * CompositeLogger. Ids outside 0 to 6 fall to the default MyRewardListViewModelImpl.
 */
package app.di2;

import android.os.Build;

import app.config.ApiSignatureConfig;
import app.config3.BuildConfig;
import app.config3.DeviceConfig;
import app.config3.DomainConfig;
import app.config3.FoodGuluConfig;
import app.config3.MovieTicketConfig;
import app.config3.ParkingChargeConfig;
import app.config3.RoyalConfig;
import app.config3.ThirdPartyDomain;
import app.config3.TicketingConfig;
import app.links.LinkRepository;
import app.ui.layout.CompositeLogger;
import misc.Placeholder;
import flows.OnboardingTncViewModel;
import app.auth2.PaymentSuccessViewModel;
import app.rewards.list.MyRewardListViewModelImpl;
import app.setting.FenlaTro;
import app.settings.Platform;

import com.dalnenia.shkmalls.App;

import java.util.ArrayList;
import java.util.List;

import sf.A_2;

/**
 * Creates the dependency definition selected by classId.
 */
public final class DataModuleDefinition implements rf.p_2 {
    /**
     * The id is fixed at construction, so each call to k with the same id builds a new object of
     * the same type.
     */
    public final int classId;

    public DataModuleDefinition(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object k(Object o, Object o1) {
        int classId = this.classId;
        Rg.a_2 scope = (Rg.a_2) o;
        Ng.a_2 parametersHolder = (Ng.a_2) o1;
        switch (classId) {
            case 0:
                {
                    int initMarker = App.initMarker;
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parametersHolder, "it");
                    DomainConfig domainConfig = new DomainConfig(0);
                    ThirdPartyDomain thirdPartyDomain = new ThirdPartyDomain(0);
                    RoyalConfig royalConfig = new RoyalConfig(0);
                    Platform platform = AppTheme.create;
                    // Manufacturer and model are joined by one space, so "Acme" and "X1" give
                    // "Acme X1".
                    String model = Build.MANUFACTURER + " " + Build.MODEL;
                    // The SDK level becomes its decimal string, so level 34 gives "34".
                    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    DeviceConfig deviceConfig = new DeviceConfig(platform, model, sdkVersion);
                    ParkingChargeConfig parkingChargeConfig = new ParkingChargeConfig(0);
                    // TicketingConfig is given the ArrayList that df.n_2.j returns for a
                    // one-element MovieTicketConfig array.
                    ArrayList movieTicketConfigs = df.n_2.j(new MovieTicketConfig[]{new MovieTicketConfig(0)});
                    TicketingConfig ticketingConfig = new TicketingConfig(movieTicketConfigs);
                    ApiSignatureConfig apiSignatureConfig = new ApiSignatureConfig(0);
                    FoodGuluConfig foodGuluConfig = new FoodGuluConfig(0);
                    // BuildConfig takes its parts by position, and that order differs from the
                    // creation order above: domain, third-party, device, parking-charge, food,
                    // royal, ticketing, API signature.
                    return new BuildConfig(domainConfig, thirdPartyDomain, deviceConfig, parkingChargeConfig, foodGuluConfig, royalConfig, ticketingConfig, apiSignatureConfig);
                }
            case 1:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new FenlaTro();
            case 2:
                {
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parametersHolder, "it");
                    // The List class is the key handed to scope.c, and the result is cast to List
                    // before CompositeLogger receives it.
                    List loggers = (List) scope.c(null, null, A_2.a(List.class));
                    return new CompositeLogger(loggers);
                }
            case 3:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new LinkRepository();
            case 4:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new Placeholder(0);
            case 5:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new PaymentSuccessViewModel();
            case 6:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new OnboardingTncViewModel();
            default:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new MyRewardListViewModelImpl();
        }
    }
}
