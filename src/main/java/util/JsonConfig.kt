// Names under which some screens take the app's Json settings (app.bindingadapters.JsonConfig).
package util

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder) -> Unit by app.bindingadapters.JsonConfig {
    @JvmField
    val DEFAULT: JsonConfig = this
}

object JsonBuilderAction : (JsonBuilder) -> Unit by app.bindingadapters.JsonConfig
