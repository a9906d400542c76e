/*
 * Immutable value of three strings, a cause, an explanation and a confidence, with value equality,
 * hashing and a readable text form over all three.
 */
package app.playback2;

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
            // Fields are compared null-safely here, so two candidates match when all three strings
            // are equal or both null.
            return other instanceof FreezeCandidate && kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((FreezeCandidate) other).cause) && kotlin.jvm.internal.Intrinsics.areEqual(this.explanation, ((FreezeCandidate) other).explanation) && kotlin.jvm.internal.Intrinsics.areEqual(this.confidence, ((FreezeCandidate) other).confidence);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on each field, so hashing a candidate with any null
        // field throws.
        return (this.cause.hashCode() * 0x1F + this.explanation.hashCode()) * 0x1F + this.confidence.hashCode();
    }

    @Override
    public final String toString() {
        return "FreezeCandidate(cause=" + this.cause + ", explanation=" + this.explanation + ", confidence=" + this.confidence + ")";
    }
}
