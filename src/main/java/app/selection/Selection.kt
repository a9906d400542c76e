package app.selection

/** A chosen option; [NoSelection] when none is (app/replay/ErrorHandlingCoroutine kind 2). */
interface Selection

object NoSelection : Selection
