/*
 * Acts as a multipurpose no-argument action whose kind decides how target and payload are cast and
 * used. Kind 0 styles the system bars and navigation bar of a HomeActivity when a Boolean state is
 * true, kind 1 passes a String to a Function1, and any other kind passes a PinSetupTarget to a
 * Function1. Kind 2 searches the KeyboardController's focus requesters depth-first for a
 * FocusTargetNode on which J0.L_2.e returns true, and then sends ShowPinSetup to a PinViewModel.
 */
package app.payment.ui2;

import androidx.compose.ui.focus.FocusTargetNode;

import app.location.SystemBarsHelper;

import app.navigation.WindowUtilsKt;

import com.dalnenia.shkmalls.HomeActivity;

import composehelpers.ColorValue;

import focus.FocusRequestNode;
import focus.KeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.payment.pinsetup.PinViewModel;
import pin.ShowPinSetup;

import pinsetup.PinSetupTarget;

import preconditions.Preconditions;

import uinode.DelegatableUiNode;
import uinode.DelegatingUiNode;
import uinode.NodeVisits;

import vectors.MutableVector;

public final
class PaymentFocusAction implements Function0 {
    /**
     * The types of target and payload depend on kind; a mismatched pair fails with
     * ClassCastException inside invoke.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public PaymentFocusAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // payload must be a Boolean state, and false makes kind 0 do nothing; a null
                // activity skips both styling calls.
                if ((Boolean) ((androidx.compose.runtime.p0_2) payload).getValue()) {
                    HomeActivity activity = (HomeActivity) target;
                    if (activity != null) {
                        int color = ColorValue.value;
                        int barStyle = WindowUtilsKt.defaultBarStyle;
                        SystemBarsHelper.applySystemBarsAppearance(activity, true);
                    }
                    if (activity != null) {
                        int color2 = ColorValue.value;
                        WindowUtilsKt.applyNavigationBarStyle(activity, true);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke((String) payload);
                return Unit.INSTANCE;
            case 2: {
                // With zero requesters the explanatory IllegalStateException is thrown before any
                // search.
                MutableVector requesters = ((KeyboardController) target).focusTargets;
                int size = requesters.size;
                if (size == 0) {
                    throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                }
                Object[] content = requesters.content;
                // i advances only after a requester's own chain and its whole subtree contain no
                // matching focus target.
                int i = 0;
                // Walks each requester's focus targets until one takes focus, then sends the PIN setup event.
                requesterLoop:
                while (i < size) {
                    DelegatableUiNode requester = (FocusRequestNode) content[i];
                    // In the first phase, the requester's own node and any delegates whose v has
                    // bit 0x400 are walked, with an explicit stack for branching.
                    androidx.compose.ui.e_2.c_2 node = requester.node();
                    MutableVector stack = null;
                    while (node != null) {
                        if (node instanceof FocusTargetNode) {
                            if (J0.L_2.e((FocusTargetNode) node)) {
                                ShowPinSetup event = ShowPinSetup.INSTANCE;
                                ((PinViewModel) payload).sendEvent(event);
                                return Unit.INSTANCE;
                            }
                        } else if ((node.v & 0x400) != 0 && node instanceof DelegatingUiNode) {
                            androidx.compose.ui.e_2.c_2 delegate = ((DelegatingUiNode) node).delegate;
                            int count = 0;
                            // A single flagged delegate replaces node and the walk continues on it
                            // without the stack. With two or more, the first match and every later
                            // one are pushed onto a stack created with capacity 16 on first need,
                            // and node becomes null.
                            for (; delegate != null; delegate = delegate.y) {
                                if ((delegate.v & 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector<>(new androidx.compose.ui.e_2.c_2[16]);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // A count of 0 or more than 1 falls through to NodeVisits.pop, which
                        // supplies the next node from the stack; the walk ends when it yields
                        // null.
                        node = NodeVisits.pop(stack);
                    }
                    if (!requester.node().G) {
                        Preconditions.fail("visitChildren called on an unattached node");
                    }
                    MutableVector branches = new MutableVector<>(new androidx.compose.ui.e_2.c_2[16]);
                    // The second phase seeds branches with the node's y link if present, and
                    // otherwise with the children that NodeVisits.addChildren adds.
                    androidx.compose.ui.e_2.c_2 child = requester.node().y;
                    if (child == null) {
                        NodeVisits.addChildren(branches, requester.node());
                    } else {
                        branches.add(child);
                    }
                    childLoop:
                    while (true) {
                        int remaining = branches.size;
                        if (remaining != 0) {
                            androidx.compose.ui.e_2.c_2 branch = (androidx.compose.ui.e_2.c_2) branches.removeAt(remaining - 1);
                            // A branch whose w lacks 0x400 is not searched along its y chain; its
                            // children are queued instead, so the walk descends until it reaches a
                            // flagged subtree.
                            if ((branch.w & 0x400) == 0) {
                                NodeVisits.addChildren(branches, branch);
                                continue;
                            }
                            // Along the y chain, only the first node whose v has 0x400 is
                            // searched, using the same delegate expansion as the first phase; the
                            // break after the inner walk ends the chain.
                            for (; branch != null; branch = branch.y) {
                                if ((branch.v & 0x400) != 0) {
                                    MutableVector branchStack = null;
                                    while (branch != null) {
                                        if (branch instanceof FocusTargetNode) {
                                            if (J0.L_2.e((FocusTargetNode) branch)) {
                                                // A match leaves the child loop, and the break that
                                                // follows it leaves the requester loop, before the
                                                // event is sent.
                                                break childLoop;
                                            }
                                        } else if ((branch.v & 0x400) != 0 && branch instanceof DelegatingUiNode) {
                                            androidx.compose.ui.e_2.c_2 delegate = ((DelegatingUiNode) branch).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.y) {
                                                if ((delegate.v & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = delegate;
                                                    } else {
                                                        if (branchStack == null) {
                                                            branchStack = new MutableVector<>(new androidx.compose.ui.e_2.c_2[16]);
                                                        }
                                                        if (branch != null) {
                                                            branchStack.add(branch);
                                                            branch = null;
                                                        }
                                                        branchStack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        branch = NodeVisits.pop(branchStack);
                                    }
                                    break;
                                }
                            }
                            continue;
                        }
                        // Once branches is empty, no match exists under this requester, so the
                        // next one is tried.
                        i++;
                        continue requesterLoop;
                    }
                    break;
                }
                // This is reached on a second-phase match or after every requester fails, so every
                // non-throwing path of kind 2 sends ShowPinSetup exactly once.
                ShowPinSetup event = ShowPinSetup.INSTANCE;
                ((PinViewModel) payload).sendEvent(event);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) target).invoke((PinSetupTarget) payload);
                return Unit.INSTANCE;
        }
    }
}
