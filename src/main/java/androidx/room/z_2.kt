/*
 * Returns one zero-argument function whose work is picked by the integer tag g, and each branch
 * casts the captured value h to the type that branch needs. The branches are unrelated small
 * actions: they flip or set state values, build a SQLiteOpenHelper, mark set entries and schedule
 * layout work, make input-method objects, and wrap a dispatch in a trace section. Two larger
 * branches list class-path roots, reading each jar's zip central directory, and check a
 * preferences file's extension. Nothing is kept between calls, so each call of a() reads h again.
 * A tag paired with a value of the wrong type fails with a ClassCastException.
 */
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.text.m0_2
import c0.g1_2
import c0.i1_2
import j2.y1_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import l2.k0_2
import app.jobs.i2_2
import app.jobs.w0_2
import q.m1_2
import ra.v1_2
import wb.u0_2
import x0.a1_2

// Zero-argument function whose body is chosen by [g]; [h] holds the captured value.
class z_2(
    @JvmField val g: Int,
    @JvmField val h: Any?,
) : ga.n_2(0), fa.a_2 {

    /**
     * Each tag from 0 to 28 has its own branch, and any other value of g falls to the else branch,
     * which expects a y1.j0_2.
     */
    override fun a(): Any? {
        return when (g) {
            // Only the length of h is read: an array of 3 elements gives an array of 3 nulls.
            27 -> arrayOfNulls<v5.c_2>((h as Array<ua.j_2>).size)
            15 -> Unit
            4 -> (h as e2.d_2).d
            13 -> h as r1.g_2?
            25 -> s9.i0_2.b(h as Context)
            20 -> {
                val state = (h as t0.a_2).n
                // Flips the stored Boolean, so true becomes false; a stored value that is not a
                // Boolean fails the cast.
                state.setValue(!(state.getValue() as Boolean))
                Unit
            }
            7 -> {
                val config = h as i5.j_2
                val context = config.f
                val name = config.g
                // The database path goes under noBackupFilesDir only when a name is set and
                // config.i is true; otherwise config.g is passed as it stands.
                val helper: SQLiteOpenHelper = if (name != null && config.i) {
                    val absolutePath = File(context.noBackupFilesDir, name).absolutePath
                    i5.i_2(context, absolutePath, a0.f0_2(15), config.h, config.j)
                } else {
                    i5.i_2(context, config.g, a0.f0_2(15), config.h, config.j)
                }
                // Write-ahead logging follows config.l and is set on the helper before it is
                // returned.
                helper.setWriteAheadLoggingEnabled(config.l)
                helper
            }
            22 -> (h as a1_2).getValue() as t0.f_2
            17 -> {
                val popup = h as m3.y_2
                // The result is true only when coordinates exist, K() on them is true, and
                // popupContentSize is set.
                val coordinates = m3.y_2.h(popup)
                (if (coordinates == null || !coordinates.K()) null else coordinates) != null &&
                        popup.popupContentSize != null
            }
            26 -> {
                val lastEvent = t9.s_2.N0((((h as v4.t_2).b.f as g1_2).c as i1_2).b()) as v4.y_2?
                if (lastEvent != null && lastEvent is v4.v && lastEvent.a == v4.s_2.REFRESH) {
                    lastEvent
                } else {
                    null
                }
            }
            // Only SSLPeerUnverifiedException is replaced by t9.b0_2.f; any other exception from
            // the wrapped function propagates.
            11 -> try {
                (h as fa.a_2).a() as List<*>?
            } catch (ignored: SSLPeerUnverifiedException) {
                t9.b0_2.f
            }
            9 -> {
                val state = (h as y1_2).a()
                val layoutNode = state.f
                val generation = ((layoutNode.o() as n.c0_2).g as z0.b_2).h
                // Marking and scheduling run only when state.s differs from the generation read
                // from the layout node.
                if (state.s != generation) {
                    val set = state.k
                    val elements = set.c
                    val metadata = set.a
                    // Metadata is walked in 8-byte groups from 0 to size - 2, so metadata with
                    // fewer than two longs marks nothing.
                    val lastIndex = metadata.size - 2
                    // Mark each element of the set
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = metadata[groupIndex]
                            // A group is skipped only when every byte has bit 7 set and bit 6
                            // clear: a byte of 0x80 meets that test, and a byte of 0x05 makes the
                            // group be scanned.
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For every group before the last, the shifted value is 0 and the
                                // count is 8; at groupIndex == lastIndex, inv(0) = -1, ushr 31
                                // gives 1, and the count is 7.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    // A control byte below 128 has its high bit clear, and the
                                    // element at that slot gets d = true.
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(groupIndex shl 3) + slotIndex] as j2.j0_2).d = true
                                    }
                                    // Bytes are consumed from the low end, so slotIndex k reads
                                    // byte k of the group.
                                    slots = slots shr 8
                                }
                                // Only the last group has fewer than 8 slots, so this break ends
                                // the walk there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            // Ends the walk after the last group when that group was skipped by
                            // the test above.
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }

                    // With n set, U runs only while M.e is false; with n null, W runs only while
                    // q() is false; both get false and 7.
                    if (layoutNode.n != null) {
                        if (!layoutNode.M.e) {
                            k0_2.U(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.q()) {
                        k0_2.W(layoutNode, false, 7)
                    }
                }
                Unit
            }
            3 -> {
                val view = (h as m0_2).a
                // Builds a BaseInputConnection with fullEditor false over the view held by h.
                BaseInputConnection(view, false)
            }
            2 -> {
                // A null service fails the cast below and throws.
                val systemService = ((h as z5.k_2).f as View).context.getSystemService("input_method")

                systemService as InputMethodManager
            }
            12 -> {
                val measureDelegate = (h as k0_2).M
                // D on p is always set, but x is set only when q is non-null.
                measureDelegate.p.D = true
                measureDelegate.q?.x = true
                Unit
            }
            19 -> {
                (h as q1.g0_2).H0()
                Unit
            }
            14 -> {
                ra.b0_2.h((h as w0_2).h, null)
                Unit
            }
            0 -> {
                (h as v1_2).c(null)
                Unit
            }
            24 -> {
                val dispatcher = h as u2.b_2

                // g is cleared before dispatching.
                dispatcher.g = null
                // The finally block ends the trace section even when a() throws, so begin and end
                // calls stay paired.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }

                Unit
            }
            10 -> h as List<*>?
            8 -> {
                val holder = h as j2.j0_2
                // l() runs only when g holds false and c is non-null.
                if (!(holder.g.getValue() as Boolean)) {
                    holder.c?.l()
                }
                Unit
            }
            21 -> {
                l2.k_2.j(h as t0.b_2)
                Unit
            }
            23 -> {
                i.f_2(2, h as t6.a_2)
            }
            5 -> (h as e2.i_2).F0()
            18 -> {
                val transition = h as m1_2
                val current = transition.a.e()
                // True only when both the current value from a and the value in d are PostExit.
                current == p.g0_2.PostExit && transition.d.getValue() == p.g0_2.PostExit
            }
            28 -> {
                val resourceFileSystem = h as xb.g_2
                val classLoader = resourceFileSystem.b
                val systemFileSystem = resourceFileSystem.c
                // Class path directories
                val directoryRoots = ArrayList<Any>()
                // Resources for the empty name give class-path directories, and only URLs with the
                // file protocol become roots.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        s9.k_2(systemFileSystem, wb.d0_2.b(wb.e0_2.Companion, File(uri)))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }

                // Class path jar files, found through their manifests
                val jarRoots = ArrayList<Any>()
                // Each manifest URL of the form jar:file:... marks a jar; any other form adds no
                // root.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val text = url.toString()
                    var root: Any? = null
                    if (oa.z_2.X(text, "jar:file:", false)) {
                        val separator = oa.s_2.p0(6, text, "!")
                        if (separator != -1) {
                            // Cutting from index 4 to the "!" drops the "jar:" prefix:
                            // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar".
                            val jarPath = wb.d0_2.b(wb.e0_2.Companion, File(URI.create(text.substring(4, separator))))
                            val fileHandle = systemFileSystem.k(jarPath)
                            val zipFileSystem = try {
                                // The end-of-central-directory record is at least 22 bytes, so a
                                // file shorter than that is rejected and the scan starts 22 bytes
                                // before the end.
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The zip comment is at most 65535 bytes, so the backward search
                                // stops 65536 bytes before the first candidate, or at 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: xb.d_2
                                var commentByteCount: Int
                                // Scan backwards for the end of central directory record
                                while (true) {
                                    val source = t4.c_2.f(fileHandle.c(scanOffset))
                                    try {
                                        // Matches the end-of-central-directory signature named in
                                        // the error below.
                                        if (source.g() == 101010256) {
                                            val diskNumber = source.o().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.o().toInt() and 0xffff
                                            val entryCount = (source.o().toInt() and 0xffff).toLong()
                                            // Entries on this disk must equal the total, and both
                                            // disk numbers must be 0; otherwise the archive is
                                            // treated as spanned.
                                            if (entryCount != (source.o().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDirectory != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central-directory size.
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.g().toLong() and 0xffffffffL
                                            commentByteCount = source.o().toInt() and 0xffff
                                            record = xb.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                            source.r(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    // Steps back one byte per try until the signature matches or
                                    // stopOffset is passed.
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // Zip64 locator, if present, points at the zip64 end of central directory record
                                val zip64LocatorOffset = scanOffset - 20
                                if (zip64LocatorOffset > 0L) {
                                    t4.c_2.f(fileHandle.c(zip64LocatorOffset)).use { locator ->
                                        if (locator.g() == 117853008) {
                                            val diskWithZip64Record = locator.g()
                                            val zip64RecordOffset = locator.h()
                                            // The total disk count must be 1 and the zip64 record
                                            // must be on disk 0.
                                            if (locator.g() != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            t4.c_2.f(fileHandle.c(zip64RecordOffset)).use { zip64Source ->
                                                val signature = zip64Source.g()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + xb.b_2.c(101075792) +
                                                                " but was " + xb.b_2.c(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.g()
                                                val diskWithCentralDirectory = zip64Source.g()
                                                val entryCount = zip64Source.h()
                                                if (entryCount != zip64Source.h() ||
                                                    diskNumber != 0 || diskWithCentralDirectory != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central-directory size.
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.h()
                                                // The comment length from the normal end record is
                                                // kept, and the entry count and offset become the
                                                // 64-bit values.
                                                record = xb.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }

                                val entries = ArrayList<xb.h_2>()
                                t4.c_2.f(fileHandle.c(record.b)).use { centralDirectory ->
                                    for (entryIndex in 0L until record.a) {
                                        val entry = xb.b_2.d(centralDirectory)
                                        // A local header at or past the central directory offset
                                        // makes the archive invalid.
                                        if (entry.h >= record.b) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries that pass xb.f_2.a are kept.
                                        if (xb.f_2.a(xb.g_2.o(), entry.a)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                u0_2(jarPath, systemFileSystem, xb.b_2.b(entries))
                            } catch (e: Throwable) {
                                // On any failure the handle is closed, any close error is passed
                                // with the first error to m4.a_2.m, and the first error is
                                // rethrown.
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    m4.a_2.m(e, closeError)
                                }
                                throw e
                            }
                            // On success the entries are already read, so the handle is closed and
                            // a close error is ignored.
                            try {
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            root = s9.k_2(zipFileSystem, xb.g_2.e)
                        }
                    }

                    if (root != null) {
                        jarRoots.add(root)
                    }
                }

                t9.s_2.Y0(directoryRoots, jarRoots)
            }

            6 -> {
                // The file comes from calling a() on h.
                val file = (h as a6.d_2).a() as File
                val name = file.name
                // Any extension other than preferences_pb throws IllegalStateException, as the
                // message states.
                if (oa.s_2.E0(name, '.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: " + file +
                                " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                // The absolute file is converted through wb.d0_2.b.
                wb.d0_2.b(wb.e0_2.Companion, file.absoluteFile)
            }
            16 -> {
                val store = (h as i2_2).a.g as g1.c_2
                // Runs only while g is false; if h is already true, the message goes to h1.a_2.a,
                // and a() still runs and h is set.
                if (!store.g) {
                    if (store.h) {
                        h1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.h = true
                }
                Unit
            }
            1 -> {
                i0_2.`_access$createNewStatement`(h as i0_2)
            }
            else -> {
                // Writes Unit into state m.
                val state = (h as y1.j0_2).m
                state.setValue(Unit)
                Unit
            }
        }
    }

    /**
     * Fixes the tag to 11, so a() calls the wrapped function; an action that is not a ga.n_2 fails
     * the cast here.
     */
    constructor(action: fa.a_2) : this(11, action as ga.n_2)
}
