/*
 * Declares nothing, so any class can implement it as it is.
 */
package unnamed;

public interface TypeReference {
}
