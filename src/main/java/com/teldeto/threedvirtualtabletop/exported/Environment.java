/*
 * Reports whether a Play Store package is installed under either of two package names. init must
 * supply a context before googlePlayIsInstalled is called.
 */
package com.teldeto.threedvirtualtabletop.exported;

import android.content.Context;
import android.content.pm.PackageManager;

public class Environment {

	private static Environment instance;
	private Context context;
	
	private boolean isPackageInstalled(String pkgName) {
	    try {
	        // Lookup succeeds only for installed packages; NameNotFoundException means absent.
	        context.getPackageManager().getPackageInfo(pkgName, 0);
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	    
	    return true;
	}
	
	public static synchronized Environment getInstance() {
		if(instance == null) {
			instance = new Environment();
		}
		
		return instance;
	}
	
	public boolean googlePlayIsInstalled() {
		return isPackageInstalled("com.android.vending") || isPackageInstalled("com.google.market");
	}
	
	public void init(Context context) {
		this.context = context;
	}
}
