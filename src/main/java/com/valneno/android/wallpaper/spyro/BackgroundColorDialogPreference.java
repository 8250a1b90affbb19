/*
 * Connects the shared two-part color picker dialog to the backgroundColorCoarse and
 * backgroundColorFine keys, which are where the dialog loads and saves its coarse and fine colors.
 */
package com.valneno.android.wallpaper.spyro;

import android.content.Context;
import android.util.AttributeSet;

public class BackgroundColorDialogPreference extends AbstractColorDialogPreference {

	private static final String COLOR_COARSE = "backgroundColorCoarse";
	private static final String COLOR_FINE = "backgroundColorFine";

	public BackgroundColorDialogPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected String getColorCoarseName() {
		return BackgroundColorDialogPreference.COLOR_COARSE;
	}

	@Override
	protected String getColorFineName() {
		return BackgroundColorDialogPreference.COLOR_FINE;
	}

}
