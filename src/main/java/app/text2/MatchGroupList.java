/*
 * Read-only list with two modes, chosen by the constructor. Mode 0 presents the groups of a match
 * held by an m_2; mode 1 wraps another list. Size and element lookup switch on the mode. In mode 0
 * the search methods accept only strings, while mode 1 supplies its own l0_2 iterators.
 */
package app.text2;

import j1.l0_2;

import app.text2.m_2;

import app.collections2.f_2;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends f_2 {
    public final int mode;
    public final Object source;

    public MatchGroupList(m_2 source) {
        super(0);
        this.mode = 0;
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        switch (this.mode) {
            case 0:
                // A group that took no part in the match comes back null and is returned as "".
                String strGroup = ((m_2) this.source).a.group(index);
                return strGroup == null ? "" : strGroup;
            default:
                // The index first goes through t9.s_2.B0 with this list before the delegate is
                // read.
                return ((List) this.source).get(t9.s_2.B0(index, this));
        }
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                // Counts the indices 0 through groupCount(), hence the + 1.
                return ((m_2) this.source).a.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    public MatchGroupList(List list) {
        super(0);
        this.mode = 1;
        ga.m_2.f(list, "delegate");
        this.source = list;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // In mode 0 every element is a string, so a non-string cannot be present and
                // returns false without a scan.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.mode) {
            case 0:
                // For the same reason, a non-string is reported as absent with -1.
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            // Mode 1 iterates through an l0_2 over this list starting at index 0;
            // listIterator(index) starts it at the given index instead.
            case 1:
                return new l0_2(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 1:
                return new l0_2(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.mode) {
            case 1:
                return new l0_2(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
