package com.garbenix.vpn.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.vpn.state.ExitNodeController
import com.garbenix.vpn.GarbenixApp

/** Starts sharing when the phone starts, if the settings ask for it ("Share after restart"). */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        if ((context.applicationContext as GarbenixApp).settingsStore().currentSettings().startServerOnBoot) {
            ExitNodeController.sendAction(context, ExitNodeService.ACTION_START) { }
        }
    }
}
