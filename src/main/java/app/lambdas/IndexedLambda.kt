/*
 * Runs one of two jobs chosen by kind. Kind 10 registers each element of a SerialDefinitions on
 * the builder passed to invoke. Any other kind writes the theme held in value into the settings
 * store. run just calls invoke with null.
 */
package app.lambdas

import app.model.AppSettings
import app.model.SettingsStore
import app.model.ThemeMode
import app.serial.SerialDefinitions
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Small jobs by [kind]: 10 declares a serializer's elements on a descriptor builder; 25, posted on
 * the main thread, keeps the chosen theme in the settings [store], from which the screens take it.
 */
class IndexedLambda @JvmOverloads constructor(
    private val kind: Int,
    private val value: Any?,
    private val store: SettingsStore? = null,
) : Runnable, (Any?) -> Any? {
    override fun run() {
        // The null argument suits only the theme kind, because kind 10 casts its argument to a
        // builder.
        invoke(null)
    }

    override fun invoke(p1: Any?): Any? {
        if (kind == 10) {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Elements are added in the order SerialDefinitions lists them, and that order fixes
            // their indices in the descriptor.
            for ((name, descriptor) in (value as SerialDefinitions).elements) builder.element(name, descriptor)
        } else {
            val theme = value as ThemeMode
            // 383 keeps every field but the theme (bit 128).
            store!!.updateSettings { AppSettings.copy(this, null, null, false, false, false, false, false, theme, null, 383) }
        }
        return Unit
    }
}
