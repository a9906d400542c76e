/*
 * Holds the locals of ActiveCollector.collectSeenIds between resumptions, among them an iterator,
 * the current and first elements and two boolean flags. On resume it re-enters that method with
 * itself and nulls for the five other arguments.
 */
package app.audit;

import java.util.Iterator;

public final class PipelineStepContinuation
  extends y9.c_2 {
  public final ActiveCollector owner;
  
  public ActiveCollector collector;
  
  public fa.c_2 mapper;
  
  public fa.e_2 combiner;
  
  public Object result;
  
  public int resumeState;
  
  public s9.e_2 source;
  
  public Object first;
  
  public boolean ready;
  
  public boolean done;
  
  public Iterator cursor;
  
  public Object current;
  
  public PipelineStepContinuation(ActiveCollector owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.collectSeenIds(null, null, null, null, null, this);
  }
}
