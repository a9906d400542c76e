/*
 * Acts as the content lambda of the movies screen's LazyVerticalGrid: given a LazyGridScope, it
 * declares one cell per entry of items and renders each through MovieGridItems. Every constructor
 * argument is held unchanged and passed, in the same order, to a fresh MovieGridItems on each
 * invoke. The class therefore only carries the screen's shared states, focus requesters, callbacks
 * and the grid's LazyGridState down to the per-cell code. Cell keys and content types come from
 * two LiveMappingFunction instances created on each call, and no span function is given.
 */
package app.movies.ui;

import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;
import java.util.Set;

import app.live.LiveMappingFunction;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** The LazyVerticalGrid content of the movies screen: one cell per movie of the page. */
public final class MovieGridContent implements Function1 {

    /**
     * Movies of the current page; its size when the grid content is built fixes the number of
     * cells, and the same list is passed on to MovieGridItems.
     */
    public final List        items;
    /**
     * Forwarded unchanged; not read in this class.
     */
    public final Set         selectedIds;
    /**
     * Float passed straight through to MovieGridItems; no layout is computed from it here.
     */
    public final float       gridSpacing;

    public final MutableState            gridHeaderState;
    /**
     * A FocusRequester despite its name, forwarded like gridScrollState and the gridScroll
     * requesters further down.
     */
    public final FocusRequester          gridColumnsState;
    public final FocusRequester          gridScrollState;
    public final MoviesViewModel gridViewModel;
    public final MutableState            gridFocusState;
    public final MutableState            gridStateA;
    public final MutableState            gridStateB;
    public final String          gridFolderId;
    public final MutableState            gridStateC;
    public final State            gridStateD;
    /**
     * Boolean fixed at construction; a different value needs a new instance of this lambda.
     */
    public final boolean         gridFlagA;

    /**
     * Another batch of states, callbacks and counters that is only forwarded. MovieGridItems
     * receives every field in constructor order, so adding or removing one means changing both
     * constructors and the call in invoke together.
     */
    public final MutableState                  gridStateE;
    public final Function1                gridLambdaA;
    public final MutableState                  gridStateF;
    public final MutableIntState                  gridCounterA;
    public final MutableIntState                  gridCounterB;
    /**
     * The grid's LazyGridState, forwarded with the rest.
     */
    public final LazyGridState               gridTheme;
    public final boolean               gridFlagB;

    /**
     * Callbacks and states in this group are neither read nor invoked here; they reach
     * MovieGridItems unchanged.
     */
    public final Function1                gridLambdaB;
    public final Function1                gridLambdaC;
    public final MutableState                  gridStateG;
    public final State                  gridStateH;
    public final MutableIntState                  gridCounterC;
    public final MutableState                  gridStateI;
    public final FocusRequester                gridScrollA;
    public final FocusRequester                gridScrollB;

    /**
     * Last forwarded batch; its order must match the tail of the MovieGridItems constructor.
     */
    public final MutableState                  gridStateJ;
    public final MutableState                  gridStateK;
    public final MutableIntState                  gridCounterD;
    public final MutableState                  gridStateL;
    public final MutableState                  gridStateM;
    public final MutableIntState                  gridCounterE;
    public final MutableIntState                  gridCounterF;
    public final FocusRequester                gridScrollC;
    public final MutableIntState                  gridCounterG;
    public final MutableState                  gridStateN;

    /**
     * Arguments are stored as they are, with no null checks, so a null surfaces only where
     * MovieGridItems uses it.
     */
    public MovieGridContent(List items,
                            Set selectedIds,
                            float gridSpacing,
                            MutableState gridHeaderState,
                            FocusRequester gridColumnsState,
                            FocusRequester gridScrollState,
                            MoviesViewModel gridViewModel,
                            MutableState gridFocusState,
                            MutableState gridStateA,
                            MutableState gridStateB,
                            String gridFolderId,
                            MutableState gridStateC,
                            State gridStateD,
                            boolean gridFlagA,
                            MutableState gridStateE,
                            Function1 gridLambdaA,
                            MutableState gridStateF,
                            MutableIntState gridCounterA,
                            MutableIntState gridCounterB,
                            LazyGridState gridTheme,
                            boolean gridFlagB,
                            Function1 gridLambdaB,
                            Function1 gridLambdaC,
                            MutableState gridStateG,
                            State gridStateH,
                            MutableIntState gridCounterC,
                            MutableState gridStateI,
                            FocusRequester gridScrollA,
                            FocusRequester gridScrollB,
                            MutableState gridStateJ,
                            MutableState gridStateK,
                            MutableIntState gridCounterD,
                            MutableState gridStateL,
                            MutableState gridStateM,
                            MutableIntState gridCounterE,
                            MutableIntState gridCounterF,
                            FocusRequester gridScrollC,
                            MutableIntState gridCounterG,
                            MutableState gridStateN) {
        this.items              = items;
        this.selectedIds        = selectedIds;
        this.gridSpacing        = gridSpacing;
        this.gridHeaderState    = gridHeaderState;
        this.gridColumnsState   = gridColumnsState;
        this.gridScrollState    = gridScrollState;
        this.gridViewModel      = gridViewModel;
        this.gridFocusState     = gridFocusState;
        this.gridStateA         = gridStateA;
        this.gridStateB         = gridStateB;
        this.gridFolderId       = gridFolderId;
        this.gridStateC         = gridStateC;
        this.gridStateD         = gridStateD;
        this.gridFlagA          = gridFlagA;
        this.gridStateE         = gridStateE;
        this.gridLambdaA        = gridLambdaA;
        this.gridStateF         = gridStateF;
        this.gridCounterA       = gridCounterA;
        this.gridCounterB       = gridCounterB;
        this.gridTheme          = gridTheme;
        this.gridFlagB          = gridFlagB;
        this.gridLambdaB        = gridLambdaB;
        this.gridLambdaC        = gridLambdaC;
        this.gridStateG         = gridStateG;
        this.gridStateH         = gridStateH;
        this.gridCounterC       = gridCounterC;
        this.gridStateI         = gridStateI;
        this.gridScrollA        = gridScrollA;
        this.gridScrollB        = gridScrollB;
        this.gridStateJ         = gridStateJ;
        this.gridStateK         = gridStateK;
        this.gridCounterD       = gridCounterD;
        this.gridStateL         = gridStateL;
        this.gridStateM         = gridStateM;
        this.gridCounterE       = gridCounterE;
        this.gridCounterF       = gridCounterF;
        this.gridScrollC        = gridScrollC;
        this.gridCounterG       = gridCounterG;
        this.gridStateN         = gridStateN;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyGridScope; any other type throws ClassCastException.
        LazyGridScope gridScope = (LazyGridScope) obj;
        // Null passes the cast above, so this receiver check throws for a null scope before any
        // cell is declared.
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        List items2 = items;
        // Cell count is read once, at the moment the grid content is built.
        int size = items2.size();
        LiveMappingFunction liveMappingFunction = new LiveMappingFunction(8);
        LiveMappingFunction liveMappingFunction2 = new LiveMappingFunction(9);
        // A single MovieGridItems is built per invocation and shared by all cells through the
        // composable lambda wrapped around it.
        MovieGridItems movieGridItems = new MovieGridItems(items2, selectedIds, gridSpacing, gridHeaderState, gridColumnsState, gridScrollState, gridViewModel, gridFocusState, gridStateA, gridStateB, gridFolderId, gridStateC, gridStateD, gridFlagA, gridStateE, gridLambdaA, gridStateF, gridCounterA, gridCounterB, gridTheme, gridFlagB, gridLambdaB, gridLambdaC, gridStateG, gridStateH, gridCounterC, gridStateI, gridScrollA, gridScrollB, gridStateJ, gridStateK, gridCounterD, gridStateL, gridStateM, gridCounterE, gridCounterF, gridScrollC, gridCounterG, gridStateN);
        // Arguments follow LazyGridScope.items: the cell count, a key function, no span function
        // (each cell keeps the default span), a content-type function and the per-cell composable.
        gridScope.items(size, liveMappingFunction, null, liveMappingFunction2, (Function4) ComposableLambdaKt.composableLambdaInstance(-1717088194, true, movieGridItems));
        return Unit.INSTANCE;
    }
}
