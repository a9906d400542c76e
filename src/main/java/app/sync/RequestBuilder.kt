/*
 * Wraps one mutable list that different methods fill with different content. Header name/value
 * pairs are read by build and removeAll, path nodes are appended by the drawing methods, and
 * tracker-derived elements are queried by areAllConstraintsMet and track. As a Grouping, it
 * iterates the list and keys each element by ChannelEntity.remoteId. Each method casts elements to
 * the type it expects, so elements of another kind make those casts throw.
 */
package app.sync

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.quavezo.player.data.db.ChannelEntity
import y1.l_2
import y1.q_2

/**
 * List-backed builder: collects header names and values, path nodes or constraint
 * controllers, and groups channel entities by their remote id.
 */
public class RequestBuilder(public val namesAndValues: ArrayList<Any?>) : Grouping<Any?, Any?> {

  /**
   * The entry built from trackers.a's connectivity service exists only on API 28 and later;
   * filterNotNullTo drops the null left on older releases.
   */
  public constructor(trackers: x5.l_2) : this(
    arrayOf<w5.d_2?>(
      w5.c_2(trackers.b, 0),
      w5.c_2(trackers.c),
      w5.c_2(trackers.e, 4),
      w5.c_2(trackers.d, 2),
      w5.c_2(trackers.d, 3),
      w5.h_2(trackers.d),
      w5.f_2(trackers.d),
      if (Build.VERSION.SDK_INT >= 28) {
        v5.e_2(trackers.a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
      } else {
        null
      },
    ).filterNotNullTo(ArrayList<Any?>()),
  )

  /**
   * kind 3 only presizes the list to 32 slots instead of 20; capacity does not limit size.
   */
  public constructor(kind: Int) : this(
    when (kind) {
      3 -> ArrayList<Any?>(32)
      else -> ArrayList<Any?>(20)
    },
  )

  /**
   * Adds a header without validating it; the value is trimmed.
   */
  public fun addLenient(name: String, value: String) {
    namesAndValues += name
    namesAndValues += value.trim()
  }

  override fun keyOf(element: Any?): Any? = (element as ChannelEntity).remoteId

  public fun add(name: String, value: String) {
    jb.y_2.a(name)
    addLenient(name, value)
  }

  public fun arcToRelative(radiusX: Float, radiusY: Float, dx: Float, dy: Float, isPositiveArc: Boolean) {
    namesAndValues += y1.s_2(radiusX, radiusY, 0.0f, false, isPositiveArc, dx, dy)
  }

  /**
   * Returns true only when no element's a(workSpec) is true; the class names of the elements that
   * report it are logged.
   */
  public fun areAllConstraintsMet(workSpec: z5.n_2): Boolean {
    val constrained = namesAndValues.filter { (it as w5.d_2).a(workSpec) }
    if (constrained.isNotEmpty()) {
      q5.y_2.d().a(
        v5.i_2.a,
        "Work ${workSpec.a} constrained by " +
          constrained.joinToString { (it as w5.d_2).javaClass.simpleName },
      )
    }
    return constrained.isEmpty()
  }

  /**
   * Every element must be a String in name, value order, or the array conversion throws.
   */
  @Suppress("UNCHECKED_CAST")
  public fun build(): jb.z_2 = jb.z_2((namesAndValues as List<String>).toTypedArray())

  public fun close() {
    namesAndValues += y1.k_2.c
  }

  public fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
    namesAndValues += l_2(x1, y1, x2, y2, x3, y3)
  }

  public fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
    namesAndValues += y1.t_2(dx1, dy1, dx2, dy2, dx3, dy3)
  }

  override fun sourceIterator(): Iterator<Any?> = namesAndValues.iterator()

  public fun horizontalLineTo(x: Float) {
    namesAndValues += y1.m_2(x)
  }

  public fun horizontalLineToRelative(dx: Float) {
    namesAndValues += y1.u_2(dx)
  }

  public fun lineTo(x: Float, y: Float) {
    namesAndValues += y1.n_2(x, y)
  }

  public fun lineToRelative(dx: Float, dy: Float) {
    namesAndValues += y1.v(dx, dy)
  }

  public fun moveTo(x: Float, y: Float) {
    namesAndValues += y1.o_2(x, y)
  }

  public fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
    namesAndValues += q_2(x1, y1, x2, y2)
  }

  public fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    namesAndValues += y1.y_2(dx1, dy1, dx2, dy2)
  }

  /**
   * Checks names at even indexes. After a pair is removed, i -= 2 followed by i += 2 leaves i
   * unchanged, so the pair shifted into place is checked too. Example: removeAll("a") on
   * [A,1,a,2,B,3] leaves [B,3].
   */
  public fun removeAll(name: String) {
    var i = 0
    while (i < namesAndValues.size) {
      if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
        namesAndValues.removeAt(i) // name
        namesAndValues.removeAt(i) // value
        i -= 2
      }
      i += 2
    }
  }

  /**
   * Replaces every case-insensitive match of name with one trimmed pair; both jb.y_2 calls run
   * before anything is removed.
   */
  public operator fun set(name: String, value: String) {
    jb.y_2.a(name)
    jb.y_2.b(value, name)
    removeAll(name)
    addLenient(name, value)
  }

  public fun track(spec: z5.n_2): ua.j_2 {
    // Collects b(spec.j) from each element whose c(spec) is true, then passes those values as an
    // array to c6.e_2.
    val flows = namesAndValues.filter { (it as w5.d_2).c(spec) }.map { (it as w5.d_2).b(spec.j) }
    return ua.d1_2.l(c6.e_2(7, flows.toList().toTypedArray()))
  }

  public fun verticalLineTo(y: Float) {
    namesAndValues += y1.b0_2(y)
  }

  public fun verticalLineToRelative(dy: Float) {
    namesAndValues += y1.a0_2(dy)
  }
}
