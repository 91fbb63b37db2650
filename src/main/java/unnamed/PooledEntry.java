/*
 * Recycles small linked-list nodes, each holding a data object, an EntryTarget and a next link,
 * through one static pool shared by all callers. obtain takes the most recently pooled node and
 * refills it, or allocates a new node when the pool is empty. recycle clears a node and puts it
 * back until the pool holds 10000. Only access to the list is synchronized; a node belongs to its
 * caller from obtain until recycle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledEntry {
    public static final List<PooledEntry> POOL = new ArrayList<>();
    public Object data;
    public EntryTarget target;
    public PooledEntry next;

    public PooledEntry(Object data, EntryTarget target) {
        this.data = data;
        this.target = target;
    }

    public static PooledEntry obtain(EntryTarget target, Object data) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                // Removing from the end of the ArrayList avoids shifting elements.
                PooledEntry entry = POOL.remove(size - 1);
                entry.data = data;
                entry.target = target;
                // next is reset so a reused node never carries a link left over from its previous
                // use.
                entry.next = null;
                return entry;
            }
        }
        // Allocation happens outside the lock, since a new node is not shared until the caller
        // publishes it.
        return new PooledEntry(data, target);
    }

    public static void recycle(PooledEntry entry) {
        // Fields are cleared before the node is pooled so pooled nodes do not keep their data or
        // target reachable. Callers must recycle each entry only once, because the list does not
        // check for duplicates.
        entry.data = null;
        entry.target = null;
        entry.next = null;
        synchronized (POOL) {
            // The pool is capped so it cannot grow without bound.
            if (POOL.size() < 10000) {
                POOL.add(entry);
            }
        }
    }
}
