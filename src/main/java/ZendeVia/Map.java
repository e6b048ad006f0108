/*
 * Map from keys to values whose get, put and remove declare InvalidKeyException for refused keys.
 */
package ZendeVia;

public interface Map<K,V> {
	public int size();
	public boolean isEmpty();
	public V get(K key) throws InvalidKeyException;
	public V put(K key, V value) throws InvalidKeyException;
	public V remove(K key) throws InvalidKeyException;
	public Iterable<K> keys();
	public Iterable<V> values();
	public Iterable<Entry<K,V>> entries();
}
