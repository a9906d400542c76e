/*
 * Converts a FavoriteBackup to and from a ten-element structure in which only kind and remoteId
 * are required. The other eight may be omitted. serialize leaves out any optional element that
 * equals the value it checks against, unless the format asks for defaults. The last three elements
 * are nullable strings, and for them null is the value left out. deserialize gathers elements in
 * any order, marks each one found in a bit mask, and passes the mask and values to the
 * FavoriteBackup constructor.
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
import app.sync.FavoriteBackup

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BackupRepositoryFavoriteSerializer : GeneratedSerializer<FavoriteBackup> {
    /**
     * Indexes 1 and 2 (kind and remoteId) are the only required elements. providerKey, sourceKey,
     * folderSlot, addedAt, titleSnapshot and the three snapshot or hash strings are optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quavezo.player.data.repo.BackupRepository.Favorite",
    ) {
        element("providerKey", childSerializers()[0].descriptor, isOptional = true)
        element("kind", childSerializers()[1].descriptor, isOptional = false)
        element("remoteId", childSerializers()[2].descriptor, isOptional = false)
        element("sourceKey", childSerializers()[3].descriptor, isOptional = true)
        element("folderSlot", childSerializers()[4].descriptor, isOptional = true)
        element("addedAt", childSerializers()[5].descriptor, isOptional = true)
        element("titleSnapshot", childSerializers()[6].descriptor, isOptional = true)
        element("imageSnapshot", childSerializers()[7].descriptor, isOptional = true)
        element("streamUrlSnapshot", childSerializers()[8].descriptor, isOptional = true)
        element("streamPathHash", childSerializers()[9].descriptor, isOptional = true)
    }

    /**
     * Indexes 7 to 9 wrap the String serializer with nullable, so their descriptors accept null.
     * titleSnapshot at index 6 stays a non-null string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val imageSnapshotSerializer = stringSerializer.nullable
        val streamUrlSnapshotSerializer = stringSerializer.nullable
        val streamPathHashSerializer = stringSerializer.nullable
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            Int.serializer(),
            Long.serializer(),
            stringSerializer,
            imageSnapshotSerializer,
            streamUrlSnapshotSerializer,
            streamPathHashSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: FavoriteBackup) {
        encoder.encodeStructure(descriptor) {
            // An empty providerKey is treated as the default and omitted when defaults are off.
            // Any non-empty key is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.providerKey != "") {
                encodeStringElement(descriptor, 0, value.providerKey)
            }
            // kind and remoteId are written every time because the descriptor marks them required.
            encodeStringElement(descriptor, 1, value.kind)
            encodeStringElement(descriptor, 2, value.remoteId)
            if (shouldEncodeElementDefault(descriptor, 3) || value.sourceKey != "") {
                encodeStringElement(descriptor, 3, value.sourceKey)
            }
            // For folderSlot the value checked against is 1. Slot 1 is omitted when defaults are
            // off, and slot 2 is written.
            if (shouldEncodeElementDefault(descriptor, 4) || value.folderSlot != 1) {
                encodeIntElement(descriptor, 4, value.folderSlot)
            }
            // An addedAt of 0 is left out, and any other timestamp is written.
            if (shouldEncodeElementDefault(descriptor, 5) || value.addedAt != 0L) {
                encodeLongElement(descriptor, 5, value.addedAt)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.titleSnapshot != "") {
                encodeStringElement(descriptor, 6, value.titleSnapshot)
            }
            // A null snapshot is omitted unless defaults are requested. In that case the nullable
            // encode path writes an explicit null. A non-null value goes through the plain String
            // serializer.
            if (shouldEncodeElementDefault(descriptor, 7) || value.imageSnapshot != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.imageSnapshot)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.streamUrlSnapshot != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.streamUrlSnapshot)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.streamPathHash != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.streamPathHash)
            }
        }
    }

    /**
     * Each element decoded sets its bit in seen, and the constructor call at the end receives the
     * mask along with the values.
     */
    override fun deserialize(decoder: Decoder): FavoriteBackup = decoder.decodeStructure(descriptor) {
        // Bit mask of the decoded elements; the constructor applies defaults for the others.
        var seen = 0
        // Placeholders stand only until the matching element is decoded. Fields absent from the
        // input keep these values with their bits clear.
        var providerKey = ""
        var kind = ""
        var remoteId = ""
        var sourceKey = ""
        var folderSlot = 0
        var addedAt = 0L
        var titleSnapshot = ""
        var imageSnapshot: String? = null
        var streamUrlSnapshot: String? = null
        var streamPathHash: String? = null
        while (true) {
            // Elements may arrive in any order. A repeated index overwrites the earlier value. An
            // index above 9 raises a SerializationException.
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
                    sourceKey = decodeStringElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    folderSlot = decodeIntElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    addedAt = decodeLongElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    titleSnapshot = decodeStringElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    // An explicit null in the input stores null and still sets bit 0x80, so a
                    // present null is distinguishable from an absent element through the mask.
                    imageSnapshot = decodeNullableSerializableElement(descriptor, index, String.serializer(), imageSnapshot)
                    seen = seen or 0x80
                }
                8 -> {
                    streamUrlSnapshot = decodeNullableSerializableElement(descriptor, index, String.serializer(), streamUrlSnapshot)
                    seen = seen or 0x100
                }
                9 -> {
                    streamPathHash = decodeNullableSerializableElement(descriptor, index, String.serializer(), streamPathHash)
                    seen = seen or 0x200
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Bit n corresponds to element n. For example, input with kind, remoteId and folderSlot
        // only gives seen = 2 | 4 | 0x10 = 0x16.
        FavoriteBackup(
            seen,
            providerKey,
            kind,
            remoteId,
            sourceKey,
            folderSlot,
            addedAt,
            titleSnapshot,
            imageSnapshot,
            streamUrlSnapshot,
            streamPathHash,
        )
    }
}
