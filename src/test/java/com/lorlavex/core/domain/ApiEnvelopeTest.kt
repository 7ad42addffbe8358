/*
 * Decodes raw reply bodies into ApiResModel envelopes using the Json from MenuModelKt.getFormat().
 * It checks three things: meta fields map from their wire names, data may be null, and a meta
 * without a message fails to decode.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The reply envelope and domain models, decoded with the app's own Json. */
class ApiEnvelopeTest {
    private val json = MenuModelKt.getFormat()

    @Test
    fun replyWithNullDataKeepsTheMeta() {
        val reply = json.decodeFromString(
            ApiResModel.serializer(LoginUser.serializer()),
            """{"data":null,"meta":{"message":"Logged out","auth_token":"t1","count":3}}""",
        )
        assertNull(reply.data)
        assertEquals("Logged out", reply.meta?.message)
        assertEquals("t1", reply.meta?.authToken)
        // The wire key count fills totalDataCount, decoded as a Long.
        assertEquals(3L, reply.meta?.totalDataCount)
    }

    @Test
    fun misspelledWireKeysFillTheModel() {
        val reply = json.decodeFromString(
            ApiResModel.serializer(ListSerializer(RestaurantDetails.serializer())),
            """{"data":[{"id":"7","name":"Tavola","location_latitude":"45.1","location_logitude":"9.2",
               "logitude":"9.3"}],"meta":{"message":"ok"}}""",
        )
        val restaurant = reply.data!!.single()
        assertEquals("9.2", restaurant.locationLogitude)
        assertEquals("9.3", restaurant.longitude)
        // The body has no key for actualId, yet the model still reports -1.
        assertEquals(-1, restaurant.actualId)
    }

    /**
     * The message field is required in meta, so its absence throws instead of leaving it null.
     */
    @Test(expected = SerializationException::class)
    fun replyWithoutMetaMessageIsRejected() {
        json.decodeFromString(
            ApiResModel.serializer(LoginUser.serializer()),
            """{"data":null,"meta":{"auth_token":"t1"}}""",
        )
    }
}
