/*
 * Checked exception that carries a message describing the rejected key.
 */
package ZendeVia;

public class InvalidKeyException extends Exception {
	public InvalidKeyException(String error){
		super(error);
	}

}
