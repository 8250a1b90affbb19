/*
 * Shared constants for the wallpaper's settings. SETTINGS_NAME names the settings group, and the
 * other strings name single entries: colors, shader, 3D effect, stroke, accuracy, speed, the
 * chosen spyro and the background flag. The int constants give starting values for those entries.
 */
package com.valneno.android.wallpaper.spyro.utils;

public final class SpyroConstants {
	public static final String SETTINGS_NAME = "com.valneno.android.livewallpaper.spyro.settings";
	
	public static final String COLOR = "colorFine";

	public static final String BACKGROUNDCOLOR = "backgroundColorFine";

	public static final String SHADER = "shader";
	
	public static final String THREEDEFFECT = "hasThreeDEffect";

	public static final String STROKE = "stroke";
	
	public static final String ACCURACY = "accuracy";
	
	public static final String SPEED = "speed";
	
	public static final String SPYRO = "spyro";
	
	public static final String BACKGROUND = "hasBackground";
	
	/**
	 * Every int here is a compile-time constant, so code that reads it gets the value inlined.
	 */
	public static final int SPYRO_DEFAULT = 0;
	
	public static final int COLOR_DEFAULT = 0xff00ff00;

	public static final int BACKGROUNDCOLOR_DEFAULT = 0xff000000;

	public static final int COLOR_SHADER_DEFAULT = 0xff00ff00;

	public static final int SPEED_DEFAULT = 50;

	public static final int STROKE_DEFAULT = 1;
	
	public static final int ACCURACY_DEFAULT = 80;
	
	public static final int SHADER_DEFAULT = 0;

}
