/*
 * Stores key-value pairs in an array of doubly linked lists, chaining keys that collide into the
 * same bucket. Each lookup, insertion and removal first rejects a null key, picks a bucket from
 * the key's hashCode modulo the array length, then walks that bucket comparing keys with equals.
 * Before inserting, put compares size with the table length and doubles the array once the ratio
 * reaches 0.75, moving every entry to its recomputed bucket. The keys, values and entries methods
 * copy into fresh lists in bucket order.
 */
package ZendeVia;

import TDALista.BoundaryViolationException;
import TDALista.DoubleLinkedList;
import TDALista.EmptyListException;
import TDALista.InvalidPositionException;
import TDALista.Position;
import TDALista.PositionList;

public class MapOpenHash<K,V> implements Map<K, V>{

	/**
	 * Every slot holds a list, possibly empty, because the constructor and resize fill each slot
	 * before use.
	 */
	private PositionList<Entrada<K,V>>[] hash_table;  // se usa una lista enlazada para el manejo de colisiones
	private final float fc = 0.75f; //Factor de carga
	private int size;

	public MapOpenHash(){
		// With 25 buckets, 18/25 = 0.72 stays below the factor but 19/25 = 0.76 does not, so the
		// put that starts at size 19 grows the table to 50.
		hash_table = new PositionList[25]; //Capacidad inicial (25 buckets)
		size = 0;
		for(int i = 0; i<hash_table.length; i++)
			hash_table[i] = new DoubleLinkedList<Entrada<K,V>>();
	}
	
	@Override
	public int size() {
		return size;
	}

	@Override
	public boolean isEmpty() {
		if(size == 0) return true;
		else return false;
	}

	@Override
	public V get(K key) throws InvalidKeyException {
		boolean found = false;
		V to_return = null;
		
		check_key(key);
		
		int bucket = hash(key);
		PositionList<Entrada<K,V>> bucket_list = hash_table[bucket]; // el m-ésimo bucket
		
		try{
			// An empty bucket gives null and skips the loop; the walk ends at the last position
			// because next is called only on earlier ones.
			Position<Entrada<K,V>> p = bucket_list.isEmpty() ? null : bucket_list.first();
			
			while( p!=null && !found ){
				if(p.element().getKey().equals(key)){
					to_return = p.element().getValue();
					found = true;
				}
				else p = (p == bucket_list.last()) ? null : bucket_list.next(p);
			}
		}catch(EmptyListException e){} catch (InvalidPositionException e) {} catch (BoundaryViolationException e) {}
		
		return to_return;
	}

	@Override
	public V put(K key, V value) throws InvalidKeyException {
		boolean found = false;
		V to_return = null;
		
		check_key(key);
		
		// The ratio is taken before the key is looked up, so a put that only replaces a value can
		// still trigger a resize.
		float actual_load_factor = (float)size/hash_table.length;
		
		if(actual_load_factor >= fc) // si f.c >= factor de carga entonces reestructurar la tabla (en tiempo amortizado O(1))
			resize();
		
		// The bucket is computed after any resize because the index depends on the current array
		// length.
		int bucket = hash(key);
		PositionList<Entrada<K,V>> bucket_list = hash_table[bucket];
		
		try{
			Position<Entrada<K,V>> p = bucket_list.isEmpty() ? null : bucket_list.first();
			
			while( p!=null && !found ){
				if(p.element().getKey().equals(key)){
					to_return = p.element().getValue();
					// An existing key keeps its entry and size, and the old value is returned; a
					// new key returns null.
					p.element().set_value(value);
					found = true;
				}
				else p = (p == bucket_list.last()) ? null : bucket_list.next(p);
			}
			
			if(!found){
				bucket_list.addLast( new Entrada<K,V>(key,value) );
				size++;
			}
		}catch(EmptyListException e){} catch (InvalidPositionException e) {} catch (BoundaryViolationException e) {}
		
		return to_return;
	}

	@Override
	public V remove(K key) throws InvalidKeyException {
		boolean found = false;
		V to_return = null;
		
		check_key(key);
		
		int bucket = hash(key);
		PositionList<Entrada<K,V>> bucket_list = hash_table[bucket];
		
		try{
			Position<Entrada<K,V>> p = bucket_list.isEmpty() ? null : bucket_list.first();
			
			while( p!=null && !found ){
				if(p.element().getKey().equals(key)){
					to_return = p.element().getValue();
					// Setting found ends the loop so next is never called on the removed position.
					bucket_list.remove(p);
					found = true;
					size--;
				}
				else p = (p == bucket_list.last()) ? null : bucket_list.next(p);
			}
		}catch(EmptyListException e){} catch (InvalidPositionException e) {} catch (BoundaryViolationException e) {}
		
		return to_return;
	}

	@Override
	public Iterable<K> keys() {
		PositionList<K> list = new DoubleLinkedList<K>();
		for(int i=0; i<hash_table.length; i++){
			// Order follows bucket index, then insertion order within a bucket, so it can change
			// after a resize.
			for(Entrada<K,V> e : hash_table[i]){
				list.addLast(e.getKey());
			}
		}
		return list;
	}

	@Override
	public Iterable<V> values() {
		PositionList<V> list = new DoubleLinkedList<V>();
		for(int i=0; i<hash_table.length; i++){
			for(Entrada<K,V> e : hash_table[i]){
				list.addLast(e.getValue());
			}
		}
		return list;
	}

	@Override
	public Iterable<Entry<K, V>> entries() { 
		PositionList<Entry<K,V>> list = new DoubleLinkedList<Entry<K,V>>();
		for(int i=0; i<hash_table.length; i++){
			for(Entrada<K,V> e : hash_table[i]){
				// The stored entry objects themselves are added, not copies.
				list.addLast(e);
			}
		}
		return list;
	}
	
	//Revisa si una clave es válida.
	private void check_key(K key) throws InvalidKeyException{
		if(key == null){
			throw new InvalidKeyException("Clave inválida");
		}
	}
	
	//retorna el hash | (0 <= hash < capacidad)
	private int hash(K key){
		// The remainder is taken before the absolute value, so a hashCode of -53 with 25 buckets
		// gives -53 % 25 = -3, then 3, within range.
		return Math.abs( key.hashCode() % hash_table.length );
	}
	
	//reestructura el tamaño del arreglo
	private void resize(){
		PositionList<Entrada<K,V>>[] old_hash_table = hash_table; // se guarda la tabla vieja
		
		hash_table = new PositionList[old_hash_table.length*2]; // se duplica la capacidad del arreglo
		
		for(int i = 0; i<hash_table.length; i++)
			hash_table[i] = new DoubleLinkedList<Entrada<K,V>>();
		
		try {
			for(int i = 0; i<old_hash_table.length; i++){  //recorrer la tabla vieja
				PositionList<Entrada<K,V>> bucket_list = old_hash_table[i]; 
				while(!bucket_list.isEmpty()){
					// Entries are moved rather than copied, emptying each old bucket list.
					Entrada<K,V> e = bucket_list.remove(bucket_list.first());
					// This uses the new, doubled length because hash_table has already been
					// replaced.
					int h = hash(e.getKey()); //nuevo índice de la entrada
					
					hash_table[h].addLast( e ); //añadir entrada en la nueva tabla
				}
				old_hash_table[i] = null; //Liberar memoria
			}
		} catch (EmptyListException e) {} catch (InvalidPositionException e) {}
		
		old_hash_table = null; //Liberar memoria
	}

}
