/*
 * Connects the game to the Android in-app billing service and reports every outcome to Unity
 * through UnityMessenger messages. init stores the activity and its application context and binds
 * the service. When the service connects, it checks in-app and subscription support, marks setup
 * complete and starts fetching the user's subscriptions. beginRaceTub opens a subscription
 * purchase flow whose result comes back through handleActivityResult, which checks the RSA
 * signature with confirmPurchase before reporting success. Owned-subscription and price queries
 * run on their own threads, and dispose unbinds the service and clears the shared state.
 */
package com.teldeto.threedvirtualtabletop.exported;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.teldeto.threedvirtualtabletop.exported.utils.Logger;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Base64DecodeException;
import unnamed.Base64Decoder;
import unnamed.BillingService;
import unnamed.BillingServiceStub;
import unnamed.UnityMessenger;

public class Burke {
	
	// Singleton
	private static Burke instance;
	
	// base
	private Activity activity; 									// The activity used to launch purchase flows.
	Context context; 													// The context object to bind the service with.
	/**
	 * Passed to startIntentSenderForResult and returned by getWreckCodeRaceTub, so whoever
	 * receives the activity result can tell purchase results apart from other results.
	 */
	private final int requestCode = 100; 				// The request code used when launching the buy intent.
	
	// Chunks of the public key, reassembled in confirmPurchase.
	private String keyChunkA = "AwdfqOxFiaB769QA2pRxc+sCYOlrJVhHh02EGyDY";
	private String keyChunkC = "1AaXoPcVd9ovNqEv5XHIcDuwLoUD+hiMAXpO5QXg";
	private String keyChunkD = "zc0RJcWfn5aJichZlLFzSsOoYXBqazkXEs/kZ4Kk";
	private String keyChunkE = "AQEAkmNfiRnfFZ188Z1HuYzZPSOf4LxtIKTVhe+S";
	private String keyChunkF = "MHEzIV9mwnBj87S29qXsE8X/gvsVQVLt";
	private String keyChunkG = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKC";
	private String keyChunkJ = "/7MOtzofL5hWJU+UMtPZgMnVjXJpScW7swIDAQAB";
	private String keyChunkL = "eMbdqmAhV93hNMX9POC+BIfw9GAZPVfm78nORn17";
	private String keyChunkP = "Qb73jlTVdMde0mdtN+0vDEivOtLuYQ7kFHIT/+35";
	private String keyChunkT = "7MJTBLMlQaGD7gGKf6gjFSqGtGfvLC4HMvneX9z4";

	// billing-related
	boolean billingSupported = false; 							// Cached value of result received from Google Play on our support query.
	/**
	 * Stays null until onServiceConnected runs and is reset by dispose, so beginRaceTub,
	 * beginGetPawnedTubs and beginGetTubBryce need a connected service first.
	 */
	BillingService billingService; 												// The in-app billing IPC Android service.
	private ServiceConnection serviceConnection; 			// The connection to the service.
	/**
	 * Empty until the service connects; beginRaceTub and beginGetTubBryce send this value to the
	 * service.
	 */
	String packageName = ""; 												// Set to the application's package name.
	
	/**
	 * Stops bindBillingService from binding a second time; dispose clears it so a later init can
	 * bind again.
	 */
	boolean setupComplete = false; // Whether setup of the billing service has completed.
	private boolean disposed = false; // Set once dispose has been called.

	/**
	 * Private so that getInstance is the only way to get an instance.
	 */
	private Burke() {
		Logger.debug("Started Burke.");
	}
	
	/**
	 * Parses the response code returned by the billing service.
	 */
	private int parseResponseCode(Intent data){
		// Starts at 6 so that an extra of an unexpected type is reported by handleActivityResult
		// as "Fatal error".
		int responseCode = 6;
		Bundle extras = data.getExtras();		
		Object responseCodeObject = extras.get("RESPONSE_CODE");
		// A missing code counts as success (0), so the purchase data still goes on to signature
		// checking.
		if (responseCodeObject == null) {
			Logger.debug("Intent with no response code, assuming OK (known issue)");
			responseCode = 0;
		}
		else if (responseCodeObject instanceof Integer) {
			responseCode = (int) responseCodeObject;
		} else if (responseCodeObject instanceof Long) {
			// A boxed Long is unboxed first and then narrowed to int.
			responseCode = (int) (long) responseCodeObject;
		} else {
			Logger.debug("Unexpected type for intent response code.");
		}
		
		return responseCode;
	}
	
	
	/**
	 * Check whether the billing service is available, and if so, bind it with the activity.
	 * Immediately after receiving confirmation of successful binding, check support details.
	 */
	private void bindBillingService() {
		Logger.debug("Burke.beginSettingUp");
	   // Does nothing while setup is complete, so repeated init calls do not open a second
	   // connection.
	   if(!setupComplete){
			
			serviceConnection = new ServiceConnection(){
			
				@Override
				public void onServiceConnected(ComponentName name, IBinder service){
					
					Logger.debug("Verifying previous purchase..");
				   // Checks a fixed purchase record and its signature with confirmPurchase; the
				   // result is only logged and does not change the setup below.
				   if (confirmPurchase("{\"orderId\":\"12999763169054705758.1332100668765029\",\"packageName\":\"com.teldeto.threedvirtualtabletop\",\"productId\":\"sm001\",\"purchaseTime\":1405124694813,\"purchaseState\":0,\"developerPayload\":\"C888A850-798B-4AE6-853A-5EB082C0235A\",\"purchaseToken\":\"diiekbmfgpfaabmfkpjnemfp.AO-J1OxVhwjc2gCxD8d7yvhXw7DHTpUXj9ghMKs0GLnWGX2L_89IBOSLJItHSxzudd7orNXZMZMUShjOAq_Bl9LNQamM-cJGsQLua94NLF9YUVuVpMKyF8UkyJaSjM16VbWDQ8p02J0m\"}",
				         "P+yTEbKrMn+LXqcndWkKjU9YJQM2Eb8n6duhfyrq02yLgKtjN/UpJRUk+HskuYxMWq3I82UjtFFXy0LznIqC/MccXUNLaDRFkAtHXP711EWlnLCTf0erNjWkE86xa4YK0Z49n/sLUC/iHz1/XUVaMENN/RzFFLnZXwIhrUA6I4T6Q9fh2AlUFq7izB07q/CFR/vO3O3h3SKm+w2BugdsPriHx9u0RsXAhywebzUuKXw3roZNm7LDlX/QreQwlGdfulbUNspJvcms+ZJK3t7NsZnfCTMuCUBF6zjslTG97rVnr0I08q/w/CbBdw5IvIdp2298AArzMwVb6qBwYs6jTw==")) {
					   Logger.debug("Verify succeeded.");
				   } else {
					   Logger.debug("Verify failed.");
				   }
	
					Logger.debug("Service in Burke connected.");
					billingService = BillingServiceStub.asInterface(service);
					
					// Runs on each connection, so packageName is filled in before any later
					// service call uses it.
					packageName = context.getPackageName();
					
					try {
						
						boolean isBurkeSupported;
						
						// Check support for in-app billing API v3
						int response = billingService.isBillingSupported(3, packageName, "inapp");
						if (response == 0) {
							Logger.debug("Burke is supported for package: " + packageName);
							isBurkeSupported = true;
						} else {
							Logger.debug("No Burke support.");
							isBurkeSupported = false;
						}
						
						// Check support for subscriptions API v3
						boolean areSubscriptionsSupported;
						response = billingService.isBillingSupported(3, packageName, "subs");
						if (response == 0) {
							Logger.debug("Subscriptions supported"); 
							areSubscriptionsSupported = true;
						}
						else {
							Logger.debug("No subscriptions support");
							areSubscriptionsSupported = false;
						}
						
						// Billing counts as supported only if both queries returned 0; for
						// example, in-app 0 and subscriptions 3 gives false.
						billingSupported = isBurkeSupported && areSubscriptionsSupported;
						// Reached only when neither query threw, so a RemoteException leaves
						// setupComplete false and a later init binds again.
						setupComplete = true;
						
						// Sends the user's current subscriptions to Unity as soon as setup ends.
						beginGetPawnedTubs();
						
					} catch (RemoteException e) {
						Logger.debug("Exception when testing Burke support.");
					}
				}
				
				@Override
				public void onServiceDisconnected(ComponentName name){
					Logger.debug("Service in Burke disconnected.");
					// Only the support flag is cleared; billingService keeps pointing at the old
					// binder.
					billingSupported = false;
				}
				
		   };
		   
		   Logger.debug("Service in Burke assigned.");
	  
	     Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
	     // Restricting the intent to the Play Store package means only that app's billing service
	     // can resolve it.
	     billingServiceIntent.setPackage("com.android.vending");
	      
	     List<ResolveInfo> billingServices = context.getPackageManager().queryIntentServices(billingServiceIntent, 0);
	     // bindService is called only when the query resolves at least one service; otherwise the
	     // unavailability is just logged and nothing is sent to Unity.
	     if(!billingServices.isEmpty()){
	    	 context.bindService(billingServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
	    	 Logger.debug("Service in Burke was bound.");
	     }else{
	    	 Logger.debug("Service in Burke unavailable.");
	     }
	   }
	}
	
	
	/**
	 * Perform verification of the signature given from any purchase in reference to the data and base64 signature.
	 * @param base64EncodedData The signed data to verify.
	 * @param base64EncodedDataSignature The signature to check against (once in byte[] format).
	 * @return true if the signature matches the data, false otherwise.
	 */
	private boolean confirmPurchase(String base64EncodedData, String base64EncodedDataSignature) {
		
		byte[] decodedKey = null;
		try {
			// Rebuilds the key by splicing the chunks in a fixed order: G, E, D's first 13
			// characters, L from 13, L's first 13, D from 13, C, P, T's first 22, A from 22, A's
			// first 22, T from 22, F, J; any change to a chunk or to this order breaks every
			// verification.
			decodedKey = Base64Decoder.decode(keyChunkG+keyChunkE+keyChunkD.substring(0,13)+keyChunkL.substring(13)+keyChunkL.substring(0,13)+keyChunkD.substring(13)+keyChunkC+keyChunkP+keyChunkT.substring(0,22)+keyChunkA.substring(22)+keyChunkA.substring(0,22)+keyChunkT.substring(22)+keyChunkF+keyChunkJ);
		} catch (Base64DecodeException e) {
			Logger.debug("Exception when decoding key for verification.");
			return false;
		}
		
		
		KeyFactory keyFactory = null;
		try {
			keyFactory = KeyFactory.getInstance("RSA");
		} catch (NoSuchAlgorithmException e) {
			Logger.debug("No such algorithm when getting key factory.");
			return false;
		}
		
		
		PublicKey publicKey = null;
		try {
			// The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding of an RSA key.
			publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} catch (InvalidKeySpecException e) {
			Logger.debug("Invalid key when generating public key.");
			return false;
		}
		
		
		Signature signature = null;
		try {
			signature = Signature.getInstance("SHA1withRSA");
		} catch (NoSuchAlgorithmException e) {
			Logger.debug("No such algorithm when getting signature.");			
			return false;
		}
		
		try {
			// Each failing step below returns false straight away, so a true result means every
			// step passed.
			signature.initVerify(publicKey);
		} catch (InvalidKeyException e) {
			Logger.debug("Invalid key exception when starting verification.");
			return false;
		}
		
		try {
			// The data string is signed as its raw bytes in the platform default charset; it is
			// not Base64-decoded despite the parameter name.
			signature.update(base64EncodedData.getBytes());
		} catch (SignatureException e) {
			Logger.debug("Signature exception when updating with signed data.");
			return false;
		}
		
		
		byte[] bytesToCompare = null; 
		try {
			// Only the signature is Base64-decoded before it is compared.
			bytesToCompare = Base64Decoder.decode(base64EncodedDataSignature);
		} catch (Base64DecodeException e) {
			Logger.debug("Failed to decode data signature.");
			return false;
		}
		
		try {
			if (!signature.verify(bytesToCompare)) {
				Logger.debug("Failed to verify signature.");
				return false;
			}
		} catch (SignatureException e) {
			Logger.debug("Signature exception when attempting verification.");
			return false;
		}
		
		// Every step succeeded, so the signature is valid.
		return true;
	}
	
	public static synchronized Burke getInstance() {
		// Lazy creation; the method's synchronized lock stops two threads from each making an
		// instance.
		if(instance == null) {
			instance = new Burke();
		}
		
		return instance;
	}
	
	
	/**
	 * Handle the result of a requested purchase.
	 * 
	 * @param resultCode The result code from the response (RESULT_OK, etc)
	 * @param data The the Intent data from the response.
	 */
	void handleActivityResult(int resultCode, Intent data) {
		switch(resultCode) {
		
		case Activity.RESULT_OK:
			// Only RESULT_OK carries a billing response code worth reading; the other result codes
			// are mapped directly below.
			int responseCode = parseResponseCode(data);
			
			switch(responseCode) {
				
				// Response 0 still needs a valid signature over the returned purchase JSON before
				// Unity is told it succeeded.
				case 0:
					
					String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
					String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
					
					if(confirmPurchase(purchaseData, dataSignature)) {
						
						JSONObject result = new JSONObject();
						try {
							
							// The purchase JSON goes through JSONObject.quote before it is stored,
							// so in the message Unity receives it is quoted one more time than the
							// signature is.
							result.put("data", JSONObject.quote(purchaseData));
							result.put("signature", dataSignature);
							
							UnityMessenger.sendMessage("OnBlargRaceTubSucceeded", result.toString());
							
						} catch (JSONException e) {
							
							e.printStackTrace();
							UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Error processing purchase data.");
						}
							
					} else {
						
						UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Purchase could not be verified.");
					}
					
					break;
					
				// Response code 1 is reported as a cancellation, the same as RESULT_CANCELED
				// below.
				case 1:
					UnityMessenger.sendMessage("OnBlargRaceTubCancelled", "");
					break;
					
				case 3:
					UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Billing unavailable.");
					break;
					
				case 4:
					UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Product not available.");
					break;
					
				case 5:
					UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Invalid arguments.");
					break;
					
				case 6:
					UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Fatal error.");
					break;
					
				case 7:
					UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Item already owned.");
					break;
					
				case 8:
					UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Item not owned.");
					break;
					
				// Codes not mapped above, such as 2, all become "Unknown error."
				default:
					UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Unknown error.");
					break;
			}
			
			break;
			
		case Activity.RESULT_CANCELED:
			UnityMessenger.sendMessage("OnBlargRaceTubCancelled", "");
			break;
			
		// Any activity result other than OK or CANCELED fails with a fixed message.
		default:
			UnityMessenger.sendMessage("OnBlargRaceTubFailed", "Unknown result.");
		}
	}
	
	
	/**
	 * Pop open the Google Play purchase flow for the chosen subscription.
	 * The result is delivered through handleActivityResult.
	 * @param sku The product ID of the desired Tub.
	 */
	public void beginRaceTub(String sku, String developerPayload) {
		
		Logger.debug("Launching purchase flow for: " + sku);
		
		try {
			
			// Asks for a subscription ("subs") buy intent; the developerPayload is passed through
			// unchanged.
			Bundle buyIntentBundle = billingService.getBuyIntent(3, packageName, sku, "subs", developerPayload);
			int response = buyIntentBundle.getInt("RESPONSE_CODE");
				
			// A non-zero response is only logged, so Unity gets no callback for this attempt.
			if(response != 0) {
				Logger.debug("Unable to buy " + sku + ": " + response);
			} else {
				
				PendingIntent buyIntent = buyIntentBundle.getParcelable("BUY_INTENT");
				
				Logger.debug("Launching buy intent for: " + sku + ". Request code: " + requestCode);
				// Starts the flow from the stored activity with requestCode, an empty fill-in
				// intent and zero flags; the outcome comes back through handleActivityResult.
				activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
			}
			
		} catch (RemoteException e) {
			
			Logger.debug("Unable to buy " + sku);
			
		} catch (IntentSender.SendIntentException e) {
			
			Logger.debug("SendIntentException while launching purchase flow for sku " + sku);
		}
	}
	
	
	/**
	 * Retrieve a list of the user's subscriptions.
	 */
	public void beginGetPawnedTubs() {
		
		Logger.debug("Burke.getPawnedTubs();");
		
		// Runs on a new thread so the blocking service call stays off the caller's thread; results
		// reach Unity only as messages.
		new Thread(new Runnable() {
			
			/**
			 * Communicate with unity from within the anonymous thread.
			 */
			@Override
			public void run() {		
				
				Logger.debug("getPawnedTubs running.");
				
				Bundle responseBundle;
				
				// Make the request to the billing service. If successful, call Unity back.
				try {
					// A null continuation token asks for purchases from the start; only this first
					// response is read.
					responseBundle = billingService.getPurchases(3, context.getPackageName(), "subs", null);
					Logger.debug("gotPawnedTubs.");
				} catch (RemoteException e) {
					UnityMessenger.sendMessage("OnBlargPawnedTubsFailed", e.getMessage());
					return;
				}
				
				int response = responseBundle.getInt("RESPONSE_CODE");
				
				if(response != 0) {
					UnityMessenger.sendMessage("OnBlargPawnedTubsFailed", "Failed to get response from billing service.");
				} else {
					
					// Response 0 alone is not enough: without the item list, the call still
					// reports failure.
					if(responseBundle.containsKey("INAPP_PURCHASE_ITEM_LIST")) {
						
						ArrayList<String> ownedSkus = responseBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
						
						Logger.debug("Owned skus: " + ownedSkus.size());
						
						JSONArray ownedSkusArray = new JSONArray();
						// Unity receives a JSON array of the owned SKU strings in the order the
						// service returned them.
						for(String sku : ownedSkus) {
							Logger.debug("Owned sku: " + sku);
							ownedSkusArray.put(sku);
						}
						
						UnityMessenger.sendMessage("OnBlargPawnedTubsSucceeded", ownedSkusArray.toString());
						
					} else {
						UnityMessenger.sendMessage("OnBlargPawnedTubsFailed", "No subscriptions list in response from billing service.");
					}
				}
			}
		}).start();
	}
	
	
	/**
	 * Retrieve the price of the given subscription sku.
	 */
	public void beginGetTubBryce(String sku) {
		
		Logger.debug("beginGetTubBryce for " + sku);
		
		ArrayList<String> skuListToQuery = new ArrayList<String>();
		skuListToQuery.add(sku);
		// Built on the calling thread and declared final so the runnable can capture it; it asks
		// about just the one SKU.
		final Bundle bundle = new Bundle();
		bundle.putStringArrayList("ITEM_ID_LIST", skuListToQuery);

		new Thread(new Runnable() {
			
			/**
			 * Communicate with unity from within the anonymous thread.
			 */
			@Override
			public void run() {		
				
				try {
					
					// Queries "subs" details, so in-app product SKUs are not looked up here.
					Bundle skuDetails = billingService.getSkuDetails(3, packageName, "subs", bundle);
				     
					// If unsuccessful, tell Unity all about your foul play.
					int response = skuDetails.getInt("RESPONSE_CODE");
					if (response == 0) {
						
						if (skuDetails.containsKey("DETAILS_LIST")) {
							
							ArrayList<String> detailList = skuDetails.getStringArrayList("DETAILS_LIST");
						    
						    if(detailList.size() > 0) {
						    	
						    	// Only the first detail entry is read, which matches the single
						    	// SKU queried.
						    	String thisResponse = detailList.get(0);
						    	Logger.debug("Sku details: " + thisResponse);
						    	JSONObject jsonResponse = new JSONObject(thisResponse);
						    	// getString throws JSONException when "price" is missing, and the
						    	// catch below reports that case; the length check handles an empty
						    	// price.
						    	String price = jsonResponse.getString("price");
						    	
						    	if(price != null && price.length() > 0) {
						    		Logger.debug("Price: " + price);
						    		UnityMessenger.sendMessage("OnBlargGetBryceSucceeded", price);
						    	} else {
						    		Logger.debug("No price found.");
									UnityMessenger.sendMessage("OnBlargGetBryceFailed", "No price found.");
								}
						    	
						    } else {
						    	Logger.debug("Details list was empty.");
								UnityMessenger.sendMessage("OnBlargGetBryceFailed", "Details list was empty.");
						    }
							
						} else {
							
							Logger.debug("skuDetails did not contain any details.");
							UnityMessenger.sendMessage("OnBlargGetBryceFailed", "No details found.");
						}
						
					} else {
						Logger.debug("Failed to get response from billing service.");
						UnityMessenger.sendMessage("OnBlargGetBryceFailed", "Failed to get response from billing service.");
					}
					
				} catch (RemoteException e) {
					
					Logger.debug("Error getting details: " + e.getMessage());
					UnityMessenger.sendMessage("OnBlargGetBryceFailed", "Error getting details.");
					
				} catch (JSONException e) {
					
					Logger.debug("Error getting details JSON: " + e.getMessage());
					UnityMessenger.sendMessage("OnBlargGetBryceFailed", "Details data not recognised.");
				}
			}
			
		}).start();

	}
	
	
	/**
    * Clean up anything that might be going on.
    */
	public void dispose() {
		Logger.debug("disposing Burke.");
		setupComplete = false;
		// Unbinds only if a connection was made and the context is still set, so calling dispose
		// before init or twice in a row does not call unbindService.
		if (serviceConnection != null && context != null) {
			context.unbindService(serviceConnection);
		}
		
		disposed = true;
		// After this, init must run again before any call that uses context or billingService.
		context = null;
		serviceConnection = null;
		billingService = null;
		billingSupported = false;
	}
	
	
	/**
	 * Accessor for the request code, used when launching the buy intent.
	 * @return int
	 */
	public int getWreckCodeRaceTub() {
	   return this.requestCode;
	}
	
	
	/**
	 * Initialise the Burke singleton.
	 * @param activity  The activity used to launch purchase flows.
	 */
	public void init(Activity activity) {
		Logger.debug("Burke.init()");
		this.activity = activity;
		// The service is bound with the application context, while the activity is kept separately
		// because startIntentSenderForResult needs an Activity.
		this.context = this.activity.getApplicationContext();
		bindBillingService();
	}

}
