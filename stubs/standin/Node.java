/* Stand-in: one node of the plain screen tree that the toolkit stand-in records and ViewHost shows as Android views. */
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    /** column, row, box, text, button, card, surface, icon, image, field, switch, checkbox, radio, dialog, bar, menu, slot, spacer. */
    public String kind;
    public final ArrayList<Node> children = new ArrayList<>();
    /** The modifier elements, outermost first. */
    public final ArrayList<Object> modifiers = new ArrayList<>();
    /** A text's text, a field's value, a button's word when it has no text of its own. */
    public String text;
    /** An icon's content description. */
    public String description;
    public boolean enabled = true;
    public boolean error;
    public Boolean checked;
    /** Function0 run on a click. */
    public Object onClick;
    /** Function1 given the new value: the text of a field, the state of a switch or check box. */
    public Object onChange;
    /** A field's keyboard action (Function1 given the keyboard-action scope), run by the IME's action key. */
    public Object onIme;
    /** Space between children, in dp. */
    public float spacing;
    /** Colours packed as the toolkit packs them (ARGB in the upper 32 bits); 0 is unset. */
    public long color;
    public long background;
    public float fontSize;
    public boolean bold;
    public boolean mono;
    public boolean centered;
    public int maxLines;
    /** The Bitmap of an image. */
    public Object image;

    public Node(String kind) {
        this.kind = kind;
    }

    public Node add(Node child) {
        children.add(child);
        return child;
    }

    public void modify(Object modifier) {
        if (modifier instanceof n1.r_2) ((n1.r_2) modifier).collect(modifiers);
    }

    /** The texts of this node and its descendants, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (text != null && !text.isEmpty()) out.add(text);
        if (description != null && children.isEmpty() && text == null) out.add(description);
        for (Node child : children) out.addAll(child.texts());
        return out;
    }

    @Override
    public String toString() {
        return kind + (text != null ? "(" + text + ")" : "") + (children.isEmpty() ? "" : children.toString());
    }
}
