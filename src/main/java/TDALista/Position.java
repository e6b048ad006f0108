/*
 * A place in a list whose element() returns the stored item.
 */
package TDALista;

public interface Position<E> {
	public E element();
}
