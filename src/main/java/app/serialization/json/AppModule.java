/*
 * Implements l_2 with one class whose instances each do a single task, picked by the integer id
 * given at construction; m(Object) is the only entry point. For id 4, m fills an Lg.a_2 builder
 * with type registrations, most of them of the Hg.d_2.Factory kind and four of the
 * Hg.d_2.Singleton kind. Ids 0 to 3 do one of four things: set flags on an ag.f_2, read a field
 * from an Re.i_2, add five named elements to an Xf.a_2, or return false for an o2_2. Any other id
 * treats the argument as a Pf.l_2. Instances share no state; each holds only its own id.
 */
package app.serialization.json;

import app.parking.autopay.ConstantSupplier;

import app.restaurant.ui.ModuleFactoryLambda;
import app.restaurant.ui.ShopModuleFactory;

import app.curves.DefinitionHelper;

import component.ComponentFactory;
import component.ComponentLambda;

import binding.BookingDefinitions;

import viewmodel.ViewModelLambda;

import provider.AddressValidatorDefinitions;
import provider.LiteralDescriptorSupplier;

import injection.MallMapperDefinitions;
import injection.MemberDefinitions;
import injection.NotificationDefinitions;
import injection.NotificationRepositoryDefinitions;
import injection.OrderDefinitions;
import injection.PointDefinitions;
import injection.SplashDefinitions;
import injection.VerificationDefinitions;

import di.AccountDefinitions;
import di.CardDefinitions;
import di.CategoryDefinitions;
import di.ConfigDataSourceDefinitions;
import di.ContactDefinitions;
import di.CouponDefinitions;
import di.EventDefinitions;
import di.GiftDefinitions;
import di.HistoryDefinitions;
import di.HomeDefinitions;
import di.InboxDefinitions;
import di.LanguageDefinitions;
import di.LoginDefinitions;
import di.MallDefinitions;
import di.MessageDefinitions;
import di.OfferDefinitions;
import di.PaymentDefinitions;
import di.PromotionDefinitions;
import di.QrCodeDefinitions;
import di.ReferralDefinitions;
import di.SessionRepositoryDefinitions;
import di.SessionTrackerDefinitions;
import di.StampDefinitions;
import di.SurveyDefinitions;
import di.TenantDataSourceDefinitions;
import di.TenantRepositoryDefinitions;
import di.TenantValidatorDefinitions;
import di.TierDefinitions;

import o0.o2_2;

import flow.PointFlowLambda;
import flow.ViewModelLambda2;

import factory.CheckoutDefinitions;

import restaurant.MallDistrictSupplier;
import restaurant.RestaurantModuleDefinitions;

import app.ui.page.SingletonFactory;

import creation.MallFactoryLambda;

import plan.FloorPlanLambda;

import app.payment.ui.FactoryDispatcher;

import state.StateLambda;

import definition.SessionManagerDefinitions;

import builder.PushDefinitions;

import modules.ModuleDefinition;

import app.welmevo.TicketTypeProvider;

import app.permissions.ui.EnumValuesSupplier;

import rf.l_2;

import sf.A_2;

import about.AboutRepository;
import account.AccountRepository;
import address.AddressRepository;
import address.AddressValidator;
import announcement.AnnouncementRepository;
import auth.AuthMapper;
import auth.AuthRepository;
import auth.AuthSessionManager;
import auth.AuthStateProvider;
import auth.AuthTokenRefresher;
import auth.AuthTokenStore;
import auth.AuthValidator;
import banner.BannerRepository;
import booking.BookingRepository;
import brand.BrandRepository;
import campaign.CampaignRepository;
import card.CardRepository;
import cart.CartRepository;
import category.CategoryRepository;
import checkout.CheckoutRepository;
import config.ConfigDataSource;
import config.ConfigMapper;
import config.ConfigProvider;
import config.ConfigRepository;
import contact.ContactRepository;
import coupon.CouponRepository;
import device.DeviceInfoProvider;
import device.DeviceRepository;
import directory.DirectoryMapper;
import directory.DirectoryRepository;
import event.EventRepository;
import favourite.FavouriteMapper;
import favourite.FavouriteRepository;
import feedback.FeedbackRepository;
import floorplan.FloorPlanRepository;
import gift.GiftRepository;
import history.HistoryRepository;
import home.HomeRepository;
import inbox.InboxRepository;
import language.LanguageRepository;
import location.LocationRepository;
import login.LoginRepository;
import mall.MallMapper;
import mall.MallRepository;
import member.MemberRepository;
import message.MessageRepository;
import news.NewsRepository;
import notification.NotificationDataSource;
import notification.NotificationMapper;
import notification.NotificationRepository;
import notification.NotificationSettingsProvider;
import offer.OfferRepository;
import order.OrderMapper;
import order.OrderRepository;
import parking.ParkingRepository;
import payment.PaymentRepository;
import point.PointBalanceProvider;
import point.PointMapper;
import point.PointRepository;
import preference.PreferenceRepository;
import privacy.PrivacyRepository;
import profile.ProfileRepository;
import promotion.PromotionRepository;
import push.PushRepository;
import qrcode.QrCodeRepository;
import queue.QueueRepository;
import receipt.ReceiptDataSource;
import receipt.ReceiptMapper;
import receipt.ReceiptRepository;
import receipt.ReceiptValidator;
import referral.ReferralRepository;
import region.RegionMapper;
import region.RegionRepository;
import registration.RegistrationRepository;
import registration.RegistrationValidator;
import reservation.ReservationRepository;
import review.ReviewMapper;
import review.ReviewRepository;
import reward.RewardRepository;
import search.SearchRepository;
import security.SecurityRepository;
import session.SessionDataSource;
import session.SessionManager;
import session.SessionMapper;
import session.SessionProvider;
import session.SessionRepository;
import session.SessionStore;
import session.SessionTracker;
import session.SessionValidator;
import settings.SettingsDataSource;
import settings.SettingsMapper;
import settings.SettingsProvider;
import settings.SettingsRepository;
import share.ShareRepository;
import shop.ShopRepository;
import splash.SplashRepository;
import stamp.StampRepository;
import survey.SurveyRepository;
import tenant.TenantDataSource;
import tenant.TenantManager;
import tenant.TenantMapper;
import tenant.TenantProvider;
import tenant.TenantRepository;
import tenant.TenantValidator;
import ticket.TicketDataSource;
import ticket.TicketManager;
import ticket.TicketMapper;
import ticket.TicketProvider;
import ticket.TicketRepository;
import ticket.TicketStore;
import ticket.TicketValidator;
import tier.TierRepository;
import transaction.TransactionMapper;
import transaction.TransactionRepository;
import tutorial.TutorialRepository;
import user.TenantMapperDefinitions;
import user.UserRepository;
import vehicle.VehicleRepository;
import verification.VerificationRepository;
import voucher.VoucherRepository;
import wallet.WalletRepository;
import wishlist.WishlistRepository;

/**
 * Each instance is fixed to one branch of m by its id. A caller that needs two of these behaviours
 * therefore needs two instances, for example new AppModule(4) for the registration pass and new
 * AppModule(0) for the flag setup. The argument later passed to m must match the type that branch
 * casts to.
 */
public final class AppModule implements l_2 {
    /**
     * Only the switch in m reads this field. It is final and set once, so an instance never
     * changes branch. Values 0 to 4 have their own cases, and every other int, negative ones
     * included, reaches the Pf.l_2 branch after the switch.
     */
    public final int id;

    /**
     * Accepts any int with no range check. An id outside 0 to 4 is not an error here. It only
     * shows up later, as a ClassCastException in m, if the argument passed there is not a Pf.l_2.
     */
    public AppModule(int id) {
        this.id = id;
    }

    /**
     * Takes Object so that m can pass its argument along unchanged; the cast on the next line
     * fails with ClassCastException for anything but an Lg.a_2. The body is a straight list of
     * registrations. Each one is built from the class literal of the registered type, a
     * definitions object made of a class plus an int, and one of two kinds. It ends by returning
     * cf.E_2.a, which m discards before returning that same value itself.
     */
    private final Object registerDefinitions(Object p0) {
        Lg.a_2 moduleBuilder = (Lg.a_2) p0;
        // The receiver and the string "$this$module" go to sf.l_2.f before the builder receives
        // any definition, so this call always runs first.
        sf.l_2.f(moduleBuilder, "$this$module");
        // Both kind constants are read once and reused by every registration below. The kind on
        // each line is the only thing that separates the Factory entries, handed straight to b,
        // from the Singleton entries, which go through DefinitionHelper.declare.
        Hg.d_2 factoryKind = Hg.d_2.Factory;
        Hg.d_2 singletonKind = Hg.d_2.Singleton;
        // Factory entries all follow one shape: an Hg.b_2 is built from Pg.b_2.a_2.a(), the class
        // key from A_2.a, null as the third argument, the definitions object and factoryKind; it
        // is then wrapped in Jg.a_2 and handed to moduleBuilder.b. A new entry of this kind should
        // copy the shape exactly, changing only the class literal and the definitions object.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(CategoryRepository.class), null, new CategoryDefinitions(6), factoryKind)));
        // Singleton definitions are also queued for eager creation when the module asks for it.
        Jg.e_2 definitionHolder = DefinitionHelper.declare(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PaymentRepository.class), null, new PaymentDefinitions(5), singletonKind), moduleBuilder);
        // The check on moduleBuilder.a() runs after declare, so declare runs either way and only
        // the extra call to c depends on it. When a() is false, c never sees this
        // definitionHolder.
        if (moduleBuilder.a()) {
            moduleBuilder.c(definitionHolder);
        }
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(MallRepository.class), null, new MallDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(MallMapper.class), null, new MallMapperDefinitions(8), factoryKind)));
        // The name of the definitions class does not follow the registered type. ShopRepository
        // takes PointFlowLambda(7) and ShareRepository takes ComponentLambda(8). To find what
        // builds a type, go by the exact class and int on its line, not by matching names.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ShopRepository.class), null, new PointFlowLambda(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ShareRepository.class), null, new ComponentLambda(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SplashRepository.class), null, new SplashDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(HistoryRepository.class), null, new HistoryDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(HomeRepository.class), null, new HomeDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(CheckoutRepository.class), null, new CheckoutDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(EventRepository.class), null, new EventDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PromotionRepository.class), null, new PromotionDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(MessageRepository.class), null, new MessageDefinitions(6), factoryKind)));
        // ComponentLambda appears with 8 for ShareRepository and with 7 here for
        // ParkingRepository. Each line constructs its own new definitions object, so the two
        // entries hold separate objects even though they share a class.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ParkingRepository.class), null, new ComponentLambda(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(LocationRepository.class), null, new ViewModelLambda(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(NewsRepository.class), null, new ComponentFactory(8), factoryKind)));
        // PointDefinitions also serves ReceiptRepository with 7 and DeviceRepository with 5
        // further down. That gives three lines, three ints and three different registered classes
        // for one definitions class.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PointBalanceProvider.class), null, new PointDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(MemberRepository.class), null, new MemberDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PointMapper.class), null, new HistoryDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(DeviceInfoProvider.class), null, new RestaurantModuleDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(CouponRepository.class), null, new CouponDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ContactRepository.class), null, new ContactDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(OrderMapper.class), null, new OrderDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(OrderRepository.class), null, new SplashDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(NotificationMapper.class), null, new NotificationDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(NotificationRepository.class), null, new NotificationRepositoryDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(OfferRepository.class), null, new OfferDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(NotificationDataSource.class), null, new ModuleFactoryLambda(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(NotificationSettingsProvider.class), null, new HomeDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(LoginRepository.class), null, new LoginDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AccountRepository.class), null, new AccountDefinitions(5), factoryKind)));
        // LoginRepository is already registered a few lines up with LoginDefinitions(5). This line
        // registers the same class again, with the same null third argument, but with
        // SingletonFactory(6). Anyone changing how LoginRepository is built must look at both
        // entries.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(LoginRepository.class), null, new SingletonFactory(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(LanguageRepository.class), null, new LanguageDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(CardRepository.class), null, new CardDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(BookingRepository.class), null, new BookingDefinitions(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(FeedbackRepository.class), null, new MallFactoryLambda(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(InboxRepository.class), null, new InboxDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TenantMapper.class), null, new TenantMapperDefinitions(7), factoryKind)));
        // TenantManager reuses CheckoutDefinitions, with 7 where CheckoutRepository uses 6.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TenantManager.class), null, new CheckoutDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TenantDataSource.class), null, new TenantDataSourceDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(CampaignRepository.class), null, new FloorPlanLambda(9), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(GiftRepository.class), null, new GiftDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(FloorPlanRepository.class), null, new FactoryDispatcher(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TierRepository.class), null, new TierDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AddressRepository.class), null, new ShopModuleFactory(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AnnouncementRepository.class), null, new EventDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AddressValidator.class), null, new AddressValidatorDefinitions(9), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TenantRepository.class), null, new TenantRepositoryDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TenantProvider.class), null, new StateLambda(9), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionManager.class), null, new SessionManagerDefinitions(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionMapper.class), null, new ViewModelLambda2(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionTracker.class), null, new SessionTrackerDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionRepository.class), null, new SessionRepositoryDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(StampRepository.class), null, new StampDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SurveyRepository.class), null, new SurveyDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(BrandRepository.class), null, new PromotionDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TenantValidator.class), null, new TenantValidatorDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PushRepository.class), null, new PushDefinitions(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(QrCodeRepository.class), null, new QrCodeDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReferralRepository.class), null, new ReferralDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(RewardRepository.class), null, new ViewModelLambda(9), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(RegistrationValidator.class), null, new ComponentFactory(9), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReceiptRepository.class), null, new PointDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(RegistrationRepository.class), null, new MemberDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReviewMapper.class), null, new HistoryDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReviewRepository.class), null, new RestaurantModuleDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(QueueRepository.class), null, new PaymentDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SecurityRepository.class), null, new CouponDefinitions(6), factoryKind)));
        // CategoryDefinitions carries 7 here. The same class is used with 6 for CategoryRepository
        // at the top and with 5 for ReceiptMapper below, so searching for the class name alone
        // turns up three entries for three different types.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SearchRepository.class), null, new CategoryDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(RegionMapper.class), null, new OrderDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(RegionRepository.class), null, new NotificationDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(DeviceRepository.class), null, new NotificationRepositoryDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TicketManager.class), null, new OfferDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TicketStore.class), null, new ModuleFactoryLambda(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TicketDataSource.class), null, new HomeDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TicketProvider.class), null, new LoginDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TicketMapper.class), null, new MallDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TicketRepository.class), null, new ComponentFactory(7), factoryKind)));
        // DeviceRepository was already given NotificationRepositoryDefinitions(7) earlier in this
        // list. This second entry for the same class uses PointDefinitions(5), so both lines have
        // to be considered together when touching DeviceRepository.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(DeviceRepository.class), null, new PointDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TicketValidator.class), null, new MemberDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(DirectoryMapper.class), null, new RestaurantModuleDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(DirectoryRepository.class), null, new PaymentDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReceiptValidator.class), null, new CouponDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReceiptDataSource.class), null, new ContactDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReceiptMapper.class), null, new CategoryDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PrivacyRepository.class), null, new OrderDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ProfileRepository.class), null, new NotificationDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TutorialRepository.class), null, new NotificationRepositoryDefinitions(5), factoryKind)));
        // OfferDefinitions is used with three ints across the list: 5 for OfferRepository, 6 for
        // TicketManager and 4 here for SessionStore.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionStore.class), null, new OfferDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ReservationRepository.class), null, new ModuleFactoryLambda(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PointRepository.class), null, new LoginDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ConfigProvider.class), null, new MallDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ConfigRepository.class), null, new AccountDefinitions(4), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ConfigDataSource.class), null, new ConfigDataSourceDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(ConfigMapper.class), null, new SingletonFactory(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(PreferenceRepository.class), null, new CardDefinitions(4), factoryKind)));
        // definitionHolder is reassigned for each Singleton rather than kept, so the call to c
        // must come right after its own declare. Moving the check below the next declare would
        // pass c the next holder and skip this one.
        definitionHolder = DefinitionHelper.declare(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(BannerRepository.class), null, new BookingDefinitions(7), singletonKind), moduleBuilder);
        if (moduleBuilder.a()) {
            moduleBuilder.c(definitionHolder);
        }
        // This is the same declare-then-check pair, used here for AboutRepository with
        // MallFactoryLambda(6). MallFactoryLambda(7) is the Factory entry for FeedbackRepository.
        definitionHolder = DefinitionHelper.declare(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AboutRepository.class), null, new MallFactoryLambda(6), singletonKind), moduleBuilder);
        if (moduleBuilder.a()) {
            moduleBuilder.c(definitionHolder);
        }
        // UserRepository is the last of the four Singleton entries; every registration after it
        // uses factoryKind again.
        definitionHolder = DefinitionHelper.declare(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(UserRepository.class), null, new InboxDefinitions(5), singletonKind), moduleBuilder);
        if (moduleBuilder.a()) {
            moduleBuilder.c(definitionHolder);
        }
        // VehicleRepository uses TenantMapperDefinitions(6), the same class that the TenantMapper
        // entry uses with 7.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(VehicleRepository.class), null, new TenantMapperDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(CartRepository.class), null, new ConfigDataSourceDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(VerificationRepository.class), null, new VerificationDefinitions(7), factoryKind)));
        // ModuleDefinition appears here with 9 and once more with 8 for FavouriteRepository; no
        // other line uses it.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(WalletRepository.class), null, new ModuleDefinition(9), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(VoucherRepository.class), null, new MessageDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(WishlistRepository.class), null, new ContactDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TransactionMapper.class), null, new AccountDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(TransactionRepository.class), null, new SplashDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(FavouriteMapper.class), null, new LanguageDefinitions(3), factoryKind)));
        // Each Auth type below reuses a definitions class already seen earlier, with a different
        // int. For example, AuthRepository takes GiftDefinitions(5) where GiftRepository took 6,
        // and AuthMapper takes StateLambda(8) where TenantProvider took 9.
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AuthRepository.class), null, new GiftDefinitions(5), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AuthTokenStore.class), null, new ShopModuleFactory(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AuthSessionManager.class), null, new AddressValidatorDefinitions(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AuthValidator.class), null, new TenantRepositoryDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AuthMapper.class), null, new StateLambda(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AuthTokenRefresher.class), null, new SessionManagerDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(FavouriteRepository.class), null, new ModuleDefinition(8), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(AuthStateProvider.class), null, new ViewModelLambda2(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionProvider.class), null, new SessionTrackerDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionValidator.class), null, new SessionRepositoryDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SessionDataSource.class), null, new StampDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SettingsProvider.class), null, new SurveyDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SettingsRepository.class), null, new TenantValidatorDefinitions(6), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SettingsDataSource.class), null, new PushDefinitions(7), factoryKind)));
        moduleBuilder.b(new Jg.a_2<>(new Hg.b_2<>(Pg.b_2.a_2.a(), A_2.a(SettingsMapper.class), null, new QrCodeDefinitions(6), factoryKind)));
        // m ignores this return value and returns cf.E_2.a itself for branch 4, so the value
        // returned here has no further effect.
        return cf.E_2.a;
    }

    /**
     * Dispatches on id and casts p0 to the type each branch expects. Because the four private
     * invoke overloads share a name, the cast is what picks which one runs. Branches whose invoke
     * is void return cf.E_2.a, so every path yields an Object. Example: new AppModule(3).m(x),
     * with x an o2_2, returns Boolean.FALSE; new AppModule(5).m(x) skips the switch, and x must
     * then be a Pf.l_2.
     */
    @Override
    public final Object m(Object p0) {
        // No case falls through, since each one ends in a return.
        switch (this.id) {
            case 0:
                // The ag.f_2 overload changes its argument in place, so the caller sees the flags
                // on the object it passed in. m returns cf.E_2.a here, not the argument.
                invoke((ag.f_2) p0);
                return cf.E_2.a;
            case 1:
                // Returns the value read by the Re.i_2 overload directly, with no wrapping.
                return invoke((Re.i_2) p0);
            case 2:
                // The Xf.a_2 is filled in place, and its five added elements are on the caller's
                // object once m returns.
                invoke((Xf.a_2) p0);
                return cf.E_2.a;
            case 3:
                // Boolean.valueOf of a constant false yields Boolean.FALSE every time, whatever
                // o2_2 is given.
                return Boolean.valueOf(invoke((o2_2) p0));
            case 4:
                // registerDefinitions takes Object itself, so p0 is passed uncast and the Lg.a_2
                // cast happens inside it.
                registerDefinitions(p0);
                return cf.E_2.a;
        }
        // Reached for every id not matched above. The cast to Pf.l_2 happens here, so an argument
        // of the wrong type fails at this point.
        return invoke((Pf.l_2) p0);
    }

    /**
     * Sets four fields of the passed ag.f_2 to true and two to false, after first passing the
     * receiver to sf.l_2.f with the name "$this$Json". The values are fixed, so every call leaves
     * the same six fields in the same state, whatever they held before.
     */
    private void invoke(ag.f_2 Json) {
        sf.l_2.f(Json, "$this$Json");
        Json.a = true;
        Json.d = true;
        Json.n = true;
        Json.o = true;
        // These two are set false explicitly, so a receiver that arrives with either of them true
        // leaves with it false. Fields not named in this method keep whatever values they had.
        Json.e = false;
        Json.p = false;
    }

    /**
     * Returns the reference held in field a of the receiver, after passing the receiver to
     * sf.l_2.f. This method itself makes no copy.
     */
    private Object invoke(Re.i_2 $this$DelegatingMutableSet) {
        sf.l_2.f($this$DelegatingMutableSet, "$this$DelegatingMutableSet");
        return $this$DelegatingMutableSet.a;
    }

    /**
     * Adds five elements in a fixed order. Each gets a name string, an ag.m_2 wrapping its own
     * supplier object, the same df.w_2.g value and false. Reordering these calls changes the order
     * in which the builder receives the names.
     */
    private void invoke(Xf.a_2 $this$buildSerialDescriptor) {
        sf.l_2.f($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
        // Each supplier is a new object built with its own int, for example
        // MallDistrictSupplier(1) for the first name and TicketTypeProvider(3) for the second.
        // Only these lines decide which supplier goes with which name.
        $this$buildSerialDescriptor.a("JsonPrimitive", new ag.m_2(new MallDistrictSupplier(1)), df.w_2.g, false);
        $this$buildSerialDescriptor.a("JsonNull", new ag.m_2(new TicketTypeProvider(3)), df.w_2.g, false);
        $this$buildSerialDescriptor.a("JsonLiteral", new ag.m_2(new LiteralDescriptorSupplier(2)), df.w_2.g, false);
        $this$buildSerialDescriptor.a("JsonObject", new ag.m_2(new ConstantSupplier(2)), df.w_2.g, false);
        $this$buildSerialDescriptor.a("JsonArray", new ag.m_2(new EnumValuesSupplier(2)), df.w_2.g, false);
    }

    /**
     * The argument is passed to sf.l_2.f under the name "it" and is otherwise unused; the result
     * is false for every o2_2.
     */
    private boolean invoke(o2_2 it) {
        sf.l_2.f(it, "it");
        return false;
    }

    /**
     * Builds a new Pf.b_2(0, 0, 1) on each call and hands it, with the argument, to Pf.m_2.b,
     * returning that result unchanged. Nothing from this instance, id included, affects the
     * outcome.
     */
    private Object invoke(Pf.l_2 it) {
        sf.l_2.f(it, "it");
        return Pf.m_2.b(it, new Pf.b_2(0, 0, 1));
    }
}
