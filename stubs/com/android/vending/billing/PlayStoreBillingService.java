/*
 * Fakes the Play Store billing Binder with an in-memory price map and owned list.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Store's in-app billing service (API version 3), which is not rebuilt
 * here: a Binder answering its four transactions from a catalogue of SKUs and prices. It answers
 * unpaid: nothing is owned unless a test marks it, and it makes no signed purchase data.
 */
public class PlayStoreBillingService extends Binder {

    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int RESULT_OK = 0;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_UNAVAILABLE = 4;

    private final Context context;
    private final Map<String, String> prices = new LinkedHashMap<>();
    private final ArrayList<String> owned = new ArrayList<>();

    public PlayStoreBillingService(Context context) {
        this.context = context;
    }

    /** Adds a SKU to the catalogue. */
    public void setPrice(String sku, String price) {
        prices.put(sku, price);
    }

    /** For a test's own call only: marks a SKU as owned. */
    public void setOwned(String sku) {
        owned.add(sku);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int apiVersion = data.readInt();
        data.readString(); // package name
        reply.writeNoException();
        if (code == FIRST_CALL_TRANSACTION) {
            String type = data.readString();
            boolean supported = apiVersion == 3 && ("inapp".equals(type) || "subs".equals(type));
            reply.writeInt(supported ? RESULT_OK : RESULT_BILLING_UNAVAILABLE);
            return true;
        }
        Bundle result = new Bundle();
        if (code == FIRST_CALL_TRANSACTION + 1) {
            String type = data.readString();
            Bundle skus = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
            result.putStringArrayList("DETAILS_LIST", details(skus.getStringArrayList("ITEM_ID_LIST"), type));
            result.putInt("RESPONSE_CODE", RESULT_OK);
        } else if (code == FIRST_CALL_TRANSACTION + 2) {
            // Only the SKU is read, while the real getBuyIntent also takes a type and a developer
            // payload, and these stay unread here.
            String sku = data.readString();
            if (prices.containsKey(sku)) {
                Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
                result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
                result.putInt("RESPONSE_CODE", RESULT_OK);
            } else {
                result.putInt("RESPONSE_CODE", RESULT_ITEM_UNAVAILABLE);
            }
        } else {
            result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned));
            result.putInt("RESPONSE_CODE", RESULT_OK);
        }
        reply.writeInt(1);
        result.writeToParcel(reply, 0);
        return true;
    }

    private ArrayList<String> details(ArrayList<String> skus, String type) throws RemoteException {
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String sku : skus) {
                if (prices.containsKey(sku)) {
                    // Entries hold only productId, type and price, while the real service also
                    // gives title, description and price_amount_micros.
                    details.add(new JSONObject().put("productId", sku).put("type", type).put("price", prices.get(sku)).toString());
                }
            }
        } catch (JSONException e) {
            throw new RemoteException(e.getMessage());
        }
        return details;
    }
}
