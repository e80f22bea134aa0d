package unnamed;

/**
 * Array helpers.
 */
public final class ArrayUtil
{

    /**
     * True if the array holds an element equal to the value.
     */
    public static boolean contains(String as[], String s)
    {
        // A null element throws NullPointerException; a null s matches no element.
        for(int i = 0; i < as.length; i++)
            if(as[i].equals(s))
                return true;
        return false;
    }
}
