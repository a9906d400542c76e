package app.shadow;

import android.view.SurfaceView;

import favorites.CacheKeyFactory;
import app.sourceanalysis.SourceAnalysisTarget;
import f2.q_2;
import fa.Function1;
import fa.Function2;
import app.checks.Intrinsics;
import j2.LayoutCoordinates;
import q1.FocusState;
import q1.FocusStateImpl;
import s1.ReusableGraphicsLayerScope;
import app.home.ui.Unit;
import x0.MutableState;
import x0.State;

/**
 * One class serves many callbacks. kind chooses both the case and the type obj is cast to, so an
 * obj of the wrong type for its kind throws ClassCastException. Any kind outside 0..27 takes the
 * default branch, which is the same as the focus cases.
 */
public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState value;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.value = mutableState;
    }

    @Override // fa.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusState focusState = (FocusState) obj;
                Intrinsics.f(focusState, "it");
                q_2.P((FocusStateImpl) focusState, this.value);
                return Unit.a;
            // Cases 1, 2, 4, 6 and 24 are identical: the string is stored unchanged. Case 10
            // stores oa.s_2.I0(32, str5) instead.
            case 1:
                String str = (String) obj;
                Intrinsics.f(str, "it");
                this.value.setValue(str);
                return Unit.a;
            case 2:
                String str2 = (String) obj;
                Intrinsics.f(str2, "it");
                this.value.setValue(str2);
                return Unit.a;
            case 3:
                FocusState focusState2 = (FocusState) obj;
                Intrinsics.f(focusState2, "it");
                q_2.P((FocusStateImpl) focusState2, this.value);
                return Unit.a;
            case 4:
                String str3 = (String) obj;
                Intrinsics.f(str3, "it");
                this.value.setValue(str3);
                return Unit.a;
            case 5:
                FocusState focusState3 = (FocusState) obj;
                Intrinsics.f(focusState3, "it");
                q_2.P((FocusStateImpl) focusState3, this.value);
                return Unit.a;
            case 6:
                String str4 = (String) obj;
                Intrinsics.f(str4, "it");
                this.value.setValue(str4);
                return Unit.a;
            case 7:
                Intrinsics.f((LayoutCoordinates) obj, "it");
                this.value.setValue(Boolean.TRUE);
                return Unit.a;
            case 8:
                // Unlike cases 7 and 11, this case skips the write when the state is already true.
                // Once set, it never turns back to false here.
                Intrinsics.f((LayoutCoordinates) obj, "it");
                MutableState mutableState = this.value;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.a;
            case 9:
                FocusState focusState4 = (FocusState) obj;
                Intrinsics.f(focusState4, "it");
                q_2.P((FocusStateImpl) focusState4, this.value);
                return Unit.a;
            case 10:
                String str5 = (String) obj;
                Intrinsics.f(str5, "it");
                this.value.setValue(oa.s_2.I0(32, str5));
                return Unit.a;
            case 11:
                Intrinsics.f((LayoutCoordinates) obj, "it");
                this.value.setValue(Boolean.TRUE);
                return Unit.a;
            case 12:
                FocusState focusState5 = (FocusState) obj;
                Intrinsics.f(focusState5, "it");
                q_2.P((FocusStateImpl) focusState5, this.value);
                return Unit.a;
            case 13:
                CacheKeyFactory cacheKeyFactory = (CacheKeyFactory) obj;
                Intrinsics.f(cacheKeyFactory, "it");
                this.value.setValue(cacheKeyFactory);
                return Unit.a;
            case 14:
                // getClass() throws on a null Float before the stored function is called. The
                // state must hold a Function1.
                Float f = (Float) obj;
                f.getClass();
                ((Function1) this.value.getValue()).invoke(f);
                return Unit.a;
            case 15:
                Float f2 = (Float) obj;
                f2.getClass();
                // This is the only case that returns the function's float result instead of
                // Unit.a.
                return ((Number) ((Function1) this.value.getValue()).invoke(f2)).floatValue();
            case 16:
                FocusState focusState6 = (FocusState) obj;
                Intrinsics.f(focusState6, "it");
                q_2.P((FocusStateImpl) focusState6, this.value);
                return Unit.a;
            case 17:
                FocusState focusState7 = (FocusState) obj;
                Intrinsics.f(focusState7, "it");
                q_2.P((FocusStateImpl) focusState7, this.value);
                return Unit.a;
            case 18:
                // The same flag drives every setter in this case. If w.b() = 2, the o() argument
                // is 32 when true and 16 when false, while f() always gets 36.
                ReusableGraphicsLayerScope graphicsLayerScope = (ReusableGraphicsLayerScope) obj;
                Intrinsics.f(graphicsLayerScope, "$this$graphicsLayer");
                State state = this.value;
                graphicsLayerScope.k(((Boolean) state.getValue()).booleanValue() ? 1.035f : 1.0f);
                graphicsLayerScope.n(((Boolean) state.getValue()).booleanValue() ? 1.035f : 1.0f);
                graphicsLayerScope.j(((Boolean) state.getValue()).booleanValue() ? -6.0f : -3.0f);
                graphicsLayerScope.o(graphicsLayerScope.w.b() * (((Boolean) state.getValue()).booleanValue() ? 16 : 8));
                graphicsLayerScope.f(graphicsLayerScope.w.b() * 18.0f);
                return Unit.a;
            case 19:
                FocusState focusState8 = (FocusState) obj;
                Intrinsics.f(focusState8, "it");
                q_2.P((FocusStateImpl) focusState8, this.value);
                return Unit.a;
            case 20:
                // Unlike case 18, the two leading factors differ here (1.075 and 1.045). The y()
                // offset is 0 whenever the flag is false.
                ReusableGraphicsLayerScope graphicsLayerScope2 = (ReusableGraphicsLayerScope) obj;
                Intrinsics.f(graphicsLayerScope2, "$this$graphicsLayer");
                State state2 = this.value;
                graphicsLayerScope2.k(((Boolean) state2.getValue()).booleanValue() ? 1.075f : 1.0f);
                graphicsLayerScope2.n(((Boolean) state2.getValue()).booleanValue() ? 1.045f : 1.0f);
                graphicsLayerScope2.y(((Boolean) state2.getValue()).booleanValue() ? -(graphicsLayerScope2.w.b() * 10) : 0.0f);
                graphicsLayerScope2.o(graphicsLayerScope2.w.b() * (((Boolean) state2.getValue()).booleanValue() ? 22 : 9));
                graphicsLayerScope2.f(graphicsLayerScope2.w.b() * 20.0f);
                return Unit.a;
            case 21:
                FocusState focusState9 = (FocusState) obj;
                Intrinsics.f(focusState9, "it");
                q_2.P((FocusStateImpl) focusState9, this.value);
                return Unit.a;
            case 22:
                SourceAnalysisTarget sourceAnalysisTarget = (SourceAnalysisTarget) obj;
                Intrinsics.f(sourceAnalysisTarget, "it");
                this.value.setValue(sourceAnalysisTarget);
                return Unit.a;
            case 23:
                SourceAnalysisTarget sourceAnalysisTarget2 = (SourceAnalysisTarget) obj;
                Intrinsics.f(sourceAnalysisTarget2, "it");
                this.value.setValue(sourceAnalysisTarget2);
                return Unit.a;
            case 24:
                String str6 = (String) obj;
                Intrinsics.f(str6, "it");
                this.value.setValue(str6);
                return Unit.a;
            case 25:
                Function2 function2 = (Function2) obj;
                Intrinsics.f(function2, "it");
                this.value.setValue(function2);
                return Unit.a;
            case 26:
                SurfaceView surfaceView = (SurfaceView) obj;
                Intrinsics.f(surfaceView, "it");
                this.value.setValue(surfaceView);
                return Unit.a;
            case 27:
                FocusState focusState10 = (FocusState) obj;
                Intrinsics.f(focusState10, "it");
                q_2.P((FocusStateImpl) focusState10, this.value);
                return Unit.a;
            default:
                FocusState focusState11 = (FocusState) obj;
                Intrinsics.f(focusState11, "it");
                q_2.P((FocusStateImpl) focusState11, this.value);
                return Unit.a;
        }
    }
}
