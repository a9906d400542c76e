package app.playback2

// The updates FreezeTracker.applyUpdate applies to the newest open freeze window (the release
// build had them as merged lambda classes; written from FreezeTracker and FreezeWindow).

/**
 * kind 0: displayed pictures advanced, so the window recovered at this sample.
 * kind 1: pictures still stalled, so the window is observed until this sample.
 */
class SampleWindowUpdate(private val sample: PlaybackSample, private val kind: Int) : (FreezeWindow) -> FreezeWindow {
    override fun invoke(window: FreezeWindow): FreezeWindow = when (kind) {
        0 -> FreezeWindow.copyWith(window, null, false, sample.elapsedMs, null, null, sample.elapsedMs, null, 0xB7)
        else -> FreezeWindow.copyWith(window, null, false, null, null, null, sample.elapsedMs, null, 0xBF)
    }
}

/** Closes the window as interrupted at the time of a sample or event, with the reason. */
class WindowInterruption(private val atMs: Long, private val reason: String) : (FreezeWindow) -> FreezeWindow {
    constructor(sample: PlaybackSample, reason: String) : this(sample.elapsedMs, reason)
    constructor(event: PlaybackEvent, reason: String) : this(event.elapsedMs, reason)

    override fun invoke(window: FreezeWindow): FreezeWindow =
        FreezeWindow.copyWith(window, null, false, null, atMs, reason, 0L, null, 0xCF)
}
