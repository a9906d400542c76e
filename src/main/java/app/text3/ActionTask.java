package app.text3;

import android.content.Context;
import android.util.Log;

import app.coroutines.SuspendInvoker;
import app.playlist.HiddenPlaylistStore;
import app.tasks.AppDependencyContainer;
import app.ui.playlist.HiddenPlaylistFilterCoroutine;
import app.vpn.ProvidersEntryPoint;
import app.vpn.VpnConnectionManager;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import com.quavezo.player.data.db.ChannelEntity;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/** Runs one of several parameterless actions on {@link #target}, chosen by {@link #kind}. */
public final class ActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind: kinds 2, 3 (VpnConnectionManager.playlistState's lazy: the playlists a VPN connect checks),
     * 8, 12 and 16 have their own branch (the others are in the listed
     * ActionTaskRemoved.java). Each branch casts target to its own type, so a kind paired with the wrong
     * target throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 2:
                ((kotlinx.coroutines.Job) obj).cancel(new CancellationException("Playlist connection changed"));
                return unit;
            case 3:
                Context context = ((VpnConnectionManager) obj).appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                CoroutineScope coroutineScopeHolder = ((VpnConnectionManager) obj).scope;
                Intrinsics.checkNotNullParameter(coroutineScopeHolder, "scope");
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The entry point is looked up from the application context. The cast assumes the
                // container behind it is AppDependencyContainer; any other implementation throws
                // ClassCastException here.
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) EntryPoints.get(Contexts.getApplication(applicationContext.getApplicationContext()), ProvidersEntryPoint.class);
                HiddenPlaylistStore hiddenPlaylistStore = appDependencyContainer.hiddenPlaylistStoreProvider.get();
                Flow flowObserveAll = appDependencyContainer.getProviderDao().observeAll();
                Flow flow = hiddenPlaylistStore.getHiddenKeys();
                // The provider list and the hidden-playlist store are combined, so the result
                // follows changes in either source.
                Flow combinedFlow = FlowKt.combine(flowObserveAll, flow, (Function3) new HiddenPlaylistFilterCoroutine(hiddenPlaylistStore, null, 1));
                Flow flowOperator = app.compat.FlowCompatKt.flowCatch(combinedFlow, (Function3) new SuspendInvoker(3, null, 1));
                return FlowKt.stateIn(flowOperator, coroutineScopeHolder, SharingStarted.Companion.getEagerly(), null);
            case 8:
                ((okhttp3.Call) obj).cancel();
                return unit;
            case 12:
                // The folder chooser of the favourite add view is dismissed: the item waits no more.
                ((favorites.ProviderSelectionState) obj).selectedItemId.setValue(null);
                return unit;
            case 16:
                Log.i("NOVAPLAY-GUIDE", "screen=LIVE action=open channel=" + ((ChannelEntity) obj).getId());
                return unit;
        }
        return unit;
    }
}
