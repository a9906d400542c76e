/*
 * Converts a Provider to and from a nine-element structure. The first six elements (name, kind,
 * baseUrl, username, password and active) are required. The last three are optional nullable
 * strings. serialize writes the six required elements every time and writes each optional one only
 * when it is non-null or the format asks for defaults. deserialize gathers elements in any order,
 * sets one bit per element found, and passes the mask and values to the Provider constructor.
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
import app.sync.Provider

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BackupRepositoryProviderSerializer : GeneratedSerializer<Provider> {
    /**
     * Only indexes 6 to 8 are optional, so input may omit favoriteId, remoteConfigId and
     * manualDnsCode but none of the first six.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quavezo.player.data.repo.BackupRepository.Provider",
    ) {
        element("name", childSerializers()[0].descriptor, isOptional = false)
        element("kind", childSerializers()[1].descriptor, isOptional = false)
        element("baseUrl", childSerializers()[2].descriptor, isOptional = false)
        element("username", childSerializers()[3].descriptor, isOptional = false)
        element("password", childSerializers()[4].descriptor, isOptional = false)
        element("active", childSerializers()[5].descriptor, isOptional = false)
        element("favoriteId", childSerializers()[6].descriptor, isOptional = true)
        element("remoteConfigId", childSerializers()[7].descriptor, isOptional = true)
        element("manualDnsCode", childSerializers()[8].descriptor, isOptional = true)
    }

    /**
     * The order must match the descriptor: five strings, a boolean, then three nullable strings
     * built from the same String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val favoriteIdSerializer = stringSerializer.nullable
        val remoteConfigIdSerializer = stringSerializer.nullable
        val manualDnsCodeSerializer = stringSerializer.nullable
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            Boolean.serializer(),
            favoriteIdSerializer,
            remoteConfigIdSerializer,
            manualDnsCodeSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: Provider) {
        encoder.encodeStructure(descriptor) {
            // The six required elements are written unconditionally, in index order. password is
            // written as an ordinary string element like the others.
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.kind)
            encodeStringElement(descriptor, 2, value.baseUrl)
            encodeStringElement(descriptor, 3, value.username)
            encodeStringElement(descriptor, 4, value.password)
            encodeBooleanElement(descriptor, 5, value.active)
            // Null is the value treated as default for each optional element. It is left out
            // unless the format asks for defaults, in which case an explicit null is written.
            if (shouldEncodeElementDefault(descriptor, 6) || value.favoriteId != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.favoriteId)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.remoteConfigId != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.remoteConfigId)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.manualDnsCode != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.manualDnsCode)
            }
        }
    }

    override fun deserialize(decoder: Decoder): Provider = decoder.decodeStructure(descriptor) {
        // Bit mask of the decoded elements; the constructor applies defaults for the others.
        var seen = 0
        // Placeholders hold only until the matching element is decoded. For example, a missing
        // active leaves false here with bit 0x20 clear.
        var name = ""
        var kind = ""
        var baseUrl = ""
        var username = ""
        var password = ""
        var active = false
        var favoriteId: String? = null
        var remoteConfigId: String? = null
        var manualDnsCode: String? = null
        while (true) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value.
            // An index above 8 raises a SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name = decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    kind = decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    baseUrl = decodeStringElement(descriptor, index)
                    seen = seen or 4
                }
                3 -> {
                    username = decodeStringElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    password = decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    active = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    // An explicit null stores null and still sets bit 0x40, so the mask records
                    // that favoriteId was present.
                    favoriteId = decodeNullableSerializableElement(descriptor, index, String.serializer(), favoriteId)
                    seen = seen or 0x40
                }
                7 -> {
                    remoteConfigId = decodeNullableSerializableElement(descriptor, index, String.serializer(), remoteConfigId)
                    seen = seen or 0x80
                }
                8 -> {
                    manualDnsCode = decodeNullableSerializableElement(descriptor, index, String.serializer(), manualDnsCode)
                    seen = seen or 0x100
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Bits follow indexes, from 1 to 0x100. For example, input with only the six required
        // elements gives seen = 0x3F, and adding remoteConfigId gives 0x3F | 0x80 = 0xBF.
        Provider(
            seen,
            name,
            kind,
            baseUrl,
            username,
            password,
            active,
            favoriteId,
            remoteConfigId,
            manualDnsCode,
        )
    }
}
