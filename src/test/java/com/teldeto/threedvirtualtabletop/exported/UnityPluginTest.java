/*
 * Tests the plugin under Robolectric with a fresh BurkeActivity per test and dispose after each.
 * Each test sets up the fake store through PlayStore as needed, calls the plugin the way Unity's
 * script would, and compares the "Method: message" text that reached Unity, taken one message at a
 * time from UnityPlayer.nextMessage. The tests cover store detection, the version name, owned
 * items reported on init, price lookups, the launched buy intent, activity results and rebinding
 * after dispose.
 */
package com.teldeto.threedvirtualtabletop.exported;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBillingService;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginTest {

	private final Burke burke = Burke.getInstance();
	private Application application;
	private BurkeActivity activity;

	@Before
	public void startActivity() {
		application = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(BurkeActivity.class).setup().get();
	}

	@After
	public void dispose() {
		burke.dispose();
	}

	// Unity's script calls init; setup ends with the owned subscriptions reaching Unity.
	private String init() throws InterruptedException {
		burke.init(activity);
		// Runs queued main-thread work so the message init triggers is sent before nextMessage
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
		return UnityPlayer.nextMessage();
	}

	private PlayStoreBillingService installPlayStore() {
		PlayStoreBillingService store = PlayStore.install(application);
		store.setPrice("sm001", "$1.99");
		return store;
	}

	@Test
	public void environmentFindsEitherStorePackage() {
		Environment environment = Environment.getInstance();
		environment.init(activity);
		// Nothing is installed yet, so detection starts false.
		assertFalse(environment.googlePlayIsInstalled());
		PlayStore.installPackage(application, "com.android.vending");
		assertTrue(environment.googlePlayIsInstalled());
		// Removing the first package makes the last check pass only through com.google.market.
		shadowOf(application.getPackageManager()).removePackage("com.android.vending");
		PlayStore.installPackage(application, "com.google.market");
		assertTrue(environment.googlePlayIsInstalled());
	}

	@Test
	public void versionIsManifestVersionName() {
		Version.getInstance().init(activity);
		assertEquals("1.0", Version.getInstance().getVersion());
	}

	@Test
	public void initReportsSubscriptionMarkedOwned() throws InterruptedException {
		installPlayStore().setOwned("sm001");
		// Owned ids arrive as a JSON array.
		assertEquals("OnBlargPawnedTubsSucceeded: [\"sm001\"]", init());
	}

	@Test
	public void getTubBryceSendsCataloguePrice() throws InterruptedException {
		installPlayStore();
		init();
		burke.beginGetTubBryce("sm001");
		assertEquals("OnBlargGetBryceSucceeded: $1.99", UnityPlayer.nextMessage());
		burke.beginGetTubBryce("unknown");
		// An id missing from the fake catalogue yields a failure, not an empty price.
		assertEquals("OnBlargGetBryceFailed: Details list was empty.", UnityPlayer.nextMessage());
	}

	@Test
	public void raceTubLaunchesBuyIntentWithRequestCode() throws InterruptedException {
		installPlayStore();
		init();
		burke.beginRaceTub("sm001", "payload");
		ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		assertEquals(burke.getWreckCodeRaceTub(), request.requestCode);
		// The buy intent is read back from inside the PendingIntent to check its sku extra.
		Intent purchase = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
		assertEquals("sm001", purchase.getStringExtra("sku"));
	}

	@Test
	public void purchaseResultReachesUnityThroughActivity() throws InterruptedException {
		int requestCode = burke.getWreckCodeRaceTub();
		// A result for another request code must be ignored, so the first message read is the
		// cancel.
		shadowOf(activity).callOnActivityResult(requestCode + 1, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 7));
		shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent());
		assertEquals("OnBlargRaceTubCancelled: ", UnityPlayer.nextMessage());
		// The signature does not verify, so the plugin reports failure even with response code 0.
		Intent unverified = new Intent()
				.putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"sm001\"}")
				.putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
		shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, unverified);
		assertEquals("OnBlargRaceTubFailed: Purchase could not be verified.", UnityPlayer.nextMessage());
		// Response code 7 maps to the already-owned failure.
		shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 7));
		assertEquals("OnBlargRaceTubFailed: Item already owned.", UnityPlayer.nextMessage());
	}

	@Test
	public void disposeUnbindsAndInitBindsAgain() throws InterruptedException {
		installPlayStore();
		init();
		burke.dispose();
		// dispose unbinds the one connection init made.
		assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
		// No item was set owned, so the second init reports an empty array.
		assertEquals("OnBlargPawnedTubsSucceeded: []", init());
		assertEquals(1, shadowOf(application).getBoundServiceConnections().size());
	}
}
