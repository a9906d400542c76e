package app.livestate

/**
 * State of the live screen as ProviderAwareCollector (kinds 3 and 4) reads it: only the current
 * [selection] is forwarded downstream. Written from that caller; the screen's other fields are not
 * read anywhere in the build yet.
 */
class LiveScreenState(val selection: Any?)
