/*
 * Copies a string to the system clipboard as a plain-text clip with a fixed label. On Android
 * versions below 13 it then shows a short toast with R.string.copied.
 */
@file:JvmName("Clipboard")

package app.vpn.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.garbenix.vpn.R

public fun copyToClipboard(ctx: Context, text: String) {
  // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
  val clipboard = ctx.getSystemService("clipboard") as ClipboardManager
  clipboard.setPrimaryClip(ClipData.newPlainText("Relaybox", text))
  // Android 13 and later show their own copy confirmation.
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
    Toast.makeText(ctx, R.string.copied, Toast.LENGTH_SHORT).show()
  }
}
