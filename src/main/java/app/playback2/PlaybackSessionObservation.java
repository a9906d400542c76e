/*
 * An immutable value holding one observed playback session: its id and start time, optional
 * observation and end times, optional playing and paused flags, transport and route strings, and a
 * latest-session flag. Equality, hashing and printing cover all nine fields.
 */
package app.playback2;


public final class PlaybackSessionObservation {
   public final long sessionId;
   public final long startedAtMs;
   /**
    * This and the next three boxed fields may be null, and equals treats two nulls as equal.
    */
   public final Long observedAtMs;
   public final Long endedAtMs;
   public final Boolean playing;
   public final Boolean paused;
   public final String transport;
   public final String route;
   public final boolean isLatestProcessSession;

   /**
    * Stores each argument as given, with no checks on ranges or nulls.
    */
   public PlaybackSessionObservation(long sessionId, long startedAtMs, Long observedAtMs, Long endedAtMs, Boolean playing, Boolean paused, String transport, String route, boolean isLatestProcessSession) {
      this.sessionId = sessionId;
      this.startedAtMs = startedAtMs;
      this.observedAtMs = observedAtMs;
      this.endedAtMs = endedAtMs;
      this.playing = playing;
      this.paused = paused;
      this.transport = transport;
      this.route = route;
      this.isLatestProcessSession = isLatestProcessSession;
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false. The two longs
    * are compared by value, and the nullable fields use Intrinsics.areEqual, which is null-safe.
    * Another subclass instance cannot pass, because the class is final.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackSessionObservation)) {
         return false;
      } else {
         PlaybackSessionObservation observation = (PlaybackSessionObservation)other;
         if (this.sessionId != observation.sessionId) {
            return false;
         } else if (this.startedAtMs != observation.startedAtMs) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.observedAtMs, observation.observedAtMs)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endedAtMs, observation.endedAtMs)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playing, observation.playing)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paused, observation.paused)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transport, observation.transport)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.route, observation.route)) {
            return false;
         } else {
            return this.isLatestProcessSession == observation.isLatestProcessSession;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual multiply-by-31 fold over every field that equals compares, so equal
      // objects always hash alike. A null field adds 0 at its step.
      int result = Long.hashCode(this.sessionId) * 31 + Long.hashCode(this.startedAtMs);
      result = result * 31 + (this.observedAtMs == null ? 0 : this.observedAtMs.hashCode());
      result = result * 31 + (this.endedAtMs == null ? 0 : this.endedAtMs.hashCode());
      result = result * 31 + (this.playing == null ? 0 : this.playing.hashCode());
      result = result * 31 + (this.paused == null ? 0 : this.paused.hashCode());
      result = result * 31 + (this.transport == null ? 0 : this.transport.hashCode());
      result = result * 31 + (this.route != null ? this.route.hashCode() : 0);
      // The boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
      return result * 31 + (this.isLatestProcessSession ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // StringBuilder prints null fields as the text "null", for example
      // "PlaybackSessionObservation(sessionId=5, startedAtMs=1000, observedAtMs=null, ...)".
      StringBuilder builder = new StringBuilder("PlaybackSessionObservation(sessionId=").append(this.sessionId).append(", startedAtMs=");
      builder.append(this.startedAtMs);
      builder.append(", observedAtMs=");
      builder.append(this.observedAtMs);
      builder.append(", endedAtMs=");
      builder.append(this.endedAtMs);
      builder.append(", playing=");
      builder.append(this.playing);
      builder.append(", paused=");
      builder.append(this.paused);
      builder.append(", transport=");
      builder.append(this.transport);
      builder.append(", route=");
      builder.append(this.route);
      builder.append(", isLatestProcessSession=");
      builder.append(this.isLatestProcessSession);
      builder.append(")");
      return builder.toString();
   }
}
