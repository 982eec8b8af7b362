/*
 * Stand-in: the host that shows a composition's plain node tree as Android views (TextView, Button,
 * EditText, Switch, CheckBox, LinearLayout, ImageView), so that a person or a Robolectric run can
 * read the screen, type and click. Views are kept and updated in place where a node of the same
 * kind stands at the same position; dialogs and menus show over the screen.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ViewHost {
    private final Context context;
    private final float density;
    public final FrameLayout root;
    private final List<Node> overlays = new ArrayList<>();
    private final Composition composition;
    private Node tree;

    /** Sets content (a composable lambda taking composer and changed) as the activity's screen. */
    public static ViewHost setContent(Activity activity, Object content) {
        ViewHost host = new ViewHost(activity, content);
        activity.setContentView(host.root);
        try {
            // The first pass runs at once, inside setContent; the toolkit's setContent composes
            // only once its view is attached to the window.
            host.composition.compose();
        } catch (Throwable e) {
            // Nobody gets this host to dispose of: a first pass that fails leaves no composition running.
            host.dispose();
            throw e;
        }
        return host;
    }

    private ViewHost(Context context, Object content) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        this.root = new FrameLayout(context);
        this.composition = new Composition(content, (kotlin.jvm.functions.Function1) tree -> {
            show((Node) tree);
            return Unit.INSTANCE;
        });
        composition.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context);
    }

    public Composition composition() {
        return composition;
    }

    /** The tree of the last pass. */
    public Node tree() {
        return tree;
    }

    public void dispose() {
        composition.dispose();
    }

    private void show(Node tree) {
        this.tree = tree;
        overlays.clear();
        // The theme background is painted behind every screen here; under the toolkit's setContent
        // only the content paints a background, and otherwise the window shows through.
        root.setBackgroundColor(Theme.argb(Theme.background()));
        View screen = bind(root.getChildCount() > 0 ? root.getChildAt(0) : null, tree);
        place(root, 0, screen, new FrameLayout.LayoutParams(-1, -1));
        for (int i = 0; i < overlays.size(); i++) {
            Node overlay = overlays.get(i);
            View old = root.getChildCount() > i + 1 ? root.getChildAt(i + 1) : null;
            place(root, i + 1, bindOverlay(old, overlay), new FrameLayout.LayoutParams(-1, -1));
        }
        while (root.getChildCount() > overlays.size() + 1) root.removeViewAt(root.getChildCount() - 1);
    }

    private static void place(ViewGroup parent, int index, View view, ViewGroup.LayoutParams params) {
        if (index < parent.getChildCount() && parent.getChildAt(index) != view) parent.removeViewAt(index);
        if (view.getParent() != null && view.getParent() != parent) ((ViewGroup) view.getParent()).removeView(view);
        if (index >= parent.getChildCount() || parent.getChildAt(index) != view) parent.addView(view, index, params);
        else view.setLayoutParams(params);
    }

    private int px(float dp) {
        return Math.round(dp * density);
    }

    private static String key(Node node) {
        return node.kind + (scrolls(node) ? "/scroll" : "");
    }

    private static boolean scrolls(Node node) {
        for (Object m : node.modifiers) if (m instanceof Mod && ((Mod) m).kind.equals("scroll")) return true;
        return false;
    }

    private View bind(View old, Node node) {
        if (old != null && !key(node).equals(old.getTag())) old = null;
        View view;
        switch (node.kind) {
            case "text":
                view = text(old, node);
                break;
            case "button":
            case "outlined":
            case "textbutton":
            case "iconbutton":
            case "menuitem":
                view = button(old, node);
                break;
            case "icon":
                view = icon(old, node);
                break;
            case "image":
                view = image(old, node);
                break;
            case "field":
                view = field(old, node);
                break;
            case "switch":
            case "checkbox":
            case "radio":
                view = toggle(old, node);
                break;
            case "spacer":
                view = old != null ? old : new View(context);
                break;
            case "dialog":
            case "menu":
                overlays.add(node);
                view = old != null ? old : new View(context);
                view.setVisibility(View.GONE);
                break;
            default:
                view = container(old, node);
        }
        view.setTag(key(node));
        decorate(view, node);
        return view;
    }

    private TextView text(View old, Node node) {
        TextView view = old != null ? (TextView) old : new TextView(context);
        if (!TextUtils.equals(view.getText(), node.text)) view.setText(node.text);
        // An unset text colour always falls back to onSurface here; the toolkit's Text takes
        // LocalContentColor from the surface around it.
        view.setTextColor(Theme.argb(Theme.isSet(node.color) ? node.color : Theme.onSurface()));
        if (node.fontSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.fontSize);
        view.setTypeface(node.mono ? Typeface.MONOSPACE : Typeface.DEFAULT, node.bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setGravity(node.centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        view.setMaxLines(node.maxLines > 0 ? node.maxLines : Integer.MAX_VALUE);
        // Capped lines always end in an ellipsis here; the toolkit's Text clips by default and
        // ellipsizes only when asked to.
        if (node.maxLines > 0 && node.maxLines < Integer.MAX_VALUE) view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    /** A button shows the words of its content; a button with only an icon shows the icon's description. */
    private Button button(View old, Node node) {
        Button view = old != null ? (Button) old : new Button(context);
        String label = TextUtils.join(" ", node.texts());
        if (!TextUtils.equals(view.getText(), label)) view.setText(label);
        view.setAllCaps(false);
        view.setEnabled(node.enabled);
        if (node.kind.equals("button")) {
            view.setBackgroundColor(Theme.argb(node.enabled ? Theme.primary() : Theme.surfaceVariant()));
            view.setTextColor(Theme.argb(node.enabled ? Theme.onPrimary() : Theme.onSurfaceVariant()));
        } else {
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(node.kind.equals("outlined") ? px(1) : 0, Theme.argb(Theme.primary()));
            outline.setCornerRadius(px(20));
            view.setBackground(outline);
            view.setTextColor(Theme.argb(node.enabled ? Theme.primary() : Theme.onSurfaceVariant()));
        }
        view.setOnClickListener(v -> run(node.onClick));
        return view;
    }

    private ImageView icon(View old, Node node) {
        ImageView view = old != null ? (ImageView) old : new ImageView(context);
        // Every icon is drawn here as a 24 dp circle in its tint; the toolkit's Icon paints the
        // vector image itself.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Theme.argb(Theme.isSet(node.color) ? node.color : Theme.onSurface()));
        shape.setSize(px(24), px(24));
        view.setImageDrawable(shape);
        view.setContentDescription(node.description);
        return view;
    }

    private ImageView image(View old, Node node) {
        ImageView view = old != null ? (ImageView) old : new ImageView(context);
        if (node.image instanceof android.graphics.Bitmap) view.setImageBitmap((android.graphics.Bitmap) node.image);
        view.setAdjustViewBounds(true);
        return view;
    }

    private View field(View old, Node node) {
        LinearLayout box = old != null ? (LinearLayout) old : new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText edit;
        if (old == null) {
            edit = new EditText(context);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Node current = (Node) edit.getTag(R_NODE);
                    if (current != null && current.onChange != null && !s.toString().equals(current.text)) {
                        ((kotlin.jvm.functions.Function1) current.onChange).invoke(s.toString());
                    }
                }
            });
            edit.setOnEditorActionListener((v, actionId, event) -> {
                Node current = (Node) edit.getTag(R_NODE);
                if (current == null || current.onIme == null) return false;
                ((kotlin.jvm.functions.Function1) current.onIme).invoke(new h0.u0() {
                });
                return true;
            });
        } else {
            edit = (EditText) ((ViewGroup) box.getChildAt(1)).getChildAt(0);
        }
        edit.setTag(R_NODE, node);
        List<String> label = node.children.get(0).texts();
        edit.setHint(label.isEmpty() ? null : label.get(0));
        if (!edit.getText().toString().equals(node.text)) edit.setText(node.text);
        edit.setTypeface(node.mono ? Typeface.MONOSPACE : Typeface.DEFAULT);
        if (node.maxLines == 1) edit.setSingleLine(true);
        edit.setTextColor(Theme.argb(Theme.onSurface()));
        View labelView = bind(box.getChildCount() > 0 ? box.getChildAt(0) : null, node.children.get(0));
        place(box, 0, labelView, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout line = box.getChildCount() > 1 ? (LinearLayout) box.getChildAt(1) : new LinearLayout(context);
        if (line.getChildCount() == 0) line.addView(edit, new LinearLayout.LayoutParams(0, -2, 1f));
        View trailing = bind(line.getChildCount() > 1 ? line.getChildAt(1) : null, node.children.get(1));
        place(line, 1, trailing, new LinearLayout.LayoutParams(-2, -2));
        place(box, 1, line, new LinearLayout.LayoutParams(-1, -2));
        View supporting = bind(box.getChildCount() > 2 ? box.getChildAt(2) : null, node.children.get(2));
        place(box, 2, supporting, new LinearLayout.LayoutParams(-1, -2));
        if (node.error) edit.setError(null);
        return box;
    }

    private static final int R_NODE = 0x7f0f0001;

    private CompoundButton toggle(View old, Node node) {
        CompoundButton view = old != null ? (CompoundButton) old
                : node.kind.equals("switch") ? new Switch(context)
                : node.kind.equals("radio") ? new android.widget.RadioButton(context) : new CheckBox(context);
        view.setOnCheckedChangeListener(null);
        view.setChecked(Boolean.TRUE.equals(node.checked));
        boolean own = node.onChange != null;
        view.setClickable(own);
        view.setFocusable(own);
        view.setOnCheckedChangeListener(own ? (button, checked) -> {
            ((kotlin.jvm.functions.Function1) node.onChange).invoke(checked);
        } : null);
        if (node.kind.equals("radio")) view.setText(TextUtils.join(" ", node.texts()));
        view.setTextColor(Theme.argb(Theme.onSurface()));
        android.content.res.ColorStateList tint = new android.content.res.ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                new int[] {Theme.argb(Theme.primary()), Theme.argb(Theme.onSurfaceVariant())});
        view.setButtonTintList(tint);
        if (view instanceof Switch) ((Switch) view).setThumbTintList(tint);
        if (node.kind.equals("radio") && node.onClick != null) {
            view.setClickable(true);
            view.setOnClickListener(v -> run(node.onClick));
        }
        return view;
    }

    private View container(View old, Node node) {
        boolean scroll = scrolls(node);
        LinearLayout layout;
        if (scroll) {
            ScrollView scrollView = old != null ? (ScrollView) old : new ScrollView(context);
            layout = scrollView.getChildCount() > 0 ? (LinearLayout) scrollView.getChildAt(0) : new LinearLayout(context);
            if (scrollView.getChildCount() == 0) scrollView.addView(layout, new FrameLayout.LayoutParams(-1, -2));
            fill(layout, node);
            return scrollView;
        }
        layout = old != null ? (LinearLayout) old : new LinearLayout(context);
        fill(layout, node);
        return layout;
    }

    private void fill(LinearLayout layout, Node node) {
        boolean row = node.kind.equals("row") || node.kind.equals("bar");
        layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(node.centered && node.kind.equals("box") || node.kind.equals("surface") && sized(node) ? Gravity.CENTER
                : node.centered || node.kind.equals("bar") ? (row ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL) : Gravity.NO_GRAVITY);
        if (node.kind.equals("bar")) layout.setMinimumHeight(px(56));
        int index = 0;
        for (Node child : node.children) {
            View old = index < layout.getChildCount() ? layout.getChildAt(index) : null;
            View view = bind(old, child);
            LinearLayout.LayoutParams params = params(child, row);
            if (index > 0 && node.spacing > 0) {
                if (row) params.leftMargin += px(node.spacing);
                else params.topMargin += px(node.spacing);
            }
            place(layout, index, view, params);
            index++;
        }
        while (layout.getChildCount() > index) layout.removeViewAt(layout.getChildCount() - 1);
    }

    /** Whether a node has a fixed size (a badge: its content sits in the middle). */
    private static boolean sized(Node node) {
        for (Object m : node.modifiers) if (m instanceof Mod && ((Mod) m).kind.equals("size")) return true;
        return false;
    }

    private LinearLayout.LayoutParams params(Node node, boolean inRow) {
        int width = inRow ? -2 : (node.kind.equals("text") || node.kind.equals("icon") || node.kind.endsWith("button") || node.kind.equals("switch")
                || node.kind.equals("checkbox") || node.kind.equals("spacer") ? -2 : -1);
        int height = -2;
        float weight = 0f;
        boolean centred = false;
        for (Object m : node.modifiers) {
            if (!(m instanceof Mod)) continue;
            Mod mod = (Mod) m;
            switch (mod.kind) {
                case "fillWidth":
                    width = -1;
                    break;
                case "fillSize":
                    width = -1;
                    if (!inRow) height = -2;
                    break;
                case "weight":
                    weight = mod.values[0];
                    if (inRow) width = 0;
                    else height = 0;
                    break;
                case "height":
                    height = px(mod.values[0]);
                    break;
                case "width":
                    width = px(mod.values[0]);
                    break;
                case "size":
                    width = px(mod.values[0]);
                    height = px(mod.values[0]);
                    break;
                case "align":
                    centred = ((n1.h_2) mod.value).centered;
                    break;
                default:
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
        if (inRow && (node.kind.equals("icon") || node.kind.equals("switch"))) params.gravity = Gravity.CENTER_VERTICAL;
        if (centred) params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    /** Padding, background, click, toggle, minimum height and alpha from the node and its modifiers. */
    private void decorate(View view, Node node) {
        int[] padding = new int[4];
        Object click = node.kind.equals("card") ? node.onClick : null;
        Object toggle = null;
        boolean toggled = false;
        long background = node.background;
        view.setAlpha(1f);
        for (Object m : node.modifiers) {
            if (!(m instanceof Mod)) continue;
            Mod mod = (Mod) m;
            switch (mod.kind) {
                case "padding":
                    for (int i = 0; i < 4; i++) padding[i] += px(mod.values[i]);
                    break;
                case "background":
                    background = (Long) mod.value;
                    break;
                case "click":
                    click = mod.action;
                    break;
                case "toggle":
                    toggle = mod.action;
                    toggled = (Boolean) mod.value;
                    break;
                case "minHeight":
                    view.setMinimumHeight(px(mod.values[0]));
                    break;
                case "alpha":
                    // A later alpha replaces an earlier one here; the toolkit's nested alpha
                    // modifiers multiply.
                    view.setAlpha(mod.values[0]);
                    break;
                default:
            }
        }
        if (node.kind.equals("card") || node.kind.equals("surface") || node.kind.equals("dialog")) {
            // Cards get 16 dp of padding on every side here; the toolkit's Card adds none and
            // leaves padding to its content.
            for (int i = 0; i < 4; i++) padding[i] += px(node.kind.equals("card") ? 16 : 0);
        }
        if (view instanceof TextView && !(view instanceof Button) || view instanceof LinearLayout || view instanceof ScrollView) {
            view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        if (Theme.isSet(background)) view.setBackgroundColor(Theme.argb(background));
        else if (view instanceof LinearLayout || view instanceof ScrollView) view.setBackground(null);
        if (toggle != null) {
            Object action = toggle;
            boolean value = toggled;
            view.setOnClickListener(v -> ((kotlin.jvm.functions.Function1) action).invoke(!value));
        } else if (click != null && !(view instanceof Button)) {
            Object action = click;
            view.setOnClickListener(v -> run(action));
        } else if (!(view instanceof Button) && !(view instanceof CompoundButton)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        view.setEnabled(node.enabled);
    }

    /** A dialog or menu: a dimmed layer (a click on it dismisses) holding a panel. */
    private View bindOverlay(View old, Node node) {
        // Dialogs and menus show here as a centred layer in the screen's own window; the toolkit's
        // Dialog and DropdownMenu open windows of their own, and the menu is anchored to its
        // parent.
        FrameLayout layer = old instanceof FrameLayout ? (FrameLayout) old : new FrameLayout(context);
        layer.setBackgroundColor(0x88000000);
        layer.setOnClickListener(v -> run(node.onClick));
        Node panel = new Node("column");
        panel.children.addAll(node.children);
        panel.spacing = 12f;
        View view = bind(layer.getChildCount() > 0 ? layer.getChildAt(0) : null, panel);
        view.setBackgroundColor(Theme.argb(Theme.surfaceVariant()));
        view.setPadding(px(24), px(24), px(24), px(24));
        view.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        params.leftMargin = params.rightMargin = px(24);
        place(layer, 0, view, params);
        return layer;
    }

    private static void run(Object action) {
        if (action != null) ((kotlin.jvm.functions.Function0) action).invoke();
    }
}
