/*
 * Reacts to lifecycle events and, only on ON_RESUME, pushes the current biometric and notification
 * status to the settings view model; every other event does nothing. Biometric status is skipped
 * in restricted mode; otherwise it is sent as two flags, available and not-enrolled, both false
 * below SDK 29. Notification status starts true and becomes false when the manager's a() check
 * fails, or, on SDK 26 and above, when a channel is blocked. Both events are sent on every resume,
 * even when nothing changed.
 */
package app.setting.screen;

import R1.u_2;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import biometric.BiometricPromptCompat;

import cf.E_2;

import app.links.FeatureFlags;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rf.p_2;

import settings.SettingsViewModel;
import settings.SettingsViewModelImpl;

public final class NotificationStatusObserver implements p_2 {
    public final SettingsViewModel viewModel;
    public final u_2 notificationManager;

    public NotificationStatusObserver(SettingsViewModel viewModel, u_2 notificationManager) {
        this.viewModel = viewModel;
        this.notificationManager = notificationManager;
    }

    @Override
    public final Object k(Object ownerArg, Object eventArg) {
        LifecycleOwner owner = (LifecycleOwner) ownerArg;
        Lifecycle.Event event = (Lifecycle.Event) eventArg;
        sf.l_2.f(owner, "owner");
        sf.l_2.f(event, "event");
        // Stays true on every path that does not clear it, including SDK levels below 26 when a()
        // passes.
        boolean notificationsEnabled = true;
        switch (event) {
            case ON_RESUME:
                SettingsViewModel viewModel = this.viewModel;
                if (!FeatureFlags.isRestrictedMode()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The && short-circuits, so BiometricPromptCompat is queried only on SDK 29
                    // and above.
                    boolean available = sdkInt >= 29 && BiometricPromptCompat.isAvailable();
                    boolean notEnrolled = sdkInt >= 29 && !BiometricPromptCompat.hasEnrolledBiometrics();
                    SettingsViewModel.Event.BiometricStatusChanged biometricEvent = new SettingsViewModel.Event.BiometricStatusChanged(available, notEnrolled);
                    ((SettingsViewModelImpl) viewModel).onEvent(biometricEvent);
                }
                u_2 notificationManager = this.notificationManager;
                if (notificationManager.a()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 26) {
                        List<NotificationChannel> notificationChannels;
                        if (sdkInt >= 26) {
                            notificationChannels = u_2.b_2.k(notificationManager.b);
                        } else {
                            notificationChannels = Collections.emptyList();
                        }
                        sf.l_2.e(notificationChannels, "getNotificationChannels(...)");
                        // A channel with importance NONE counts as notifications being off
                        Iterator<NotificationChannel> it = notificationChannels.iterator();
                        Object blockedChannel;
                        // Stops at the first blocked channel. For importances 3, 0 and 4, the
                        // second channel is found and the rest are not checked. If none match,
                        // blockedChannel ends as null.
                        while (true) {
                            if (!it.hasNext()) {
                                blockedChannel = null;
                                break;
                            }
                            blockedChannel = it.next();
                            if (((NotificationChannel) blockedChannel).getImportance() == 0) {
                                break;
                            }
                        }
                        if (blockedChannel != null) {
                            notificationsEnabled = false;
                        }
                    }
                } else {
                    notificationsEnabled = false;
                }
                SettingsViewModel.Event.NotificationStatusChanged notificationEvent = new SettingsViewModel.Event.NotificationStatusChanged(notificationsEnabled);
                ((SettingsViewModelImpl) viewModel).onEvent(notificationEvent);
                break;
            default:
                break;
        }
        return E_2.a;
    }
}
