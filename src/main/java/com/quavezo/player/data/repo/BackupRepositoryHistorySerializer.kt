/*
 * Converts a History entry to and from a structure of ten required elements, two of which (poster
 * and parentRemoteId) are nullable strings. serialize always writes all ten in index order,
 * writing null explicitly for the nullable ones. deserialize collects elements in any order the
 * decoder gives, records each one in a bit mask, and passes the mask with the values to the
 * History constructor.
 */
package com.quavezo.player.data.repo

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import app.sync.History

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BackupRepositoryHistorySerializer : GeneratedSerializer<History> {
    /**
     * Every element is required, including the nullable poster and parentRemoteId. As a result, a
     * null for those is written as a value rather than left out.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quavezo.player.data.repo.BackupRepository.History",
    ) {
        element("providerKey", childSerializers()[0].descriptor, isOptional = false)
        element("kind", childSerializers()[1].descriptor, isOptional = false)
        element("remoteId", childSerializers()[2].descriptor, isOptional = false)
        element("title", childSerializers()[3].descriptor, isOptional = false)
        element("poster", childSerializers()[4].descriptor, isOptional = false)
        element("streamUrl", childSerializers()[5].descriptor, isOptional = false)
        element("positionMs", childSerializers()[6].descriptor, isOptional = false)
        element("durationMs", childSerializers()[7].descriptor, isOptional = false)
        element("watchedAt", childSerializers()[8].descriptor, isOptional = false)
        element("parentRemoteId", childSerializers()[9].descriptor, isOptional = false)
    }

    /**
     * Only indexes 4 and 9 are nullable. The single Long serializer serves positionMs, durationMs
     * and watchedAt at indexes 6 to 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val posterSerializer = stringSerializer.nullable
        val parentRemoteIdSerializer = stringSerializer.nullable
        val longSerializer = Long.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            posterSerializer,
            stringSerializer,
            longSerializer,
            longSerializer,
            longSerializer,
            parentRemoteIdSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: History) {
        // No element is skipped. There is no default check here because the descriptor marks none
        // of them optional.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.providerKey)
            encodeStringElement(descriptor, 1, value.kind)
            encodeStringElement(descriptor, 2, value.remoteId)
            encodeStringElement(descriptor, 3, value.title)
            // A null poster goes through the nullable encode path, which emits a null for the
            // format instead of a string.
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.poster)
            encodeStringElement(descriptor, 5, value.streamUrl)
            encodeLongElement(descriptor, 6, value.positionMs)
            encodeLongElement(descriptor, 7, value.durationMs)
            encodeLongElement(descriptor, 8, value.watchedAt)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.parentRemoteId)
        }
    }

    override fun deserialize(decoder: Decoder): History = decoder.decodeStructure(descriptor) {
        // Bit mask of the decoded elements; the constructor rejects missing ones.
        var seen = 0
        // Placeholders only. An element missing from the input leaves its value here and its bit
        // clear in seen.
        var providerKey = ""
        var kind = ""
        var remoteId = ""
        var title = ""
        var poster: String? = null
        var streamUrl = ""
        var positionMs = 0L
        var durationMs = 0L
        var watchedAt = 0L
        var parentRemoteId: String? = null
        while (true) {
            // Elements may arrive in any order. If one repeats, its last value wins. Indexes
            // beyond 9 raise a SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    providerKey = decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    kind = decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    remoteId = decodeStringElement(descriptor, index)
                    seen = seen or 4
                }
                3 -> {
                    title = decodeStringElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    // A decoded null still sets bit 0x10, so a poster that is present but null
                    // counts as seen.
                    poster = decodeNullableSerializableElement(descriptor, index, String.serializer(), poster)
                    seen = seen or 0x10
                }
                5 -> {
                    streamUrl = decodeStringElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    positionMs = decodeLongElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    durationMs = decodeLongElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    watchedAt = decodeLongElement(descriptor, index)
                    seen = seen or 0x100
                }
                9 -> {
                    parentRemoteId = decodeNullableSerializableElement(descriptor, index, String.serializer(), parentRemoteId)
                    seen = seen or 0x200
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Ten bits, from 1 for providerKey to 0x200 for parentRemoteId. When every element is
        // present, seen = 0x3FF.
        History(
            seen,
            providerKey,
            kind,
            remoteId,
            title,
            poster,
            streamUrl,
            positionMs,
            durationMs,
            watchedAt,
            parentRemoteId,
        )
    }
}
