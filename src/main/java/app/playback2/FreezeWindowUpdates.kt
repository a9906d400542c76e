package app.playback2

// An update FreezeTracker.applyUpdate applies to the newest open freeze window (the release build had
// them as merged lambda classes; written from FreezeTracker and FreezeWindow). The sample updates are StyleCopier.

/** Closes the window as interrupted at the time of a sample or event, with the reason. */
class WindowInterruption(private val atMs: Long, private val reason: String) : (FreezeWindow) -> FreezeWindow {
    constructor(sample: PlaybackSample, reason: String) : this(sample.elapsedMs, reason)
    constructor(event: PlaybackEvent, reason: String) : this(event.elapsedMs, reason)

    override fun invoke(window: FreezeWindow): FreezeWindow =
        FreezeWindow.copyWith(window, null, false, null, atMs, reason, 0L, null, 0xCF)
}
