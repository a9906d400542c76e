/*
 * Stand-in for libVLC's org.videolan.libvlc.Media (libvlc-all 3.x API): the members the app calls
 * only. The real class wraps a native libvlc_media_t. This one keeps the URI and the options it
 * is given; its tracks and read statistics are filled in by the stand-in MediaPlayer when it opens
 * the URI (it decodes nothing).
 */
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;

public class Media implements IMedia {
    private final ILibVLC mLibVlc;
    private final Uri mUri;
    private final List<String> mOptions = new ArrayList<>();
    private final List<Track> mTracks = new ArrayList<>();
    private boolean mHwDecoderEnabled;
    private int mRefCount = 1;
    private volatile int mReadBytes;
    private volatile float mInputBitrate;

    public Media(ILibVLC libVlc, String path) {
        this(libVlc, Uri.parse(path));
    }

    public Media(ILibVLC libVlc, Uri uri) {
        mLibVlc = libVlc;
        mUri = uri;
    }

    public ILibVLC getLibVLC() {
        return mLibVlc;
    }

    @Override
    public synchronized Uri getUri() {
        return mUri;
    }

    @Override
    public synchronized int getTrackCount() {
        return mTracks.size();
    }

    @Override
    public synchronized Track getTrack(int idx) {
        return idx >= 0 && idx < mTracks.size() ? mTracks.get(idx) : null;
    }

    @Override
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        mHwDecoderEnabled = enabled;
    }

    @Override
    public void setDefaultMediaPlayerOptions() {
        addOption(":video-paused");
    }

    @Override
    public synchronized void addOption(String option) {
        mOptions.add(option);
    }

    /** The options added so far (not part of the real API; kept for reading them back). */
    public synchronized List<String> getOptions() {
        return Collections.unmodifiableList(new ArrayList<>(mOptions));
    }

    @Override
    public Stats getStats() {
        int read = mReadBytes;
        return new Stats(read, mInputBitrate, read, mInputBitrate, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f);
    }

    synchronized void setTracks(List<Track> tracks) {
        mTracks.clear();
        mTracks.addAll(tracks);
    }

    void setReadStats(int readBytes, float inputBitrate) {
        mReadBytes = readBytes;
        mInputBitrate = inputBitrate;
    }

    @Override
    public synchronized boolean retain() {
        if (mRefCount <= 0) {
            return false;
        }
        mRefCount++;
        return true;
    }

    @Override
    public synchronized void release() {
        if (mRefCount > 0) {
            mRefCount--;
        }
    }

    @Override
    public synchronized boolean isReleased() {
        return mRefCount <= 0;
    }
}
