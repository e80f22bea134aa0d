package unnamed;

import android.util.Base64;

/**
 * Decodes Base64 text, reporting malformed input as a checked exception.
 */
public final class Base64Decoder
{

    public static byte[] decode(String s)
        throws Base64DecodeException
    {
        try
        {
            return Base64.decode(s, Base64.DEFAULT);
        }
        catch(IllegalArgumentException e)
        {
            // Android reports bad input as IllegalArgumentException; the checked exception makes
            // callers handle it.
            throw new Base64DecodeException(e.getMessage());
        }
    }
}
