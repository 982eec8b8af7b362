package com.garbenix.vpn

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.model.SettingsStore

/** The application: one settings store, one trusted-device store and the main-thread handler. */
class GarbenixApp : Application() {
    private val settings by lazy { SettingsStore(this, 0) }
    private val devices by lazy { SettingsStore(this, 1) }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun settingsStore(): SettingsStore = settings

    fun deviceRepo(): SettingsStore = devices

    fun mainHandler(): Handler = handler
}
