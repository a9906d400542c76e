/*
 * Immutable failure made of a category, a message for the user and a retry flag. classify builds
 * one from a thrown exception, and instances are compared by all three fields.
 */
package app.audit;



public final class SyncFailure {
  public final String category;
  
  public final boolean retryable;
  
  public final String userMessage;
  
  public SyncFailure(String category, String userMessage, boolean retryable) {
    this.category = category;
    this.userMessage = userMessage;
    this.retryable = retryable;
  }
  
  /**
   * Classifies a refresh failure: a paused (expired, disabled, banned or inactive) account is
   * permanent; network failures and anything else are transient, so they are retried with backoff.
   */
  public static SyncFailure classify(Throwable e) {
    // A null message falls back to the simple class name, so new IOException() becomes ("NETWORK",
    // "IOException", true).
    String message = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
    // The pause check runs first, so it decides the result whatever else that exception extends.
    if (e instanceof app.sync2.AccountPausedException)
      return new SyncFailure("ACCOUNT", message, false); 
    if (e instanceof java.io.IOException)
      return new SyncFailure("NETWORK", message, true); 
    // Any other failure uses its own simple class name as category; IllegalStateException("x"),
    // for example, gives ("IllegalStateException", "x", true).
    return new SyncFailure(e.getClass().getSimpleName(), message, true);
  }
  
  @Override
  public final boolean equals(Object other) {
    return (this == other) ? true : (!(other instanceof SyncFailure) ? false : (!this.category.equals(((SyncFailure)other).category) ? false : (!this.userMessage.equals(((SyncFailure)other).userMessage) ? false : ((this.retryable != ((SyncFailure)other).retryable) ? false : true))));
  }
  
  @Override
  public final int hashCode() {
    return (this.category.hashCode() * 31 + this.userMessage.hashCode()) * 31 + (this.retryable ? 1231 : 1237);
  }
  
  @Override
  public final String toString() {
    return new StringBuilder("Failure(category=").append(this.category).append(", userMessage=").append(this.userMessage).append(", retryable=").append(this.retryable).append(")").toString();
  }
}
