// A name under which a screen takes the app's Json settings (app.bindingadapters.JsonConfig).
package utils

import app.bindingadapters.JsonConfig
import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit by JsonConfig {
    @JvmField
    val DEFAULT: JsonSettings = this
}
