/*
 * Adapts a billing service IBinder into a BillingService. asInterface returns null for a null
 * binder. It returns the binder's own local interface when that is a BillingService, and otherwise
 * a Proxy that marshals each call into a Parcel, sends it with transact and unmarshals the reply.
 * Each proxy method writes the interface token first, then its arguments in declaration order. The
 * three methods that return a Bundle share transactForBundle, which recycles the request and reply
 * parcels.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Turns the Play Store's billing binder into a BillingService; calls to a remote service travel
 * as Binder transactions, arguments in order after the interface token.
 */
public final class BillingServiceStub
{

    /**
     * This token is written ahead of every request and is checked by the receiving side, so it
     * must match the service's interface name exactly.
     */
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /**
     * The codes follow the service's method order, starting at FIRST_CALL_TRANSACTION; shifting
     * one would invoke a different remote method.
     */
    private static final int TRANSACTION_isBillingSupported = IBinder.FIRST_CALL_TRANSACTION;
    private static final int TRANSACTION_getSkuDetails = IBinder.FIRST_CALL_TRANSACTION + 1;
    private static final int TRANSACTION_getBuyIntent = IBinder.FIRST_CALL_TRANSACTION + 2;
    private static final int TRANSACTION_getPurchases = IBinder.FIRST_CALL_TRANSACTION + 3;

    public static BillingService asInterface(IBinder binder)
    {
        if(binder == null)
            return null;
        // This is non-null only when the binder lives in this process and registered this
        // descriptor, which lets calls skip marshalling.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if(local instanceof BillingService)
            return (BillingService)local;
        return new Proxy(binder);
    }

    private static final class Proxy
        implements BillingService
    {

        private final IBinder remote;

        Proxy(IBinder binder)
        {
            remote = binder;
        }

        @Override
        public IBinder asBinder()
        {
            return remote;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type)
            throws RemoteException
        {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try
            {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeString(type);
                remote.transact(TRANSACTION_isBillingSupported, data, reply, 0);
                // Rethrows any exception the service reported before the result is read, and the
                // finally block still recycles both parcels.
                reply.readException();
                return reply.readInt();
            }
            finally
            {
                // Recycles reply before data, returning both to the pool whether transact succeeds
                // or throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus)
            throws RemoteException
        {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(type);
            // A nullable Bundle travels behind an int flag: either 1 followed by the Bundle, or
            // just 0. transactForBundle reads replies back in the same form.
            if(skus != null)
            {
                data.writeInt(1);
                skus.writeToParcel(data, 0);
            } else
            {
                data.writeInt(0);
            }
            return transactForBundle(TRANSACTION_getSkuDetails, data);
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException
        {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(sku);
            data.writeString(type);
            data.writeString(developerPayload);
            return transactForBundle(TRANSACTION_getBuyIntent, data);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException
        {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(type);
            data.writeString(continuationToken);
            return transactForBundle(TRANSACTION_getPurchases, data);
        }

        // Sends the call and reads the Bundle that the reply holds after its presence flag.
        private Bundle transactForBundle(int code, Parcel data)
            throws RemoteException
        {
            Parcel reply = Parcel.obtain();
            try
            {
                remote.transact(code, data, reply, 0);
                reply.readException();
                // For example, a reply flag of 0 returns null without reading further, while any
                // other value is followed by a Bundle.
                return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            }
            finally
            {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
