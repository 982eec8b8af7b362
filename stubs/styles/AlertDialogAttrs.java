/* Stand-in: the alert dialog's styleable attributes (layout, button icon size, button panel, list item, list and check layouts, show title), made by aapt from res/values/attrs.xml. */
package styles;

public final class AlertDialogAttrs {
    public static final int[] STYLEABLE = com.garbenix.vpn.R.styleable.AlertDialog;
}
