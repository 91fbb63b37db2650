/*
 * Generic bounded object pool: acquire reuses a queued instance or calls the subclass's create,
 * and release keeps at most 20 idle instances.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ResourcePool<T extends Poolable> {
    public final Queue<T> pool = Util.createQueue(20);

    public abstract T create();

    public void release(T t) {
        // With 20 already queued, the 21st released object is dropped and left for garbage
        // collection.
        if (this.pool.size() < 20) {
            this.pool.offer(t);
        }
    }

    public T acquire() {
        T poll = this.pool.poll();
        // An empty queue returns null from poll, which is what triggers create.
        return poll == null ? create() : poll;
    }
}
