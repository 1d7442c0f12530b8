/*
 * Detects a stylus or eraser drag and, once it starts, runs a focus search at or below this node,
 * calls J, and consumes the rest of that pointer's gesture. Pointer handling is delegated to the
 * suspending node held in L, so onPointerEvent and the V0 paths forward to it. The gesture
 * coroutine reads K, which B0 refreshes from the focus state, to pick the pass it listens on and
 * to decide whether a focus request is made. K() packs four density-converted values, and G0
 * returns false.
 */
package app.handwriting.stylus

import I0.o_2
import J0.H_2
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import d1.G0_2
import d1.k_2

internal class StylusHandwritingNode(
    var J: () -> Unit
) : DelegatingNode(), PointerInputModifierNode, J0.h, J0.D_2 {
    // Whether this node currently has focus
    var K = false

    /**
     * Registered with delegate, so this child node takes part in the node's lifecycle, and every
     * pointer event and V0 call reaching this class is passed on to it.
     */
    val L: SuspendingPointerInputModifierNode =
        delegate(
            SuspendingPointerInputModifierNode {
                awaitEachGesture {
                    // Listening in the Initial pass sees the down before children handle it in the
                    // Main pass, and requireUnconsumed skips downs that something else has already
                    // consumed.
                    val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
                    // Only stylus and eraser pointers can start handwriting
                    if (firstDown.type != PointerType.Stylus && firstDown.type != PointerType.Eraser) {
                        // Returning ends only this gesture, and awaitEachGesture then waits for a
                        // new first down.
                        return@awaitEachGesture
                    }
                    // The upper bounds are exclusive: with a width of 100, x = 99.9 is inside and
                    // x = 100 is outside.
                    val isInBounds =
                        firstDown.position.x >= 0f && firstDown.position.x < size.width &&
                            firstDown.position.y >= 0f && firstDown.position.y < size.height
                    // Pointers that went down outside an unfocused node are only watched in the main pass
                    val pass = if (!K && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

                    var event = awaitPointerEvent(pass)
                    while (true) {
                        // Tracking stops, with no handwriting started, once the pointer is lifted,
                        // is missing from the event, or was consumed by another handler.
                        val change = event.changes.firstOrNull {
                            !it.isConsumed && it.id == firstDown.id && it.pressed
                        } ?: return@awaitEachGesture
                        // The gesture is abandoned when the time since the down reaches
                        // viewConfiguration.c(), or when o_2.c(event) is true.
                        if (change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.c() || o_2.c(event)) {
                            return@awaitEachGesture
                        }
                        // Handwriting starts once the pointer moves beyond the slop
                        if ((change.position - firstDown.position).getDistance() > viewConfiguration.e()) {
                            if (!K) {
                                // Request focus for the first focus target on this node or below it
                                val self = this@StylusHandwritingNode
                                // The search begins at self.g and first walks delegate chains,
                                // then falls back to the child walk under the null branch below.
                                var current: Modifier.Node? = self.g
                                var pending: u0.c_2<Modifier.Node>? = null
                                search@ while (true) {
                                    val direction = J0.E_2.u
                                    // Reached once no current node is left to check, and a null
                                    // current switches to searching the children.
                                    if (current == null) {
                                        // When self.g.G is false, a1.a_2.b is given the
                                        // unattached-node message before the walk goes on.
                                        if (!self.g.G) {
                                            a1.a_2.b("visitChildren called on an unattached node")
                                        }
                                        // Work list with room for 16 entries, seeded with self.g.y
                                        // when present, otherwise through k_2.a.
                                        val branches = u0.c_2<Modifier.Node>(arrayOfNulls(16))
                                        val first = self.g.y
                                        if (first == null) {
                                            k_2.a(branches, self.g)
                                        } else {
                                            branches.d(first)
                                        }
                                        // Entries are taken from index v - 1 until v is zero, so
                                        // the entry added most recently is examined first.
                                        branchLoop@ while (branches.v != 0) {
                                            val branch = branches.p(branches.v - 1)
                                            // When a branch's w lacks the 0x400 bit, k_2.a is
                                            // applied to that branch and the walk moves straight
                                            // to the next entry.
                                            if ((branch.w and 0x400) == 0) {
                                                k_2.a(branches, branch)
                                                continue
                                            }
                                            var child: Modifier.Node? = branch
                                            while (child != null) {
                                                // On each y chain, only the first node whose v has
                                                // the 0x400 bit is examined, and continue@branchLoop
                                                // then skips the rest of that chain.
                                                if ((child.v and 0x400) != 0) {
                                                    var delegates: u0.c_2<Modifier.Node>? = null
                                                    while (child != null) {
                                                        if (child is FocusTargetNode) {
                                                            // Either z(7) or A5.e_2.f(child, 7, direction) is
                                                            // used, depending on E1().a; the first
                                                            // FocusTargetNode reached ends the whole search.
                                                            if (child.E1().a) child.z(7) else A5.e_2.f(child, 7, direction)
                                                            break@branchLoop
                                                        }
                                                        // A single matching delegate replaces child
                                                        // directly; two or more are all pushed to delegates,
                                                        // and the next child comes from k_2.b(delegates).
                                                        if ((child.v and 0x400) != 0 && child is DelegatingNode) {
                                                            var delegate: Modifier.Node? = child.I
                                                            var count = 0
                                                            while (delegate != null) {
                                                                if ((delegate.v and 0x400) != 0) {
                                                                    count++
                                                                    if (count == 1) {
                                                                        child = delegate
                                                                    } else {
                                                                        if (delegates == null) {
                                                                            delegates = u0.c_2<Modifier.Node>(arrayOfNulls(16))
                                                                        }
                                                                        if (child != null) {
                                                                            delegates.d(child)
                                                                            child = null
                                                                        }
                                                                        delegates.d(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.y
                                                            }
                                                            if (count == 1) continue
                                                        }
                                                        child = k_2.b(delegates)
                                                    }
                                                    continue@branchLoop
                                                }
                                                child = child.y
                                            }
                                        }
                                        // Once the child walk finishes, whether or not a focus
                                        // target turned up, the search ends.
                                        break@search
                                    }
                                    if (current is FocusTargetNode) {
                                        // Same request as in the child walk: z(7) when E1().a
                                        // holds, otherwise A5.e_2.f with direction.
                                        if (current.E1().a) current.z(7) else A5.e_2.f(current, 7, direction)
                                        break@search
                                    }
                                    if ((current.v and 0x400) != 0 && current is DelegatingNode) {
                                        var delegate: Modifier.Node? = current.I
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.v and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = u0.c_2<Modifier.Node>(arrayOfNulls(16))
                                                    }
                                                    if (current != null) {
                                                        pending.d(current)
                                                        current = null
                                                    }
                                                    pending.d(delegate)
                                                }
                                            }
                                            delegate = delegate.y
                                        }
                                        if (count == 1) continue@search
                                    }
                                    // With several delegates, current comes from k_2.b(pending); a
                                    // null result leads into the child walk.
                                    current = k_2.b(pending)
                                }
                            }
                            // J runs whether or not the node already had focus, and the change is
                            // consumed after it so other handlers see the movement as taken.
                            J()
                            change.consume()
                            break
                        }
                        // Later events are read on the same pass chosen at the down.
                        event = awaitPointerEvent(pass)
                    }

                    // Consume the rest of the stylus gesture
                    while (true) {
                        // The Initial pass lets this node consume each later move before children
                        // see it, until the pointer lifts or something else consumes it.
                        event = awaitPointerEvent(PointerEventPass.Initial)
                        val change = event.changes.firstOrNull {
                            !it.isConsumed && it.id == firstDown.id && it.pressed
                        } ?: return@awaitEachGesture
                        change.consume()
                    }
                }
            }
        )

    override fun B0(focusState: H_2) {
        // K is updated on every call, so the next gesture reads the current value of
        // focusState.e().
        K = focusState.e()
    }

    override fun G0(): Boolean = false

    override fun K(): Long {
        // Each of the four fields a to d is converted with density.x0 using the density from
        // k_2.f(this).R, and the four results are packed by G0_2.a_2.b.
        val expansion = androidx.compose.foundation.text.handwriting.a_2.a
        val density = k_2.f(this).R
        return G0_2.a_2.b(
            density.x0(expansion.a),
            density.x0(expansion.b),
            density.x0(expansion.c),
            density.x0(expansion.d)
        )
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        // All pointer input is forwarded unchanged to L, which runs the gesture coroutine above.
        L.onPointerEvent(pointerEvent, pass, bounds)
    }

    /**
     * O0 and u1 both route through V0, so all three reach L.V0.
     */
    override fun O0() {
        V0()
    }

    override fun V0() {
        L.V0()
    }

    override fun d1() {
    }

    override fun u1() {
        V0()
    }
}
