/*
 * Acts as one of many one-argument functions, picked by kind: key and id extraction from provider,
 * category, recording and EPG entities, two-digit hex for bytes, prefixed keys for subtitle and
 * audio tracks, navigation and JSON builder setup, a focus log line, and drawing a right-pointing
 * chevron. Callers must pass an argument of the type their kind expects, since a mismatched type
 * fails with ClassCastException. NavigationAction uses kind 0 as the options block for its series
 * route. Each branch returns either a derived value or Unit.
 */
package app.tasks;

import android.util.Log;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.RecordingEntity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import app.playback2.VlcTrack;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavOptionsBuilder;
import app.compat.ComposeUiCompat;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntityMapper implements Function1 {
    /**
     * Fixed at construction; any kind without a case throws IllegalArgumentException when invoked.
     */
    public final int kind;

    public EntityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // Single-top means navigating to a destination already on top of the back stack
                // reuses it rather than pushing a second copy.
                options.setLaunchSingleTop(true);
                return unit;
            case 1:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 2:
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                // The two-space indent matches the layout of printed stack traces, e.g. "  at
                // Foo.bar(Foo.java:10)".
                return "  at " + stackTraceElement;
            case 3:
                Byte value = (Byte) obj;
                value.byteValue();
                // Java's %x on a Byte treats a negative value as unsigned, so -1 gives "ff" and 10
                // gives "0a", the same output as kind 10.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 4:
                ProviderEntity providerEntity = (ProviderEntity) obj;
                Intrinsics.checkNotNullParameter(providerEntity, "it");
                return providerEntity.getId();
            case 5:
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                Intrinsics.checkNotNullParameter(categoryEntity, "it");
                // Composite key: provider 3, kind K and remote id 42 give "3:K:42".
                return categoryEntity.getProviderId() + ":" + categoryEntity.getKind() + ":" + categoryEntity.getRemoteId();
            case 9:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Length-prefixed key, e.g. "abc" becomes "3:abc"; kind 20 builds the same form.
                return str.length() + ":" + str;
            case 10:
                // Masks to 0..255 before formatting, so byte -16 becomes 240 and prints as "f0".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 11:
                VlcTrack vlcTrack = (VlcTrack) obj;
                Intrinsics.checkNotNullParameter(vlcTrack, "it");
                // The prefixes keep subtitle and audio track ids apart: id 2 gives "sub:2" here
                // and "audio:2" in kind 12.
                return "sub:" + vlcTrack.id;
            case 12:
                VlcTrack vlcTrack2 = (VlcTrack) obj;
                Intrinsics.checkNotNullParameter(vlcTrack2, "it");
                return "audio:" + vlcTrack2.id;
            case 14:
                String target = (String) obj;
                Intrinsics.checkNotNullParameter(target, "target");
                Log.i("QUAVEZO-PLAYER-FOCUS", "area=CONTROLS target=" + target);
                return unit;
            case 15:
                DrawScope drawArea = (DrawScope) obj;
                // The chevron points are fractions of canvas width and height: on a 100 by 200
                // canvas, start is (34, 50), middle (66, 100) and end (34, 150).
                Intrinsics.checkNotNullParameter(drawArea, "$this$Canvas");
                // Points are packed into a long: x float bits in the high half, y float bits in the low half.
                float startX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawArea) >> 32)) * 0.34f;
                float startY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawArea) & 4294967295L)) * 0.25f;
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
                float middleX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawArea) >> 32)) * 0.66f;
                float middleY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawArea) & 4294967295L)) * 0.5f;
                long middle = (long) Float.floatToRawIntBits(middleX) << 32 | Float.floatToRawIntBits(middleY) & 4294967295L;
                float endX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawArea) >> 32)) * 0.34f;
                float endY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawArea) & 4294967295L)) * 0.75f;
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
                // The wide 5.5 dp pair of lines is drawn first so the narrow 2.1 dp pair in the
                // second color paints on top; reversing the order would hide the inner lines.
                long shadowColor = ColorKt.Color(2292649274L);
                float shadowWidth = ComposeUiCompat.toPx(drawArea, 5.5f);
                ComposeUiCompat.drawLine(drawArea, shadowColor, start, middle, shadowWidth, 1, 480);
                ComposeUiCompat.drawLine(drawArea, ColorKt.Color(2292649274L), middle, end, ComposeUiCompat.toPx(drawArea, 5.5f), 1, 480);
                ComposeUiCompat.drawLine(drawArea, ColorKt.Color(4294915437L), start, middle, ComposeUiCompat.toPx(drawArea, 2.1f), 1, 480);
                ComposeUiCompat.drawLine(drawArea, ColorKt.Color(4294915437L), middle, end, ComposeUiCompat.toPx(drawArea, 2.1f), 1, 480);
                return unit;
            case 16:
                RecordingEntity recordingEntity = (RecordingEntity) obj;
                Intrinsics.checkNotNullParameter(recordingEntity, "it");
                return recordingEntity.getId();
            case 18:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Lenient parsing accepts relaxed JSON such as unquoted strings, and ignoring
                // unknown keys lets payloads carry fields the target classes lack without a decode
                // error.
                jsonBuilder.setLenient(true);
                jsonBuilder.setIgnoreUnknownKeys(true);
                return unit;
            case 19:
                EpgEntity epgEntity = (EpgEntity) obj;
                Intrinsics.checkNotNullParameter(epgEntity, "it");
                return epgEntity.getChannelId();
            case 20:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return str3.length() + ":" + str3;
            case 21:
                ((Integer) obj).getClass();
                return unit;
            case 22:
                // Kinds 22 and 23 only reject a null string and then return Unit.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 24:
                EpgEntity epgEntity2 = (EpgEntity) obj;
                Intrinsics.checkNotNullParameter(epgEntity2, "it");
                return epgEntity2.getChannelId();
            case 25:
                // Unlike kind 5 there is no explicit null check, so a null entity fails with
                // NullPointerException at the getter.
                return ((CategoryEntity) obj).getRemoteId();
            default:
                // Kinds 6 to 8, 13, 17 and 26 to 29 were library lambdas (grid cells, semantics,
                // painter state, text editing) merged into this class; the app has no other kinds.
                throw new IllegalArgumentException("Unknown mapper kind " + this.kind);
        }
    }
}
