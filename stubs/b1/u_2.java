/*
 * Stand-in: the toolkit's composer under the scrambled name. Every pass runs every composable body
 * (nothing is skipped); remembered values live in groups matched by key and order, so they survive
 * a recomposition; nodes are made anew on each pass into a plain tree (standin.Node).
 */
package b1;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import standin.Composition;
import standin.Forgettable;
import standin.Node;

public class u_2 {
    /** Inserting: true on every pass, as every pass builds its nodes anew. */
    public boolean S = true;
    /** The compound key of the current group. */
    public long T;

    public final Composition composition;
    final Group root = new Group(0);
    private Group current;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();

    public u_2(Composition composition) {
        this.composition = composition;
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> next;
        int slot;
        boolean used;
        final app.flow.c2_2 scope = new app.flow.c2_2();

        Group(int key) {
            this.key = key;
        }
    }

    /** Runs one pass of content into the given root node. */
    public void pass(Node rootNode, Runnable content) {
        nodes.clear();
        groups.clear();
        nodes.push(rootNode);
        current = root;
        root.slot = 0;
        root.next = new ArrayList<>();
        content.run();
        close(root);
    }

    /** Forgets every remembered value. */
    public void dispose() {
        drop(root);
        root.children.clear();
        root.slots.clear();
    }

    public void startGroup(int key) {
        Group parent = current;
        Group found = null;
        for (Group group : parent.children) {
            if (!group.used && group.key == key) {
                found = group;
                break;
            }
        }
        if (found == null) found = new Group(key);
        found.used = true;
        found.slot = 0;
        found.next = new ArrayList<>();
        parent.next.add(found);
        groups.push(parent);
        current = found;
        T = Long.rotateLeft(T, 3) ^ key;
    }

    public void endGroup() {
        Group group = current;
        close(group);
        current = groups.pop();
        T = Long.rotateRight(T ^ group.key, 3);
    }

    private void close(Group group) {
        while (group.slots.size() > group.slot) forget(group.slots.remove(group.slots.size() - 1));
        for (Group child : group.children) if (!child.used) drop(child);
        group.children = group.next;
        for (Group child : group.children) child.used = false;
    }

    private static void drop(Group group) {
        for (Object value : group.slots) forget(value);
        for (Group child : group.children) drop(child);
    }

    private static void forget(Object value) {
        if (value instanceof Forgettable) ((Forgettable) value).forget();
    }

    /** The node that new nodes go into. */
    public Node parentNode() {
        return nodes.peek();
    }

    /** Adds a node to the current parent and makes it the parent. */
    public Node openNode(Node node) {
        nodes.peek().add(node);
        nodes.push(node);
        return node;
    }

    public void closeNode() {
        nodes.pop();
    }

    /** Runs a slot's content in its own group and node. */
    public Node slot(String kind, int key, Object content, Object scope) {
        Node node = openNode(new Node(kind));
        if (content != null) {
            startGroup(key);
            if (scope == null) ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
            else ((kotlin.jvm.functions.Function3) content).invoke(scope, this, 0);
            endGroup();
        }
        closeNode();
        return node;
    }

    // startRestartGroup
    public void W(int key) {
        startGroup(key);
    }

    // endRestartGroup: the scope a restart lambda is stored in
    public app.flow.c2_2 r() {
        // Always hands back the group's scope, so a restart lambda is stored for every restart
        // group; the library's endRestartGroup returns null when nothing in the group read state.
        app.flow.c2_2 scope = current.scope;
        endGroup();
        return scope;
    }

    // startReplaceGroup
    public void V(int key) {
        startGroup(key);
    }

    // end of a group, or of a node's group
    public void p(boolean node) {
        if (node) nodes.pop();
        endGroup();
    }

    // shouldExecute: every body runs on every pass
    public boolean N(int force, boolean changed) {
        return true;
    }

    // skipToGroupEnd: keeps what the group holds
    public void Q() {
        Group group = current;
        group.slot = group.slots.size();
        for (Group child : group.children) {
            if (!child.used) {
                child.used = true;
                group.next.add(child);
            }
        }
    }

    // startDefaults, endDefaults, defaultsInvalid
    public void S() {
    }

    public void q() {
    }

    public boolean x() {
        // Always true, so default arguments are worked out again on every pass; the library's
        // composer can answer false when the group could be skipped.
        return true;
    }

    // startReusableNode
    public void Y() {
        startGroup(125);
    }

    // createNode
    public void k(Object factory) {
        openNode(((l2.h_2) factory).a());
    }

    // useNode: never reached, as every pass inserts
    public void i0() {
    }

    // rememberedValue
    public Object K() {
        Group group = current;
        if (group.slot < group.slots.size()) return group.slots.get(group.slot++);
        group.slots.add(n_2.a);
        group.slot++;
        return n_2.a;
    }

    // updateRememberedValue
    public void f0(Object value) {
        Group group = current;
        Object old = group.slots.set(group.slot - 1, value);
        if (old != value) forget(old);
    }

    // changed
    public boolean f(Object value) {
        Object old = K();
        if (old == n_2.a || !Objects.equals(old, value)) {
            current.slots.set(current.slot - 1, value);
            return true;
        }
        return false;
    }

    // changedInstance
    public boolean h(Object value) {
        Object old = K();
        if (old != value) {
            current.slots.set(current.slot - 1, value);
            return true;
        }
        return false;
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean c(float value) {
        return f(value);
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    // consume a composition local
    public Object j(Object local) {
        return composition.local((app.flow.h3_2) local);
    }

    // currentCompositionLocalMap
    public app.flow.w1_2 l() {
        // Always the same map w1_2.a, whatever was provided above, unlike the library's
        // currentCompositionLocalMap, which holds the locals in scope at this point.
        return app.flow.w1_2.a;
    }
}
