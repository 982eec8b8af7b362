package com.garbenix.vpn

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.identity.IdentityBundle
import app.identity.IdentityFactory
import app.model.SettingsStore
import java.io.File

/** The application: one settings store, one trusted-device store, the main-thread handler and the device identity. */
class GarbenixApp : Application() {
    private val settings by lazy { SettingsStore(this, 0) }
    private val devices by lazy { SettingsStore(this, 1) }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun settingsStore(): SettingsStore = settings

    fun deviceRepo(): SettingsStore = devices

    fun mainHandler(): Handler = handler

    /** This device's identity, made on first use and kept in the app's files. */
    @Synchronized
    fun identity(): IdentityBundle {
        val file = File(filesDir, "identity.bin")
        if (file.exists()) return IdentityFactory.fromBytes(file.readBytes())
        return IdentityFactory.generate().also { file.writeBytes(it.encode()) }
    }
}
