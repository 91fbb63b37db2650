/*
 * A member-less interface; implementing it requires no code.
 */
package unnamed;

public interface Poolable {
}
