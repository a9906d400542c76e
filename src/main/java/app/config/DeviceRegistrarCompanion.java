package app.config;

/** Companion of DeviceRegistrar (it holds no members). */
public final class DeviceRegistrarCompanion {
}
