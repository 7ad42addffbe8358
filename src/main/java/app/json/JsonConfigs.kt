// Names under which some screens take the app's Json settings (app.bindingadapters.JsonConfig).
package app.json

import app.bindingadapters.JsonConfig
import kotlinx.serialization.json.JsonBuilder

object JsonDecoderConfig : (JsonBuilder) -> Unit by JsonConfig

object JsonEncoderConfig : (JsonBuilder) -> Unit by JsonConfig
