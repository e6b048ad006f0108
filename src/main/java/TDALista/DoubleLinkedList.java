/*
 * Stores elements in a chain of nodes between two sentinel nodes, so addLast and remove relink
 * without special cases at the ends. Each node records its owning list, and check_position relies
 * on that to refuse null, foreign or removed positions before next or remove follow any links.
 */
package TDALista;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Doubly linked list between two sentinels. Its nodes are the positions it hands out.
 */
public class DoubleLinkedList<E> implements PositionList<E> {

	private Node<E> header, trailer;

	public DoubleLinkedList(){
		header = new Node<E>(null, null); // los centinelas no son posiciones de la lista
		trailer = new Node<E>(null, null);
		header.next = trailer;
		trailer.prev = header;
	}

	@Override
	public boolean isEmpty() {
		// Empty when header links straight to trailer, the state the constructor sets up.
		return header.next == trailer;
	}

	@Override
	public Position<E> first() throws EmptyListException {
		if(isEmpty()) throw new EmptyListException("Lista vacía");
		return header.next;
	}

	@Override
	public Position<E> last() throws EmptyListException {
		if(isEmpty()) throw new EmptyListException("Lista vacía");
		return trailer.prev;
	}

	@Override
	public Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException {
		Node<E> n = check_position(p);
		// The trailer is not a position, so the last node has no next.
		if(n.next == trailer) throw new BoundaryViolationException("No hay siguiente");
		return n.next;
	}

	@Override
	public void addLast(E e) {
		Node<E> n = new Node<E>(e, this);
		n.prev = trailer.prev;
		n.next = trailer;
		// Must run before the next line, which overwrites trailer.prev, the old last node read
		// here.
		trailer.prev.next = n;
		trailer.prev = n;
	}

	@Override
	public E remove(Position<E> p) throws InvalidPositionException {
		Node<E> n = check_position(p);
		n.prev.next = n.next;
		n.next.prev = n.prev;
		// A null owner makes any later use of this position fail check_position.
		n.list = null;
		return n.element;
	}

	@Override
	public Iterator<E> iterator() {
		return new Iterator<E>(){
			private Node<E> cursor = header.next;

			public boolean hasNext() {
				return cursor != trailer;
			}

			public E next() {
				if(cursor == trailer) throw new NoSuchElementException();
				E e = cursor.element;
				cursor = cursor.next;
				return e;
			}
		};
	}

	//Retorna el nodo de p si es una posición de esta lista.
	private Node<E> check_position(Position<E> p) throws InvalidPositionException {
		// instanceof is false for null, so a null position lands here too.
		if(!(p instanceof Node) || ((Node<E>)p).list != this)
			throw new InvalidPositionException("Posición inválida");
		return (Node<E>)p;
	}

	private static class Node<E> implements Position<E> {
		private E element;
		private Node<E> prev, next;
		private DoubleLinkedList<E> list; // lista dueña, null si fue removido

		public Node(E element, DoubleLinkedList<E> list){
			this.element = element;
			this.list = list;
		}

		@Override
		public E element() {
			return element;
		}
	}
}
