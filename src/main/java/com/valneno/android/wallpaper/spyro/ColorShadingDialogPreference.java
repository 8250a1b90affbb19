/*
 * Connects the shared color picker dialog to the colorCoarse and colorFine preference keys, which
 * are separate from the keys the background color preference uses.
 */
package com.valneno.android.wallpaper.spyro;

import android.content.Context;
import android.util.AttributeSet;

public class ColorShadingDialogPreference extends AbstractColorDialogPreference {

	private static final String COLOR_COARSE = "colorCoarse";
	private static final String COLOR_FINE = "colorFine";

	public ColorShadingDialogPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected String getColorCoarseName() {
		return ColorShadingDialogPreference.COLOR_COARSE;
	}

	@Override
	protected String getColorFineName() {
		return ColorShadingDialogPreference.COLOR_FINE;
	}

}
