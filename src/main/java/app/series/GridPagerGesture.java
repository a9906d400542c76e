/*
 * One class serves three roles picked by kind: drawing a series grid card, drawing a movie grid
 * card, and stepping a section selection as a drag comes in. The shared fields are reused under
 * role-specific types. For cards, subject, key and target hold the item, title and modifier. For a
 * drag, they hold the drag accumulator, the selected-index holder and the section list. The
 * seven-argument constructor always sets kind 1, while the card constructor takes kind from its
 * caller.
 */
package app.series;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.movies.ui.MovieScreenComponents;
import app.settings.AccountSettings;
import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.data.db.SeriesGridItem;
import java.io.Serializable;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class GridPagerGesture implements Function2 {
    /** 0 draws a series card, 1 handles a section drag, anything else draws a movie card. */
    public final int kind;
    /**
     * A SeriesGridItem or MovieGridItem for cards, or the Ref.FloatRef that accumulates drag for
     * kind 1.
     */
    public final Object subject;
    /**
     * For cards it is passed on as the card's size argument; for a drag it is the distance that
     * must build up before the selection moves one step, and it must be above zero for the loop
     * below to end.
     */
    public final float threshold;
    public final Serializable key;
    public final Object target;
    public final boolean highlighted;
    public final Function0 onClick;
    /**
     * Typed as Function because cards get a Function0 and the drag role gets a Function1; each
     * branch casts it back.
     */
    public final Function onAction;

    public GridPagerGesture(Ref.FloatRef dragAmount, float threshold, Ref.IntRef selectedIndex, List sections,
            boolean highlighted, Function0 onClick, Function1 onAction) {
        kind = 1;
        this.subject = dragAmount;
        this.threshold = threshold;
        this.key = selectedIndex;
        this.target = sections;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    SeriesGridItem item = (SeriesGridItem) this.subject;
                    String title = (String) this.key;
                    Modifier modifier = (Modifier) this.target;
                    Function0 onAction = (Function0) this.onAction;
                    Composer composer = (Composer) o;
                    // The changed flags are rebuilt from 1 here rather than taken from the
                    // constructor.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SeriesScreenKt.SeriesCard(item, title, highlighted, this.threshold, modifier, this.onClick, onAction, composer, changed);
                    break;
                }
            case 1:
                {
                    Ref.FloatRef dragAmount = (Ref.FloatRef) this.subject;
                    Ref.IntRef selectedIndex = (Ref.IntRef) this.key;
                    List sections = (List) this.target;
                    Function1 onAction = (Function1) this.onAction;
                    PointerInputChange change = (PointerInputChange) o;
                    float delta = (Float) o1;
                    // Deltas add up across calls in the shared FloatRef, so several small moves
                    // can reach the threshold together.
                    dragAmount.element += delta;
                    // Every full threshold of drag moves the selection one section, wrapping around.
                    while (true) {
                        float abs = Math.abs(dragAmount.element);
                        float threshold = this.threshold;
                        if (!(abs >= threshold)) {
                            return Unit.INSTANCE;
                        }
                        // Negative drag advances the index and positive drag moves it back.
                        int next = selectedIndex.element + (dragAmount.element < 0.0F ? 1 : -1);
                        int size = sections.size();
                        // Java's % keeps the dividend's sign, so a negative result gets size added
                        // back. Example: size 4, next -1 gives -1, signs differ, result 3; next 4
                        // gives 0. An empty section list makes the modulo throw.
                        int wrapped = next % size;
                        if (wrapped == 0) {
                            wrapped = 0;
                        } else if (((next ^ size) >> 31 | 1) <= 0) {
                            wrapped += size;
                        }
                        selectedIndex.element = wrapped;
                        // The new section opens right away, once per step, so one large delta can
                        // open several sections in a single event.
                        AccountSettings.openSelectedSection(wrapped, this.onClick, onAction, sections, highlighted);
                        float current = dragAmount.element;
                        // Moves the accumulator one threshold toward zero. Example: threshold 50,
                        // drag -120 becomes -70 and then -20, stepping twice before the loop
                        // returns.
                        if (!(current < 0.0F)) {
                            threshold = -threshold;
                        }
                        dragAmount.element = current + threshold;
                        // The change is consumed only when a step happened; a delta below the
                        // threshold leaves it unconsumed.
                        change.consume();
                    }
                }
            default:
                {
                    MovieGridItem item = (MovieGridItem) this.subject;
                    String title = (String) this.key;
                    Modifier modifier = (Modifier) this.target;
                    Function0 onAction = (Function0) this.onAction;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    MovieScreenComponents.movieCard(item, title, highlighted, this.threshold, modifier, this.onClick, onAction, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Card constructor: kind 0 draws a series card and any other kind a movie card; size is stored
     * in threshold.
     */
    public GridPagerGesture(Object item, String title, boolean highlighted, float size, Modifier modifier,
            Function0 onClick, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.subject = item;
        this.key = title;
        this.highlighted = highlighted;
        this.threshold = size;
        this.target = modifier;
        this.onClick = onClick;
        this.onAction = onAction;
    }
}
