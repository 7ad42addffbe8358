/*
 * Models a response that carries a shareable link in Data, plus a Meta block that reports the API,
 * a message, a URL and the request behind the link. That request holds dynamic-link settings for
 * iOS and social previews, and a suffix option. Every property is nullable, so a JSON null at any
 * level decodes to null instead of failing.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class ShareChefResModel(
    val `data`: Data?,
    val meta: Meta?
) {
    /**
     * Data carries only the generated link, which callers must null-check before use.
     */
    @Serializable
    data class Data(
        val link: String?
    )

    @Serializable
    data class Meta(
        val api: String?,
        val message: String?,
        val request: Request?,
        val url: String?
    ) {
        /**
         * Request groups the dynamic-link settings and the suffix option that are returned inside
         * meta.
         */
        @Serializable
        data class Request(
            val dynamicLinkInfo: DynamicLinkInfo?,
            val suffix: Suffix?
        ) {
            @Serializable
            data class DynamicLinkInfo(
                val domainUriPrefix: String?,
                val iosInfo: IosInfo?,
                val link: String?,
                val socialMetaTagInfo: SocialMetaTagInfo?
            ) {
                @Serializable
                data class IosInfo(
                    val iosAppStoreId: String?,
                    val iosBundleId: String?,
                    val iosCustomScheme: String?
                )
                @Serializable
                data class SocialMetaTagInfo(
                    val socialDescription: String?,
                    val socialImageLink: String?,
                    val socialTitle: String?
                )
            }

            /**
             * Suffix wraps the option as a plain string, with no fixed set of values.
             */
            @Serializable
            data class Suffix(
                val option: String?
            )
        }
    }
}
