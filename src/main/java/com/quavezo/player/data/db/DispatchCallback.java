/*
 * Holds a player callback selected by kind and carrying one long and two captured objects; only
 * kind 4 does work, and every other kind throws IllegalArgumentException naming the kind.
 */
package com.quavezo.player.data.db;

import app.playback2.PendingMedia;
import app.playback2.ResumeSeekAction;
import app.playback2.VideoInfo;
import app.playback2.VlcPlayer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/** Shared callback for several dispatch actions; {@code kind} selects which one runs on the captured values. */
public final class DispatchCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;
    public final long longArg;
    public final Object first;

    public DispatchCallback(Object receiver, long longArg, Object first, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.longArg = longArg;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long longArg = this.longArg;
        Object first = this.first;
        Object receiver = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 4 takes a VideoInfo; the null check throws before anything is posted if it is
            // missing.
            case 4:
                PendingMedia pendingMedia = (PendingMedia) first;
                VideoInfo videoInfo = (VideoInfo) obj;
                Intrinsics.checkNotNullParameter(videoInfo, "info");
                ((VlcPlayer) receiver).runOnMain(new ResumeSeekAction((VlcPlayer) receiver, longArg, pendingMedia, videoInfo));
                return unit;
            default:
                // Kinds 0-3 and the default are in the listed DispatchCallbackRemoved.java.
                throw new IllegalArgumentException("Unknown dispatch callback " + kind);
        }
    }
}
