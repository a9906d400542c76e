/*
 * A mutable generation counter beside a parentless Job that waiters can join until it completes.
 */
package app.audit;

public final class RefreshGate {
  public int generation;
  
  public final kotlinx.coroutines.CompletableJob wakeup = kotlinx.coroutines.JobKt.Job(null);
}
