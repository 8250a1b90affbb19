/*
 * Settings screen that the wallpaper picker opens. The preferences are stored in the default
 * shared preferences, which are the ones SpyroLiveWallpaperService reads.
 */
package com.valneno.android.wallpaper.spyro;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SpyroSettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.spyro_settings);
	}

}
