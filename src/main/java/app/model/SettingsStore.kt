package app.model

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.garbenix.vpn.GarbenixApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

// Mode 1 backs the trusted device list; any other mode backs the app settings.
class SettingsStore(app: GarbenixApp, mode: Int) {
    @JvmField val prefs: SharedPreferences
    /**
     * Holds a List<TrustedDevice> in mode 1 and an AppSettings otherwise, hence the Any type.
     */
    private val mutableState: MutableStateFlow<Any>

    @JvmField val state: StateFlow<Any>

    init {
        when (mode) {
            1 -> {
                prefs = app.getSharedPreferences("trusted_devices", Context.MODE_PRIVATE)
                mutableState = MutableStateFlow<Any>(loadTrustedDevices())
            }
            else -> {
                prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
                mutableState = MutableStateFlow<Any>(readSettings())
            }
        }
        state = mutableState.asStateFlow()
    }

    fun removeTrustedDevice(hex: String) {
        prefs.edit().remove(hex).apply()
        // Reloads so the state matches the preferences after the removal.
        mutableState.value = loadTrustedDevices()
    }

    /**
     * Only valid outside mode 1; in mode 1 the cast throws ClassCastException.
     */
    fun currentSettings(): AppSettings = mutableState.value as AppSettings

    fun updateSettings(update: AppSettings.() -> AppSettings) {
        val next = currentSettings().update()
        // Values are normalised on write: the relay URL loses surrounding spaces and trailing
        // slashes, and the device name is trimmed and capped at 40 characters.
        prefs.edit()
            .putString("relayUrl", next.relayUrl.trim().trimEnd('/'))
            .putString("deviceName", next.deviceName.trim().take(40))
            .putBoolean("autoReconnect", next.autoReconnect)
            .putBoolean("blockWhileReconnecting", next.blockWhileReconnecting)
            .putBoolean("autoApprove", next.autoApprove)
            .putBoolean("allowLan", next.allowLan)
            .putBoolean("startServerOnBoot", next.startServerOnBoot)
            .putString("theme", next.theme.name)
            .putString("language", next.language)
            .apply()
        // Re-reads instead of publishing next, so the state shows the normalised stored values;
        // apply() updates the in-memory preferences before it returns.
        mutableState.value = readSettings()
    }

    fun readSettings(): AppSettings =
        AppSettings(
            prefs.getString("relayUrl", null) ?: "https://relay.example",
            prefs.getString("deviceName", null) ?: defaultDeviceName(),
            prefs.getBoolean("autoReconnect", true),
            prefs.getBoolean("blockWhileReconnecting", true),
            prefs.getBoolean("autoApprove", false),
            prefs.getBoolean("allowLan", false),
            prefs.getBoolean("startServerOnBoot", false),
            runCatching { ThemeMode.valueOf(prefs.getString("theme", "SYSTEM")!!) }
                .getOrDefault(ThemeMode.SYSTEM),
            prefs.getString("language", "") ?: "",
        )

    // Each entry maps the device hex to "<pairedAt>|<label>".
    fun loadTrustedDevices(): List<TrustedDevice> =
        prefs.all
            .mapNotNull { (hex, value) ->
                val encoded = value as? String ?: return@mapNotNull null
                // A value without a numeric prefix gets pairedAt 0 and sorts last; without '|' the
                // whole string is the label. "1700|Desk" gives pairedAt 1700 and label "Desk".
                val savedAt = encoded.substringBefore('|').toLongOrNull() ?: 0L
                TrustedDevice(
                    hex,
                    encoded.substringAfter('|', encoded),
                    savedAt,
                )
            }
            .sortedByDescending { it.addedAt }

    private fun defaultDeviceName(): String {
        val model = Build.MODEL.orEmpty()
        val brand = Build.MANUFACTURER.orEmpty()
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
        // The brand is prefixed unless the model already starts with it, ignoring case, so it is
        // not repeated.
        val name = (if (model.startsWith(brand, true)) model else "$brand $model").trim()
        // Same 40-character cap as updateSettings; a blank result falls back to a fixed name.
        return name.ifBlank { "Android phone" }.take(40)
    }
}
