/*
 * Wraps two untyped fields, delegate and lock, whose roles depend on which constructor ran, and
 * each method casts them to the type it needs. With a Room delegate, lock is a private monitor,
 * and lookups and removal run synchronized on it. Other methods treat delegate as text and lock as
 * a boundary finder to skip whitespace. Others query a work database for dependents, build or
 * adjust image request options, or restart an animation by replacing both fields.
 */
package app.work

import android.graphics.Bitmap
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import app.work.h_2
import app.work.n_2

class WorkRepository : j2.v1_2, r5.m_2, t9.e0_2, y2.e_2 {
    /**
     * Must be non-null for the synchronized methods because of lock!!; the no-argument constructor
     * leaves it null.
     */
    @JvmField
    var lock: Any? = null

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?, lock: Any?) {
        this.delegate = delegate
        this.lock = lock
    }

    /**
     * Kind 9 creates two empty scatter maps; any other kind stores a q.i_2 starting at 0.0f and
     * leaves delegate null.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                delegate = MutableScatterMap<Any?, Any?>()
                lock = MutableScatterMap<Any?, Any?>()
            }
            else -> {
                val converter = q.b_2.j
                val initial: Float = 0.0f
                lock = q.i_2(
                    converter, initial, converter.a.h(initial) as q.n_2,
                    Long.MIN_VALUE, Long.MIN_VALUE, false
                )
            }
        }
    }

    constructor(delegate: androidx.room.x_2) {
        this.delegate = delegate
        // A fresh private object serves as the monitor shared by c, g, h and remove.
        lock = Any()
    }

    constructor()

    companion object {
        @JvmStatic
        fun errorResult(request: o6.i_2, throwable: Throwable): o6.e_2 {
            if (throwable is o6.l_2) {
                request.B
                s6.c_2.a
            } else {
                request.B
                s6.c_2.a
            }
            return o6.e_2(null, request, throwable)
        }
    }

    override fun a(spec: n_2): r5.j_2 {
        r5.k_2.a
        // Converts spec with t9.r_2.l and looks it up through c, so the lock is taken.
        return c(t9.r_2.l(spec))
    }

    override fun apply(): j2.w1_2 = (delegate as j2.r0).f(lock)

    override fun b(element: Any?): Any? {
        val key = element as t7.e0_2
        lock as t7.l0_2
        return t7.l0_2.b(key)
    }

    override fun c(id: h_2): r5.j_2 {
        return synchronized(lock!!) {
            (delegate as androidx.room.x_2).c(id)
        }
    }

    override fun cancel() {}

    /**
     * Steps with lock.i from offset until the character at the resulting index is not whitespace,
     * or returns -1 once i does.
     */
    override fun d(offset: Int): Int {
        var index = offset
        do {
            index = (lock as y2.g_2).i(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((delegate as CharSequence)[index]))
        return index
    }

    /**
     * Like d but steps with h and tests the character just before the index.
     */
    override fun e(offset: Int): Int {
        var index = offset
        do {
            index = (lock as y2.g_2).h(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((delegate as CharSequence)[index - 1]))
        return index
    }

    override fun f(value: c0.h1_2): Boolean = true

    /**
     * Looks up [id] in the delegate while holding the lock.
     */
    override fun g(id: h_2): r5.j_2? {
        return synchronized(lock!!) {
            (delegate as androidx.room.x_2).g(id)
        }
    }

    /**
     * Checks the delegate's map for the key under the lock without fetching the value.
     */
    override fun h(id: h_2): Boolean {
        return synchronized(lock!!) {
            (delegate as androidx.room.x_2).a.containsKey(id)
        }
    }

    override fun i(): Boolean = true

    override fun j(): Iterator<*> = (delegate as ArrayList<*>).iterator()

    /**
     * Like e but tests the character at the index, so the text end also yields -1, since
     * text[text.length] would be out of range.
     */
    override fun k(offset: Int): Int {
        val text = delegate as CharSequence
        var index = offset
        do {
            index = (lock as y2.g_2).h(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Like d but tests the character before the index, so index 0 also yields -1, since index - 1
     * would be negative.
     */
    override fun l(offset: Int): Int {
        var index = offset
        do {
            index = (lock as y2.g_2).i(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((delegate as CharSequence)[index - 1]))
        return index
    }

    /**
     * Finds the identifiers of all work that depends directly on [name].  See:
     * dependency.
     *
     * @param name A prerequisite work identifier.
     */
    fun findDependentWorkIds(name: String): ArrayList<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        statement.bindString(1, name)
        val db = delegate as WorkDatabase_Impl
        // Room rejects this blocking query if it is called from inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor = a.a_2.S(db, statement)
        try {
            // Presized to the cursor's row count.
            val result = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) result.add(cursor.getString(0))
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Forces ARGB_8888 when there are transformations and config is outside s6.d_2.a. It also
     * forces ARGB_8888 when m1.e_2.g accepts config and either request.m is false or lock rejects
     * the size.
     */
    fun options(request: o6.i_2, size: p6.i_2): o6.m_2 {
        val transformations = request.h
        var config = request.f
        if (!transformations.isEmpty() && config !in s6.d_2.a ||
            m1.e_2.g(config) && (m1.e_2.g(config) && !request.m || !(lock as s6.f_2).b(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val sentinel = p6.b_2.n
        // Uses request.y only when both size dimensions differ from the sentinel; otherwise FIT.
        val scale = if (!size.a.equals(sentinel) && !size.b.equals(sentinel)) request.y else p6.g_2.FIT
        // Requires request.n, no transformations and a config other than ALPHA_8.
        val allowReducedConfig = request.n && request.h.isEmpty() && config != Bitmap.Config.ALPHA_8
        return o6.m_2(
            request.a, config, null, size, scale, s6.c_2.a(request), allowReducedConfig,
            request.o, request.e, request.j, request.k, request.z, request.p, request.q, request.r
        )
    }

    /**
     * Returns the same instance when nothing changes; otherwise returns a copy with only config
     * and the network policy replaced.
     */
    fun adjustOptions(options: o6.m_2): o6.m_2 {
        var config = options.b
        var networkPolicy = options.o
        var changed = false
        if (m1.e_2.g(config) && !(lock as s6.f_2).a()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }
        if (options.o.f) {
            val monitor = delegate as s6.m_2
            // a() is called and j is read under the monitor's lock.
            val online = synchronized(monitor) {
                monitor.a()
                monitor.j
            }
            if (!online) {
                networkPolicy = o6.b_2.DISABLED
                changed = true
            }
        }
        // Either change alone triggers the copy.
        if (changed) {
            return o6.m_2(
                options.a, config, options.c, options.d, options.e, options.f, options.g,
                options.h, options.i, options.j, options.k, options.l, options.m, options.n, networkPolicy
            )
        }
        return options
    }

    fun startAnimation(delta: Float, density: i3.d_2, scope: ra.z_2) {
        // Deltas at or below the density-converted threshold do nothing.
        if (delta <= density.w(c0.u0_2.a)) {
            return
        }
        // Runs the state reads below without read observation.
        val snapshot = j1.i_2.a()
        val readObserver = snapshot?.e()
        val previous = j1.i_2.b(snapshot)
        try {
            val current = ((lock as q.i_2).g.value as Number).toFloat()
            (delegate as ra.v1_2?)?.c(null)
            val state = lock as q.i_2
            // With k set, the new state starts from the current value minus delta, for example 10
            // minus 3 gives 7; otherwise a fresh state starts at -delta.
            lock = if (state.k) {
                q.b_2.i(state, current - delta)
            } else {
                q.i_2(q.b_2.j, -delta)
            }
            delegate = ra.b0_2.z(scope, null, null, a0.i0_2(this, null, 3), 3)
        } finally {
            // Restores the previous snapshot even if launching throws.
            j1.i_2.e(snapshot, previous, readObserver)
        }
    }

    fun checkEntry(key: x0.z0_2) {
        // Returns normally only when the key is absent or maps to an empty list; any other entry
        // throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val value = (lock as MutableScatterMap<Any?, Any?>)[key]
        if (value != null) {
            if (value !is MutableObjectList<*>) {
                throw ClassCastException()
            }
            if (value.size > 0) {
                value[0] as Any
                throw ClassCastException()
            }
        }
    }

    /**
     * Removes the entries for [workSpecId] while holding the lock.
     *
     * @param workSpecId The work identifier to remove
     * @return The removed entries.
     */
    override fun remove(workSpecId: String): List<r5.j_2> {
        // Runs under the same monitor as c, g and h.
        synchronized(lock!!) {
            return (delegate as androidx.room.x_2).remove(workSpecId)
        }
    }
}
