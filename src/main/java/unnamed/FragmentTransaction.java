/*
 * Declares fragment operations for subclasses to implement; add, attach and detach return a
 * FragmentTransaction, so calls can be chained before commit.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class FragmentTransaction
{

    public FragmentTransaction()
    {
    }

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction attach(Fragment fragment);

    public abstract int commit();

    public abstract FragmentTransaction detach(Fragment fragment);
}
