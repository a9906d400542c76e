/*
 * Immutable value that holds a resume position in milliseconds and a generation counter. Equality
 * needs both fields to match, so two prompts at the same position but with different generations
 * are unequal.
 */
package app.player.ui;


public final class ResumePlaybackPrompt {
    public final long positionMs;
    public final long generation;

    public ResumePlaybackPrompt(long positionMs, long generation) {
        this.positionMs = positionMs;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumePlaybackPrompt)) {
            return false;
        }
        ResumePlaybackPrompt resumePlaybackPrompt = (ResumePlaybackPrompt) obj;
        if (this.positionMs != resumePlaybackPrompt.positionMs) {
            return false;
        }
        return this.generation == resumePlaybackPrompt.generation;
    }

    @Override
    public final int hashCode() {
        long position = this.positionMs;
        // Each long is folded to an int by xoring its high and low halves, and the two results
        // combine as first*31+second; positionMs 5 and generation 1 give 156.
        return (((int) (position ^ (position >>> 32))) * 31) + ((int) (this.generation ^ (this.generation >>> 32)));
    }

    @Override
    public final String toString() {
        return "ResumePlaybackPrompt(positionMs=" + this.positionMs + ", generation=" + this.generation + ")";
    }
}
