/*
 * List walked through positions: take first or last, then call next until
 * BoundaryViolationException; remove takes a position and returns its element.
 */
package TDALista;

public interface PositionList<E> extends Iterable<E> {
	public boolean isEmpty();
	public Position<E> first() throws EmptyListException;
	public Position<E> last() throws EmptyListException;
	public Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException;
	public void addLast(E e);
	public E remove(Position<E> p) throws InvalidPositionException;
}
