package app.movies.ui;

import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;
import java.util.Set;

import app.live.LiveMappingFunction;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.f3_2;
import x0.i1_2;

/** Nội dung LazyVerticalGrid của màn hình phim — mỗi ô là một phim trong danh sách. */
public final class MovieGridContent implements fa.c_2 {

    /**
     * This list is read once for its size and then handed to MovieGridItems. Cell positions index
     * into it, so it must not change while the grid is built.
     */
    public final List        items;
    public final Set         selectedIds;
    public final float       gridSpacing;

    public final a1_2            gridHeaderState;
    public final q1.z_2          gridColumnsState;
    public final q1.z_2          gridScrollState;
    public final MoviesViewModel gridViewModel;
    public final a1_2            gridFocusState;
    public final a1_2            gridStateA;
    public final a1_2            gridStateB;
    public final String          gridFolderId;
    public final a1_2            gridStateC;
    public final f3_2            gridStateD;
    public final boolean         gridFlagA;

    public final a1_2                  gridStateE;
    public final fa.c_2                gridLambdaA;
    public final a1_2                  gridStateF;
    public final i1_2                  gridCounterA;
    public final i1_2                  gridCounterB;
    public final b0.c0_2               gridTheme;
    public final boolean               gridFlagB;

    public final fa.c_2                gridLambdaB;
    public final fa.c_2                gridLambdaC;
    public final a1_2                  gridStateG;
    public final f3_2                  gridStateH;
    public final i1_2                  gridCounterC;
    public final a1_2                  gridStateI;
    public final q1.z_2                gridScrollA;
    public final q1.z_2                gridScrollB;

    public final a1_2                  gridStateJ;
    public final a1_2                  gridStateK;
    public final i1_2                  gridCounterD;
    public final a1_2                  gridStateL;
    public final a1_2                  gridStateM;
    public final i1_2                  gridCounterE;
    public final i1_2                  gridCounterF;
    public final q1.z_2                gridScrollC;
    public final i1_2                  gridCounterG;
    public final a1_2                  gridStateN;

    /**
     * Only references are stored. The state holders stay shared with the caller, so writes made
     * from grid cells are visible to the rest of the screen.
     */
    public MovieGridContent(List items,
                            Set selectedIds,
                            float gridSpacing,
                            a1_2 gridHeaderState,
                            q1.z_2 gridColumnsState,
                            q1.z_2 gridScrollState,
                            MoviesViewModel gridViewModel,
                            a1_2 gridFocusState,
                            a1_2 gridStateA,
                            a1_2 gridStateB,
                            String gridFolderId,
                            a1_2 gridStateC,
                            f3_2 gridStateD,
                            boolean gridFlagA,
                            a1_2 gridStateE,
                            fa.c_2 gridLambdaA,
                            a1_2 gridStateF,
                            i1_2 gridCounterA,
                            i1_2 gridCounterB,
                            b0.c0_2 gridTheme,
                            boolean gridFlagB,
                            fa.c_2 gridLambdaB,
                            fa.c_2 gridLambdaC,
                            a1_2 gridStateG,
                            f3_2 gridStateH,
                            i1_2 gridCounterC,
                            a1_2 gridStateI,
                            q1.z_2 gridScrollA,
                            q1.z_2 gridScrollB,
                            a1_2 gridStateJ,
                            a1_2 gridStateK,
                            i1_2 gridCounterD,
                            a1_2 gridStateL,
                            a1_2 gridStateM,
                            i1_2 gridCounterE,
                            i1_2 gridCounterF,
                            q1.z_2 gridScrollC,
                            i1_2 gridCounterG,
                            a1_2 gridStateN) {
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
    public final Object h(Object obj) {
        // The argument must be a b0.j_2; any other type throws ClassCastException.
        b0.j_2 gridScope = (b0.j_2) obj;
        ga.m_2.f(gridScope, "$this$LazyVerticalGrid");
        List items2 = items;
        // The cell count is fixed here. Items added to the list later are not shown until h runs
        // again.
        int size = items2.size();
        // The two mapping functions are passed in this order next to the count. Swapping them
        // compiles, because both have the same type.
        LiveMappingFunction liveMappingFunction = new LiveMappingFunction(8);
        LiveMappingFunction liveMappingFunction2 = new LiveMappingFunction(9);
        // Every holder is forwarded in the same order as this constructor. Many of them share a
        // type, so swapping two of them compiles silently and sends state to the wrong cell logic.
        // A new MovieGridItems is built on every call to h.
        MovieGridItems movieGridItems = new MovieGridItems(items2, selectedIds, gridSpacing, gridHeaderState, gridColumnsState, gridScrollState, gridViewModel, gridFocusState, gridStateA, gridStateB, gridFolderId, gridStateC, gridStateD, gridFlagA, gridStateE, gridLambdaA, gridStateF, gridCounterA, gridCounterB, gridTheme, gridFlagB, gridLambdaB, gridLambdaC, gridStateG, gridStateH, gridCounterC, gridStateI, gridScrollA, gridScrollB, gridStateJ, gridStateK, gridCounterD, gridStateL, gridStateM, gridCounterE, gridCounterF, gridScrollC, gridCounterG, gridStateN);
        // The wrapper is built with a fixed key, and every cell comes from the same MovieGridItems
        // instance.
        a0.y_2.f(gridScope, size, liveMappingFunction, liveMappingFunction2, new f1.f_2(movieGridItems, true, -1717088194));
        return g0_2.a;
    }
}
