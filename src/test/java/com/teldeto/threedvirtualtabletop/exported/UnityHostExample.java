/*
 * Runs one plugin session end to end and prints what happens. It creates BurkeActivity, installs
 * the fake store with a price for sm001, and prints store detection and version. It then calls
 * init, looks up two prices and starts beginRaceTub, answering it with a cancel and then an OK
 * result. Each UnityPlayer.nextMessage call takes one message sent to Unity, so their number
 * follows the messages each step produces.
 */
package com.teldeto.threedvirtualtabletop.exported;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBillingService;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the plugin as the app does, doing Unity's part and the device's under Robolectric; every
 * message that reaches Unity is printed. Run with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() throws InterruptedException {
		BurkeActivity activity = Robolectric.buildActivity(BurkeActivity.class).setup().get();
		PlayStoreBillingService store = PlayStore.install(RuntimeEnvironment.getApplication());
		store.setPrice("sm001", "$1.99");

		Environment.getInstance().init(activity);
		System.out.println("googlePlayIsInstalled: " + Environment.getInstance().googlePlayIsInstalled());
		Version.getInstance().init(activity);
		System.out.println("getVersion: " + Version.getInstance().getVersion());

		Burke burke = Burke.getInstance();
		burke.init(activity);
		// Lets queued main-thread work finish, so init's message has been sent before it is taken.
		shadowOf(Looper.getMainLooper()).idle();
		UnityPlayer.nextMessage();
		burke.beginGetTubBryce("sm001");
		UnityPlayer.nextMessage();
		burke.beginGetTubBryce("unknown");
		UnityPlayer.nextMessage();

		burke.beginRaceTub("sm001", "payload");
		// Results must be delivered with the request code of the launched intent sender to reach
		// the plugin.
		int requestCode = shadowOf(activity).getLastIntentSenderRequest().requestCode;
		System.out.println("purchase screen launched, request code " + requestCode);
		shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent());
		shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent()
				.putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"sm001\",\"purchaseState\":0}")
				.putExtra("INAPP_DATA_SIGNATURE", "bm90IGEgc2lnbmF0dXJl"));
		UnityPlayer.nextMessage();
		UnityPlayer.nextMessage();

		burke.dispose();
	}
}
