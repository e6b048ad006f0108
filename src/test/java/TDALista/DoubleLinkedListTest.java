/*
 * Checks the failure paths of walking a DoubleLinkedList: an empty list refuses first and last,
 * and next or remove refuse null or a step past the end.
 */
package TDALista;

import static org.junit.Assert.*;

import org.junit.Test;

public class DoubleLinkedListTest {

	@Test
	public void errorPathsOfTheWalk() throws Exception {
		PositionList<String> list = new DoubleLinkedList<String>();
		assertThrows(EmptyListException.class, () -> list.first());
		assertThrows(EmptyListException.class, () -> list.last());
		list.addLast("a");
		list.addLast("b");
		// With two elements, next of the first is the same node that last returns.
		assertSame(list.last(), list.next(list.first()));
		assertThrows(BoundaryViolationException.class, () -> list.next(list.last()));
		assertThrows(InvalidPositionException.class, () -> list.next(null));
		assertThrows(InvalidPositionException.class, () -> list.remove(null));
	}
}
