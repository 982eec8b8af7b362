/*
 * Lets one launcher class serve two purposes, chosen by the final kind field. createIntent builds
 * the Intent to launch and parseResult wraps the answer, so both sides of one instance always
 * agree on types.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.result.TextResult;
import com.journeyapps.barcodescanner.ScanOptions;

/**
 * Activity-result contracts selected by kind: 0 scans a QR code (ScanOptions in, TextResult out),
 * 3 starts an intent for its result (Intent in, Result out).
 */
public final class AppContracts extends ActivityResultContract {
    public final int kind;

    public AppContracts(int kind) {
        this.kind = kind;
    }

    /** An activity's result code and data. */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Every kind other than 0 takes the plain intent path, and an input that does not match
        // the kind throws ClassCastException.
        return kind == 0 ? ((ScanOptions) input).createScanIntent(context) : (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        if (kind != 0) return new Result(resultCode, data);
        // A cancelled scan or missing data gives a TextResult with null text, not an exception.
        return new TextResult(resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("SCAN_RESULT") : null);
    }
}
