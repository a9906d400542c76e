package app.text3;

import android.util.Log;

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
     * Dispatches on kind: kinds 2, 8, 12 and 16 have their own branch (the others are in the listed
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
