/*
 * Derives one of two stable per-device strings from the Android secure ANDROID_ID, computed when a
 * lazy holder invokes it. The kind chosen at construction picks the output: 0 yields a six-octet,
 * colon-separated MAC-style string, and any other value yields the full SHA-256 as lowercase hex.
 * Each branch salts the id with its own prefix before hashing, so the two results differ.
 */
package app.config;

import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class DeviceIdSupplier implements Function0 {
    /**
     * 0 selects the MAC-style id; every other value selects the hex digest branch.
     */
    public final int kind;
    public final DeviceIdentity owner;

    public DeviceIdSupplier(DeviceIdentity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            String seed;
            String androidId;
            DeviceIdentity owner = this.owner;
            if (i == 0) {
                androidId = Settings.Secure.getString(owner.context.getContentResolver(), "android_id");
                // A missing id falls back to a fixed word, so every such device yields the same
                // result.
                if (androidId == null) {
                    androidId = "unknown";
                }
                seed = "sample-app:" + androidId;

                MessageDigest md = MessageDigest.getInstance("SHA-256");
                // The charset is part of the derivation, so changing Charsets.UTF_8
                // changes every result.
                byte[] bytes = seed.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] hash = md.digest(bytes);

                // First octet: multicast bit cleared, locally administered bit set.
                int byte0 = (hash[0] & 0xFC) | 0x02;
                StringBuilder sb = new StringBuilder();
                // Example: a first hash byte of 0xAB becomes 0xA8 | 0x02 = 0xAA and prints as
                // "aa".
                sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byte0)}, 1)));
                // Hash bytes 1 to 5 follow, masked to 0..255 so a byte of -1 prints as "ff"; the
                // result is always 17 characters, like aa:12:34:56:78:9a.
                for (int index = 1; index < 6; index++) {
                    sb.append(':');
                    sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(hash[index] & 0xFF)}, 1)));
                }
                String s = sb.toString();
                Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                return s;
            } else {
                androidId = Settings.Secure.getString(owner.context.getContentResolver(), "android_id");
                if (androidId == null) {
                    androidId = "unknown";
                }
                // This prefix differs from the MAC branch's, so this digest differs from the one
                // behind the MAC-style id.
                seed = "sample-transfer-proof-v1:" + androidId;

                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] bytes = seed.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] hash = md.digest(bytes);

                Intrinsics.checkNotNull(hash);
                // A limit of -1 disables truncation, and %02x on a Byte prints its unsigned
                // two-digit form, giving 64 hex characters for the 32 digest bytes.
                return ArraysKt.joinToString(hash, "", "", "", -1, "...", b -> String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
        } catch (Throwable thrown) {
            // Rethrows anything, including the checked NoSuchAlgorithmException, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
