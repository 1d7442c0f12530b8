/*
 * A focus-target modifier node that keeps a focus state in L and reacts to it by walking its own
 * node chain, then the chains of the layout nodes reached through z(), filtering nodes by kind-set
 * bit masks. K gathers properties from masked nodes up to the next 0x400 node. L computes those
 * properties through FocusTargetModifierNode$a under w0_2.a and may call the focus owner's
 * l(true). v runs L and calls y1.f_2.b only if the state differs afterward. J and M pass state
 * changes to the focus owner. FocusTargetModifierElement is a singleton factory that creates these
 * nodes.
 */
package androidx.compose.ui.focus;

import gu.j_2;
import gu.y_2;

import o2.i_2;

import p2.a0_2;
import p2.k0_2;
import p2.m0_2;
import p2.v0_2;
import p2.w0_2;

import v1.f_2;

import y1.e_2;
import y1.m_2;
import y1.n_2;
import y1.o_2;
import y1.v_2;

public final class FocusTargetModifierNode extends f_2.c_2 implements v0_2, o2.f_2 {
    /**
     * Focus state, initially Inactive. J resets ActiveParent to Inactive, and v compares the value
     * from before L() with the value after it.
     */
    public v_2 L = v_2.Inactive;

    /**
     * Resolves a modifier local by scanning for the first o2.f_2 node with kind bit 0x20 whose
     * map's E0 accepts the local. A nearer match shadows farther ones.
     */
    @Override
    public final Object E(i_2 local) {
        j_2.f(local, "<this>");
        f_2.c_2 node = this.a_5;
        // The node must be attached (K true), otherwise the lookup fails with
        // IllegalArgumentException before any walk.
        boolean attached = node.K;
        if (!attached) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!attached) {
            throw new IllegalStateException("Check failed.".toString());
        }
        f_2.c_2 current = node.d;
        a0_2 layoutNode = p2.i_2.e(this);
        // Walk up the ancestors looking for a node that provides this local
        while (layoutNode != null) {
            // The layout node's aggregate mask c_5 is tested first, so a chain with no 0x20 node
            // is skipped without checking each node's b_5.
            if ((layoutNode.Y.e.c_5 & 0x20) != 0) {
                for (; current != null; current = current.d) {
                    if ((current.b_5 & 0x20) != 0 && current instanceof o2.f_2) {
                        o2.f_2 provider = (o2.f_2) current;
                        if (provider.l().E0(local)) {
                            return provider.l().L0(local);
                        }
                    }
                }
            }
            layoutNode = layoutNode.z();
            // If z() returns null or that layout node has no Y, current becomes null and the outer
            // loop ends.
            if (layoutNode != null) {
                m0_2 nodes = layoutNode.Y;
                if (nodes != null) {
                    current = nodes.d;
                    continue;
                }
            }
            current = null;
        }
        // No provider matched, so the local's own default from local.a.C() is returned.
        return local.a.C();
    }

    /**
     * Active or Captured calls the focus owner's l(true). ActiveParent and Inactive both run M,
     * and only ActiveParent is reset to Inactive. Any other state does nothing.
     */
    @Override
    public final void J() {
        v_2 state = L;
        if (state == v_2.Active || state == v_2.Captured) {
            p2.i_2.f(this).getFocusOwner().l(true);
        } else {
            v_2 activeParent = v_2.ActiveParent;
            v_2 inactive = v_2.Inactive;
            if (state == activeParent) {
                M();
                L = inactive;
            } else if (state == inactive) {
                M();
            }
        }
    }

    /**
     * Builds a fresh n_2 and lets each o_2 node flagged 0xc00 write into it in walk order,
     * stopping before the first node carrying bit 0x400.
     */
    public final n_2 K() {
        n_2 properties = new n_2();
        f_2.c_2 node = this.a_5;
        if (!node.K) {
            throw new IllegalStateException("Check failed.".toString());
        }
        f_2.c_2 current = node.d;
        a0_2 layoutNode = p2.i_2.e(this);
        while (layoutNode != null) {
            if ((layoutNode.Y.e.c_5 & 0xc00) != 0) {
                for (; current != null; current = current.d) {
                    int kindSet = current.b_5;
                    if ((kindSet & 0xc00) != 0) {
                        // Stop at the next focus target up the tree
                        if ((kindSet & 0x400) != 0) {
                            return properties;
                        }
                        // Every 0xc00 node without 0x400 must be an o_2, or the walk fails with
                        // IllegalStateException.
                        if (!(current instanceof o_2)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        ((o_2) current).b(properties);
                    }
                }
            }
            layoutNode = layoutNode.z();
            if (layoutNode != null) {
                m0_2 nodes = layoutNode.Y;
                if (nodes != null) {
                    current = nodes.d;
                    continue;
                }
            }
            current = null;
        }
        // The walk ran out without meeting a 0x400 node, so the accumulated properties are
        // returned; they stay untouched if no o_2 node was found.
        return properties;
    }

    /**
     * Acts only in the Active or Captured state, and calls the focus owner's l(true) when the
     * computed properties report false from a().
     */
    public final void L() {
        v_2 state = L;
        if (state == v_2.Active || state == v_2.Captured) {
            y_2 ref = new y_2<>();
            // w0_2.a is given the callback that fills ref.a with K(). The result is read only
            // after this call returns.
            w0_2.a(this, new FocusTargetModifierNode$a(ref, this));
            Object properties = ref.a;
            // If the callback did not run, ref.a is still null and execution stops through j_2.k
            // and throw null.
            if (properties == null) {
                j_2.k("focusProperties");
                throw null;
            }
            if (!((m_2) properties).a()) {
                p2.i_2.f(this).getFocusOwner().l(true);
            }
        }
    }

    /**
     * Passes every e_2 node flagged 0x1400 but not 0x400 to the focus owner's h. Unlike K, it
     * keeps walking past 0x400 nodes instead of stopping.
     */
    public final void M() {
        f_2.c_2 node = this.a_5;
        if (!node.K) {
            throw new IllegalStateException("Check failed.".toString());
        }
        f_2.c_2 current = node.d;
        a0_2 layoutNode = p2.i_2.e(this);
        while (layoutNode != null) {
            if ((layoutNode.Y.e.c_5 & 0x1400) != 0) {
                for (; current != null; current = current.d) {
                    int kindSet = current.b_5;
                    if ((kindSet & 0x1400) != 0 && (kindSet & 0x400) == 0) {
                        // A matching node that is not an e_2 aborts with IllegalStateException.
                        if (!(current instanceof e_2)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        p2.i_2.f(this).getFocusOwner().h((e_2) current);
                    }
                }
            }
            layoutNode = layoutNode.z();
            if (layoutNode != null) {
                m0_2 nodes = layoutNode.Y;
                if (nodes != null) {
                    current = nodes.d;
                    continue;
                }
            }
            current = null;
        }
    }

    @Override
    public final android.support.v4.media.a_2 l() {
        return o2.b_2.b;
    }

    /**
     * Only a state that differs after L() triggers y1.f_2.b(this), so an unchanged state sends no
     * notification.
     */
    @Override
    public final void v() {
        v_2 previous = L;
        L();
        if (!j_2.a(previous, L)) {
            y1.f_2.b(this);
        }
    }

    /**
     * A stateless singleton element whose a() creates a new FocusTargetModifierNode.
     */
    public static final class FocusTargetModifierElement extends k0_2 {
        public static final FocusTargetModifierElement a = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public final f_2.c_2 a() {
            return new FocusTargetModifierNode();
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality is identity. With the single private-constructed instance, every use of it
            // compares equal, matching the constant hashCode.
            if (obj == this) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return 1739042953;
        }

        /**
         * Update is a no-op that returns the existing node unchanged.
         */
        @Override
        public final f_2.c_2 c(f_2.c_2 node) {
            FocusTargetModifierNode focusTargetModifierNode = (FocusTargetModifierNode) node;
            j_2.f(focusTargetModifierNode, "node");
            return focusTargetModifierNode;
        }
    }
}
