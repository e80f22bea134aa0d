/*
 * Declares the four in-app billing calls the client makes, each passing the API version and
 * package name first. It extends IInterface so that BillingServiceStub.asInterface can return an
 * implementation of it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The in-app billing service (API version 3) as Burke calls it.
 */
public interface BillingService
    extends IInterface
{

    public abstract int isBillingSupported(int apiVersion, String packageName, String type)
        throws RemoteException;

    public abstract Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus)
        throws RemoteException;

    /**
     * Returns a Bundle, which the stub's proxy delivers as null when the reply's presence flag is
     * 0.
     */
    public abstract Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
        throws RemoteException;

    public abstract Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
        throws RemoteException;
}
