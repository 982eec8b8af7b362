/*
 * Holds the state behind an alert dialog. The constructor reads layout resource ids and the
 * showTitle flag from the theme's alertDialogStyle attributes, gives a ButtonHandler a weak link
 * to the dialog, and creates the click listener that the buttons share. The view fields (buttons,
 * title, message, list, icon) start null and are set later by other code. attachView decides which
 * of two views goes into the layout and inflates a ViewStub only when it is needed.
 */
package appcompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garbenix.vpn.R;

import styles.AlertDialogAttrs;

import java.lang.ref.WeakReference;

public final class AlertController {
    public final ClickAction clickHandler;
    public ListAdapter listAdapter;
    public Drawable icon;
    public final ButtonHandler buttonHandler;
    public Button negativeButton;
    public Button positiveButton;
    public Button neutralButton;
    public NestedScrollView scrollView;
    public final Context context;
    public final int alertDialogLayoutId;
    public final int buttonPanelLayoutId;
    public int checkedItem;
    public final DialogHost dialog;
    public final Window window;
    public CharSequence title;
    public ListView listView;
    public View customPanel;
    public final int listLayoutId;
    public final int listItemLayoutId;
    public ImageView iconView;
    public final boolean showTitle;
    public TextView titleView;
    public TextView messageView;

    public AlertController(Context theme, DialogHost dialog, Window window) {
        this.context = theme;
        this.dialog = dialog;
        this.window = window;
        ButtonHandler buttonHandler = new ButtonHandler();
        // A WeakReference lets the handler reach the dialog without keeping the dialog alive once
        // nothing else refers to it.
        buttonHandler.dialogRef = new WeakReference(dialog);
        this.buttonHandler = buttonHandler;
        int[] styleable = AlertDialogAttrs.STYLEABLE;
        // With a null AttributeSet, values come only from the theme's alertDialogStyle. Any
        // attribute missing there falls back to the defaults given below: 0 for layout ids and
        // true for showTitle.
        TypedArray attributes = theme.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle, 0);
        this.alertDialogLayoutId = attributes.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        attributes.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);
        this.buttonPanelLayoutId = attributes.getResourceId(R.styleable.AlertDialog_buttonPanelLayout, 0);
        attributes.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        this.listLayoutId = attributes.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        this.listItemLayoutId = attributes.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        this.showTitle = attributes.getBoolean(R.styleable.AlertDialog_showTitle, true);
        attributes.getDimensionPixelSize(R.styleable.AlertDialog_buttonIconDimen, 0);
        // A TypedArray must not be read after recycle(), so every attribute is fetched above this
        // line.
        attributes.recycle();
        // Android requires features to be requested before content is set, so this stays in the
        // constructor.
        dialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // -1 is outside any list position, so no item starts checked.
        this.checkedItem = -1;
        // Kind 0 makes each button click post message 1, carrying the dialog, to buttonHandler.
        this.clickHandler = new ClickAction(0, this);
    }

    public static ViewGroup attachView(View viewToReplace, View newView) {
        if (viewToReplace == null) {
            // With no view to replace, newView is used, inflated first if it is a ViewStub. Null
            // gives null, and a result that is not a ViewGroup throws ClassCastException.
            return (ViewGroup) (newView instanceof ViewStub ? ((ViewStub) newView).inflate() : newView);
        }
        // Otherwise newView loses: it is removed from any parent ViewGroup, and viewToReplace is
        // returned instead.
        if (newView != null) {
            ViewParent parent = newView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(newView);
            }
        }
        return (ViewGroup) (viewToReplace instanceof ViewStub ? ((ViewStub) viewToReplace).inflate() : viewToReplace);
    }
}
