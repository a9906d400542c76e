/*
 * Grid item lambda for one genre chip, found by its position in the captured genre list. The chip
 * counts as selected when any selected genre equals its name ignoring case. Its click runs a
 * remembered action built from the toggle callback and that genre name.
 */
package app.filter;

import kotlin.text.StringsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import app.parental.ActionTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.Composer;

public final class GenreItem implements Function4 {
    public final List<String> $genres;
    public final Set<String> $selectedGenres;
    public final boolean $compact;
    public final Function1 $onToggle;

    public GenreItem(List<String> list, Set<String> set, boolean compact, Function1 function1) {
        this.$genres = list;
        this.$selectedGenres = set;
        this.$compact = compact;
        this.$onToggle = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope item = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Missing flag bits for the item scope and the index are filled by asking the composer
        // whether each changed. The body runs unless both are known unchanged and skipping is
        // allowed.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        boolean parametersChanged = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        if (composer.shouldExecute(parametersChanged, forceFlag)) {
            // The index must lie within the genre list; an out-of-range index makes List.get
            // throw.
            String str = this.$genres.get(index);
            composer.startReplaceGroup(1568830128);
            Iterable selected = (Iterable) this.$selectedGenres;
            boolean z = false;
            // Case-insensitive scan: with a selection holding drama, the chip for Drama is
            // highlighted. An empty collection skips the scan and leaves the chip unselected.
            if (!(selected instanceof Collection) || !((Collection) selected).isEmpty()) {
                Iterator it = selected.iterator();
                while (it.hasNext()) {
                    if (StringsKt.equals((String) it.next(), str, true)) {
                        z = true;
                        break;
                    }
                }
            }
            composer.startReplaceGroup(-365031101);
            Function1 function1 = this.$onToggle;
            // The click action is rebuilt only when the toggle callback or the genre name changes.
            // A slot that is reused for a different genre therefore gets a fresh action.
            boolean changedInstance = composer.changed(function1) | composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionTask(function1, 7, str);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            FilterScreenKt.FilterChip(0, 8, onClick, str, null, composer, z, this.$compact);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
