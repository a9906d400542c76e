/*
 * Stand-in for libVLC's org.videolan.libvlc.MediaPlayer (libvlc-all 3.x API): the members the app
 * calls only, with the real event types and values. The real player runs the native VLC engine,
 * which can't load on a JVM. This one plays nothing: play() opens the media's URI (http(s), file or
 * content) on a worker thread and reads the start of it; an HLS playlist gives the tracks
 * (#EXT-X-MEDIA audio and subtitles, #EXT-X-STREAM-INF resolution) and, with #EXT-X-ENDLIST, the
 * length. Then it sends the events the engine would send (Opening, Buffering, Playing,
 * LengthChanged, SeekableChanged, Vout, ESAdded, TimeChanged every 500 ms, Paused, Stopped,
 * EndReached, or EncounteredError when the URI can't be read) on the main thread, and answers
 * time, length, track and delay queries from its own state.
 */
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer {
    private static final int READ_LIMIT = 256 * 1024;
    private static final long TICK_MS = 500L;

    private final ILibVLC mLibVlc;
    private final Handler mHandlerMainThread = new Handler(Looper.getMainLooper());
    private final VLCVout mVout = new VLCVout();
    private EventListener mListener;
    private IMedia mMedia;
    private ScaleType mScaleType = ScaleType.SURFACE_BEST_FIT;
    private float mScale;
    private String mAspectRatio;
    private int mVolume = 100;
    private long mAudioDelay;
    private long mSpuDelay;
    private int mAudioTrack = -1;
    private int mSpuTrack = -1;
    private final List<TrackDescription> mAudioTracks = new ArrayList<>();
    private final List<TrackDescription> mSpuTracks = new ArrayList<>();
    private IMedia.VideoTrack mVideoTrack;
    private long mLength;
    private boolean mSeekable;
    private boolean mPlaying;
    private boolean mOpened;
    private long mTimeBase;
    private long mTimeBaseAt;
    private int mGeneration;
    private boolean mReleased;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            long time = getTime();
            dispatch(new Event(Event.TimeChanged, time));
            if (mLength > 0 && time >= mLength) {
                mPlaying = false;
                mTimeBase = mLength;
                dispatch(new Event(Event.EndReached));
                return;
            }
            mHandlerMainThread.postDelayed(this, TICK_MS);
        }
    };

    public MediaPlayer(ILibVLC libVlc) {
        mLibVlc = libVlc;
    }

    public MediaPlayer(IMedia media) {
        this((ILibVLC) null);
        setMedia(media);
    }

    public ILibVLC getLibVLC() {
        return mLibVlc;
    }

    public IVLCVout getVLCVout() {
        return mVout;
    }

    public synchronized void setEventListener(EventListener listener) {
        mListener = listener;
    }

    /**
     * The scale type, scale and aspect ratio are only stored and read back, and nothing is
     * redrawn, whereas the real player resizes its video output when they change.
     */
    public void setVideoScale(ScaleType type) {
        mScaleType = type;
    }

    public ScaleType getVideoScale() {
        return mScaleType;
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public String getAspectRatio() {
        return mAspectRatio;
    }

    public void setAspectRatio(String aspect) {
        mAspectRatio = aspect;
    }

    public synchronized void setMedia(IMedia media) {
        if (media != null) {
            media.retain();
        }
        if (mMedia != null) {
            mMedia.release();
        }
        mMedia = media;
        resetPlayback();
        dispatch(new Event(Event.MediaChanged));
    }

    public synchronized boolean hasMedia() {
        return mMedia != null;
    }

    public synchronized IMedia getMedia() {
        if (mMedia != null) {
            mMedia.retain();
        }
        return mMedia;
    }

    public void play() {
        final IMedia media;
        final int generation;
        synchronized (this) {
            media = mMedia;
            if (media == null || mReleased) {
                return;
            }
            if (mOpened) {
                // A paused player resumes from where it stopped.
                if (!mPlaying) {
                    mTimeBaseAt = SystemClock.elapsedRealtime();
                    mPlaying = true;
                    dispatch(new Event(Event.Playing));
                    mHandlerMainThread.postDelayed(mTick, TICK_MS);
                }
                return;
            }
            generation = ++mGeneration;
        }
        dispatch(new Event(Event.Opening));
        Thread opener = new Thread(() -> open(media, generation), "libvlc-standin-open");
        opener.setDaemon(true);
        opener.start();
    }

    private void open(IMedia media, int generation) {
        byte[] head;
        long startedAt = SystemClock.elapsedRealtime();
        try {
            head = readHead(media.getUri());
        } catch (Throwable error) {
            post(generation, () -> {
                mPlaying = false;
                dispatch(new Event(Event.EncounteredError));
            });
            return;
        }
        long elapsed = Math.max(1L, SystemClock.elapsedRealtime() - startedAt);
        if (media instanceof Media) {
            ((Media) media).setReadStats(head.length, head.length / (float) elapsed);
        }
        final Parsed parsed = parse(new String(head, StandardCharsets.UTF_8));
        if (media instanceof Media) {
            ((Media) media).setTracks(parsed.tracks);
        }
        post(generation, () -> {
            mAudioTracks.clear();
            mSpuTracks.clear();
            mVideoTrack = parsed.video;
            mLength = parsed.lengthMs;
            mSeekable = parsed.lengthMs > 0;
            for (IMedia.Track track : parsed.tracks) {
                String name = track.description != null ? track.description : "Track " + track.id;
                if (track.language != null) {
                    name = name + " - [" + track.language + "]";
                }
                if (track.type == IMedia.Track.Type.Audio) {
                    mAudioTracks.add(new TrackDescription(track.id, name));
                } else if (track.type == IMedia.Track.Type.Text) {
                    mSpuTracks.add(new TrackDescription(track.id, name));
                }
            }
            mAudioTrack = mAudioTracks.isEmpty() ? -1 : mAudioTracks.get(0).id;
            mSpuTrack = -1;
            mOpened = true;
            // Buffering goes from 0 straight to 100 with nothing fetched in between, whereas the
            // real player reports its actual buffering progress.
            dispatch(new Event(Event.Buffering, 0f));
            dispatch(new Event(Event.Buffering, 100f));
            mTimeBaseAt = SystemClock.elapsedRealtime();
            mPlaying = true;
            dispatch(new Event(Event.Playing));
            dispatch(new Event(Event.LengthChanged, mLength));
            dispatch(new Event(Event.SeekableChanged, mSeekable ? 1L : 0L));
            for (IMedia.Track track : parsed.tracks) {
                dispatch(new Event(Event.ESAdded, track.type, track.id));
            }
            if (mVout.areViewsAttached()) {
                dispatch(new Event(Event.Vout, 1L));
                mVout.reportLayout();
            }
            mHandlerMainThread.postDelayed(mTick, TICK_MS);
        });
    }

    private static byte[] readHead(Uri uri) throws Exception {
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme().toLowerCase(Locale.ROOT);
        InputStream in;
        HttpURLConnection connection = null;
        if (scheme.equals("http") || scheme.equals("https")) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                connection.disconnect();
                throw new java.io.IOException("HTTP " + code);
            }
            in = connection.getInputStream();
        } else if (scheme.equals("file")) {
            in = new FileInputStream(uri.getPath());
        } else {
            throw new java.io.IOException("unsupported scheme " + scheme);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reading stops once 256 KiB or more is held, possibly up to one 8192-byte buffer past
            // it, so a longer playlist is cut and may lose its #EXT-X-ENDLIST tag, leaving the
            // length at 0.
            while (out.size() < READ_LIMIT && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            if (out.size() == 0) {
                throw new java.io.IOException("empty stream");
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static final Pattern ATTR = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    private static final class Parsed {
        final List<IMedia.Track> tracks = new ArrayList<>();
        IMedia.VideoTrack video;
        long lengthMs;
    }

    /** Reads an HLS playlist's tracks, resolution and (for an ended playlist) length. */
    private static Parsed parse(String text) {
        Parsed parsed = new Parsed();
        // Input that does not start with #EXTM3U, such as a plain media file, gives no tracks, no
        // video size and zero length, so it plays unseekable with a clock that never reaches an
        // end, whereas the real player probes the media itself.
        if (!text.startsWith("#EXTM3U")) {
            return parsed;
        }
        int nextId = 1;
        double seconds = 0;
        boolean ended = false;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXT-X-STREAM-INF:") && parsed.video == null) {
                String resolution = attr(line, "RESOLUTION");
                if (resolution != null && resolution.contains("x")) {
                    String[] wh = resolution.split("x");
                    try {
                        int width = Integer.parseInt(wh[0].trim());
                        int height = Integer.parseInt(wh[1].trim());
                        // Codec, frame rate 25/1 and sample aspect 1:1 are fixed, and only the
                        // first variant with a usable RESOLUTION counts, whereas the real player
                        // takes these from the decoded stream.
                        IMedia.VideoTrack video = new IMedia.VideoTrack("h264", null, 0, 0, 0, 0, 0, null, null, height, width, 1, 1, 25, 1, 0, 0);
                        parsed.video = video;
                        parsed.tracks.add(0, video);
                    } catch (NumberFormatException ignored) {
                    }
                }
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = attr(line, "TYPE");
                String name = attr(line, "NAME");
                String language = attr(line, "LANGUAGE");
                if ("AUDIO".equals(type)) {
                    // Audio tracks get a fixed codec, 2 channels and 48000 Hz, and subtitle tracks
                    // a fixed webvtt codec; ids run 1, 2, 3 in playlist order across both kinds
                    // rather than coming from the engine.
                    parsed.tracks.add(new IMedia.AudioTrack("mp4a", null, 0, nextId++, 0, 0, 0, language, name, 2, 48000));
                } else if ("SUBTITLES".equals(type)) {
                    parsed.tracks.add(new IMedia.SubtitleTrack("webvtt", null, 0, nextId++, 0, 0, 0, language, name, null));
                }
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                try {
                    seconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
                } catch (NumberFormatException ignored) {
                }
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            }
        }
        if (ended) {
            parsed.lengthMs = (long) (seconds * 1000);
        }
        return parsed;
    }

    private static String attr(String line, String key) {
        Matcher matcher = ATTR.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) {
            if (matcher.group(1).equals(key)) {
                String value = matcher.group(2);
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private void post(int generation, Runnable action) {
        mHandlerMainThread.post(() -> {
            synchronized (MediaPlayer.this) {
                if (generation != mGeneration || mReleased) {
                    return;
                }
            }
            action.run();
        });
    }

    private void dispatch(Event event) {
        mHandlerMainThread.post(() -> {
            EventListener listener;
            synchronized (MediaPlayer.this) {
                listener = mListener;
                if (mReleased) {
                    return;
                }
            }
            if (listener != null) {
                listener.onEvent(event);
            }
        });
    }

    private synchronized void resetPlayback() {
        mGeneration++;
        mPlaying = false;
        mOpened = false;
        mTimeBase = 0L;
        mLength = 0L;
        mSeekable = false;
        mVideoTrack = null;
        mAudioTracks.clear();
        mSpuTracks.clear();
        mAudioTrack = -1;
        mSpuTrack = -1;
        mHandlerMainThread.removeCallbacks(mTick);
    }

    public void stop() {
        boolean hadMedia;
        synchronized (this) {
            hadMedia = mOpened || mPlaying;
            resetPlayback();
        }
        if (hadMedia) {
            dispatch(new Event(Event.Stopped));
        }
    }

    public synchronized void pause() {
        if (!mPlaying) {
            return;
        }
        mTimeBase = getTime();
        mPlaying = false;
        mHandlerMainThread.removeCallbacks(mTick);
        dispatch(new Event(Event.Paused));
    }

    public synchronized boolean isPlaying() {
        return mPlaying;
    }

    public synchronized boolean isSeekable() {
        return mSeekable;
    }

    public synchronized long getTime() {
        if (!mOpened) {
            return -1L;
        }
        // Time here is wall-clock: the base plus the milliseconds since it was set, capped at the
        // length, so a base of 1000 ms read 2500 ms later with a length of 3000 gives 3000; it
        // advances though nothing is decoded.
        long time = mPlaying ? mTimeBase + (SystemClock.elapsedRealtime() - mTimeBaseAt) : mTimeBase;
        return mLength > 0 ? Math.min(time, mLength) : time;
    }

    public synchronized long setTime(long time) {
        return setTime(time, false);
    }

    /**
     * The fast flag is ignored, whereas the real player uses it to choose a quicker, less exact
     * seek.
     */
    public synchronized long setTime(long time, boolean fast) {
        if (!mOpened) {
            return -1L;
        }
        mTimeBase = Math.max(0L, mLength > 0 ? Math.min(time, mLength) : time);
        mTimeBaseAt = SystemClock.elapsedRealtime();
        dispatch(new Event(Event.TimeChanged, mTimeBase));
        return mTimeBase;
    }

    public synchronized long getLength() {
        return mLength;
    }

    public synchronized float getPosition() {
        return mLength > 0 ? getTime() / (float) mLength : 0f;
    }

    public synchronized int getVolume() {
        return mVolume;
    }

    /**
     * Any value is stored and 0 is always returned, whereas the real call returns -1 for an
     * out-of-range volume.
     */
    public synchronized int setVolume(int volume) {
        mVolume = volume;
        return 0;
    }

    public synchronized TrackDescription[] getAudioTracks() {
        return mAudioTracks.isEmpty() ? null : withDisable(mAudioTracks);
    }

    public synchronized int getAudioTracksCount() {
        return mAudioTracks.isEmpty() ? 0 : mAudioTracks.size() + 1;
    }

    public synchronized int getAudioTrack() {
        return mAudioTrack;
    }

    public synchronized boolean setAudioTrack(int index) {
        if (index != -1 && !contains(mAudioTracks, index)) {
            return false;
        }
        mAudioTrack = index;
        dispatch(new Event(Event.ESSelected, IMedia.Track.Type.Audio, index));
        return true;
    }

    public synchronized TrackDescription[] getSpuTracks() {
        return mSpuTracks.isEmpty() ? null : withDisable(mSpuTracks);
    }

    public synchronized int getSpuTracksCount() {
        return mSpuTracks.isEmpty() ? 0 : mSpuTracks.size() + 1;
    }

    public synchronized int getSpuTrack() {
        return mSpuTrack;
    }

    public synchronized boolean setSpuTrack(int index) {
        if (index != -1 && !contains(mSpuTracks, index)) {
            return false;
        }
        mSpuTrack = index;
        dispatch(new Event(Event.ESSelected, IMedia.Track.Type.Text, index));
        return true;
    }

    public synchronized long getAudioDelay() {
        return mAudioDelay;
    }

    public synchronized boolean setAudioDelay(long delay) {
        mAudioDelay = delay;
        return true;
    }

    public synchronized long getSpuDelay() {
        return mSpuDelay;
    }

    public synchronized boolean setSpuDelay(long delay) {
        mSpuDelay = delay;
        return true;
    }

    public synchronized IMedia.VideoTrack getCurrentVideoTrack() {
        return mVideoTrack;
    }

    private static TrackDescription[] withDisable(List<TrackDescription> tracks) {
        TrackDescription[] result = new TrackDescription[tracks.size() + 1];
        result[0] = new TrackDescription(-1, "Disable");
        for (int i = 0; i < tracks.size(); i++) {
            result[i + 1] = tracks.get(i);
        }
        return result;
    }

    private static boolean contains(List<TrackDescription> tracks, int id) {
        for (TrackDescription track : tracks) {
            if (track.id == id) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isReleased() {
        return mReleased;
    }

    public void release() {
        synchronized (this) {
            resetPlayback();
            mReleased = true;
            if (mMedia != null) {
                mMedia.release();
                mMedia = null;
            }
            mListener = null;
        }
        mVout.detachViews();
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public enum ScaleType {
        SURFACE_BEST_FIT,
        SURFACE_FIT_SCREEN,
        SURFACE_FILL,
        SURFACE_16_9,
        SURFACE_4_3,
        SURFACE_16_10,
        SURFACE_221_1,
        SURFACE_235_1,
        SURFACE_239_1,
        SURFACE_5_4,
        SURFACE_ORIGINAL
    }

    public static class Event extends AbstractVLCEvent {
        public static final int MediaChanged = 256;
        public static final int Opening = 258;
        public static final int Buffering = 259;
        public static final int Playing = 260;
        public static final int Paused = 261;
        public static final int Stopped = 262;
        public static final int EndReached = 265;
        public static final int EncounteredError = 266;
        public static final int TimeChanged = 267;
        public static final int PositionChanged = 268;
        public static final int SeekableChanged = 269;
        public static final int PausableChanged = 270;
        public static final int LengthChanged = 273;
        public static final int Vout = 274;
        public static final int ESAdded = 276;
        public static final int ESDeleted = 277;
        public static final int ESSelected = 278;
        public static final int RecordChanged = 286;

        protected Event(int type) {
            super(type);
        }

        protected Event(int type, long arg1) {
            super(type, arg1);
        }

        protected Event(int type, long arg1, long arg2) {
            super(type, arg1, arg2);
        }

        protected Event(int type, float argf) {
            super(type, argf);
        }

        public long getTimeChanged() {
            return arg1;
        }

        public long getLengthChanged() {
            return arg1;
        }

        public float getPositionChanged() {
            return argf1;
        }

        public int getVoutCount() {
            return (int) arg1;
        }

        public int getEsChangedType() {
            return (int) arg1;
        }

        public int getEsChangedID() {
            return (int) arg2;
        }

        public boolean getPausable() {
            return arg1 != 0;
        }

        public boolean getSeekable() {
            return arg1 != 0;
        }

        public float getBuffering() {
            return argf1;
        }
    }

    public interface EventListener extends AbstractVLCEvent.Listener<Event> {
    }

    /** The video output: keeps its views and window size; reports the source size on attach. */
    private final class VLCVout implements IVLCVout {
        private SurfaceView mVideoView;
        private SurfaceView mSubtitlesView;
        private OnNewVideoLayoutListener mLayoutListener;
        private boolean mAttached;
        private int mWindowWidth;
        private int mWindowHeight;

        @Override
        public void setVideoView(SurfaceView videoView) {
            mVideoView = videoView;
        }

        @Override
        public void setSubtitlesView(SurfaceView subtitlesView) {
            mSubtitlesView = subtitlesView;
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener listener) {
            if (mVideoView == null) {
                throw new IllegalStateException("setVideoView was not called");
            }
            mLayoutListener = listener;
            mAttached = true;
            if (mVideoTrack != null) {
                reportLayout();
            }
        }

        @Override
        public void attachViews() {
            attachViews(null);
        }

        @Override
        public void detachViews() {
            mAttached = false;
            mLayoutListener = null;
        }

        @Override
        public boolean areViewsAttached() {
            return mAttached;
        }

        @Override
        public void setWindowSize(int width, int height) {
            // The window size is only kept; unlike in the real video output, it changes nothing
            // that is reported back.
            mWindowWidth = width;
            mWindowHeight = height;
        }

        void reportLayout() {
            final IMedia.VideoTrack video = mVideoTrack;
            final OnNewVideoLayoutListener listener = mLayoutListener;
            if (video == null || listener == null) {
                return;
            }
            mHandlerMainThread.post(() -> {
                if (mAttached && mLayoutListener == listener) {
                    // The video size and the visible size are both the playlist's resolution,
                    // because no frames are decoded that could be cropped.
                    listener.onNewVideoLayout(this, video.width, video.height, video.width, video.height, video.sarNum, video.sarDen);
                }
            });
        }
    }
}
