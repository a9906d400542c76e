/*
 * Describes one segment of encoded text: a mode, a start offset and length into the source string,
 * and a charset index. byteLength encodes the substring with the indexed charset in BYTE mode.
 * toString shows the charset name for ECI segments and the masked text for other segments.
 */
package encoding.segments;

import c0.k1_2;
import w6.c_2;
import y6.b_2;
import app.work.q_2;

public final class EncodedSegment {
  public EncodedSegment(final q_2 source,
      final b_2 mode,
      final int start,
      final int charsetIndex,
      final int length) {
    this.source = source;
    this.mode = mode;
    this.start = start;
    this.charsetIndex = charsetIndex;
    this.length = length;
  }

  public final int byteLength() {
    // Only BYTE mode counts encoded bytes; with UTF-8, the two characters "é1" count 3. Other
    // modes return the character length unchanged.
    if (mode == b_2.BYTE) {
      final k1_2 eRegistry = (k1_2) source.i;
      final c_2 charsets = (c_2) eRegistry.c;
      return ((String) eRegistry.b).substring(this.start, this.start + this.length).getBytes(
          charsets.a[this.charsetIndex].charset()).length;
    }
    return length;
  }

  public final q_2 source;

  public final b_2 mode;

  public final int start;

  public final int charsetIndex;

  public final int length;

  @Override
  public final String toString() {
    final k1_2 eRegistry = (k1_2) source.i;

    final StringBuilder res = new StringBuilder();
    res.append(mode).append('(');
    if (mode == b_2.ECI) {
      res.append(((c_2) eRegistry.c).a[charsetIndex].charset().displayName());
    } else {
      final String content = ((String) eRegistry.b).substring(start, start + length);
      StringBuilder stripped = new StringBuilder();
      for (int i = 0; i < content.length(); i++) {
        // Printable ASCII 32 through 126 is kept and anything else becomes '.', so "A\nB" prints
        // as "A.B".
        if (content.charAt(i) >= 32 && content.charAt(i) <= 126) {
          stripped.append(content.charAt(i));
        } else {
          stripped.append('.');
        }
      }
      res.append(stripped.toString());
    }
    res.append(')');
    return res.toString();
  }
}
