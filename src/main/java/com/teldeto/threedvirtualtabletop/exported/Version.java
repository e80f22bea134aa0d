/*
 * Holds the app's versionName, read once by init. Until init runs, getVersion returns an empty
 * string.
 */
package com.teldeto.threedvirtualtabletop.exported;

import android.content.Context;
import android.content.pm.PackageManager;

public class Version {
	
	private static Version instance = null;
	
	private String version = "";
	
	private Version() {}
	
	public static synchronized Version getInstance() {
		if(instance == null) {
			instance = new Version();
		}
		return instance;
	}
	
	public String getVersion() {
		return this.version;
	}
	
	public void init(Context context) {
		
		PackageManager packageManager = context.getPackageManager();
		String packageName = context.getPackageName();
		
		try {
		    this.version = packageManager.getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		    // A failed lookup stores the marker "notFound" instead of leaving the version empty.
		    this.version = "notFound";
		}
	}
}
