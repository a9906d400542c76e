package encoding.segments;

import c0.k1_2;
import w6.c_2;
import y6.b_2;
import y6.d_2;

/** Cumulative bit cost of all segments up to and including this one. */
public final class SegmentBitCost {
  public SegmentBitCost(
      final k1_2 eRegistry,
      final b_2 mode,
      final int start,
      final int eciIndex,
      final int length,
      final SegmentBitCost previous,
      final d_2 options) {

    this.mode = mode;
    this.start = start;
    // Only a BYTE segment or the first segment keeps the given charset index; every later non-BYTE
    // segment inherits the previous one's.
    this.eciIndex = (mode != b_2.BYTE || previous == null) && previous != null ? previous.eciIndex : eciIndex;
    this.length = length;
    this.previous = previous;

    // An ECI header is needed when the charset differs from the previous segment,
    // or when a first BYTE segment uses a charset other than the first one.
    final boolean eciBits = mode == b_2.BYTE && previous == null && this.eciIndex != 0 || previous != null && this.eciIndex != previous.eciIndex;
    int previousBits = previous != null ? previous.bits : 0;

    // A new header of 4 bits plus the mode's count field is charged for the first segment, on a
    // mode change, or on a charset switch.
    if ((previous == null || mode != previous.mode) || eciBits) {
      previousBits += (4 + mode.a(options));
    }

    // Data bits of this segment, chosen by the mode's ordinal
    int segmentBits = 0;
    switch (mode.ordinal()) {
      case 2:
        segmentBits = length != 1 ? 11 : 6;
        break;
      case 1:
        segmentBits = length != 1 ? (length != 2 ? 10 : 7) : 4;
        break;
      case 4:
        final c_2 charSets = (c_2) eRegistry.c;
        final String string = ((String) eRegistry.b).substring(start, start + length);
        // Costs 8 bits per encoded byte, so multi-byte characters cost more.
        segmentBits += (8 * string.getBytes(charSets.a[this.eciIndex].charset()).length);

        if (eciBits) {
          segmentBits += 12;
        }
        break;
      case 6:
        segmentBits += 13;
        break;
    }

    // Includes every earlier segment's bits, so the last segment holds the total.
    this.bits = previousBits + segmentBits;
  }

  public final b_2 mode;

  public final int start;

  public final int eciIndex;

  public final int length;

  public final SegmentBitCost previous;

  public final int bits;
}
