/*
 * Two suspend functions on f2.f0_2 read pointer events from the receiver and route them.
 * pollPointerEvents reads one event and sends it to the mouse path through p7.a_2.j or to the
 * touch path through p7.a_2.k, based on p7.a_2.y, a flag mask and the changes' b() results.
 * handleHandwriting waits for a down change of pointer type 3 or 4 and follows that pointer id
 * until it passes the e().e() threshold. It then searches node's subtree for the first s1.r_2,
 * runs node.s, and calls a() on every later matching change until none is left. Each event read
 * suspends until the next event arrives.
 */
package app.coroutines

/**
 * Waits for a press and hands it to the mouse handler when no change is consumed,
 * or to the touch handler for other pointers.
 */
internal suspend fun f2.f0_2.pollPointerEvents(
    mouseObserver: d.j_2,
    clickCounter: d0.o0_2,
    touchObserver: h0.f1_2
) {
    // One event is read and reaches at most one handler; it reaches none when y holds but the mask
    // test fails or a change reports b().
    val event = p7.a_2.i(this) as f2.m_2
    // The mask 0x21 keeps bits 0 and 5 of event.c, so c = 0x20 or c = 0x01 passes this test and c
    // = 0x02 does not.
    if (p7.a_2.y(event) && (event.c and 0x21) != 0) {
        val changes = event.a as List<*>
        val size = changes.size
        var anyConsumed = false
        var i = 0
        // The scan stops at the first change whose b() is true; an empty list leaves anyConsumed
        // false, so the mouse handler still runs.
        while (i < size) {
            if ((changes[i] as f2.u_2).b()) {
                anyConsumed = true
                break
            }
            i++
        }
        if (!anyConsumed) {
            p7.a_2.j(this, mouseObserver, clickCounter, event)
            return
        }
    }
    // The touch path is taken only when y is false; an event for which y holds never reaches k.
    if (!p7.a_2.y(event)) {
        p7.a_2.k(this, touchObserver, event)
    }
}

/**
 * Waits on the Initial pass for a down change; if that pointer passes the threshold, it calls H0
 * or s1.f_2.i on the first s1.r_2 in node's subtree, runs node.s and calls a() on the rest of the
 * gesture.
 */
internal suspend fun f2.f0_2.handleHandwriting(node: p0.b_2) {
    val down = x.u1_2.a(this, true, f2.n_2.Initial) as f2.u_2
    val type = down.i
    val position = down.c
    // Only pointer types 3 and 4 are handled.
    if (type != 3 && type != 4) {
        return
    }
    // position packs two Float bit patterns, x in the upper 32 bits and y in the lower 32, and
    // this.f.A packs the bounds as two integers the same way. With A holding 1080 and 1920, a down
    // at (500.0, 2000.0) is out of bounds because y is not below 1920.
    val xBits = (position shr 32).toInt()
    val yBits = (position and 0xffffffffL).toInt()
    val inBounds = Float.fromBits(xBits) >= 0.0f && Float.fromBits(xBits) < (this.f.A shr 32).toInt() &&
        Float.fromBits(yBits) >= 0.0f && Float.fromBits(yBits) < (0xffffffffL and this.f.A).toInt()
    // When node.t is false and the down lies outside the bounds, later events are read on the Main
    // pass instead of Initial.
    val pass = if (!node.t && !inBounds) f2.n_2.Main else f2.n_2.Initial

    // Follow the pointer until it moves past the slop, is released or times out.
    var event = a(pass) as f2.m_2
    var drag: f2.u_2?
    while (true) {
        val changes = event.a as List<*>
        val size = changes.size
        var match: f2.u_2? = null
        var i = 0
        while (i < size) {
            val change = changes[i] as f2.u_2
            // A change matches only if b() is false, its id equals the down's id under f2.t_2.d,
            // and d is true; the first match wins.
            if (!change.b() && f2.t_2.d(change.a, down.a) && change.d) {
                match = change
                break
            }
            i++
        }
        drag = match
        // The loop ends with drag null when no change matches, when drag.b minus down.b reaches
        // e().c(), or when event.b is 2.
        if (drag == null || drag.b - down.b >= e().c() || event.b == 2) {
            drag = null
            break
        }
        // drag stays non-null only when this test ends the loop: t1.b_2.c of the two positions
        // must exceed e().e().
        if (t1.b_2.c(t1.b_2.d(drag.c, down.c)) > e().e()) {
            break
        }
        event = a(pass) as f2.m_2
    }
    if (drag == null) {
        return
    }

    // When node.t is true the search is skipped and node.s runs directly.
    if (!node.t) {
        // Find the first matching node, first among the node's own delegates, then among its children.
        val requestMode = s1.l_2.e
        var current: n1.q_2? = node.a_3
        // stack is created only when a node has two or more delegates with bit 0x400 set, and it
        // holds all of those delegates.
        var stack: d1.e_2? = null
        while (true) {
            if (current == null) {
                // The child walk expects node.a_3.p to be true; when it is false, i2.a_2.b is
                // called with this message.
                if (!node.a_3.p) {
                    i2.a_2.b("visitChildren called on an unattached node")
                }
                // Children sit on a stack with starting capacity 16, and k(count) pops the entry
                // pushed last.
                val children = d1.e_2(arrayOfNulls<n1.q_2>(16))
                val self = node.a_3
                val firstChild = self.f
                if (firstChild == null) {
                    l2.f_2.b(children, self)
                } else {
                    children.b(firstChild)
                }
                children@ while (true) {
                    var count = children.c
                    if (count == 0) {
                        break
                    }
                    count--
                    var candidate: n1.q_2? = children.k(count) as n1.q_2
                    // A popped entry whose d lacks bit 0x400 is not searched itself; l2.f_2.b
                    // pushes entries from it, and the walk goes on.
                    if ((candidate!!.d and 0x400) == 0) {
                        l2.f_2.b(children, candidate)
                        continue
                    }
                    chain@ while (true) {
                        // The chain is walked through f until an entry has bit 0x400 in c;
                        // reaching null drops this chain and pops the next stacked entry.
                        if (candidate == null) {
                            continue@children
                        }
                        if ((candidate.c and 0x400) != 0) {
                            var pending: d1.e_2? = null
                            while (candidate != null) {
                                // The first s1.r_2 reached ends the whole search: H0 runs when
                                // D0().a is true, otherwise s1.f_2.i runs with 7 and requestMode.
                                if (candidate is s1.r_2) {
                                    if (candidate.D0().a) {
                                        s1.r_2.H0(candidate)
                                        break@chain
                                    }
                                    s1.f_2.i(candidate, 7, requestMode)
                                    break@chain
                                }
                                // If exactly one delegate has bit 0x400, it replaces candidate and
                                // is checked next. If two or more have it, all of them go on
                                // pending and are popped one by one.
                                if ((candidate.c and 0x400) != 0 && candidate is l2.m_2) {
                                    var delegate = candidate.r
                                    var matched = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            if (++matched == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = d1.e_2(arrayOfNulls<n1.q_2>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.b(candidate)
                                                    candidate = null
                                                }
                                                pending.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (matched == 1) {
                                        continue
                                    }
                                }
                                // With no matching delegate, or with several, the next candidate
                                // is popped from pending.
                                candidate = l2.f_2.f(pending)
                            }
                            // This candidate's delegates hold no s1.r_2, so the next stacked child
                            // is popped.
                            continue@children
                        }
                        candidate = candidate.f
                    }
                    break
                }
                break
            }
            // node.a_3 and its delegates are checked before any child, using the same rule as the
            // child walk.
            if (current is s1.r_2) {
                if (current.D0().a) {
                    s1.r_2.H0(current)
                    break
                }
                s1.f_2.i(current, 7, requestMode)
                break
            }
            if ((current.c and 0x400) != 0 && current is l2.m_2) {
                var delegate = current.r
                var matched = 0
                while (delegate != null) {
                    if ((delegate.c and 0x400) != 0) {
                        if (++matched == 1) {
                            current = delegate
                        } else {
                            if (stack == null) {
                                stack = d1.e_2(arrayOfNulls<n1.q_2>(16))
                            }
                            if (current != null) {
                                stack.b(current)
                                current = null
                            }
                            stack.b(delegate)
                        }
                    }
                    delegate = delegate.f
                }
                if (matched == 1) {
                    continue
                }
            }
            current = l2.f_2.f(stack)
        }
    }

    // node.s runs once, and then a() is called on the change that passed the threshold.
    node.s.invoke()
    drag.a()
    // Consume the rest of the gesture while the pointer stays down.
    var next = a(f2.n_2.Initial) as f2.m_2
    // Each further event that has a matching change gets a() on that change; the first event
    // without one ends the function.
    while (true) {
        val changes = next.a as List<*>
        val size = changes.size
        var match: f2.u_2? = null
        var i = 0
        while (i < size) {
            val change = changes[i] as f2.u_2
            if (!change.b() && f2.t_2.d(change.a, down.a) && change.d) {
                match = change
                break
            }
            i++
        }
        if (match == null) {
            break
        }
        match.a()
        next = a(f2.n_2.Initial) as f2.m_2
    }
}
