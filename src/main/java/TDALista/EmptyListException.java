package TDALista;

/**
 * Checked exception raised by a PositionList when the list is empty.
 */
public class EmptyListException extends Exception {
	public EmptyListException(String error){
		super(error);
	}

}
