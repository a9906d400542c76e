package app.tasks;

import android.util.Log;

import com.quavezo.player.QuavezoApp;
import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.RecordingEntity;

import java.util.Arrays;
import java.util.List;

import app.checks.Intrinsics;
import app.collections2.EmptyList;
import app.home.ui.Unit;
import app.library.sync.KeyEventMatcher;
import app.library.sync.TextConstants;
import app.mapping.Objects2;
import app.mapping.Objects2Companion;
import app.mapping.TextLayoutResult;
import app.playback2.VlcTrack;
import app.text.DeleteCommand;
import app.text.FilterRequest;
import breaks.BreakFinder;
import drawing.DrawArea;
import drawing.Drawing;
import graphics.Color;
import graphics.StrokeStyle;
import input.EditingBuffer;
import input.TextEditingBuffer;
import json.JsonBuilder;
import probe.GridLayoutConfig;
import probe.GridSpec;
import probe.GridSpecs;
import reflect.PropertyRef;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;
import ui.painter.PainterState;

/**
 * A one-argument function per kind. Kinds above 28 and negative kinds fall to the forward-deletion
 * default. Casts fail with ClassCastException if the argument has the wrong type.
 */
public final class EntityMapper implements functions.Function1 {
    public final int kind;

    public EntityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.UNIT;
        switch (this.kind) {
            case 0:
                androidx.navigation.w0_2 options = (androidx.navigation.w0_2) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // Kind 1 sets the same flag but skips the null check.
                options.b = true;
                return unit;
            case 1:
                ((androidx.navigation.w0_2) obj).b = true;
                return unit;
            case 2:
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                int appValue = QuavezoApp.DEFAULT_VALUE;
                return "  at " + stackTraceElement;
            case 3:
                Byte value = (Byte) obj;
                value.byteValue();
                // For a negative Byte, Formatter adds 256 before formatting, so -1 becomes "ff".
                // The result is the same as kind 10.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 4:
                ProviderEntity providerEntity = (ProviderEntity) obj;
                Intrinsics.checkNotNullParameter(providerEntity, "it");
                return providerEntity.getId();
            case 5:
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                Intrinsics.checkNotNullParameter(categoryEntity, "it");
                // Colon-joined key of provider id, kind and remote id. Keys stay distinct only
                // while the parts themselves contain no colon.
                return categoryEntity.getProviderId() + ":" + categoryEntity.getKind() + ":" + categoryEntity.getRemoteId();
            case 6:
                List list = (List) obj;
                // The list needs at least two Number elements. A shorter list throws
                // IndexOutOfBoundsException.
                return new GridLayoutConfig(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 7:
                ((Integer) obj).getClass();
                GridSpec gridSpec = GridSpecs.DEFAULT;
                return EmptyList.INSTANCE;
            case 8:
                ((Integer) obj).getClass();
                GridSpec gridSpec2 = GridSpecs.DEFAULT;
                return -1;
            case 9:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The length prefix keeps keys unambiguous even if the text contains colons. For
                // example, "abc" becomes "3:abc". Kind 20 behaves the same.
                return str.length() + ":" + str;
            case 10:
                // Masks to 0 to 255 before formatting. For example, (byte) -16 becomes 240, which
                // gives "f0".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 11:
                VlcTrack vlcTrack = (VlcTrack) obj;
                Intrinsics.checkNotNullParameter(vlcTrack, "it");
                return runtime.Layouts.prefixed(vlcTrack.id, "sub:");
            case 12:
                VlcTrack vlcTrack2 = (VlcTrack) obj;
                Intrinsics.checkNotNullParameter(vlcTrack2, "it");
                return runtime.Layouts.prefixed(vlcTrack2.id, "audio:");
            case 13:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                PropertyRef[] properties = SemanticsProperties.properties;
                SemanticsKey semanticsKey = SemanticsKeys.KEY;
                PropertyRef property = SemanticsProperties.properties[0];
                semanticsScope.set(semanticsKey, Boolean.TRUE);
                return unit;
            case 14:
                String target = (String) obj;
                Intrinsics.checkNotNullParameter(target, "target");
                Log.i("QUAVEZO-PLAYER-FOCUS", "area=CONTROLS target=" + target);
                return unit;
            case 15:
                DrawArea drawArea = (DrawArea) obj;
                Intrinsics.checkNotNullParameter(drawArea, "$this$Canvas");
                // Points are packed into a long: x float bits in the high half, y float bits in the low half.
                float startX = Float.intBitsToFloat((int) (drawArea.size() >> 32)) * 0.34f;
                // Worked example for a 200 by 100 area: start is (68, 25), middle is (132, 50) and
                // end is (68, 75). The two lines form a chevron pointing right.
                float startY = Float.intBitsToFloat((int) (drawArea.size() & 4294967295L)) * 0.25f;
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
                float middleX = Float.intBitsToFloat((int) (drawArea.size() >> 32)) * 0.66f;
                float middleY = Float.intBitsToFloat((int) (drawArea.size() & 4294967295L)) * 0.5f;
                long middle = (long) Float.floatToRawIntBits(middleX) << 32 | Float.floatToRawIntBits(middleY) & 4294967295L;
                float endX = Float.intBitsToFloat((int) (drawArea.size() >> 32)) * 0.34f;
                float endY = Float.intBitsToFloat((int) (drawArea.size() & 4294967295L)) * 0.75f;
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
                long shadowColor = Color.fromLong(2292649274L);
                float shadowWidth = drawArea.toPx(5.5f);
                StrokeStyle.Companion.getClass();
                // The 5.5-wide strokes are drawn first and the 2.1-wide strokes on top, so the
                // wide ones show as an outline. Reversing the order would hide the thin lines.
                Drawing.line(drawArea, shadowColor, start, middle, shadowWidth, 1, 480);
                Drawing.line(drawArea, Color.fromLong(2292649274L), middle, end, drawArea.toPx(5.5f), 1, 480);
                Drawing.line(drawArea, Color.fromLong(4294915437L), start, middle, drawArea.toPx(2.1f), 1, 480);
                Drawing.line(drawArea, Color.fromLong(4294915437L), middle, end, drawArea.toPx(2.1f), 1, 480);
                return unit;
            case 16:
                RecordingEntity recordingEntity = (RecordingEntity) obj;
                Intrinsics.checkNotNullParameter(recordingEntity, "it");
                return recordingEntity.getId();
            case 17:
                return (PainterState) obj;
            case 18:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // With these settings, extra fields and loosely formatted input do not fail
                // decoding.
                jsonBuilder.isLenient = true;
                jsonBuilder.ignoreUnknownKeys = true;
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
                return ((CategoryEntity) obj).getRemoteId();
            case 26:
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                int textDefault = TextConstants.DEFAULT;
                return unit;
            case 27:
                FilterRequest filterRequest = (FilterRequest) obj;
                return unit;
            case 28:
                EditingBuffer buffer = (TextEditingBuffer) obj;
                String text = buffer.content.text;
                long selection = buffer.selection;
                Objects2Companion companion = Objects2.Companion;
                // The cursor is the low 32 bits of selection. A cursor at 0 gives -1, and the
                // method returns null.
                int cursor = (int) (selection & 4294967295L);
                int offset;
                if (cursor > 0) {
                    BreakFinder breakFinder = KeyEventMatcher.breakFinder();
                    if (breakFinder == null) {
                        // Without a break finder, this steps back one code point, so a surrogate
                        // pair is deleted whole. For example, cursor 5 after a two-char character
                        // gives offset 3.
                        offset = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else {
                        // The search starts at cursor - 1. A negative result falls back to
                        // stepping back one code point.
                        offset = breakFinder.precedingBreak(text, cursor - 1);
                        if (offset < 0) {
                            offset = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                        }
                    }
                } else {
                    offset = -1;
                }
                // Deletes cursor - offset chars before the cursor. -1 means there is nothing to
                // delete and returns null.
                return offset != -1 ? new DeleteCommand(((int) (buffer.selection & 4294967295L)) - offset, 0) : null;
            default:
                EditingBuffer buffer2 = (TextEditingBuffer) obj;
                String text2 = buffer2.content.text;
                long selection2 = buffer2.selection;
                Objects2Companion companion2 = Objects2.Companion;
                // Deletes forward from the cursor up to the next break. -1 returns null.
                int next = KeyEventMatcher.followingBreak((int) (selection2 & 4294967295L), text2);
                return next != -1 ? new DeleteCommand(0, next - ((int) (buffer2.selection & 4294967295L))) : null;
        }
    }
}
