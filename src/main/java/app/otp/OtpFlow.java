/*
 * Declares the contract for an OTP view model. Subclasses expose UI state, input and output
 * channels, a state holder, and separate streams for outcomes, failures and alerts. The nested
 * types are the messages that move through it. OtpEvent values come in as BridgeInput, OtpOutcome
 * values describe progress on the errors stream, and OtpResult values go out as BridgeRequest
 * through getAlerts. Most cases are shared instances reached through INSTANCE and keep Object's
 * identity equality, so code should use those instances rather than build new ones.
 */
package app.otp;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import app.strings.StringUtils;

import app.viewmodel3.BaseKmmViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.BridgeInput;
import app.mvi.BridgeRequest;

public abstract class OtpFlow extends BaseKmmViewModel {
    public abstract j0_2 getUiState();

    public abstract g0_2 getInputs();

    public abstract g0_2 getOutputs();

    public abstract t0_2 getState();

    /**
     * Carries OtpOutcome progress values, while getFailureFlow carries OtpCodeFailure values. A
     * subclass must feed each into the right stream.
     */
    public abstract s0_2<OtpOutcome> getErrors();

    public abstract s0_2<OtpCodeFailure> getFailureFlow();

    public abstract d_2<OtpResult> getAlerts();

    /**
     * Every event except InputOtp has no fields. Those field-less events only signal an action,
     * and handlers tell them apart by type.
     */
    public interface OtpEvent extends BridgeInput {
        final class Start implements OtpEvent {
            public static final Start INSTANCE = new Start();
        }

        final class Resend implements OtpEvent {
            public static final Resend INSTANCE = new Resend();
        }

        final class Timeout implements OtpEvent {
            public static final Timeout INSTANCE = new Timeout();
        }

        /**
         * The only event that carries data: the entered code text, which is compared by value
         * rather than identity.
         */
        final class InputOtp implements OtpEvent {
            public final String otp;

            public InputOtp(String otp) {
                Intrinsics.f(otp, "otp");
                this.otp = otp;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof InputOtp)) {
                    return false;
                } else {
                    InputOtp that = (InputOtp)other;
                    if (!Intrinsics.a(this.otp, that.otp)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                // Hashes only the otp text, matching equals. Two events with the same code
                // therefore land in the same hash bucket.
                return this.otp.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.finish(new StringBuilder("InputOtp(otp="), this.otp, ")");
            }
        }

        final class Cancel implements OtpEvent {
            public static final Cancel INSTANCE = new Cancel();
        }

        final class Retry implements OtpEvent {
            public static final Retry INSTANCE = new Retry();
        }

        final class Back implements OtpEvent {
            static {
                new Back();
            }
        }
    }

    public interface OtpOutcome {
        final class OtpIdle implements OtpOutcome {
            public static final OtpIdle INSTANCE = new OtpIdle();
        }

        final class OtpPending implements OtpOutcome {
            public static final OtpPending INSTANCE = new OtpPending();
        }

        final class OtpExpired implements OtpOutcome {
            public static final OtpExpired INSTANCE = new OtpExpired();
        }

        final class OtpDone implements OtpOutcome {
            public static final OtpDone INSTANCE = new OtpDone();
        }
    }

    /**
     * These results extend BridgeRequest, so they are what the view model sends outward through
     * getAlerts.
     */
    public interface OtpResult extends BridgeRequest {
        final class OtpSent implements OtpResult {
            public static final OtpSent INSTANCE = new OtpSent();
        }

        final class OtpVerified implements OtpResult {
            public static final OtpVerified INSTANCE = new OtpVerified();
        }

        final class OtpRejected implements OtpResult {
            public static final OtpRejected INSTANCE = new OtpRejected();
        }
    }
}
