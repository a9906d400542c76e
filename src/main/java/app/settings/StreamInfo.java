/*
 * Mutable holder for a stream's name, width, height and GraphemeIndex source.
 */
package app.settings;

import diagnostics.evidence.GraphemeIndex;

public final class StreamInfo {

    public String name;
    public int width;
    public int height;
    public GraphemeIndex source;
}
