/*
 * Composes one item inside a list, checked as the `$this$item` receiver: an outer layout node
 * holding a title row with an arrow image and, only while the shared `expanded` state reads true,
 * a web content block fed the reward's `tnc` text. The constructor captures the reward, navigation
 * and activity objects, a view model and the `expanded` MutableState, and `invoke` reads them
 * during composition. Both the arrow callback and the tnc link handler are kept in composer slots
 * and rebuilt only when their inputs change, so later passes reuse the stored instances. One read
 * of `expanded` picks the arrow image and a second read decides whether the tnc block is composed.
 */
package app.reward.detail2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import androidx.navigation.NavController;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;

import app.reward.coupon.CollectResultBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.RedemptionScreenKt;

import app.rewards.RewardDetail;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import app.ui.base.DispatchingAction;
import app.ui.base.LoadingIndicatorKt;

/**
 * Acts as the three-argument function the caller invokes with the item receiver, the Composer and
 * an int of flags; every field is final and set once by the constructor.
 */
public final class RewardIconItem implements Function3 {
    public final RewardDetail.MyRewardDetail rewardConfig;
    public final NavController navController;
    public final HomeActivity activity;
    public final CampaignState resultHandler;
    public final c.h<Intent, ActivityResult> activityLauncher;
    public final CollectResultBase viewModel;
    /**
     * Owned by the caller and shared with the DispatchingAction built below, which receives this
     * same object, so whatever that action writes here reaches the next pass.
     */
    public final MutableState<Boolean> expanded;

    public RewardIconItem(RewardDetail.MyRewardDetail rewardConfig, NavController navController, HomeActivity homeActivity, CampaignState campaignState, c.h<Intent, ActivityResult> activityResultLauncher, CollectResultBase collectResultBase, MutableState<Boolean> mutableState) {
        this.rewardConfig = rewardConfig;
        this.navController = navController;
        this.activity = homeActivity;
        this.resultHandler = campaignState;
        this.activityLauncher = activityResultLauncher;
        this.viewModel = collectResultBase;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With 17 being binary 10001, the test holds only when bit 4 is set and bit 0 is clear: 16
        // passes, while 0, 1 and 17 fail; only then is `composer.C()` consulted, and if it also
        // holds `composer.f()` runs instead of building the UI.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifier = Modifier.Companion.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.defaultSpacing), E0.e_2.a_2.m, composer, 6);
            int columnKeyHash = composer.D();
            CompositionLocalMap columnLocals = composer.r();
            Modifier columnModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            // The `throw null` raises a NullPointerException, so control never continues into node
            // creation when `composer.I()` is not an Applier, even if `Df.d_2.i()` returns
            // normally.
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // Branches between `composer.N(constructor)` and `composer.s()` on `composer.q()`; the
            // row at 106 repeats the same shape with the same constructor object.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            // Values are applied with their setters in a fixed sequence: measure policy, locals,
            // key hash only when needed, then modifier; the row at 111 to 116 reuses these four
            // setter objects in that same sequence.
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, columnLocals, setLocals);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written when `composer.q()` holds or the slot read by `composer.i()`
            // differs from `columnKeyHash`; for example, a stored Integer equal to the current
            // hash skips the `C.f0_2.e` call.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(columnKeyHash))) {
                C.f0_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, columnModifier, setModifier);
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
            // Title row with the expand/collapse arrow
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.g, E0.e_2.a_2.k, composer, 54);
            int rowKeyHash = composer.D();
            CompositionLocalMap rowLocals = composer.r();
            Modifier rowModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
            K5.B_2.c(composer, rowLocals, setLocals);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(rowKeyHash))) {
                C.f0_2.e(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, rowModifier, setModifier);
            TextComposables.showTextWithDefaultStyle(null, C0.m_2.q(2131952695, composer), 0, 0, 0L, composer, 0, 29);
            State<Boolean> expandedState = this.expanded;
            // Chooses between two drawable IDs from the current `expanded` value, so when that
            // value flips the next pass loads the other image.
            Q0.c_2 arrowPainter = j1.b_2.a(expandedState.getValue().booleanValue() ? 2131231061 : 2131231056, composer, 0);
            composer.L(-1633490746);
            CollectResultBase collectResultBase = this.viewModel;
            boolean changed = composer.n(collectResultBase);
            Object remembered = composer.i();
            // A new DispatchingAction is built only when `composer.n` reports the view model
            // changed or the slot equals `Composer.Companion.a`; otherwise the object just read
            // from the slot is reused, and `composer.A` stores any new one.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new DispatchingAction(collectResultBase, 2, expandedState);
                composer.A(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            composer.z();
            // `onToggle` reaches the image only through the modifier returned by
            // `androidx.compose.foundation.d_2.b`, which receives the base modifier and this
            // callback.
            V.U_2.a(arrowPainter, "icon_arrow", androidx.compose.foundation.d_2.b(7, modifier, null, onToggle, false), null, null, 0.0f, null, composer, 48, 120);
            // Each `composer.L` in this method is matched by a later `composer.z`, and the two
            // `composer.B` calls by the two `composer.H` calls; moving any one of them breaks that
            // pairing.
            composer.H();
            composer.L(-301888132);
            // Expanded content is only composed while the section is open
            if (expandedState.getValue().booleanValue()) {
                String tnc = this.rewardConfig.tnc;
                composer.L(-1224400529);
                NavController navController = this.navController;
                boolean changed2 = composer.n(navController);
                HomeActivity homeActivity = this.activity;
                boolean changed3 = changed2 | composer.n(homeActivity);
                CampaignState campaignState = this.resultHandler;
                boolean changed4 = changed3 | composer.n(campaignState);
                c.h<Intent, ActivityResult> activityResultLauncher = this.activityLauncher;
                // Uses the non-short-circuit `|` so `composer.n` runs for all four inputs on every
                // pass; with `||`, the later checks would be skipped as soon as an earlier one
                // returned true.
                boolean changed5 = changed4 | composer.n(activityResultLauncher);
                Object remembered2 = composer.i();
                if (changed5 || remembered2 == Composer.Companion.a) {
                    remembered2 = new TncLinkHandler(navController, homeActivity, campaignState, activityResultLauncher);
                    composer.A(remembered2);
                }
                Function1 onLinkClick = (Function1) remembered2;
                composer.z();
                // The TncLinkHandler holding the navigation controller, activity, campaign state
                // and launcher is passed as the link callback, so this composable itself performs
                // no navigation.
                RedemptionScreenKt.WebViewContent(6, composer, fillMaxSize, tnc, onLinkClick);
            }
            composer.z();
            // Repeats the exact `LoadingIndicator` call made before the title row, so one call
            // sits before the row and one after the optional tnc block inside the outer node.
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
