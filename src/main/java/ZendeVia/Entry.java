/*
 * Read-only view of a key and its value.
 */
package ZendeVia;

public interface Entry<K,V> {
	public K getKey();
	public V getValue();
}
