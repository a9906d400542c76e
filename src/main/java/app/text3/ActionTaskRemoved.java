/*
 * Runs one parameterless action on the object held in obj, with the case picked by the integer i.
 * Every branch first casts obj to the type it expects. Some branches change that object and return
 * unit or Boolean.TRUE. Others compute and return a value, which is null in some branches. Any
 * value of i without its own case falls to the default branch, which treats obj as a
 * MoviesViewModel.
 */
package app.text3;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.work.impl.WorkDatabase;


import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;

import diagnostics.evidence.SourceAnalyzer;


import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import q.m1_2;
import q.t0_2;

import app.util2.u_2;

import ra.d1_2;

import s.a1_2;
import s.k1_2;
import s.w1_2;
import s.x0_2;

import app.home.ui.g0_2;

import ua.o1_2;

import x0.i1_2;

/** Runs one of several parameterless actions on {@link #target}, chosen by {@link #kind}. */
/**
 * Kinds of ActionTask moved out unchanged (every kind but 2, 3, 8, 12 and 16): library code merged in by R8 (text
 * substitution, WorkManager, Compose text and scrolling internals over obfuscated names) and app kinds whose
 * constructors stand only in listed files or nowhere (9 the compiled form of
 * PlaylistDiagnosticsViewModel's prefs lazy, 15 the diagnostics knowledge asset reader, the default MoviesViewModel's
 * page reload).
 */
public final class ActionTaskRemoved {
    public final Object a() {
        switch (i) {
            case 0:
                // textSubstitution is cleared first, so the three l2.k_2 calls that follow already
                // see it as null. The branch then reports Boolean.TRUE.
                AnnotatedTextNode annotatedTextNode = (AnnotatedTextNode) obj;
                annotatedTextNode.textSubstitution = null;
                l2.k_2.l(annotatedTextNode);
                l2.k_2.k(annotatedTextNode);
                l2.k_2.j(annotatedTextNode);
                return Boolean.TRUE;
            case 1:
                // Same steps as case 0, applied to a CatalogMerger2 instead.
                CatalogMerger2 catalogMerger2 = (CatalogMerger2) obj;
                catalogMerger2.textSubstitution = null;
                l2.k_2.l(catalogMerger2);
                l2.k_2.k(catalogMerger2);
                l2.k_2.j(catalogMerger2);
                return Boolean.TRUE;
            case 4:
                return q.b_2.k(((ra.z_2) obj).o());
            case 5:
                // f falls back to 0 when e is null. Otherwise it takes the current value of e.l as
                // a long, so a state value of 42 stores 42.
                long j = 0;
                m1_2 state = ((t0_2) obj).e;
                t0_2 pollState = (t0_2) obj;
                if (state != null) {
                    Number number = (Number) state.l.getValue();
                    j = number.longValue();
                }
                pollState.f = j;
                return unit;
            case 6:
                r5.p_2 processor = (r5.p_2) obj;
                // getClass() only forces a NullPointerException when obj is null, before a6.e_2.a
                // is reached.
                processor.getClass();
                a6.e_2.a(processor);
                return unit;
            case 7:
                u_2 workTask = (u_2) obj;
                WorkDatabase workDatabase = workTask.c;
                int i2 = Build.VERSION.SDK_INT;
                Context context2 = workTask.a;
                String str = u5.c_2.k;
                // On API 34 and above, cancelAll runs on u5.a_2.b(context) first. On every level,
                // the jobs listed by u5.c_2.f are then cancelled one at a time by id.
                if (i2 >= 34) {
                    u5.a_2.b(context2).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context2.getSystemService("jobscheduler");
                ArrayList arrayListF = u5.c_2.f(context2, jobScheduler);
                // A null or empty job list skips the loop, so this pass cancels nothing more.
                if (arrayListF != null && !arrayListF.isEmpty()) {
                    int size = arrayListF.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arrayListF.get(index);
                        index++;
                        u5.c_2.b(jobScheduler, ((JobInfo) item).getId());
                    }
                }
                z5.o_2 dao = workDatabase.h();
                RoomDatabase database = dao.a_3;
                // The shared statement is acquired once and released in the outer finally. The
                // transaction is marked successful only when p() returns without throwing.
                // endTransaction runs either way, so a throwing p() leaves the transaction
                // uncommitted.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.n;
                h5.l_2 sqliteStatement = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        sqliteStatement.p();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(sqliteStatement);
                }
                // Runs only after the statement's transaction has ended, with the task's b and e
                // fields and the same database.
                r5.i_2.b(workTask.b, workDatabase, workTask.e);
                return unit;
            case 9:
                return PlaylistDiagnosticsViewModel.prefsOf((PlaylistDiagnosticsViewModel) obj);
            case 10:
                a1_2 mutableState = (a1_2) obj;
                i1_2 intState = mutableState.v;
                Float fValueOf = null;
                // A Float is returned only when v's value exceeds w's. It is v plus F0(), so v of
                // 120 and F0() of 8 give 128.0. Otherwise the result is null.
                if (intState.g() > mutableState.w.g()) {
                    ((x0_2) mutableState.B.getValue()).getClass();
                    x0_2.Companion.getClass();
                    fValueOf = Float.valueOf(intState.g() + mutableState.F0());
                }
                return fValueOf;
            case 11:
                w1_2 settingsSection = (w1_2) obj;
                Object objH = l2.k_2.h(settingsSection, k1_2.a);
                s.e_2 snapshot = null;
                // E takes the lookup result even when it is null. F becomes a new s.e_2 copied
                // from that result's four fields, or null when nothing was found, so E and F
                // change together.
                settingsSection.E = (s.f_2) objH;
                if (objH != null) {
                    s.f_2 source = (s.f_2) objH;
                    snapshot = new s.e_2(source.a, source.b, source.c, source.d);
                }
                settingsSection.F = snapshot;
                return unit;
            case 13:
                return ga.m_2.j((Object[]) obj);
            case 14:
                return (u.g1_2) ta.p_2.a(((ta.l_2) obj).j());
            case 15:
                Context context3 = ((SourceAnalyzer) obj).context;
                // Any Exception from opening, reading or decoding the asset is logged with only
                // its class name and becomes a null result.
                try {
                    InputStream inputStreamOpen = context3.getAssets().open("diagnostic-knowledge-1.1.0.bin");
                    byte[] bArrD;
                    try {
                        ga.m_2.c(inputStreamOpen);
                        bArrD = t4.c_2.d(inputStreamOpen, 131072);
                    } catch (Throwable th) {
                        // close the stream, keeping the read failure as the primary error
                        android.support.v4.media.session.a_2.d0(inputStreamOpen, th);
                        // Rethrowing lets a read failure that is an Exception reach the outer
                        // catch, so the caller still gets null.
                        throw th;
                    }
                    // The stream is closed before decoding, so it is already released if the t4 or
                    // t9 calls throw.
                    inputStreamOpen.close();
                    return t9.t_2.d0(t4.c_2.j(bArrD));
                } catch (Exception e2) {
                    Log.w("NOVAPLAY-AI-GUIDANCE", "event=asset-unavailable type=" + e2.getClass().getSimpleName());
                    return null;
                }
            default:
                // i(null) on _preparingCategory runs before requestPageReload, so the reload
                // starts after that call.
                MoviesViewModel moviesViewModel = (MoviesViewModel) obj;
                ((o1_2) moviesViewModel._preparingCategory).i(null);
                moviesViewModel.requestPageReload();
                return unit;
        }
    }
}
