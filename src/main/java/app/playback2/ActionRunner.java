package app.playback2;

public final class ActionRunner implements Runnable {
  public final int id;

  public final kotlin.jvm.functions.Function0 action;

  public ActionRunner(kotlin.jvm.functions.Function0 action, int id) {
    this.id = id;
    this.action = action;
  }

  /**
   * Every id, including values outside 0 to 5, ends in the same action.invoke() call, so id never
   * changes what runs.
   */
  @Override public final void run() {
    switch (id) {
      case 0:
        action.invoke();
        return;
      case 1:
        action.invoke();
        return;
      case 2:
        action.invoke();
        return;
      case 3:
        action.invoke();
        return;
      case 4:
        action.invoke();
        return;
      case 5:
        action.invoke();
        return;
      default:
        action.invoke();
        return;
    }
  }
}
