package com.valneno.android.wallpaper.spyro;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
