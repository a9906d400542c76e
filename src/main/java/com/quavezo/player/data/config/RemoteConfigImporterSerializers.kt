/*
 * Converts the remote device config between JSON trees and its app.config classes by reading and
 * writing whole JsonElement values instead of going field by field through the encoder. Each
 * deserialize first reads the decoder's value as one JsonObject. A fromJson then reads the keys
 * with the string helper and builds the presence mask with mask. Each serialize builds an object,
 * mostly through toJson, and hands it to the JSON encoder. ConfigRoot and DeviceErrorRoot reuse
 * the DeviceState, PlaylistSpec and LegacyProviderSpec fromJson and toJson functions for their
 * nested objects, so each nested shape is read and written in one place.
 */
@file:Suppress("ClassName", "ObjectPropertyName")

package com.quavezo.player.data.config

import app.config.ConfigRoot
import app.config.DeviceErrorRoot
import app.config.DeviceState
import app.config.LegacyProviderSpec
import app.config.PlaylistSpec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/*
 * The serializers the kotlinx-serialization plugin generated for the device-config classes of
 * app.config (RemoteConfigImporter's ConfigRoot, DeviceState, PlaylistSpec, LegacyProviderSpec,
 * DeviceErrorRoot), for JSON. Each builds its class with the classes' own "present fields" mask
 * constructor: a key that is present sets its bit, an absent one leaves the class default.
 */

private fun JsonObject.mask(vararg keys: String): Int =
    keys.foldIndexed(0) { index, mask, key -> if (containsKey(key)) mask or (1 shl index) else mask }

/**
 * Reads a key as text. A JSON string gives its content, and a number or boolean gives its literal
 * text. An absent key, JSON null, an object or an array gives null.
 */
private fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.let {
    if (it.isString) it.content else it.contentOrNull
}

/**
 * Reads the whole value as one JsonElement, so it works only under a JsonDecoder. An array or
 * primitive at the top is rejected with the class name in the message.
 */
private fun Decoder.jsonObject(name: String): JsonObject {
    val element = (this as? JsonDecoder ?: throw SerializationException("$name can be read from JSON only")).decodeJsonElement()
    return element as? JsonObject ?: throw SerializationException("$name is not an object")
}

/**
 * The writing counterpart: it emits a finished JsonElement and refuses any encoder that is not a
 * JsonEncoder.
 */
private fun Encoder.json(element: JsonElement) =
    (this as? JsonEncoder ?: throw SerializationException("written to JSON only")).encodeJsonElement(element)

/**
 * Keeps the key in the output, with JSON null as its value when the string is null.
 */
private fun String?.orEmptyJson(): JsonElement = if (this == null) JsonNull else JsonPrimitive(this)

object `RemoteConfigImporter$DeviceState$$serializer` : KSerializer<DeviceState> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quavezo.player.data.config.RemoteConfigImporter.DeviceState")

    override fun deserialize(decoder: Decoder): DeviceState = fromJson(decoder.jsonObject("DeviceState"))

    // Mask bits follow the order of the key list. With only status and expiresAt present, bits 0
    // and 2 are set and the mask is 5. active is null when it is absent or when its text is not
    // true or false.
    fun fromJson(o: JsonObject) = DeviceState(
        o.mask("status", "active", "expiresAt", "activatedAt"),
        o.string("status"),
        (o["active"] as? JsonPrimitive)?.booleanOrNull,
        o.string("expiresAt"),
        o.string("activatedAt"),
    )

    // All four keys are written every time, nulls as JSON null. Reading the result back therefore
    // finds every key and gives mask 15.
    fun toJson(value: DeviceState) = buildJsonObject {
        put("status", JsonPrimitive(value.status))
        put("active", JsonPrimitive(value.active))
        put("expiresAt", value.expiresAt.orEmptyJson())
        put("activatedAt", value.activatedAt.orEmptyJson())
    }

    override fun serialize(encoder: Encoder, value: DeviceState) = encoder.json(toJson(value))
}

object `RemoteConfigImporter$PlaylistSpec$$serializer` : KSerializer<PlaylistSpec> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quavezo.player.data.config.RemoteConfigImporter.PlaylistSpec")
    /**
     * The position in this array is the mask bit: id is bit 0 and mac is bit 12. An object holding
     * every key reads as mask 8191.
     */
    private val keys = arrayOf(
        "id", "name", "type", "kind", "enabled", "serverUrl", "m3uUrl", "url", "dns", "username",
        "password", "macAddress", "mac",
    )

    override fun deserialize(decoder: Decoder): PlaylistSpec = fromJson(decoder.jsonObject("PlaylistSpec"))

    /**
     * enabled falls back to true when it is absent or not a boolean. Its mask bit still follows
     * key presence alone, so a present but unreadable enabled sets bit 4 and passes true.
     */
    fun fromJson(o: JsonObject) = PlaylistSpec(
        o.mask(*keys),
        o.string("id"), o.string("name"), o.string("type"), o.string("kind"),
        (o["enabled"] as? JsonPrimitive)?.booleanOrNull ?: true,
        o.string("serverUrl"), o.string("m3uUrl"), o.string("url"), o.string("dns"),
        o.string("username"), o.string("password"), o.string("macAddress"), o.string("mac"),
    )

    /**
     * Writes all thirteen keys, with null strings as JSON null, which fromJson reads back as null
     * with the key's mask bit set.
     */
    fun toJson(v: PlaylistSpec) = buildJsonObject {
        put("id", JsonPrimitive(v.id)); put("name", JsonPrimitive(v.name)); put("type", JsonPrimitive(v.type))
        put("kind", JsonPrimitive(v.kind)); put("enabled", JsonPrimitive(v.enabled))
        put("serverUrl", JsonPrimitive(v.serverUrl)); put("m3uUrl", JsonPrimitive(v.m3uUrl)); put("url", JsonPrimitive(v.url))
        put("dns", JsonPrimitive(v.dns)); put("username", JsonPrimitive(v.username)); put("password", JsonPrimitive(v.password))
        put("macAddress", JsonPrimitive(v.macAddress)); put("mac", JsonPrimitive(v.mac))
    }

    override fun serialize(encoder: Encoder, value: PlaylistSpec) = encoder.json(toJson(value))
}

object `RemoteConfigImporter$LegacyProviderSpec$$serializer` : KSerializer<LegacyProviderSpec> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quavezo.player.data.config.RemoteConfigImporter.LegacyProviderSpec")

    override fun deserialize(decoder: Decoder): LegacyProviderSpec = fromJson(decoder.jsonObject("LegacyProviderSpec"))

    /**
     * Seven keys give bits 0 to 6, so an object holding only id and kind reads as mask 3. No field
     * has a fallback here: an absent key passes null and leaves its bit clear.
     */
    fun fromJson(o: JsonObject) = LegacyProviderSpec(
        o.mask("id", "kind", "name", "url", "username", "password", "mac"),
        o.string("id"), o.string("kind"), o.string("name"), o.string("url"),
        o.string("username"), o.string("password"), o.string("mac"),
    )

    fun toJson(v: LegacyProviderSpec) = buildJsonObject {
        put("id", JsonPrimitive(v.id)); put("kind", JsonPrimitive(v.kind)); put("name", JsonPrimitive(v.name))
        put("url", JsonPrimitive(v.url)); put("username", JsonPrimitive(v.username))
        put("password", JsonPrimitive(v.password)); put("mac", JsonPrimitive(v.mac))
    }

    override fun serialize(encoder: Encoder, value: LegacyProviderSpec) = encoder.json(toJson(value))
}

object `RemoteConfigImporter$ConfigRoot$$serializer` : KSerializer<ConfigRoot> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quavezo.player.data.config.RemoteConfigImporter.ConfigRoot")

    override fun deserialize(decoder: Decoder): ConfigRoot {
        val o = decoder.jsonObject("ConfigRoot")
        // An absent key yields an empty list. Any other value that is not an array, JSON null
        // included, throws SerializationException naming the key.
        fun list(key: String) = (o[key] as? JsonArray)
            ?: if (o[key] == null) JsonArray(emptyList()) else throw SerializationException("$key is not an array")
        // version falls back to 1 and configVersion to 0 when absent or not readable as a number
        // of that type. device stays null unless it is a JSON object.
        return ConfigRoot(
            o.mask("version", "configVersion", "device", "playlists", "providers"),
            (o["version"] as? JsonPrimitive)?.intOrNull ?: 1,
            (o["configVersion"] as? JsonPrimitive)?.longOrNull ?: 0L,
            (o["device"] as? JsonObject)?.let(`RemoteConfigImporter$DeviceState$$serializer`::fromJson),
            list("playlists").map { `RemoteConfigImporter$PlaylistSpec$$serializer`.fromJson(it as JsonObject) },
            list("providers").map { `RemoteConfigImporter$LegacyProviderSpec$$serializer`.fromJson(it as JsonObject) },
        )
    }

    /**
     * A null device is written as JSON null, which deserialize reads back as null because JsonNull
     * is not a JsonObject.
     */
    override fun serialize(encoder: Encoder, value: ConfigRoot) = encoder.json(buildJsonObject {
        put("version", JsonPrimitive(value.version))
        put("configVersion", JsonPrimitive(value.configVersion))
        put("device", value.device?.let(`RemoteConfigImporter$DeviceState$$serializer`::toJson) ?: JsonNull)
        put("playlists", JsonArray(value.playlists.map { `RemoteConfigImporter$PlaylistSpec$$serializer`.toJson(it as PlaylistSpec) }))
        put("providers", JsonArray(value.providers.map { `RemoteConfigImporter$LegacyProviderSpec$$serializer`.toJson(it as LegacyProviderSpec) }))
    })
}

object `RemoteConfigImporter$DeviceErrorRoot$$serializer` : KSerializer<DeviceErrorRoot> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quavezo.player.data.config.RemoteConfigImporter.DeviceErrorRoot")

    /**
     * device goes through the DeviceState reader only when it is an object, so a string, number or
     * null device gives null.
     */
    override fun deserialize(decoder: Decoder): DeviceErrorRoot {
        val o = decoder.jsonObject("DeviceErrorRoot")
        return DeviceErrorRoot(
            o.mask("error", "device"),
            o.string("error"),
            (o["device"] as? JsonObject)?.let(`RemoteConfigImporter$DeviceState$$serializer`::fromJson),
        )
    }

    /**
     * Both keys are always written, a null error or device as JSON null.
     */
    override fun serialize(encoder: Encoder, value: DeviceErrorRoot) = encoder.json(buildJsonObject {
        put("error", JsonPrimitive(value.error))
        put("device", value.device?.let(`RemoteConfigImporter$DeviceState$$serializer`::toJson) ?: JsonNull)
    })
}
