package TDALista;

/**
 * Checked exception raised by a PositionList when the position is null or not of this list.
 */
public class InvalidPositionException extends Exception {
	public InvalidPositionException(String error){
		super(error);
	}

}
