// The app's Json settings, as the builder lambda Json { } takes: unknown keys are skipped and
// default values are written. The network client and the screens that encode or decode models
// use it; the other names here and in app.json, util and utils are this same configuration.
package app.bindingadapters

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}

object JsonBuilderConfig : (JsonBuilder) -> Unit by JsonConfig

object DecodeJsonConfig : (JsonBuilder) -> Unit by JsonConfig

object EncodeJsonConfig : (JsonBuilder) -> Unit by JsonConfig

object JsonDecodeConfig : (JsonBuilder) -> Unit by JsonConfig
