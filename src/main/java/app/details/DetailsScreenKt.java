package app.details;

import app.actions.c0_2;
import app.actions.y_2;

import app.coroutine.tasks.u_2;

import app.parental.y0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.c1_2;

import f2.q_2;

import app.series.n1_2;

import i1.m_2;

import j2.l_2;
import j2.v0_2;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jb.i0_2;
import jb.k0_2;
import jb.n0_2;
import jb.s0;
import jb.w0_2;

import l1.p_2;

import org.json.JSONArray;
import org.json.JSONObject;

import q1.z_2;

import s1.b0_2;
import s1.m1_2;
import s1.o0_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.n_2;
import x0.r_2;
import x0.s1_2;
import x0.s_2;
import x0.t_2;
import x0.x0_2;
import x0.y1_2;

import y.d0_2;
import y.f1_2;
import y.g1_2;
import y.h1_2;
import y.j1_2;
import y.p0_2;
import y.w_2;

/**
 * Screen functions for the home, section and detail views, plus the URL, genre and metadata
 * helpers they use. Each screen takes the composer and a changed bit set last. Parameters own
 * three-bit slots above bit 0: slot 0 is 0xe, slot 1 is 0x70, slot 2 is 0x380 and slot 3 is
 * 0x1c00. Within a slot, the low "4" bit (4, 32, 256, 2048) means changed and the "2" bit (2, 16,
 * 128, 1024) means unchanged.
 */
public abstract class DetailsScreenKt {
    /**
     * Built once in the static block and shared by every fetchMetadata call, so its three timeouts
     * apply to all metadata requests.
     */
    public static final k0_2 client;
    public static final z5.j_2 placeholderSaver;

    static {
        // The 12, 20 and 30 second values are set on the builder before the client is created from
        // it.
        i0_2 builder = new i0_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(12L, timeUnit);
        builder.c(20L, timeUnit);
        builder.a(30L, timeUnit);
        client = new k0_2(builder);
        // One saver shared by the remembered item lists of SectionScreen and HomeScreen, so both
        // restore their lists the same way.
        placeholderSaver = m_2.b(new c0_2(25), new k7.j_2(16));
    }

    /**
     * Detail page for one path. It shows a spinner while loading, the details once loaded, and
     * "Details unavailable" otherwise.
     */
    public static final void DetailScreen(String path, fa.a_2 onBack, n_2 composer, int changed) {
        ga.m_2.f(onBack, "onBack");
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-1060042135);
        // path takes slot 0 (4 or 2) and onBack takes slot 1 (32 or 16). Both are OR-ed onto the
        // caller's bits.
        int dirty = changed | (composerImpl.g(path) ? 4 : 2) | (composerImpl.i(onBack) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4. The result is 18 only when both unchanged bits (2 and 16)
        // are set and bit 0 is clear, and only then can the body be skipped. For example,
        // changed=0 with nothing new gives 2|16 = 18, while a new path gives 4|16 = 20, and 20 &
        // 0x13 is 16.
        if ((dirty & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            // onBack is the second argument here and already sits in slot 1, so its 0x70 bits pass
            // through unshifted. HomeScreen has to shift them.
            android.support.v4.media.session.a_2.D(false, onBack, composerImpl, dirty & 0x70, 1);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.f0(934388373);
            // Three remembered values start as: no detail, loading true, failed false. Each is
            // created only while its slot is still empty, so later passes reuse the same state
            // objects.
            Object rememberedDetail = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            if (rememberedDetail == empty) {
                rememberedDetail = s_2.A(null);
                composerImpl.q0(rememberedDetail);
            }
            f3_2 detailState = (a1_2) rememberedDetail;
            Object rememberedLoading = q_2.t(934390472, composerImpl, false);
            if (rememberedLoading == empty) {
                rememberedLoading = s_2.A(Boolean.TRUE);
                composerImpl.q0(rememberedLoading);
            }
            f3_2 loadingState = (a1_2) rememberedLoading;
            Object rememberedFailed = q_2.t(934392137, composerImpl, false);
            if (rememberedFailed == empty) {
                rememberedFailed = s_2.A(Boolean.FALSE);
                composerImpl.q0(rememberedFailed);
            }
            f3_2 failedState = (a1_2) rememberedFailed;
            composerImpl.q(false);
            composerImpl.f0(934394161);
            // True only when path's slot holds 4, meaning a new path. The loader is then rebuilt,
            // because it captures path.
            boolean pathChanged = (dirty & 0xe) == 4;
            Object rememberedLoader = composerImpl.T();
            if (pathChanged || rememberedLoader == empty) {
                rememberedLoader = new androidx.room.e_2(loadingState, failedState, path, detailState, null, 17);
                composerImpl.q0(rememberedLoader);
            }
            fa.e_2 loadDetail = (fa.e_2) rememberedLoader;
            composerImpl.q(false);
            // path goes in beside the loader, which matches the rebuild condition above: a new
            // path gives a new loader and a new key together.
            s_2.e(loadDetail, path, composerImpl);
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.h(fillMaxSize);
            long backgroundColor = o0_2.e(4278388241L);
            m1_2 rectangleShape = o0_2.b;
            l1.s_2 rootModifier = s.j_2.f(fillMaxSize, backgroundColor, rectangleShape);
            l1.d_2.Companion.getClass();
            v0_2 rootPolicy = y.n_2.d(l1.c_2.b, false);
            // Composite key hash of the current group.
            long compoundKey = composerImpl.T;
            // A worked example: compoundKey 0x0000000100000002 folds to 1 ^ 2 = 3. The high half
            // is XOR-ed into the low half so it still counts after the int cast.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(rootModifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            s_2.H(setMeasurePolicy, rootPolicy, composerImpl);
            l2.e_2 setLocalMap = l2.f_2.d;
            s_2.H(setLocalMap, localMap, composerImpl);
            Integer boxedKeyHash = keyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, boxedKeyHash, setKeyHash);
            l2.d_2 applyKeyHash = l2.f_2.g;
            s_2.D(applyKeyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, materialized, composerImpl);
            TmdbDetail detail = (TmdbDetail) detailState.getValue();
            composerImpl.f0(452942519);
            // Runs before the loading check, so a detail with a backdrop shows it in every branch
            // below. A missing detail or a null backdrop draws neither the image nor its 0.7
            // layer.
            if ((detail != null ? detail.backdrop : null) != null) {
                String backdrop = detail.backdrop;
                l_2.Companion.getClass();
                e6.n_2.c(backdrop, null, fillMaxSize, j2.k_2.b, composerImpl, 1573296, 4024);
                b0_2.Companion.getClass();
                y.n_2.a(s.j_2.f(fillMaxSize, b0_2.b(0.7F, b0_2.b), rectangleShape), composerImpl, 6);
            }
            composerImpl.q(false);
            boolean isLoading = (Boolean) loadingState.getValue();
            l1.h_2 contentAlignment = l1.c_2.f;
            // The order matters. Loading wins over everything, then a detail that is not failed.
            // Both a failure and a missing detail fall through to the message.
            if (isLoading) {
                composerImpl.f0(452954394);
                v0_2 boxPolicy = y.n_2.d(contentAlignment, false);
                long boxKey = composerImpl.T;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                s1_2 boxLocalMap = composerImpl.m();
                l1.s_2 boxModifier = l1.a_2.c(fillMaxSize, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setMeasurePolicy, boxPolicy, composerImpl);
                s_2.H(setLocalMap, boxLocalMap, composerImpl);
                p.a_2.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                s_2.H(setModifier, boxModifier, composerImpl);
                z5.e_2.C(0, 1, null, composerImpl);
                composerImpl.q(true);
                composerImpl.q(false);
            } else if (!(Boolean) failedState.getValue() && detail != null) {
                composerImpl.f0(452966217);
                composerImpl.f0(452966744);
                // The trailer action captures both the detail and the Android context, so it is
                // rebuilt when either one changes.
                boolean inputsChanged = composerImpl.i(detail) | composerImpl.i(context);
                Object rememberedTrailerAction = composerImpl.T();
                if (inputsChanged || rememberedTrailerAction == empty) {
                    rememberedTrailerAction = new oa.n_2(detail, 3, context);
                    composerImpl.q0(rememberedTrailerAction);
                }
                fa.a_2 onTrailer = (fa.a_2) rememberedTrailerAction;
                composerImpl.q(false);
                MovieDetailsContent(detail, onTrailer, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.f0(452960297);
                v0_2 boxPolicy = y.n_2.d(contentAlignment, false);
                long boxKey = composerImpl.T;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                s1_2 boxLocalMap = composerImpl.m();
                l1.s_2 boxModifier = l1.a_2.c(fillMaxSize, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setMeasurePolicy, boxPolicy, composerImpl);
                s_2.H(setLocalMap, boxLocalMap, composerImpl);
                p.a_2.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                s_2.H(setModifier, boxModifier, composerImpl);
                b0_2.Companion.getClass();
                m5.m1_2.b("Details unavailable", null, b0_2.c, z5.e_2.S(18), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 3462, 0, 131058);
                composerImpl.q(true);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        }
        // The stored lambda holds path, onBack and the original changed bits, not dirty.
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a7.t_2(path, onBack, changed, 18);
        }
    }

    /**
     * Title above a grid of at most twelve items for one section. The item list is remembered with
     * section as its input and restored through placeholderSaver.
     */
    public static final void SectionScreen(Section section, fa.a_2 onBack, fa.c_2 onDetail, n_2 composer, int changed) {
        ga.m_2.f(section, "section");
        ga.m_2.f(onBack, "onBack");
        ga.m_2.f(onDetail, "onDetail");
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-1212026798);
        // section takes slot 0, onBack slot 1 and onDetail slot 2 (256 or 128).
        int dirty = changed | (composerImpl.g(section) ? 4 : 2) | (composerImpl.i(onBack) ? 32 : 16)
                | (composerImpl.i(onDetail) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7. 146 = 2+16+128 means all three parameters are unchanged
        // and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            Object[] itemsInputs = {section};
            composerImpl.f0(1035992068);
            Object rememberedItemsInit = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            if (rememberedItemsInit == empty) {
                rememberedItemsInit = new GovernorCompanion(0);
                composerImpl.q0(rememberedItemsInit);
            }
            fa.a_2 itemsInit = (fa.a_2) rememberedItemsInit;
            composerImpl.q(false);
            f3_2 itemsState = m_2.f(itemsInputs, placeholderSaver, itemsInit, composerImpl);
            // The selection has no inputs, unlike the items, so nothing here ties the selected key
            // to the section.
            Object[] selectionInputs = new Object[0];
            composerImpl.f0(1035995093);
            Object rememberedSelectionInit = composerImpl.T();
            if (rememberedSelectionInit == empty) {
                rememberedSelectionInit = new GovernorCompanion(1);
                composerImpl.q0(rememberedSelectionInit);
            }
            fa.a_2 selectionInit = (fa.a_2) rememberedSelectionInit;
            composerImpl.q(false);
            a1_2 selectedKeyState = (a1_2) m_2.c(selectionInputs, selectionInit, composerImpl, 48);
            composerImpl.f0(1035996789);
            Object rememberedLoading = composerImpl.T();
            if (rememberedLoading == empty) {
                rememberedLoading = s_2.A(Boolean.TRUE);
                composerImpl.q0(rememberedLoading);
            }
            f3_2 loadingState = (a1_2) rememberedLoading;
            composerImpl.q(false);
            // onBack sits in slot 1 here, the same slot the call expects, so the 0x70 mask needs
            // no shift.
            android.support.v4.media.session.a_2.D(false, onBack, composerImpl, dirty & 0x70, 1);
            composerImpl.f0(1036000013);
            // The loader is rebuilt when section's slot reads 4 or when the items state object
            // itself differs. It captures both of these plus loadingState.
            boolean loaderInputsChanged = (dirty & 0xe) == 4 | composerImpl.g(itemsState);
            Object rememberedLoader = composerImpl.T();
            if (loaderInputsChanged || rememberedLoader == empty) {
                rememberedLoader = new u_2(itemsState, loadingState, section, null, 22);
                composerImpl.q0(rememberedLoader);
            }
            fa.e_2 loadItems = (fa.e_2) rememberedLoader;
            composerImpl.q(false);
            s_2.e(loadItems, section, composerImpl);
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.h(fillMaxSize);
            l1.s_2 rootModifier = y.c_2.n(s.j_2.f(fillMaxSize, o0_2.e(4278388241L), o0_2.b), 12);
            y.b_2 verticalArrangement = y.h_2.c;
            l1.d_2.Companion.getClass();
            w_2 columnPolicy = y.u_2.a(verticalArrangement, l1.c_2.n, composerImpl, 0);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(rootModifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            s_2.H(setMeasurePolicy, columnPolicy, composerImpl);
            l2.e_2 setLocalMap = l2.f_2.d;
            s_2.H(setLocalMap, localMap, composerImpl);
            Integer boxedKeyHash = keyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, boxedKeyHash, setKeyHash);
            l2.d_2 applyKeyHash = l2.f_2.g;
            s_2.D(applyKeyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, materialized, composerImpl);
            String title = section.title;
            b0_2.Companion.getClass();
            long titleColor = b0_2.c;
            long titleSize = z5.e_2.S(22);
            a3.r_2.Companion.getClass();
            m5.m1_2.b(title, null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200064, 0, 131026);
            y.c_2.d(j1_2.g(modifierCompanion, 8), composerImpl);
            // While loading, the area below the title is only a spinner, even if items are already
            // present. HomeScreen keeps the grid in that case.
            if ((Boolean) loadingState.getValue()) {
                composerImpl.f0(-1345681493);
                v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
                long boxKey = composerImpl.T;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                s1_2 boxLocalMap = composerImpl.m();
                l1.s_2 boxModifier = l1.a_2.c(fillMaxSize, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setMeasurePolicy, boxPolicy, composerImpl);
                s_2.H(setLocalMap, boxLocalMap, composerImpl);
                p.a_2.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                s_2.H(setModifier, boxModifier, composerImpl);
                z5.e_2.C(0, 1, null, composerImpl);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-1345677207);
                List items = (List) itemsState.getValue();
                String selectedKey = (String) selectedKeyState.getValue();
                composerImpl.f0(-1345675059);
                boolean selectionChanged = composerImpl.g(selectedKeyState);
                Object rememberedSetter = composerImpl.T();
                if (selectionChanged || rememberedSetter == empty) {
                    rememberedSetter = new o7.c_2(selectedKeyState, 2);
                    composerImpl.q0(rememberedSetter);
                }
                fa.c_2 onSelect = (fa.c_2) rememberedSetter;
                composerImpl.q(false);
                // onDetail moves from slot 2 (0x380) to ItemGrid's slot 3 (0x1c00): 256 << 3 =
                // 2048 and 128 << 3 = 1024. The other slots stay zero, so ItemGrid works them out
                // itself.
                ItemGrid(items, selectedKey, onSelect, onDetail, composerImpl, dirty << 3 & 0x1c00);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a7.b0_2(changed, 7, onBack, section, onDetail);
        }
    }

    /**
     * Section tabs below the current section's grid. The chosen section, its items, the selected
     * key and a loading flag with an error text are all remembered here.
     */
    public static final void HomeScreen(fa.a_2 onBack, fa.c_2 onDetail, n_2 composer, int changed) {
        ga.m_2.f(onBack, "onBack");
        ga.m_2.f(onDetail, "onDetail");
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(1470464540);
        // onBack takes slot 0 and onDetail slot 1.
        int dirty = changed | (composerImpl.i(onBack) ? 4 : 2) | (composerImpl.i(onDetail) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            // onBack is in slot 0 here, but the call expects its bits in slot 1: 4 << 3 = 32 and 2
            // << 3 = 16.
            android.support.v4.media.session.a_2.D(false, onBack, composerImpl, dirty << 3 & 0x70, 1);
            Object[] sectionInputs = new Object[0];
            composerImpl.f0(1762042975);
            Object rememberedSectionInit = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            if (rememberedSectionInit == empty) {
                rememberedSectionInit = new n1_2(27);
                composerImpl.q0(rememberedSectionInit);
            }
            fa.a_2 sectionInit = (fa.a_2) rememberedSectionInit;
            composerImpl.q(false);
            f3_2 sectionState = (a1_2) m_2.c(sectionInputs, sectionInit, composerImpl, 48);
            // The current section is the items' input. Reading sectionState here is what lets a
            // tab change reach the remembered list.
            Object[] itemsInputs = {(Section) sectionState.getValue()};
            composerImpl.f0(1762046822);
            Object rememberedItemsInit = composerImpl.T();
            if (rememberedItemsInit == empty) {
                rememberedItemsInit = new n1_2(28);
                composerImpl.q0(rememberedItemsInit);
            }
            fa.a_2 itemsInit = (fa.a_2) rememberedItemsInit;
            composerImpl.q(false);
            f3_2 itemsState = m_2.f(itemsInputs, placeholderSaver, itemsInit, composerImpl);
            composerImpl.f0(1762048983);
            Object rememberedLoading = composerImpl.T();
            if (rememberedLoading == empty) {
                rememberedLoading = s_2.A(Boolean.TRUE);
                composerImpl.q0(rememberedLoading);
            }
            f3_2 loadingState = (a1_2) rememberedLoading;
            Object rememberedError = q_2.t(1762050624, composerImpl, false);
            if (rememberedError == empty) {
                rememberedError = s_2.A(null);
                composerImpl.q0(rememberedError);
            }
            f3_2 errorState = (a1_2) rememberedError;
            composerImpl.q(false);
            Object[] selectionInputs = new Object[0];
            composerImpl.f0(1762053463);
            Object rememberedSelectionInit = composerImpl.T();
            if (rememberedSelectionInit == empty) {
                rememberedSelectionInit = new n1_2(29);
                composerImpl.q0(rememberedSelectionInit);
            }
            fa.a_2 selectionInit = (fa.a_2) rememberedSelectionInit;
            composerImpl.q(false);
            a1_2 selectedKeyState = (a1_2) m_2.c(selectionInputs, selectionInit, composerImpl, 48);
            Section section = (Section) sectionState.getValue();
            composerImpl.f0(1762055847);
            // The loader is rebuilt only when the state objects change, not when the section value
            // changes. It captures sectionState itself, and the section value is the key passed
            // beside it.
            boolean loaderInputsChanged = composerImpl.g(itemsState) | composerImpl.g(sectionState);
            Object rememberedLoader = composerImpl.T();
            if (loaderInputsChanged || rememberedLoader == empty) {
                androidx.room.e_2 loader = new androidx.room.e_2(itemsState, loadingState, errorState, sectionState, null, 18);
                composerImpl.q0(loader);
                rememberedLoader = loader;
            }
            fa.e_2 loadItems = (fa.e_2) rememberedLoader;
            composerImpl.q(false);
            s_2.e(loadItems, section, composerImpl);
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.h(fillMaxSize);
            l1.s_2 rootModifier = s.j_2.f(fillMaxSize, o0_2.e(4278388241L), o0_2.b);
            y.b_2 verticalArrangement = y.h_2.c;
            l1.d_2.Companion.getClass();
            w_2 columnPolicy = y.u_2.a(verticalArrangement, l1.c_2.n, composerImpl, 0);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(rootModifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            s_2.H(setMeasurePolicy, columnPolicy, composerImpl);
            l2.e_2 setLocalMap = l2.f_2.d;
            s_2.H(setLocalMap, localMap, composerImpl);
            Integer boxedKeyHash = keyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, boxedKeyHash, setKeyHash);
            l2.d_2 applyKeyHash = l2.f_2.g;
            s_2.D(applyKeyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, materialized, composerImpl);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            l1.s_2 contentModifier = j1_2.e(new p0_2(1.0F, true), 1.0F);
            v0_2 contentPolicy = y.n_2.d(l1.c_2.b, false);
            long contentKey = composerImpl.T;
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            s1_2 contentLocalMap = composerImpl.m();
            l1.s_2 contentMaterialized = l1.a_2.c(contentModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, contentPolicy, composerImpl);
            s_2.H(setLocalMap, contentLocalMap, composerImpl);
            p.a_2.s(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.H(setModifier, contentMaterialized, composerImpl);
            boolean isLoading = (Boolean) loadingState.getValue();
            l1.h_2 messageAlignment = l1.c_2.f;
            // The spinner appears only while loading with an empty list. A reload that already has
            // items keeps showing the grid.
            if (isLoading && ((List) itemsState.getValue()).isEmpty()) {
                composerImpl.f0(1013214992);
                v0_2 boxPolicy = y.n_2.d(messageAlignment, false);
                long boxKey = composerImpl.T;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                s1_2 boxLocalMap = composerImpl.m();
                l1.s_2 boxModifier = l1.a_2.c(fillMaxSize, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setMeasurePolicy, boxPolicy, composerImpl);
                s_2.H(setLocalMap, boxLocalMap, composerImpl);
                p.a_2.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                s_2.H(setModifier, boxModifier, composerImpl);
                z5.e_2.C(0, 1, null, composerImpl);
                composerImpl.q(true);
                composerImpl.q(false);
            } else if ((String) errorState.getValue() != null && ((List) itemsState.getValue()).isEmpty()) {
                composerImpl.f0(1013221655);
                v0_2 boxPolicy = y.n_2.d(messageAlignment, false);
                long boxKey = composerImpl.T;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                s1_2 boxLocalMap = composerImpl.m();
                l1.s_2 boxModifier = l1.a_2.c(fillMaxSize, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setMeasurePolicy, boxPolicy, composerImpl);
                s_2.H(setLocalMap, boxLocalMap, composerImpl);
                p.a_2.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                s_2.H(setModifier, boxModifier, composerImpl);
                String errorMessage = (String) errorState.getValue();
                ga.m_2.c(errorMessage);
                m5.m1_2.b(errorMessage, null, o0_2.e(4292597463L), z5.e_2.S(16), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 3456, 0, 131058);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                // Also reached with an empty list and no error once loading ends. ItemGrid then
                // draws twelve empty slots.
                composerImpl.f0(1013227626);
                List items = (List) itemsState.getValue();
                String selectedKey = (String) selectedKeyState.getValue();
                composerImpl.f0(1013229774);
                boolean selectionChanged = composerImpl.g(selectedKeyState);
                Object rememberedSetter = composerImpl.T();
                if (selectionChanged || rememberedSetter == empty) {
                    rememberedSetter = new o7.c_2(selectedKeyState, 1);
                    composerImpl.q0(rememberedSetter);
                }
                fa.c_2 onSelect = (fa.c_2) rememberedSetter;
                composerImpl.q(false);
                // onDetail moves from slot 1 (0x70) to ItemGrid's slot 3: 32 << 6 = 2048 and 16 <<
                // 6 = 1024.
                ItemGrid(items, selectedKey, onSelect, onDetail, composerImpl, dirty << 6 & 0x1c00);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            l1.s_2 tabsModifier = j1_2.g(j1_2.e(modifierCompanion, 1.0F), 76);
            g1_2 tabsPolicy = f1_2.a(y.h_2.g(0), l1.c_2.l, composerImpl, 54);
            long tabsKey = composerImpl.T;
            int tabsKeyHash = (int) (tabsKey ^ tabsKey >>> 32);
            s1_2 tabsLocalMap = composerImpl.m();
            l1.s_2 tabsMaterialized = l1.a_2.c(tabsModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, tabsPolicy, composerImpl);
            s_2.H(setLocalMap, tabsLocalMap, composerImpl);
            p.a_2.s(tabsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.H(setModifier, tabsMaterialized, composerImpl);
            composerImpl.f0(1013239805);
            z9.b_2 entries = Section.ENTRIES;
            entries.getClass();
            ga.b_2 iterator = new ga.b_2(6, entries);
            // Creates one chip per Section entry, each with weight 1, so all tabs share the row
            // equally. The current tab is found by identity, which is sound for enum constants.
            while (iterator.hasNext()) {
                Section tab = (Section) iterator.next();
                boolean selected = (Section) sectionState.getValue() == tab;
                p_2 tabCompanion = l1.s_2.Companion;
                if (!(weight > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                p0_2 tabWeight = new p0_2(1.0F, true);
                tabCompanion.getClass();
                l1.s_2 tabModifier = j1_2.b(tabWeight, 1.0F);
                composerImpl.f0(1534492969);
                // Each tab's click action captures its own tab and sectionState, so it is rebuilt
                // when either one changes.
                boolean tabInputsChanged = composerImpl.g(sectionState) | composerImpl.g(tab);
                Object rememberedClick = composerImpl.T();
                if (tabInputsChanged || rememberedClick == empty) {
                    rememberedClick = new oa.n_2(tab, 2, sectionState);
                    composerImpl.q0(rememberedClick);
                }
                fa.a_2 onTabClick = (fa.a_2) rememberedClick;
                composerImpl.q(false);
                SectionChip(tab, selected, tabModifier, onTabClick, composerImpl, 0);
            }
            q_2.Q(composerImpl, false, true, true);
            d1_2 endTraceKey = t_2.a;
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new y0_2(onBack, onDetail, changed, 2);
        }
    }

    /**
     * Focusable tab chip. Its background follows selected or focused. The border is 2 wide with
     * the m color when focused, and 1 wide with the l color otherwise.
     */
    public static final void SectionChip(Section section, boolean selected, l1.s_2 modifier, fa.a_2 onClick, n_2 composer,
            int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-1106722903);
        // section takes slot 0, selected slot 1, modifier slot 2 and onClick slot 3.
        int dirty = changed | (composerImpl.g(section) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16)
                | (composerImpl.g(modifier) ? 256 : 128) | (composerImpl.i(onClick) ? 2048 : 1024);
        // 0x493 keeps bits 0, 1, 4, 7 and 10. 1170 = 2+16+128+1024 means all four parameters are
        // unchanged and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            composerImpl.f0(1784788408);
            // The focus flag is recreated as false when section changes, so a chip shown for
            // another section does not carry over an old focus value.
            boolean sectionChanged = (dirty & 0xe) == 4;
            Object rememberedFocus = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            if (sectionChanged || rememberedFocus == empty) {
                rememberedFocus = s_2.A(Boolean.FALSE);
                composerImpl.q0(rememberedFocus);
            }
            a1_2 focusedState = (a1_2) rememberedFocus;
            composerImpl.q(false);
            boolean focused = (Boolean) focusedState.getValue();
            float cornerRadius = 8;
            e0.e_2 focusShape = e0.f_2.b(cornerRadius);
            float focusedBorderWidth = 2;
            l1.s_2 styledModifier = s.j_2.i(s.j_2.e(p1.f_2.b(m3.f_2.C(modifier, focused, focusShape, null,
                    focusedBorderWidth, 12), e0.f_2.b(cornerRadius)),
                    m4.a_2.O(selected || (Boolean) focusedState.getValue()), 6),
                    ((Boolean) focusedState.getValue()).booleanValue() ? focusedBorderWidth : 1,
                    ((Boolean) focusedState.getValue()).booleanValue() ? o7.m_2.m : o7.m_2.l, e0.f_2.b(cornerRadius));
            composerImpl.f0(1784804487);
            boolean focusChanged = composerImpl.g(focusedState);
            Object rememberedFocusListener = composerImpl.T();
            if (focusChanged || rememberedFocusListener == empty) {
                rememberedFocusListener = new o7.c_2(focusedState, 3);
                composerImpl.q0(rememberedFocusListener);
            }
            l1.s_2 focusModifier = q_2.G(composerImpl, false, styledModifier, (fa.c_2) rememberedFocusListener,
                    1784806284);
            // onClick is in slot 3, and 2048 means it changed. The same onClick also goes to the
            // click modifier below, so the handler built from it and the click path both call one
            // action.
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object rememberedKeyHandler = composerImpl.T();
            if (clickChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new b9.j1_2(onClick, 3);
                composerImpl.q0(rememberedKeyHandler);
            }
            fa.c_2 keyHandler = (fa.c_2) rememberedKeyHandler;
            composerImpl.q(false);
            l1.s_2 chipModifier = s.j_2.o(s.j_2.l(d2.f_2.d(focusModifier, keyHandler), false, null, null, onClick, 15),
                    false, null, 3);
            l1.d_2.Companion.getClass();
            v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(chipModifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(l2.f_2.e, boxPolicy, composerImpl);
            s_2.H(l2.f_2.d, localMap, composerImpl);
            s_2.x(composerImpl, keyHash, l2.f_2.f);
            s_2.D(l2.f_2.g, composerImpl);
            s_2.H(l2.f_2.c, materialized, composerImpl);
            String title = section.title;
            b0_2.Companion.getClass();
            long titleColor = b0_2.c;
            long titleSize = z5.e_2.S(11);
            a3.r_2.Companion.getClass();
            m5.m1_2.b(title, null, titleColor, titleSize, a3.r_2.k, null, 0L, null, 0L, 0, false, 2, 0, null, null,
                    composerImpl, 200064, 3072, 122834);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a9.k0_2(section, selected, modifier, onClick, changed);
        }
    }

    /**
     * Poster on the left, a text column on the right, then a row of six cast slots. tmdbDetail is
     * read before the skip check, so it must be non-null. mediaType must also be non-null, since
     * equals is called on it.
     */
    public static final void MovieDetailsContent(TmdbDetail tmdbDetail, fa.a_2 onTrailer, n_2 composer, int changed) {
        String title = tmdbDetail.title;
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(2079898300);
        // tmdbDetail takes slot 0 and onTrailer slot 1. The 0x13 and 18 test works as in
        // DetailScreen.
        int dirty = changed | (composerImpl.i(tmdbDetail) ? 4 : 2) | (composerImpl.i(onTrailer) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.h(fillMaxSize);
            float pagePadding = 28;
            l1.s_2 rootModifier = y.c_2.n(fillMaxSize, pagePadding);
            y.b_2 verticalArrangement = y.h_2.c;
            l1.d_2.Companion.getClass();
            l1.f_2 columnAlignment = l1.c_2.n;
            w_2 columnPolicy = y.u_2.a(verticalArrangement, columnAlignment, composerImpl, 0);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(rootModifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            s_2.H(setMeasurePolicy, columnPolicy, composerImpl);
            l2.e_2 setLocalMap = l2.f_2.d;
            s_2.H(setLocalMap, localMap, composerImpl);
            Integer boxedKeyHash = keyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, boxedKeyHash, setKeyHash);
            l2.d_2 applyKeyHash = l2.f_2.g;
            s_2.D(applyKeyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, materialized, composerImpl);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            l1.s_2 headerModifier = j1_2.e(new p0_2(1.0F, true), 1.0F);
            y.b_2 horizontalArrangement = y.h_2.a;
            l1.g_2 rowAlignment = l1.c_2.k;
            g1_2 headerPolicy = f1_2.a(horizontalArrangement, rowAlignment, composerImpl, 0);
            long headerKey = composerImpl.T;
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            s1_2 headerLocalMap = composerImpl.m();
            l1.s_2 headerMaterialized = l1.a_2.c(headerModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, headerPolicy, composerImpl);
            s_2.H(setLocalMap, headerLocalMap, composerImpl);
            p.a_2.s(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.H(setModifier, headerMaterialized, composerImpl);
            String poster = tmdbDetail.poster;
            List cast = tmdbDetail.cast;
            String releaseDate = tmdbDetail.releaseDate;
            l_2.Companion.getClass();
            l1.s_2 posterModifier = p1.f_2.b(j1_2.b(j1_2.o(modifierCompanion, 230), 1.0F), e0.f_2.b(10));
            j2.a1_2 crop = j2.k_2.b;
            e6.n_2.c(poster, title, posterModifier, crop, composerImpl, 1572864, 4024);
            y.c_2.d(j1_2.o(modifierCompanion, pagePadding), composerImpl);
            h1_2 rowScope = h1_2.a;
            l1.s_2 infoModifier = j1_2.b(x0.i_2.g(rowScope, modifierCompanion, 1.0F), 1.0F);
            w_2 infoPolicy = y.u_2.a(verticalArrangement, columnAlignment, composerImpl, 0);
            long infoKey = composerImpl.T;
            int infoKeyHash = (int) (infoKey ^ infoKey >>> 32);
            s1_2 infoLocalMap = composerImpl.m();
            l1.s_2 infoMaterialized = l1.a_2.c(infoModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, infoPolicy, composerImpl);
            s_2.H(setLocalMap, infoLocalMap, composerImpl);
            p.a_2.s(infoKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.H(setModifier, infoMaterialized, composerImpl);
            b0_2.Companion.getClass();
            long white = b0_2.c;
            long titleSize = z5.e_2.S(34);
            a3.r_2.Companion.getClass();
            a3.r_2 boldWeight = a3.r_2.l;
            m5.m1_2.b(title, null, white, titleSize, boldWeight, null, 0L, null, 0L, 0, false, 2, 0, null, null,
                    composerImpl, 200064, 3072, 122834);
            float smallGap = 8;
            y.c_2.d(j1_2.g(modifierCompanion, smallGap), composerImpl);
            String year = tmdbDetail.year;
            String runtime = tmdbDetail.runtime;
            String genres = tmdbDetail.genres;
            // genres is included only when n0 does not reject it. Otherwise its place in the list
            // is null.
            String shownGenres = !oa.s_2.n0(genres) ? genres : null;
            Number rating = tmdbDetail.rating;
            String ratingText;
            if (rating != null) {
                // Prints one decimal in the default locale, so 8 gives "★ 8.0" and 7.46 gives "★
                // 7.5". Some locales print a comma instead of the point. A missing rating leaves a
                // null in the list.
                ratingText = String.format("\u2605 %.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
            } else {
                ratingText = null;
            }
            m5.m1_2.b(t9.s_2.S0(t9.q_2.I(new String[]{year, runtime, shownGenres, ratingText}), "   \u2022   ", null,
                    null, null, 62), null, o0_2.e(4292992221L), z5.e_2.S(16), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 3456, 0, 131058);
            y.c_2.d(j1_2.g(modifierCompanion, smallGap), composerImpl);
            m5.m1_2.b(tmdbDetail.tagline, null, o0_2.e(4292398543L), z5.e_2.S(15), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 3456, 0, 131058);
            float sectionGap = 18;
            y.c_2.d(j1_2.g(modifierCompanion, sectionGap), composerImpl);
            long accentColor = o7.m_2.b;
            m5.m1_2.b("OVERVIEW", null, accentColor, z5.e_2.S(14), boldWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 200070, 0, 131026);
            float lineGap = 5;
            y.c_2.d(j1_2.g(modifierCompanion, lineGap), composerImpl);
            String overview = tmdbDetail.overview;
            // A fixed sentence replaces the overview when n0 rejects it.
            m5.m1_2.b(oa.s_2.n0(overview) ? "No overview available." : overview, null, white, z5.e_2.S(16), null,
                    null, 0L, null, 0L, 0, false, 7, 0, null, null, composerImpl, 3456, 3072, 122866);
            y.c_2.d(j1_2.g(modifierCompanion, 16), composerImpl);
            // The label is "Creator" only when mediaType is exactly "tv". Any other value,
            // including a different case, gives "Director". A director rejected by n0 shows as an
            // em dash.
            String directorLabel = tmdbDetail.mediaType.equals("tv") ? "Creator" : "Director";
            String director = tmdbDetail.director;
            m5.m1_2.b(directorLabel + ": " + String.valueOf(oa.s_2.n0(director) ? "\u2014" : director), null, white,
                    z5.e_2.S(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0,
                    131058);
            composerImpl.f0(906308942);
            // The release line and its gap appear together, and only for a non-null date that n0
            // accepts. Otherwise neither takes any space.
            if (releaseDate != null && !oa.s_2.n0(releaseDate)) {
                y.c_2.d(j1_2.g(modifierCompanion, lineGap), composerImpl);
                m5.m1_2.b("Release: ".concat(releaseDate), null, white, z5.e_2.S(15), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
            }
            composerImpl.q(false);
            y.c_2.d(j1_2.g(modifierCompanion, sectionGap), composerImpl);
            composerImpl.f0(906317616);
            // The button appears only when a trailer exists. onTrailer's bits shift from slot 1 to
            // slot 0: 32 >> 3 = 4 and 16 >> 3 = 2.
            if (tmdbDetail.trailer != null) {
                m5.l_2.a(onTrailer, m3.f_2.D(z5.e_2.U(0, onTrailer, modifierCompanion, composerImpl, true), e0.f_2.a,
                        null, 1, 2), false, null, null, null, null, DetailsComposables.trailerButtonContent,
                        composerImpl, dirty >> 3 & 0xe, 384, 4092);
            }
            q_2.Q(composerImpl, false, true, true);
            y.c_2.d(j1_2.g(modifierCompanion, 14), composerImpl);
            m5.m1_2.b("CAST", null, accentColor, z5.e_2.S(15), boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 200070, 0, 131026);
            y.c_2.d(j1_2.g(modifierCompanion, 7), composerImpl);
            l1.s_2 castRowModifier = j1_2.g(j1_2.e(modifierCompanion, 1.0F), 112);
            g1_2 castRowPolicy = f1_2.a(y.h_2.g(12), rowAlignment, composerImpl, 6);
            long castRowKey = composerImpl.T;
            int castRowKeyHash = (int) (castRowKey ^ castRowKey >>> 32);
            s1_2 castRowLocalMap = composerImpl.m();
            l1.s_2 castRowMaterialized = l1.a_2.c(castRowModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, castRowPolicy, composerImpl);
            s_2.H(setLocalMap, castRowLocalMap, composerImpl);
            p.a_2.s(castRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.H(setModifier, castRowMaterialized, composerImpl);
            composerImpl.f0(-1987506201);
            // Only the list returned by f1 for the limit 6 is drawn. Each member takes weight 1,
            // the same as the spacers below, so card width does not depend on how many members
            // exist.
            for (CastMember castMember : (List<CastMember>) t9.s_2.f1(cast, 6)) {
                p_2 memberCompanion = l1.s_2.Companion;
                l1.s_2 memberModifier = j1_2.b(x0.i_2.g(rowScope, memberCompanion, 1.0F), 1.0F);
                l1.d_2.Companion.getClass();
                l1.f_2 memberAlignment = l1.c_2.o;
                w_2 memberPolicy = y.u_2.a(y.h_2.c, memberAlignment, composerImpl, 48);
                d1_2 memberTraceKey = t_2.a;
                long memberKey = composerImpl.T;
                int memberKeyHash = (int) (memberKey ^ memberKey >>> 32);
                s1_2 memberLocalMap = composerImpl.m();
                l1.s_2 memberMaterialized = l1.a_2.c(memberModifier, composerImpl);
                l2.g_2.Companion.getClass();
                l2.c0_2 memberConstructor = l2.f_2.b;
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(memberConstructor);
                } else {
                    composerImpl.t0();
                }
                s_2.H(l2.f_2.e, memberPolicy, composerImpl);
                s_2.H(l2.f_2.d, memberLocalMap, composerImpl);
                s_2.x(composerImpl, memberKeyHash, l2.f_2.f);
                s_2.D(l2.f_2.g, composerImpl);
                s_2.H(l2.f_2.c, memberMaterialized, composerImpl);
                String image = castMember.image;
                String name = castMember.name;
                l_2.Companion.getClass();
                e6.n_2.c(image, name, p1.f_2.b(j1_2.k(memberCompanion, 76), e0.f_2.b(smallGap)), crop, composerImpl,
                        1572864, 4024);
                y.c_2.d(j1_2.g(memberCompanion, 4), composerImpl);
                b0_2.Companion.getClass();
                m5.m1_2.b(name, null, b0_2.c, z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                        composerImpl, 3456, 3072, 122866);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.f0(-1987486917);
            // Pad the cast row to six equal slots.
            int emptySlots = 6 - t9.s_2.f1(cast, 6).size();
            // A worked example: 4 members give 2 spacers and an empty cast gives 6. A size above
            // six would make the count negative, so it is clamped to 0.
            if (emptySlots < 0) {
                emptySlots = 0;
            }
            for (int slot = 0; slot < emptySlots; slot++) {
                y.c_2.d(x0.i_2.g(rowScope, l1.s_2.Companion, 1.0F), composerImpl);
            }
            q_2.Q(composerImpl, false, true, true);
            d1_2 endTraceKey = t_2.a;
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a7.t_2(tmdbDetail, onTrailer, changed, 17);
        }
    }

    /**
     * Fixed two-row, six-column grid over the list by index. The cell at (row, column) shows index
     * row*6+column, so only indexes 0 to 11 appear. It also picks the one card that receives the
     * focus requester.
     */
    public static final void ItemGrid(List list, String selectedKey, fa.c_2 onSelect, fa.c_2 onDetail, n_2 composer,
            int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(209640996);
        int dirty;
        // A slot is computed here only when the caller left it zero. Bits the caller does pass for
        // a slot are used as given; both screens pass only slot 3.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selectedKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onDetail) ? 2048 : 1024;
        }
        // The same 0x493 and 1170 test as in SectionChip, applied to list, selectedKey, onSelect
        // and onDetail.
        if ((dirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            composerImpl.f0(-710275289);
            Object rememberedFocusRequester = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            z_2 focusRequester = (z_2) (rememberedFocusRequester == empty ? y_2.t(composerImpl)
                    : rememberedFocusRequester);
            composerImpl.q(false);
            composerImpl.f0(-710273407);
            boolean listChanged = composerImpl.i(list);
            Object rememberedFocusEffect = composerImpl.T();
            // The focus effect captures list and the requester, so it is rebuilt for a new list.
            // list is also the key passed with it.
            if (listChanged || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new a7.a_2(list, focusRequester, null, 27);
                composerImpl.q0(rememberedFocusEffect);
            }
            fa.e_2 focusEffect = (fa.e_2) rememberedFocusEffect;
            composerImpl.q(false);
            s_2.e(focusEffect, list, composerImpl);
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.getClass();
            y.b_2 verticalArrangement = y.h_2.c;
            l1.d_2.Companion.getClass();
            w_2 columnPolicy = y.u_2.a(verticalArrangement, l1.c_2.n, composerImpl, 0);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(fillMaxSize, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(l2.f_2.e, columnPolicy, composerImpl);
            s_2.H(l2.f_2.d, localMap, composerImpl);
            s_2.x(composerImpl, keyHash, l2.f_2.f);
            s_2.D(l2.f_2.g, composerImpl);
            s_2.H(l2.f_2.c, materialized, composerImpl);
            composerImpl.f0(-573729460);
            // Two rows of six cards; missing items leave empty slots.
            for (int row = 0; row < 2; row++) {
                p_2 rowCompanion = l1.s_2.Companion;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                p0_2 rowWeight = new p0_2(1.0F, true);
                rowCompanion.getClass();
                l1.s_2 rowModifier = j1_2.e(rowWeight, 1.0F);
                y.b_2 horizontalArrangement = y.h_2.a;
                l1.d_2.Companion.getClass();
                g1_2 rowPolicy = f1_2.a(horizontalArrangement, l1.c_2.k, composerImpl, 0);
                d1_2 rowTraceKey = t_2.a;
                long rowKey = composerImpl.T;
                int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                s1_2 rowLocalMap = composerImpl.m();
                l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, composerImpl);
                l2.g_2.Companion.getClass();
                l2.c0_2 rowConstructor = l2.f_2.b;
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(rowConstructor);
                } else {
                    composerImpl.t0();
                }
                s_2.H(l2.f_2.e, rowPolicy, composerImpl);
                s_2.H(l2.f_2.d, rowLocalMap, composerImpl);
                s_2.x(composerImpl, rowKeyHash, l2.f_2.f);
                s_2.D(l2.f_2.g, composerImpl);
                s_2.H(l2.f_2.c, rowMaterialized, composerImpl);
                composerImpl.f0(1059820153);
                for (int column = 0; column < 6; column++) {
                    ListItem item = (ListItem) t9.s_2.O0(row * 6 + column, list);
                    h1_2 rowScope = h1_2.a;
                    if (item != null) {
                        composerImpl.f0(-1723577837);
                        ListItem selectedItem = null;
                        // Searches the whole list, not just the twelve cells shown, and repeats
                        // the search for every cell. A selected item at index 12 or later is found
                        // but never drawn, so no card gets the requester.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ListItem candidate = (ListItem) iterator.next();
                            if (ga.m_2.a(candidate.key(), selectedKey)) {
                                selectedItem = candidate;
                                break;
                            }
                        }
                        String focusKey;
                        // If nothing matches, or the match has a null key, this falls back to the
                        // item that N0 returns for the list.
                        if (selectedItem == null || (focusKey = selectedItem.key()) == null) {
                            ListItem fallbackItem = (ListItem) t9.s_2.N0(list);
                            if (fallbackItem != null) {
                                focusKey = fallbackItem.key();
                            } else {
                                focusKey = null;
                            }
                        }
                        // The match is by key. If several items share the focus key, each of their
                        // cards gets the same requester.
                        boolean isFocusTarget = ga.m_2.a(item.key(), focusKey);
                        p_2 cardCompanion = l1.s_2.Companion;
                        l1.s_2 focusModifier = cardCompanion;
                        l1.s_2 cellModifier = j1_2.b(x0.i_2.g(rowScope, cardCompanion, 1.0F), 1.0F);
                        if (isFocusTarget) {
                            focusModifier = q1.d_2.k(focusModifier, focusRequester);
                        }
                        l1.s_2 cardModifier = cellModifier.h(focusModifier);
                        composerImpl.f0(82962719);
                        // onSelect is in slot 2, and 256 means it changed. A different item also
                        // rebuilds the wrapper.
                        boolean selectInputsChanged = (dirty & 0x380) == 256 | composerImpl.g(item);
                        Object rememberedSelect = composerImpl.T();
                        if (selectInputsChanged || rememberedSelect == empty) {
                            rememberedSelect = new ActionWrapper(onSelect, item, 0);
                            composerImpl.q0(rememberedSelect);
                        }
                        fa.a_2 onItemFocus = (fa.a_2) rememberedSelect;
                        composerImpl.q(false);
                        composerImpl.f0(82964800);
                        // onDetail is in slot 3, and 2048 means it changed.
                        boolean detailInputsChanged = (dirty & 0x1c00) == 2048 | composerImpl.g(item);
                        Object rememberedDetail = composerImpl.T();
                        if (detailInputsChanged || rememberedDetail == empty) {
                            rememberedDetail = new ActionWrapper(onDetail, item, 1);
                            composerImpl.q0(rememberedDetail);
                        }
                        fa.a_2 onItemClick = (fa.a_2) rememberedDetail;
                        composerImpl.q(false);
                        ItemCard(item, cardModifier, onItemFocus, onItemClick, composerImpl, 0);
                        composerImpl.q(false);
                    } else {
                        // When O0 returns null for this index, a spacer with the same weight keeps
                        // the row at six equal columns.
                        composerImpl.f0(-1722976127);
                        y.c_2.d(j1_2.b(x0.i_2.g(rowScope, l1.s_2.Companion, 1.0F), 1.0F), composerImpl);
                        composerImpl.q(false);
                    }
                }
                composerImpl.q(false);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            d1_2 endTraceKey = t_2.a;
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new c9.j_2(list, selectedKey, onSelect, onDetail, changed);
        }
    }

    /**
     * One poster card with a bottom scrim and a title. Its own focus flag sets the border, the
     * background and the title weight. The listener built from onFocus and the focus state reports
     * focus changes.
     */
    public static final void ItemCard(ListItem listItem, l1.s_2 modifier, fa.a_2 onFocus, fa.a_2 onClick, n_2 composer,
            int changed) {
        String title = listItem.title;
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-67412367);
        // listItem takes slot 0, modifier slot 1, onFocus slot 2 and onClick slot 3.
        int dirty = changed | (composerImpl.g(listItem) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16)
                | (composerImpl.i(onFocus) ? 256 : 128) | (composerImpl.i(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            String key = listItem.key();
            composerImpl.f0(1847118730);
            boolean keyChanged = composerImpl.g(key);
            Object rememberedFocus = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            // The focus flag resets to false when the item key changes, so a cell that now shows
            // another item starts unfocused.
            if (keyChanged || rememberedFocus == empty) {
                rememberedFocus = s_2.A(Boolean.FALSE);
                composerImpl.q0(rememberedFocus);
            }
            a1_2 focusedState = (a1_2) rememberedFocus;
            composerImpl.q(false);
            // Passes 1 for the focused card and 0 for every other card.
            l1.s_2 layeredModifier = l1.a_2.d(modifier, ((Boolean) focusedState.getValue()).booleanValue() ? 1.0F : 0.0F);
            boolean focused = (Boolean) focusedState.getValue();
            m1_2 rectangleShape = o0_2.b;
            float focusedBorderWidth = 3;
            l1.s_2 backgroundModifier = m3.f_2.C(layeredModifier, focused, rectangleShape, null, focusedBorderWidth, 12)
                    .h(((Boolean) focusedState.getValue()).booleanValue()
                            ? s.j_2.e(l1.s_2.Companion, m4.a_2.O(true), 6)
                            : s.j_2.f(l1.s_2.Companion, o0_2.e(4278782478L), rectangleShape));
            // An unfocused card gets width 0 with the b0_2.f color. A focused card gets width 3
            // with the m color.
            float borderWidth = ((Boolean) focusedState.getValue()).booleanValue() ? focusedBorderWidth : 0;
            long borderColor;
            if ((Boolean) focusedState.getValue()) {
                borderColor = o7.m_2.m;
            } else {
                b0_2.Companion.getClass();
                borderColor = b0_2.f;
            }
            l1.s_2 borderedModifier = s.j_2.i(backgroundModifier, borderWidth, borderColor, rectangleShape);
            composerImpl.f0(1847137585);
            // Rebuilt when the focus state object changes or when onFocus's slot-2 bits read 256.
            boolean focusInputsChanged = composerImpl.g(focusedState) | (dirty & 0x380) == 256;
            Object rememberedFocusListener = composerImpl.T();
            if (focusInputsChanged || rememberedFocusListener == empty) {
                rememberedFocusListener = new j7.n_2(onFocus, focusedState);
                composerImpl.q0(rememberedFocusListener);
            }
            l1.s_2 focusModifier = q_2.G(composerImpl, false, borderedModifier, (fa.c_2) rememberedFocusListener,
                    1847140281);
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object rememberedKeyHandler = composerImpl.T();
            if (clickChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new b9.j1_2(onClick, 4);
                composerImpl.q0(rememberedKeyHandler);
            }
            fa.c_2 keyHandler = (fa.c_2) rememberedKeyHandler;
            composerImpl.q(false);
            l1.s_2 cardModifier = s.j_2.o(s.j_2.l(d2.f_2.d(focusModifier, keyHandler), false, null, null, onClick, 15),
                    false, null, 3);
            l1.d_2.Companion.getClass();
            v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(cardModifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            s_2.H(l2.f_2.e, boxPolicy, composerImpl);
            s_2.H(l2.f_2.d, localMap, composerImpl);
            s_2.x(composerImpl, keyHash, l2.f_2.f);
            s_2.D(l2.f_2.g, composerImpl);
            s_2.H(l2.f_2.c, materialized, composerImpl);
            composerImpl.f0(10726782);
            String poster = listItem.poster;
            // Without a poster, the card shows only its background, scrim and title.
            if (poster != null) {
                l_2.Companion.getClass();
                p_2 posterCompanion = l1.s_2.Companion;
                d0_2 fillMaxSize = j1_2.c;
                posterCompanion.getClass();
                e6.n_2.c(poster, title, fillMaxSize, j2.k_2.b, composerImpl, 1573248, 4024);
            }
            composerImpl.q(false);
            p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 scrimSize = j1_2.g(j1_2.e(modifierCompanion, 1.0F), 48);
            l1.h_2 scrimAlignment = l1.c_2.i;
            y.r_2 boxScope = y.r_2.a;
            l1.s_2 scrimModifier = boxScope.a(scrimSize, scrimAlignment);
            s1.t_2 brushCompanion = s1.u_2.Companion;
            b0_2.Companion.getClass();
            long transparent = b0_2.f;
            b0_2 transparentColor = new b0_2(transparent);
            // The scrim is a band 48 high at alignment i. It blends from the b0_2.f color to
            // scrimColor.
            long scrimColor = o0_2.e(3858759680L);
            y.n_2.a(s.j_2.e(scrimModifier, s1.t_2.f(brushCompanion,
                    t9.u_2.o0(new b0_2[]{transparentColor, new b0_2(scrimColor)})), 6), composerImpl, 0);
            long titleColor = b0_2.c;
            long titleSize = z5.e_2.S(12);
            a3.r_2 titleWeight;
            if ((Boolean) focusedState.getValue()) {
                a3.r_2.Companion.getClass();
                titleWeight = a3.r_2.l;
            } else {
                a3.r_2.Companion.getClass();
                titleWeight = a3.r_2.j;
            }
            m5.m1_2.b(title, y.c_2.n(boxScope.a(modifierCompanion, l1.c_2.h), 7), titleColor, titleSize, titleWeight,
                    null, 0L, null, 0L, 0, false, 2, 0, null, null, composerImpl, 3456, 3072, 122832);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new b9.s_2(listItem, modifier, onFocus, onClick, changed, 4);
        }
    }

    /**
     * Builds an image URL by putting the w500 prefix in front of the path. Null, a path n0
     * rejects, or the literal text "null" all give null. The path is appended as is with no slash
     * added, so "/a.jpg" gives the prefix followed by "/a.jpg".
     */
    public static final String buildPosterUrl(String path) {
        if (path == null) {
            return null;
        }
        // The text "null" counts as missing as well, so a null that arrived as a string does not
        // become a URL.
        if (oa.s_2.n0(path) || path.equals("null")) {
            path = null;
        }
        return path != null ? "https://image.tmdb.org/t/p/w500".concat(path) : null;
    }

    /**
     * Joins genre names with " • ". A null array gives "". Entries that are not JSON objects are
     * skipped, and names rejected by n0 are left out.
     */
    public static final String joinGenreNames(JSONArray jSONArray) {
        if (jSONArray == null) {
            return "";
        }
        u9.c_2 names = t9.t_2.M();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                // optString returns "" rather than null when "name" is missing, so a missing name
                // still goes through the n0 check.
                String strOptString = jSONObjectOptJSONObject.optString("name");
                if (strOptString != null) {
                    if (oa.s_2.n0(strOptString)) {
                        strOptString = null;
                    }
                    if (strOptString != null) {
                        names.add(strOptString);
                    }
                }
            }
        }
        return t9.s_2.S0(t9.t_2.H(names), " • ", null, null, null, 62);
    }

    /**
     * Fetches metadata for one path and parses the reply as JSON. Any failure in encoding, the
     * request, the HTTP status or parsing leaves as the original throwable, whether checked or
     * not.
     */
    public static final JSONObject fetchMetadata(String str) {
        try {
            // The path is URL-encoded in UTF-8 so its slashes and query characters stay inside the
            // path parameter. For example, "/movie/1?x" becomes "%2Fmovie%2F1%3Fx".
            String strEncode = URLEncoder.encode(str, "UTF-8");
            c1_2 builder = new c1_2(3);
            builder.v("https://api.metadata.example/v1/metadata/tmdb?path=" + strEncode);
            builder.p("Accept", "application/json");
            n0_2 request = builder.h();
            s0 response = client.a(request).e();
            JSONObject jSONObject;
            try {
                // When g() fails on the response, this throws with field i in the message and the
                // body is never read.
                if (!response.g()) {
                    throw new IllegalStateException(("TMDB HTTP " + response.i).toString());
                }
                w0_2 responseBody = response.l;
                String strO = responseBody != null ? responseBody.o() : null;
                // A null body becomes an empty string, which JSONObject cannot parse, so it ends
                // in a JSONException.
                jSONObject = new JSONObject(strO == null ? "" : strO);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // On any error, the response and the error go to d0 before the error is
                    // rethrown. The success path closes the response below instead.
                    android.support.v4.media.session.a_2.d0(response, error);
                }
            }
            response.close();
            return jSONObject;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without wrapping. Writing throw here means no return
            // is needed after this point.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where rethrow is called, and the cast is erased, so
        // the original object is thrown unchanged.
        throw (T) thrown;
    }
}
