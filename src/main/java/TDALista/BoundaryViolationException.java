package TDALista;

/**
 * Checked exception raised by a PositionList when the position is past an end of the list.
 */
public class BoundaryViolationException extends Exception {
	public BoundaryViolationException(String error){
		super(error);
	}

}
