/*
 * Key-value pair with a fixed key; only the value can change afterwards, through set_value.
 */
package ZendeVia;

public class Entrada<K,V> implements Entry<K,V> {
	private K key;
	private V value;

	public Entrada(K key, V value){
		this.key = key;
		this.value = value;
	}

	@Override
	public K getKey() {
		return key;
	}

	@Override
	public V getValue() {
		return value;
	}

	public void set_value(V value){
		this.value = value;
	}
}
