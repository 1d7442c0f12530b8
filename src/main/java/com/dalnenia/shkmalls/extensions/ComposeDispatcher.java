/*
 * Holds one captured argument and a changed-flags value, and when invoked with a Composer replays
 * a single composable call chosen by an integer kind. Kinds 0 to 19 each name a fixed callee:
 * status bar icon setup, the Content method of one of several fragments, or a top-level composable
 * that takes the captured target as its first argument; every other kind calls
 * UIHelper.updateBrightness. The target must have the type that the chosen branch casts it to,
 * since every branch casts it unchecked. In every branch the stored flags get their lowest bit set
 * and pass through the Compose runtime's updateChangedFlags before reaching the callee.
 */
package com.dalnenia.shkmalls.extensions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.parking.CarParkEntity;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;
import com.dalnenia.shkmalls.fragment.common.BackgroundLocationPermissionDialog;
import com.dalnenia.shkmalls.fragment.common.CommonLoadingFragment;
import com.dalnenia.shkmalls.fragment.common.LocationPermissionFragment;
import com.dalnenia.shkmalls.fragment.common.MemberTierTutorialFragment;
import com.dalnenia.shkmalls.fragment.common.PopAdvertisementFragment;
import com.dalnenia.shkmalls.fragment.common.VersionUpdateFragment;
import com.dalnenia.shkmalls.fragment.common.error.AlreadyLogoutErrorFragment;
import com.dalnenia.shkmalls.fragment.common.error.FullPageErrorFragment;
import com.dalnenia.shkmalls.fragment.common.error.GeneralErrorFragment;
import com.dalnenia.shkmalls.fragment.common.error.MaintenanceErrorFragment;
import com.dalnenia.shkmalls.fragment.main.HomeFragment;
import com.dalnenia.shkmalls.fragment.main.ProfileFragment;
import com.dalnenia.shkmalls.fragment.main.RewardFragment;
import com.dalnenia.shkmalls.fragment.main.TenantFragment;
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel;
import com.dalnenia.shkmalls.ui.component.global.affluent.AffluentComponentKt;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ParkingUIComponentKt;
import com.dalnenia.shkmalls.ui.screen.splash.SplashScreen2Kt;
import com.dalnenia.shkmalls.ui.screen.tenant.TenantLandingScreenKt;
import com.dalnenia.shkmalls.utils.UIHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Re-invokes the composable content of the target selected by {@code kind} with updated changed flags. */
public final class ComposeDispatcher implements ComposableFunction2
{
    /**
     * Selects the branch in invoke; it is final and set once in the constructor, so one instance
     * always replays the same callee.
     */
    public final int kind;
    /**
     * Receiver or first argument of the replayed call; its runtime class has to match the cast in
     * the branch picked by kind, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Changed-flags value captured at construction; invoke never passes it raw but as
     * updateChangedFlags(flags | 1), so for example 6 becomes 7 before the runtime adjusts it.
     */
    public final int flags;
    
    /**
     * Parameters arrive as target, flags, kind, not in field order, so callers must keep this
     * order; kind is not validated here and values outside 0..19 fall to the default branch.
     */
    public ComposeDispatcher(final Object target, final int flags, final int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }
    
    /**
     * Takes the Composer as the first argument and an Integer as the second; the Integer's value
     * is ignored and it is cast only so that null or a non-Integer fails at once, before any
     * callee runs.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch assigns Unit.INSTANCE, so this null start value is never returned.
        Object invoke = null;
        switch (this.kind) {
            // Kind 0 passes the target as a Boolean argument rather than as a receiver, so the
            // cast lets a null target through while a non-Boolean fails.
            case 0: {
                ((Integer)o2).getClass();
                StatusBarKt.setupDarkStatusBarsIcon((Boolean)this.target, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            // Kinds 1 to 15 call Content on the target itself, so a null target throws
            // NullPointerException at the call rather than at the cast.
            case 1: {
                ((Integer)o2).getClass();
                ((MainV2Fragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 2: {
                ((Integer)o2).getClass();
                ((BackgroundLocationPermissionDialog)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 3: {
                ((Integer)o2).getClass();
                ((CommonLoadingFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 4: {
                ((Integer)o2).getClass();
                ((LocationPermissionFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 5: {
                ((Integer)o2).getClass();
                ((MemberTierTutorialFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 6: {
                ((Integer)o2).getClass();
                ((PopAdvertisementFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 7: {
                ((Integer)o2).getClass();
                ((VersionUpdateFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 8: {
                ((Integer)o2).getClass();
                ((AlreadyLogoutErrorFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 9: {
                ((Integer)o2).getClass();
                ((FullPageErrorFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 10: {
                ((Integer)o2).getClass();
                ((GeneralErrorFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 11: {
                ((Integer)o2).getClass();
                ((MaintenanceErrorFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 12: {
                ((Integer)o2).getClass();
                final HomeFragment.Companion companion = HomeFragment.companion;
                ((HomeFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 13: {
                ((Integer)o2).getClass();
                final ProfileFragment.Companion companion = ProfileFragment.companion;
                ((ProfileFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 14: {
                ((Integer)o2).getClass();
                final RewardFragment.Companion companion2 = RewardFragment.companion;
                ((RewardFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 15: {
                ((Integer)o2).getClass();
                final TenantFragment.Companion companion3 = TenantFragment.companion;
                ((TenantFragment)this.target).Content((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            // Kind 16 expects the Modifier.Companion object itself; any other Modifier instance,
            // such as a chained one, fails the cast.
            case 16: {
                ((Integer)o2).getClass();
                AffluentComponentKt.vipTag((Modifier.Companion)this.target, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            // Kinds 17 to 19 pass the target as the first argument of a top-level composable: a
            // CarParkEntity, an OnboardingNavigationViewModel and a Function1 respectively.
            case 17: {
                ((Integer)o2).getClass();
                ParkingUIComponentKt.ParkingContent((CarParkEntity)this.target, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 18: {
                ((Integer)o2).getClass();
                SplashScreen2Kt.SplashScreen2((OnboardingNavigationViewModel)this.target, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            case 19: {
                ((Integer)o2).getClass();
                // The Function1 cast is raw, so its parameter and return types are not checked
                // here; through erasure a mismatch would only show once TenantLandingScreen
                // invokes it.
                TenantLandingScreenKt.TenantLandingScreen((Function1)this.target, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
            // Catch-all for kind 20 and any other value, negatives included; the target must then
            // be a UIHelper.
            default: {
                ((Integer)o2).getClass();
                ((UIHelper)this.target).updateBrightness((Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                invoke = Unit.INSTANCE;
                break;
            }
        }
        return invoke;
    }
}
