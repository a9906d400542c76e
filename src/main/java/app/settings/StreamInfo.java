package app.settings;

import app.media.SourceType;

/**
 * Mutable holder for a stream's name, width, height and source. No field is validated.
 */
public final class StreamInfo {

    public String name;
    public int width;
    public int height;
    public SourceType source;
}
