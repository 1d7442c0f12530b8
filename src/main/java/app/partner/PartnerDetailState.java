/*
 * Abstract view-model contract for a partner detail screen: subclasses supply a state holder, an
 * intent stream typed to Intent2 and an effects holder. Intent2 requests are either ById, which
 * carries a partner id and is compared by value, or the shared Start instance. Event2 load states
 * include ErrorState.
 */
package app.partner;

import Gf.d_2;
import Gf.j0_2;
import Gf.t0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BlockLoadState;
import bridge.BridgeRequest;

import sf.Intrinsics;

import text.EventTypeNames;

public abstract class PartnerDetailState extends BaseKmmViewModel {

    public interface Intent2 extends BridgeRequest {

        final class ById implements Intent2 {
            public final int id;

            public ById(int id) {
                this.id = id;
            }

            @Override
            public final boolean equals(Object obj) {
                // Two ById requests are equal only when their ids match, so id 5 equals another id
                // 5 but not id 6.
                return (obj instanceof ById) && this.id == ((ById) obj).id;
            }

            @Override
            public final int hashCode() {
                // Returning the id itself gives equal requests equal hash codes.
                return this.id;
            }

            @Override
            public final String toString() {
                return EventTypeNames.appendIntAndSuffix(new StringBuilder("PartnerDetail(id="), this.id, ")");
            }
        }

        final class Start implements Intent2 {
            public static final Start INSTANCE = new Start();
        }

    }

    public abstract static class Event2 implements BlockLoadState {

        public static final class ErrorState extends Event2 {
            @Override
            public final boolean equals(Object obj) {
                // The second test compares null with null, so every ErrorState equals every other
                // ErrorState, and the constant hash code below stays consistent with that.
                return this == obj || ((obj instanceof ErrorState) && Intrinsics.areEqual(null, null));
            }

            @Override
            public final int hashCode() {
                return 0;
            }

            @Override
            public final String toString() {
                return "Error(message=null)";
            }
        }

    }

    public abstract j0_2 state();

    public abstract d_2<Intent2> intents();

    public abstract t0_2 effects();
}
