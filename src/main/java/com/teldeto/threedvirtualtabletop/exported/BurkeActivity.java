package com.teldeto.threedvirtualtabletop.exported;

import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The app's start: Unity's player activity, forwarding the purchase screen's result to Burke.
 */
public class BurkeActivity extends UnityPlayerActivity {

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results for Burke's request code go to Burke; all others reach Unity's activity
		// unchanged.
		if (requestCode == Burke.getInstance().getWreckCodeRaceTub()) {
			Burke.getInstance().handleActivityResult(resultCode, data);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
