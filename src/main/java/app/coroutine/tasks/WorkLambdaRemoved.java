/*
 * Holds a kind selector and four untyped slots, and a() picks a case by kind and casts each slot
 * to the type that case needs. Kind 0 looks up the work spec for a UUID and, under the processor's
 * lock, moves its running entry into the foreground map and starts the service; it then always
 * sends a notify intent with the notification details. Kind 7 stores a new span and speed only
 * when either differs. Kind 4 passes its four slots to a static call. Kind 0 returns null; every
 * other kind returns the same shared constant.
 */
package app.coroutine.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import app.ui.search.CategoryWheelItem;
import app.player.ui.PlayerCompanion;
import app.playback2.ContentArea;
import app.playback2.PlaybackMode;
import app.settings.AccountSettings;
import app.settings.StateSetter;
import app.sync.PlayerMode;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.favorites.FavoritesViewModel;
import com.quavezo.player.feature.movies.MovieDetailViewModel;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import com.quavezo.player.feature.settings.SettingsViewModel;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import logging.LogFormat;

/**
 * Kinds of WorkLambda moved out unchanged: 0 (WorkManager's SystemForegroundDispatcher start of the foreground
 * service) and 7 (a SeekableTransitionState's seek step), library code merged in by R8, and 4, a call of the app
 * helper android.support.v4.media.session.a_2.J(List, Function1, MutableState, MutableIntState), whose body is lost
 * (no file holds it). Every other kind is back in WorkLambda.
 */
public final class WorkLambdaRemoved {
    /**
     * The slots mean something only inside a(); a kind paired with slots of other types fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WorkLambdaRemoved(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object a() {

        // Kinds other than 0, 4 and 7 do nothing and reach the final return.
        switch (this.kind) {
            case 0: {
                final WorkForegroundUpdater updater = (WorkForegroundUpdater) this.first;
                UUID ord = (UUID) this.second;
                q5.p_2 unit = (q5.p_2) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = ord.toString();
                z5.n_2 workSpec = updater.workSpecDao.h(workSpecId);
                // The lookup uses the UUID's string form; a null result, or a true answer from the
                // check on its b field, throws before anything moves to the foreground.
                if (workSpec == null || p.a_2.b(workSpec.b)) {
                    String msg = "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.";
                    throw new IllegalStateException(msg);
                }
                r5.d_2 processor = updater.processor;
                // Taking processor.k makes the remove from g and the put into f a single step for
                // other code that locks it. The wake lock is made and acquired only while
                // processor.a is null, so later moves reuse it.
                synchronized (processor.k) {
                    q5.y_2.d().e(r5.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    r5.i0_2 work = (r5.i0_2) processor.g.remove(workSpecId);
                    // With no entry for the id in g, nothing moves and no service starts here, but
                    // the notify intent below is still sent.
                    if (work != null) {
                        if (processor.a == null) {
                            PowerManager.WakeLock wakeLock = a6.s_2.a(processor.b, "ProcessorForegroundLck");
                            processor.a = wakeLock;
                            wakeLock.acquire();
                        }

                        processor.f.put(workSpecId, work);
                        Intent intent = y5.a_2.a(processor.b, t9.r_2.l(work.a_3), unit);
                        Context appContext = processor.b;
                        // API 26 and later go through m1.e_2.o; older releases call startService
                        // directly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            m1.e_2.o(appContext, intent);
                        } else {
                            appContext.startService(intent);
                        }
                    }
                }

                // The notify intent's extras carry unit's fields a, b and c and the id's fields a
                // and b.
                z5.h_2 id = t9.r_2.l(workSpec);
                String ACTION_NOTIFY = y5.a_2.o;
                Intent intent1 = new Intent(context, SystemForegroundService.class);
                intent1.setAction("ACTION_NOTIFY");
                intent1.putExtra("KEY_NOTIFICATION_ID", unit.a);
                intent1.putExtra("KEY_FOREGROUND_SERVICE_TYPE", unit.b);
                intent1.putExtra("KEY_NOTIFICATION", unit.c);
                intent1.putExtra("KEY_WORKSPEC_ID", id.a);
                intent1.putExtra("KEY_GENERATION", id.b);
                context.startService(intent1);
                return null;
            }
            case 4:
                android.support.v4.media.session.a_2.J((List) this.first, (fa.c_2) this.second, (x0.a1_2) this.third, (x0.k1_2) this.fourth);
                break;
            case 7: {
                Float span = (Float) this.first;
                q.z_2 session = (q.z_2) this.second;
                Float playbackSpeedValue = (Float) this.third;
                q.y_2 requestedAspectMode = (q.y_2) this.fourth;
                // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f
                // differ. For example, stored span 1.0 and speed 1.0 with new values 1.0 and 2.0:
                // the speed differs, so both fields are rewritten and the flags reset.
                if (!span.equals(session.f) || !playbackSpeedValue.equals(session.g)) {
                    session.f = span;
                    session.g = playbackSpeedValue;
                    session.i = new q.e1_2(requestedAspectMode, q.b_2.j, span, playbackSpeedValue, null);
                    session.m.b.setValue(Boolean.TRUE);
                    session.j = false;
                    session.k = true;
                }

                return s9.g0_2.a;
            }
        }
        return s9.g0_2.a;
    }
}
