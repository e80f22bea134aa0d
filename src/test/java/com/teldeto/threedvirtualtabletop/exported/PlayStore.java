/*
 * Fakes the store side on a Robolectric application. installPackage registers a package by name
 * only. install also declares the billing service with a filter for BIND_ACTION and connects bind
 * requests for that action and package to a new PlayStoreBillingService, which it returns so tests
 * can set prices and owned items.
 */
package com.teldeto.threedvirtualtabletop.exported;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.android.vending.billing.PlayStoreBillingService;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * Does the device's part: installs the Play Store, whose billing service answers the bind intent
 * that Burke uses.
 */
final class PlayStore {

	static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

	static void installPackage(Application application, String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(application.getPackageManager()).installPackage(info);
	}

	static PlayStoreBillingService install(Application application) {
		installPackage(application, "com.android.vending");
		ComponentName component = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
		ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
		packageManager.addServiceIfNotPresent(component);
		// Without the service entry and its filter, the package manager would not resolve the bind
		// action to this component.
		packageManager.addIntentFilterForService(component, new IntentFilter(BIND_ACTION));
		PlayStoreBillingService service = new PlayStoreBillingService(application);
		shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(BIND_ACTION).setPackage("com.android.vending"), component, service);
		return service;
	}
}
