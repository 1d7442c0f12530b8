/*
 * Completes a measurement trigger registration once its future has finished.
 * TriggerRegistrationTask is meant to run after the future completes. It sends any kind of failure
 * to the registration's fail method. On success it records the request in the manager's stored
 * registrations, but only when the trigger flag is enabled, and it updates the manager's
 * registering state in either case. getWhenDone reads the outcome of an already finished future
 * and keeps the thread's interrupt status.
 */
package concurrent.futures;

import A3.o_2;

import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzmu;

import functional.ToStringHelper;

import internal.FailedFuture;

import app.fonts.AppMeasurementHost;
import app.fonts.MeasurementFlags;
import app.fonts.MeasurementManager;
import app.fonts.TriggerRegistration;

import text.Messages;

import java.util.concurrent.ExecutionException;

public final class FutureHelper extends o_2 {

    public static final class TriggerRegistrationTask<V> implements Runnable {
        /**
         * The future must be done by the time run executes; otherwise the IllegalStateException
         * from getWhenDone is routed to fail.
         */
        public final ListenableFuture future;
        public final TriggerRegistration registration;

        public TriggerRegistrationTask(ListenableFuture future, TriggerRegistration registration) {
            this.future = future;
            this.registration = registration;
        }

        @Override
        public final void run() {
            ListenableFuture listenableFuture = this.future;
            boolean isFailedFuture = listenableFuture instanceof FailedFuture;
            TriggerRegistration triggerRegistration = this.registration;
            // A FailedFuture with a non-null exception fails fast; a null exception falls through
            // to the normal read.
            if (isFailedFuture) {
                Throwable exception = ((FailedFuture) listenableFuture).getException();
                if (exception != null) {
                    triggerRegistration.fail(exception);
                    return;
                }
            }
            try {
                // The value is discarded; only whether the future succeeded matters here.
                FutureHelper.getWhenDone(listenableFuture);
            } catch (ExecutionException e) {
                // ExecutionException is unwrapped so that fail receives the task's own cause.
                // Runtime exceptions and errors, including the not-done IllegalStateException, are
                // passed on unchanged.
                triggerRegistration.fail(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                triggerRegistration.fail(e);
                return;
            }
            MeasurementManager measurementManager = (MeasurementManager) triggerRegistration.manager;
            // initialize runs before the config and the store are touched.
            measurementManager.initialize();
            boolean enabled = ((AppMeasurementHost) measurementManager.host).config.getBoolean(
                    null, MeasurementFlags.REGISTER_TRIGGERS
            );
            zzmu request = (zzmu) triggerRegistration.request;
            // When enabled, the request's zzb value is stored under its int key zzc and the whole
            // array is written back. registering is then cleared and registrationState is set to
            // 1, all before updateRegistration runs.
            if (enabled) {
                SparseArray<Long> registrations = measurementManager.store().getRegistrations();
                registrations.put(request.zzc, request.zzb);
                measurementManager.store().setRegistrations(registrations);
                measurementManager.registering = false;
                measurementManager.registrationState = 1;
                measurementManager.logger().info.log(request.zza, "Successfully registered trigger URI");
                measurementManager.updateRegistration();
                return;
            }
            // When disabled, only the registering flag is cleared; nothing is stored and
            // registrationState stays unchanged.
            measurementManager.registering = false;
            measurementManager.updateRegistration();
            measurementManager.logger().info.log(request.zza, "registerTriggerAsync ran. uri");
        }

        @Override
        public final String toString() {
            ToStringHelper helper = new ToStringHelper(TriggerRegistrationTask.class.getSimpleName());
            // Appends the registration as an unnamed value.
            ToStringHelper.Holder holder = new ToStringHelper.Holder();
            // tail is advanced so that any later append chains after this holder.
            helper.tail.next = holder;
            helper.tail = holder;
            holder.value = this.registration;
            return helper.toString();
        }
    }

    // Waits for an already completed future, restoring the interrupt flag afterwards.
    public static void getWhenDone(ListenableFuture listenableFuture) throws ExecutionException {
        // Fails at once when the future is not done, so get never waits for a result here.
        if (!listenableFuture.isDone()) {
            throw new IllegalStateException(Messages.format("Future was expected to be done: %s", listenableFuture));
        }
        boolean interrupted = false;
        while (true) {
            try {
                listenableFuture.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            } catch (InterruptedException e) {
                // An InterruptedException clears the interrupt flag, so the read is retried and
                // the flag is restored once get returns or throws.
                interrupted = true;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // Any other outcome, such as ExecutionException or CancellationException,
                // propagates after the interrupt flag has been restored.
                throw throwable;
            }
        }
    }
}
