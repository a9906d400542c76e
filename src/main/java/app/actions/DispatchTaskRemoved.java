/*
 * Holds a tag and three untyped arguments. Its method a() switches on the tag, casts the arguments
 * to the types that tag expects and runs one step. The steps include building an item adapter,
 * translating a rectangle, decrementing a counter, resuming queued requests, running under a
 * temporarily installed scope, and assembling a list of entries. The only constructor shown always
 * sets tag 19 and stores a composer, a scope and a cursor, and the hint parameter is not kept. All
 * four fields are final, so the tag and arguments stay fixed for the object's lifetime. An
 * unmatched tag ends in IllegalStateException.
 */
package app.actions;

import android.util.Log;

import androidx.lifecycle.c1_2;

import app.filter.FilterScreenKt;
import app.matches.ScreenActionLambda;
import app.parental.ConstantValueSetter;
import app.playback2.FreezeRegistry;
import app.playback2.FreezeTracker;
import app.playback2.PlaybackMode;
import app.playback2.ScreenMode;
import app.playback2.VideoSizeContent;
import app.playback2.VlcPlayer;
import app.settings.AccountSettings;
import app.settings.ConsoleSummary;
import app.snapshot.SnapshotStore;
import app.sync3.BootstrapCoordinator;
import app.sync3.SyncManager;
import app.sync3.SyncSession;
import app.ui.playlist.HeroTarget;
import app.ui.playlist.StateHolder;
import app.vpn.RelayManager;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import c0.g1_2;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.movies.MovieDetailViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import l2.k1_2;

import app.feature.coroutines.w2_2;

import ua.o1_2;

import x0.a1_2;
import x0.f3_2;
import x0.i1_2;
import x0.q2_2;
import x0.v2_2;
import x0.z0_2;

/**
 * Kinds of DispatchTask that are library code merged in by R8, moved out unchanged: 0 (the lazy list's item provider
 * from its interval content), 3 (BringIntoViewResponder's rect of a placed child), 4 (a composition's scope release
 * counter), 17 and 20 (foundation's content-in-view scroll steps), 19 (the composer's recompose of a scope). Every
 * app kind is back in DispatchTask.
 */
public final class DispatchTaskRemoved {
    public final int tag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The hint argument is accepted but not stored.
     */
    public DispatchTaskRemoved(x0.r_2 arg1, y0.a_2 arg2, q2_2 arg3, z0_2 hint) {
        this.tag = 19;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public final Object a() {
        switch (this.tag) {
            case 0:
                x0.g0_2 stateValue = (x0.g0_2) this.arg1;
                LayoutResult layoutResult = (LayoutResult) this.arg2;
                FocusPair focusPair = (FocusPair) this.arg3;
                LazyListScope lazyListScope = (LazyListScope) stateValue.getValue();
                la.f_2 filterState = (la.f_2) layoutResult.filters.f.getValue();
                g1_2 configPair = new g1_2(filterState, lazyListScope);
                // Each call builds a new adapter from the current state value and the current
                // filter state, so the adapter reflects the values at call time.
                LazyItemsAdapter lazyItemsAdapter = new LazyItemsAdapter(layoutResult, lazyListScope, focusPair, configPair);
                return lazyItemsAdapter;
            case 3:
                d0.g_2 bringIntoViewNode = (d0.g_2) this.arg1;
                k1_2 bounds = (k1_2) this.arg2;
                a6.d_2 computeLambda = (a6.d_2) this.arg3;
                r1.g_2 rect = d0.g_2.F0(bringIntoViewNode, bounds, computeLambda);
                r1.g_2 translatedRect = null;
                // A null rectangle from F0 is returned as null with no translation.
                if (rect != null) {
                    u.f_2 nodeCoordinator = bringIntoViewNode.t;
                    long size = nodeCoordinator.z;
                    i3.s_2.Companion.getClass();
                    // A size equal to 0 means placement has not happened yet, and that case only
                    // reports the message before the translation continues.
                    if (i3.s_2.a(size, 0L)) {
                        x.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long measuredSize = nodeCoordinator.z;
                    i3.o_2.Companion.getClass();
                    translatedRect = rect.i(nodeCoordinator.I0(rect, measuredSize, 0L) ^ 0x8000000080000000L);
                }
                return translatedRect;
            case 4:
                f1.b_2 scopeHandle = (f1.b_2) this.arg1;
                c1_2 counterHolder = (c1_2) this.arg2;
                ga.w_2 indexRef = (ga.w_2) this.arg3;
                // Runs the handle's step first, before the counter is touched.
                scopeHandle.a();
                AtomicInteger counter = (f1.a_2) counterHolder.h;
                int index = indexRef.f;
                int current;
                // Decrement only while the 4-bit field at bit 27 still matches the index.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, ((current >>> 27) & 15) == index ? current - 1 : current));
                return s9.g0_2.a;
            case 17:
                u.f_2 contentNode = (u.f_2) this.arg1;
                w2_2 linkHelper = (w2_2) this.arg2;
                u.c_2 bringRequest = (u.c_2) this.arg3;
                s9.g0_2 unit = s9.g0_2.a;
                c0.o_2 continuationList = contentNode.x_3;
                // Resume queued requests from the end until one whose rectangle is not yet visible.
                while (true) {
                    z0.b_2 pendingVector = continuationList.a;
                    int count = pendingVector.h;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    u.e_2 entry = (u.e_2) pendingVector.f[count - 1];
                    r1.g_2 pendingRect = (r1.g_2) entry.a.a();
                    // A request whose rectangle lambda returns null does not stop the loop, so it
                    // is resumed at once.
                    if (pendingRect == null ? false : !u.f_2.G0(contentNode, pendingRect, 0L, 0L, 3)) {
                        break;
                    }
                    z0.b_2 vector = continuationList.a;
                    ((u.e_2) vector.l(vector.h - 1)).b.resumeWith(unit);
                }
                // Clears the y flag only once the rectangle from w is visible; a null rectangle
                // leaves the flag set.
                if (contentNode.y) {
                    r1.g_2 refreshRect = (r1.g_2) contentNode.w.a();
                    boolean visible = false;
                    if (refreshRect != null && u.f_2.G0(contentNode, refreshRect, 0L, 0L, 3)) {
                        visible = true;
                    }
                    if (visible) {
                        contentNode.y = false;
                    }
                }
                i3.o_2.Companion.getClass();
                // Stores the newly computed value in the helper after the queue has been drained.
                linkHelper.e = u.f_2.F0(contentNode, bringRequest, 0L);
                return unit;
            case 19:
                x0.r_2 composerImpl = (x0.r_2) this.arg1;
                y0.a_2 scope = (y0.a_2) this.arg2;
                q2_2 snapshotCursor = (q2_2) this.arg3;
                y0.c_2 scopeHolder = composerImpl.M;
                y0.a_2 previousScope = scopeHolder.b;
                // Installs the given scope and cursor, restoring the previous state afterwards.
                try {
                    scopeHolder.b = scope;
                    int[] savedArray = composerImpl.o_3;
                    n.v savedSession = composerImpl.v_2;
                    // Blanks o_3 and v_2 while the scope runs. The nested finally blocks put every
                    // saved field back even when the body exits by exception.
                    composerImpl.o_3 = null;
                    composerImpl.v_2 = null;
                    q2_2 previousCursor = composerImpl.G;
                    try {
                        composerImpl.G = snapshotCursor;
                        boolean previousFlag = scopeHolder.e;
                        try {
                            scopeHolder.e = false;
                            throw null;
                        } finally {
                            scopeHolder.e = previousFlag;
                        }
                    } finally {
                        composerImpl.G = previousCursor;
                        composerImpl.o_3 = savedArray;
                        composerImpl.v_2 = savedSession;
                    }
                } finally {
                    scopeHolder.b = previousScope;
                }
            case 20:
                x0.a_2 slotKey = (x0.a_2) this.arg1;
                v2_2 composeSlots = (v2_2) this.arg2;
                y0.l0_2 itemLookup = (y0.l0_2) this.arg3;
                // With a non-null key, moves the slots by the key's offset from the current
                // position t before reading the tree.
                if (slotKey != null) {
                    composeSlots.a(composeSlots.c(slotKey) - composeSlots.t);
                }
                List slotTree = r5.w_2.u(composeSlots, null, composeSlots.t, null);
                k1.b_2 topEntry = (k1.b_2) t9.s_2.V0(slotTree);
                Integer entryKey = topEntry != null ? topEntry.b : null;
                List items = itemLookup.e(entryKey);
                // When the top entry has a key and the lookup is not empty, the item list is
                // rebuilt around a new entry that carries the first item's a value and that key.
                if (entryKey != null && !items.isEmpty()) {
                    k1.b_2 replacedEntry = (k1.b_2) t9.s_2.L0(items);
                    items = t9.s_2.Y0(t9.t_2.Y(new k1.b_2(replacedEntry.a, null, entryKey)), t9.s_2.J0(items, 1));
                }
                return new k1.a_2(t9.s_2.Y0(slotTree, items));
        }
        // Tags with no case, and any case that ends without returning, fall through to this
        // exception, which includes the tag value.
        throw new IllegalStateException("Unknown tag: " + this.tag);
    }
}
