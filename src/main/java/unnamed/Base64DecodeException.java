package unnamed;

/**
 * Thrown when text is not valid Base64.
 */
public class Base64DecodeException extends Exception
{

    /**
     * Keeps only the message; the decoder's exception is not attached as the cause.
     */
    public Base64DecodeException(String message)
    {
        super(message);
    }
}
