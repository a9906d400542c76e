package collections;

import builders.ArrayMap;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import pool.ObjectPool;

/**
 * readShort uses the fields in another way: map as a ByteBuffer, lastReturned as a base offset and
 * expectedModCount as the limit.
 */
public abstract class MapIterator {
    public int expectedModCount;
    public int lastReturned;
    public int nextIndex;
    public Object map;

    public MapIterator() {
        if(ObjectPool.instance == null) {
            ObjectPool.instance = new ObjectPool(22);
        }
    }

    public MapIterator(int i) {
    }

    public int readShort(int i) {
        if(i < this.expectedModCount) {
            return ((ByteBuffer)this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if(((ArrayMap)this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Skips slots that hold no entry.
    public void advanceToValid() {
        while(true) {
            int index = this.nextIndex;
            ArrayMap arrayMap = (ArrayMap)this.map;
            // A negative hash marks an empty slot.
            if(index < arrayMap.size && arrayMap.hashes[index] < 0) {
                this.nextIndex = index + 1;
                continue;
            }
            break;
        }
    }

    public boolean hasNext() {
        return this.nextIndex < ((ArrayMap)this.map).size;
    }

    public void remove() {
        ArrayMap arrayMap = (ArrayMap)this.map;
        this.checkForComodification();
        // -1 means nothing has been returned since the last remove, so remove is allowed once per
        // next.
        if(this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        arrayMap.compact();
        arrayMap.removeAt(this.lastReturned);
        this.lastReturned = -1;
        // Resyncs the count so this iterator's own removal doesn't fail the next check.
        this.expectedModCount = arrayMap.modCount;
    }
}
