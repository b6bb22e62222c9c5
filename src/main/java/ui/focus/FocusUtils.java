/*
 * Reads and spreads focus state along node chains. getFocusState checks the target's own node and
 * its matching delegates first, then its descendants, and returns the first Active, ActiveParent
 * or Captured state it meets, else Inactive. notifyFocusAncestors climbs through parent nodes and
 * enclosing layout nodes. For each FocusTarget under the event mask, it passes getFocusState's
 * result to updateFocusState, stopping at the next node past the start that carries the target
 * mask. Both walks share one delegate loop: a single matching delegate replaces the current node,
 * while several are pushed into a W.b_2 and the walk resumes from F0.k_2.b.
 */
package ui.focus;

import F0.J_2;
import F0.b0_2;
import F0.f0_2;

import ui.focus.m_2;
import ui.focus.n_2;

public abstract class FocusUtils {

    /**
     * Returns the first Active, ActiveParent or Captured state found on this node or its
     * descendants, else Inactive.
     */
    public static final m_2 getFocusState(FocusTarget target) {
        // The same mask filters this node, its delegates, and later each queued node's u1 bits.
        int targetMask = f0_2.a(1024);
        androidx.compose.ui.Modifier.c_2 node = target.P0();
        W.b_2 stack = null;
        while (node != null) {
            if (node instanceof androidx.compose.ui.focus.q_2) {
                n_2 state = ((androidx.compose.ui.focus.q_2) node).e2();
                switch (state) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        return state;
                    default:
                        break;
                }
            } else if ((node.z1() & targetMask) != 0 && node instanceof F0.m_2) {
                androidx.compose.ui.Modifier.c_2 delegate = ((F0.m_2) node).Y1();
                int count = 0;
                for (; delegate != null; delegate = delegate.v1()) {
                    if ((delegate.z1() & targetMask) != 0) {
                        if (++count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new W.b_2(new androidx.compose.ui.Modifier.c_2[16], 0);
                            }
                            if (node != null) {
                                stack.d(node);
                                node = null;
                            }
                            stack.d(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            node = F0.k_2.b(stack);
        }
        // The attachment check runs only after the node's own scan, and an unattached node throws
        // here before any child is visited.
        if (!target.P0().E1()) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        W.b_2 queue = new W.b_2(new androidx.compose.ui.Modifier.c_2[16], 0);
        // The queue starts from the first v1 child; without one, F0.k_2.a receives the queue and
        // the node instead.
        androidx.compose.ui.Modifier.c_2 child = target.P0().v1();
        if (child == null) {
            F0.k_2.a(queue, target.P0());
        } else {
            queue.d(child);
        }
        while (queue.t()) {
            androidx.compose.ui.Modifier.c_2 current = (androidx.compose.ui.Modifier.c_2) queue.y(queue.q() - 1);
            // When current's u1 bits miss the mask, its chain is not scanned, and F0.k_2.a is
            // given the queue and current instead.
            if ((current.u1() & targetMask) == 0) {
                F0.k_2.a(queue, current);
                continue;
            }
            // Only the first node in this v1 chain whose z1 bits match is expanded. The break at
            // the end leaves the chain, so later nodes in it are not scanned.
            for (; current != null; current = current.v1()) {
                if ((current.z1() & targetMask) != 0) {
                    W.b_2 delegates = null;
                    while (current != null) {
                        if (current instanceof androidx.compose.ui.focus.q_2) {
                            n_2 state = ((androidx.compose.ui.focus.q_2) current).e2();
                            switch (state) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return state;
                                default:
                                    break;
                            }
                        } else if ((current.z1() & targetMask) != 0 && current instanceof F0.m_2) {
                            androidx.compose.ui.Modifier.c_2 delegate = ((F0.m_2) current).Y1();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.v1()) {
                                if ((delegate.z1() & targetMask) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new W.b_2(new androidx.compose.ui.Modifier.c_2[16], 0);
                                        }
                                        if (current != null) {
                                            delegates.d(current);
                                            current = null;
                                        }
                                        delegates.d(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = F0.k_2.b(delegates);
                    }
                    break;
                }
            }
        }
        // Reached only when neither phase met an Active, ActiveParent or Captured state.
        return n_2.Inactive;
    }

    public static final void clearFocus(FocusTarget target) {
        // Passes the target to k on the focus owner reached through F0.k_2.n.
        F0.k_2.n(target).getFocusOwner().k(target);
    }

    /**
     * Updates the focus state of the ancestor FocusTargets up to the next ancestor focus target node.
     */
    public static final void notifyFocusAncestors(androidx.compose.ui.focus.q_2 targetNode) {
        // The combined mask lets a layout node's chain be entered when its u1 bits carry either
        // flag.
        int eventMask = f0_2.a(4096);
        int targetMask = f0_2.a(1024);
        androidx.compose.ui.Modifier.c_2 self = targetNode.P0();
        int mask = eventMask | targetMask;
        // Throws before any walk starts if the node is unattached.
        if (!targetNode.P0().E1()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        androidx.compose.ui.Modifier.c_2 node = targetNode.P0();
        J_2 layoutNode = F0.k_2.m(targetNode);
        while (layoutNode != null) {
            if ((layoutNode.i0().k().u1() & mask) != 0) {
                for (; node != null; node = node.B1()) {
                    if ((node.z1() & mask) != 0) {
                        // The start node is exempt, so its own target bit does not end the climb.
                        // The first other node with the target bit returns, so nodes above it are
                        // not updated.
                        if (node != self && (node.z1() & targetMask) != 0) {
                            return;
                        }
                        if ((node.z1() & eventMask) != 0) {
                            androidx.compose.ui.Modifier.c_2 current = node;
                            W.b_2 delegates = null;
                            while (current != null) {
                                if (current instanceof FocusTarget) {
                                    FocusTarget target = (FocusTarget) current;
                                    // The target's state is recomputed from its own node and its
                                    // descendants before being handed back to it.
                                    target.updateFocusState(getFocusState(target));
                                } else if ((current.z1() & eventMask) != 0 && current instanceof F0.m_2) {
                                    androidx.compose.ui.Modifier.c_2 delegate = ((F0.m_2) current).Y1();
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.v1()) {
                                        if ((delegate.z1() & eventMask) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (delegates == null) {
                                                    delegates = new W.b_2(new androidx.compose.ui.Modifier.c_2[16], 0);
                                                }
                                                if (current != null) {
                                                    delegates.d(current);
                                                    current = null;
                                                }
                                                delegates.d(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = F0.k_2.b(delegates);
                            }
                        }
                    }
                }
            }
            // After a chain is exhausted, the climb moves to the m0 layout node and restarts from
            // its i0().o() node. A null node list leaves node null, so that level is skipped and
            // the climb continues upward until m0 gives null.
            layoutNode = layoutNode.m0();
            if (layoutNode != null) {
                b0_2 nodes = layoutNode.i0();
                if (nodes != null) {
                    node = nodes.o();
                    continue;
                }
            }
            node = null;
        }
    }
}
