/*
 * Converts a BackupBundle to and from any kotlinx.serialization format as a structure of six
 * elements, all marked optional. childSerializers supplies one serializer per element index, and
 * the descriptor is built from those same serializers, so the index order in the descriptor,
 * childSerializers, serialize and deserialize must stay in step. serialize leaves out an element
 * whose value equals the default it checks against, unless the format asks for defaults.
 * deserialize accepts elements in whatever order the decoder reports them, records each one found
 * as a bit in a mask, and hands the mask and values to the BackupBundle constructor.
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
import app.sync.BackupBundle
import app.sync.FavoriteBackup
import app.sync.FavoriteFolderBackup
import app.sync.History
import app.sync.Provider

/**
 * The opt-ins are needed because GeneratedSerializer sits in the library's internal package and
 * optional element handling is marked experimental.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BackupRepositoryBundleSerializer : GeneratedSerializer<BackupBundle> {
    /**
     * Built once, when the object is first used. Each element call invokes childSerializers again
     * and takes one entry. Marking every element optional lets a decoder accept input that leaves
     * any of them out.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quavezo.player.data.repo.BackupRepository.Bundle",
    ) {
        element("version", childSerializers()[0].descriptor, isOptional = true)
        element("exportedAt", childSerializers()[1].descriptor, isOptional = true)
        element("providers", childSerializers()[2].descriptor, isOptional = true)
        element("favorites", childSerializers()[3].descriptor, isOptional = true)
        element("favoriteFolders", childSerializers()[4].descriptor, isOptional = true)
        element("history", childSerializers()[5].descriptor, isOptional = true)
    }

    /**
     * Indexes 0 and 1 are plain Int and Long serializers. Indexes 2 to 5 come from the same
     * positions in BackupBundle.serializers, so that array needs at least six entries, and its
     * first two entries are not used here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = BackupBundle.serializers
        return arrayOf(
            Int.serializer(),
            Long.serializer(),
            serializers[2],
            serializers[3],
            serializers[4],
            serializers[5],
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: BackupBundle,
    ) {
        encoder.encodeStructure(descriptor) {
            // Version 2 is the value treated as default. With defaults off, a bundle at version 2
            // writes no version field, while version 3 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.version != 2) {
                encodeIntElement(descriptor, 0, value.version)
            }
            // The default export time is the current time, so the value is written unless it matches it exactly.
            if (shouldEncodeElementDefault(descriptor, 1) || value.exportedAt != System.currentTimeMillis()) {
                encodeLongElement(descriptor, 1, value.exportedAt)
            }
            // Equality with an empty list means an empty providers list is left out and a
            // non-empty one is written. The serializer taken from BackupBundle.serializers[2] is
            // the same one childSerializers exposes for this index.
            if (shouldEncodeElementDefault(descriptor, 2) || value.providers != emptyList<Provider>()) {
                encodeSerializableElement(descriptor, 2, BackupBundle.serializers[2], value.providers)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.favorites != emptyList<FavoriteBackup>()) {
                encodeSerializableElement(descriptor, 3, BackupBundle.serializers[3], value.favorites)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.favoriteFolders != emptyList<FavoriteFolderBackup>()) {
                encodeSerializableElement(descriptor, 4, BackupBundle.serializers[4], value.favoriteFolders)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.history != emptyList<History>()) {
                encodeSerializableElement(descriptor, 5, BackupBundle.serializers[5], value.history)
            }
        }
    }

    /**
     * The casts below are unchecked because the element serializers come from an array of unknown
     * element type, so the decoded value has to be narrowed to the concrete list type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BackupBundle {
        // decodeStructure opens the structure, runs the block until it returns, and then ends the
        // structure. The block's last expression becomes the result.
        val primitive = decoder.decodeStructure(descriptor) {
            // Bit mask of the decoded elements; the constructor applies defaults for the others.
            var seen = 0
            // These are placeholders. A field that never appears keeps this value, and its bit
            // stays clear in seen. For example, with no version in the input this stays 0 and bit
            // 1 is not set.
            var version = 0
            var exportedAt = 0L
            var providers: List<Provider>? = null
            var favorites: List<FavoriteBackup>? = null
            var favoriteFolders: List<FavoriteFolderBackup>? = null
            var history: List<History>? = null
            // Formats may report elements in any order. If an index repeats, the later value
            // overwrites the earlier one and the same bit is set again.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        version = decodeIntElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        exportedAt = decodeLongElement(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        // The current value is passed as the old value, so a format that merges
                        // repeated elements can build on what was already decoded.
                        providers = decodeSerializableElement(descriptor, index, BackupBundle.serializers[2], providers) as List<Provider>?
                        seen = seen or 4
                    }
                    3 -> {
                        favorites = decodeSerializableElement(descriptor, index, BackupBundle.serializers[3], favorites) as List<FavoriteBackup>?
                        seen = seen or 8
                    }
                    4 -> {
                        favoriteFolders = decodeSerializableElement(descriptor, index, BackupBundle.serializers[4], favoriteFolders) as List<FavoriteFolderBackup>?
                        seen = seen or 0x10
                    }
                    5 -> {
                        history = decodeSerializableElement(descriptor, index, BackupBundle.serializers[5], history) as List<History>?
                        seen = seen or 0x20
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Bits follow element indexes, from 1 for version up to 0x20 for history. For example,
            // input holding only version and history gives seen = 1 | 0x20 = 0x21.
            BackupBundle(seen, version, exportedAt, providers, favorites, favoriteFolders, history)
        }
        return primitive
    }
}
