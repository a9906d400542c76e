package app.playback2;

/**
 * Three-string value compared field by field. hashCode dereferences all three fields, so a null
 * field throws there.
 */
public final class FreezeCandidate {
    public final String cause;
    public final String explanation;
    public final String confidence;

    public FreezeCandidate(String cause, String explanation, String confidence) {
        this.cause = cause;
        this.explanation = explanation;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof FreezeCandidate && ga.m_2.a(this.cause, ((FreezeCandidate) other).cause) && ga.m_2.a(this.explanation, ((FreezeCandidate) other).explanation) && ga.m_2.a(this.confidence, ((FreezeCandidate) other).confidence);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return (this.cause.hashCode() * 0x1F + this.explanation.hashCode()) * 0x1F + this.confidence.hashCode();
    }

    @Override
    public final String toString() {
        return "FreezeCandidate(cause=" + this.cause + ", explanation=" + this.explanation + ", confidence=" + this.confidence + ")";
    }
}
