package app.audit;

/**
 * generation is a plain int field with no synchronization in this class.
 */
public final class RefreshGate {
  public int generation;
  
  public final ra.q_2 wakeup = ra.b0_2.a();
}
