/*
 * Converts a FavoriteFolderBackup to and from a structure of five required elements: kind, slot,
 * name, hidden and locked. serialize writes all five in index order. deserialize collects them in
 * any order the decoder reports, sets one bit per element found, and passes the mask with the
 * values to the FavoriteFolderBackup constructor.
 */
package com.quavezo.player.data.repo

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import app.sync.FavoriteFolderBackup

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BackupRepositoryFavoriteFolderBackupSerializer : GeneratedSerializer<FavoriteFolderBackup> {
    /**
     * Every element is marked required, so the descriptor tells formats that none of them may be
     * omitted.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quavezo.player.data.repo.BackupRepository.FavoriteFolderBackup",
    ) {
        element("kind", childSerializers()[0].descriptor, isOptional = false)
        element("slot", childSerializers()[1].descriptor, isOptional = false)
        element("name", childSerializers()[2].descriptor, isOptional = false)
        element("hidden", childSerializers()[3].descriptor, isOptional = false)
        element("locked", childSerializers()[4].descriptor, isOptional = false)
    }

    /**
     * The order is string, int, string, boolean, boolean, matching the descriptor. kind and name
     * share one String serializer instance, and hidden and locked share one Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(stringSerializer, Int.serializer(), stringSerializer, booleanSerializer, booleanSerializer)
    }

    override fun serialize(encoder: Encoder, value: FavoriteFolderBackup) {
        // All elements are written unconditionally, with no shouldEncodeElementDefault check,
        // because none is optional.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.kind)
            encodeIntElement(descriptor, 1, value.slot)
            encodeStringElement(descriptor, 2, value.name)
            encodeBooleanElement(descriptor, 3, value.hidden)
            encodeBooleanElement(descriptor, 4, value.locked)
        }
    }

    override fun deserialize(decoder: Decoder): FavoriteFolderBackup = decoder.decodeStructure(descriptor) {
        // Bit mask of the decoded elements; the constructor rejects missing ones.
        var seen = 0
        // Placeholders hold only until an element is decoded. Any field missing from the input
        // keeps this value, and its bit stays clear.
        var kind = ""
        var slot = 0
        var name = ""
        var hidden = false
        var locked = false
        while (true) {
            // If an index repeats, the later value replaces the earlier one. An index outside 0 to
            // 4 raises a SerializationException and stops decoding.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    kind = decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    slot = decodeIntElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    name = decodeStringElement(descriptor, index)
                    seen = seen or 4
                }
                3 -> {
                    hidden = decodeBooleanElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    locked = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x10
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Bits run 1, 2, 4, 8 and 0x10 in element order, so input holding all five elements gives
        // seen = 0x1F.
        FavoriteFolderBackup(
            seen,
            kind,
            slot,
            name,
            hidden,
            locked,
        )
    }
}
