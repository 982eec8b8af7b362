/* Stand-in: the app-compat dialog (AppCompatDialog) as its alert controller uses it: a dialog with an app-compat delegate. */
package appcompat;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;

public interface DialogHost extends DialogInterface {
    AppCompatDelegate getDelegate();
}
