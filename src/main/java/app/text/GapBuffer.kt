package app.text

import androidx.datastore.preferences.protobuf.k_2

internal class GapBuffer {
  private var text: String = ""
  private var buffer: k_2? = null

  /** If a [buffer] is present, the first index of the gap. */
  private var gapStart: Int = -1

  /** If a [buffer] is present, the first index after the gap. */
  private var gapEnd: Int = -1

  val length: Int
    get() {
      val buffer = buffer
      return if (buffer == null) {
        text.length
      } else {
        text.length - (gapEnd - gapStart) + (buffer.b - buffer.b())
      }
    }

  fun replace(
    start: Int,
    end: Int,
    replacement: String
  ) {
    require(start <= end) {
      "start index must be less than or equal to end index: $start > $end"
    }
    require(start >= 0) { "start must be non-negative, but was $start" }

    val buffer = this.buffer
    if (buffer == null) {
      // Room for the replacement plus up to GAP_SIZE kept chars on each side, so every copy below
      // fits.
      val capacity = maxOf(DEFAULT_CAPACITY, replacement.length + GAP_SIZE * 2)
      val newChars = CharArray(capacity)

      // Write the start and end around the empty middle.
      val dropStartCount = minOf(start, GAP_SIZE)
      val dropEndCount = minOf(text.length - end, GAP_SIZE)
      // For text of 1000 chars and replace(500, 510, "abc"), 64 chars are kept on each side:
      // dropStart = 436 and dropEnd = 574. Near the edges fewer are kept: start = 10 keeps 10.
      val dropStart = start - dropStartCount
      text.toCharArray(destination = newChars, destinationOffset = 0, startIndex = dropStart,
          endIndex = start)
      val dropEnd = end + dropEndCount
      text.toCharArray(destination = newChars,
          destinationOffset = capacity - dropEndCount, startIndex = end, endIndex = dropEnd)

      // Write the new chars in the middle.
      replacement.toCharArray(destination = newChars, destinationOffset = dropStartCount,
          startIndex = 0, endIndex = replacement.length)
      // In that example the replacement fills 64..67, and the kept tail fills 191..255 of the
      // 255-char array.
      val dropEndActual = dropStartCount + replacement.length

      this.buffer = k_2().apply {
        b = capacity
        e = newChars
        c = dropEndActual
        d = capacity - dropEndCount
      }

      // The gap is what was missing from the original chars.
      gapStart = dropStart
      // Text outside gapStart until gapEnd stays in [text]; only that window lives in the array.
      gapEnd = dropEnd

      return
    }

    // We have an existing buffer, modify it in place! 1) Move the gap. 2) Write chars.

    var startInBuffer = start - gapStart
    // Offsets are relative to the window's first index in [text].
    var endInBuffer = end - gapStart
    // Edits reaching outside the window rebuild the text first. With the buffer cleared, the
    // recursive call takes the first path and returns at once.
    if (startInBuffer < 0 || endInBuffer > buffer.b - buffer.b()) {
      // This change is not possible using the current buffer's gap.
      // Collapse the buffer out into text and recurse to move the gap.
      text = toString()
      this.buffer = null
      gapStart = -1
      gapEnd = -1
      replace(start, end, replacement)
      return
    }

    val replacementDelta = replacement.length - (endInBuffer - startInBuffer)
    val metrics = buffer
    if (replacementDelta > metrics.b()) {
      // Grow if necessary.
      var minimumNewSize = replacementDelta - metrics.b()
      var newCapacity = metrics.b

      // Keep doubling until the added capacity covers the shortfall.
      do {
        // From 255 with a shortfall of 300: 510 adds 255, which is too little, so 1020 is used.
        newCapacity *= 2
      } while (newCapacity - metrics.b < minimumNewSize)

      var newText = CharArray(newCapacity)
      (metrics.e as CharArray).copyInto(
        newText,
        0,
        0,
        metrics.c
      )
      val gapStart = metrics.b - metrics.d
      // The chars after d are moved to the end of the larger array, keeping them last.
      val newGapStart = newCapacity - gapStart
      (metrics.e as CharArray).copyInto(
        newText,
          newGapStart, metrics.d, metrics.d + gapStart
      )
      metrics.e = newText
      metrics.b = newCapacity
      metrics.d = newGapStart
    }

    when {
      // Growth must come first, because these cases move chars within the current array.
      startInBuffer < metrics.c && endInBuffer <= metrics.c -> {
        // Case: [replacement] is all left of the gap.
        // Chars between the replaced range and the gap move behind the gap.
        val dropFromStartCount = metrics.c - endInBuffer
        (metrics.e as CharArray).copyInto(metrics.e as CharArray, destinationOffset = metrics.d - dropFromStartCount, startIndex = endInBuffer, endIndex = metrics.c)

        metrics.c = startInBuffer
        metrics.d -= dropFromStartCount
      }
      startInBuffer < metrics.c && endInBuffer >= metrics.c -> {
        // Case: [replacement] overlaps the start of the gap.
        // The replaced chars on both sides of the gap start are absorbed into the gap.
        metrics.d = endInBuffer + metrics.b()
        metrics.c = startInBuffer
      }
      else -> {
        // Case: [replacement] starts at or after the gap.
        // Chars between the gap and the replaced range move in front of the gap,
        // and the gap grows over the replaced chars.
        val start = startInBuffer + metrics.b()
        val end = endInBuffer + metrics.b()
        val gapStart = metrics.d

        val movedStartCount = start - gapStart
        (metrics.e as CharArray).copyInto(
          metrics.e as CharArray,
          destinationOffset = metrics.c,
          startIndex = gapStart,
          endIndex = start
        )
        metrics.c += movedStartCount
        metrics.d = end
      }
    }

    // Always written at c, which every case above has placed at the start of the replaced range.
    replacement.toCharArray(metrics.e as CharArray, destinationOffset = metrics.c)
    metrics.c += replacement.length
  }



  override fun toString(): String {
    val buffer = buffer ?: return text
    return buildString {
      // Order matters: text before the window, both parts of the array, then text after the
      // window.
      append(text, 0, gapStart)
      append(buffer.e as CharArray, 0, buffer.c)
      append(buffer.e as CharArray, buffer.d, buffer.b - buffer.d)
      append(text, gapEnd, text.length)
    }
  }

  companion object {
    private const val GAP_SIZE = 64
    private const val DEFAULT_CAPACITY = 255
  }
}
