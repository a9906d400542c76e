/*
 * A one-argument function object whose branch is picked by the kind fixed at construction. Its
 * branches build a grid config from a two-number list, return fixed fallbacks for an integer
 * argument, mark a semantics scope, hand back a painter state, ignore a layout result or filter
 * request, and turn a text editing buffer into a delete command for the grapheme before or after
 * the cursor.
 */
package app.tasks;

import java.util.List;
import app.checks.Intrinsics;
import app.collections2.EmptyList;
import app.home.ui.Unit;
import app.library.sync.KeyEventMatcher;
import app.library.sync.TextConstants;
import app.mapping.Objects2;
import app.mapping.Objects2Companion;
import app.mapping.TextLayoutResult;
import app.text.DeleteCommand;
import app.text.FilterRequest;
import breaks.BreakFinder;
import input.EditingBuffer;
import input.TextEditingBuffer;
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
 * Kinds/blocks of EntityMapper left out of the build: library code merged in by R8; moved out unchanged.
 */
public final class EntityMapperRemoved {
    /**
     * Chooses the branch of invoke; any kind without its own case, such as 0, takes the default
     * forward-delete branch.
     */
    public final int kind;

    public EntityMapperRemoved(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.UNIT;
        switch (this.kind) {
            case 6:
                List list = (List) obj;
                // The list must hold at least two Numbers; the first and second become the two
                // ints of the config, so a shorter list throws.
                return new GridLayoutConfig(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 7:
                ((Integer) obj).getClass();
                // The cast throws unless obj is an Integer, and getClass throws on null; neither
                // the integer nor gridSpec affects the empty list returned.
                GridSpec gridSpec = GridSpecs.DEFAULT;
                return EmptyList.INSTANCE;
            case 8:
                ((Integer) obj).getClass();
                GridSpec gridSpec2 = GridSpecs.DEFAULT;
                return -1;
            case 13:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                PropertyRef[] properties = SemanticsProperties.properties;
                SemanticsKey semanticsKey = SemanticsKeys.KEY;
                PropertyRef property = SemanticsProperties.properties[0];
                // Only this set has an effect; the property and key lookups above it do not change
                // the result.
                semanticsScope.set(semanticsKey, Boolean.TRUE);
                return unit;
            case 17:
                return (PainterState) obj;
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
                // The low 32 bits of the packed selection are read as the cursor, so a selection
                // packed as 0x0000000500000007 gives cursor 7.
                int cursor = (int) (selection & 4294967295L);
                int offset;
                if (cursor > 0) {
                    BreakFinder breakFinder = KeyEventMatcher.breakFinder();
                    if (breakFinder == null) {
                        // Without a break finder, the target moves back one code point, so a
                        // cursor just after a surrogate pair at 5 gives 3.
                        offset = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else {
                        // The search starts at cursor - 1; a negative result falls back to the
                        // code-point step.
                        offset = breakFinder.precedingBreak(text, cursor - 1);
                        if (offset < 0) {
                            offset = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                        }
                    }
                } else {
                    offset = -1;
                }
                // Deletes cursor - offset chars before the cursor and none after, so cursor 7 and
                // offset 6 delete one char; with no preceding position the result is null.
                return offset != -1 ? new DeleteCommand(((int) (buffer.selection & 4294967295L)) - offset, 0) : null;
            default:
                EditingBuffer buffer2 = (TextEditingBuffer) obj;
                String text2 = buffer2.content.text;
                long selection2 = buffer2.selection;
                Objects2Companion companion2 = Objects2.Companion;
                int next = KeyEventMatcher.followingBreak((int) (selection2 & 4294967295L), text2);
                // Deletes next - cursor chars after the cursor, so cursor 3 and next 5 delete two;
                // -1 means there is no following break and gives null.
                return next != -1 ? new DeleteCommand(0, next - ((int) (buffer2.selection & 4294967295L))) : null;
        }
    }
}
