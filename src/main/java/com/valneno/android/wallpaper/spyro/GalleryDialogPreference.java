/*
 * Dialog preference that shows four icons in a gallery and stores the chosen position as an int.
 * onCreateDialogView builds the gallery and selects the stored index, and onClick saves the
 * current selection only when the positive button is pressed.
 */
package com.valneno.android.wallpaper.spyro;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Gallery;

public class GalleryDialogPreference extends DialogPreference {

	private Gallery gallery = null;
	private int[] iconIds = new int[] { R.drawable.icon_spyro1, R.drawable.icon_spyro2, R.drawable.icon_spyro3, R.drawable.icon_spyro4 };

	public GalleryDialogPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateDialogView() {
		final View layout = LayoutInflater.from(getContext()).inflate(R.layout.gallerypreference_layout, null);
		// Falls back to the first icon, index 0, when nothing has been stored yet.
		final int selectedImageIndex = getPersistedInt(0);
		gallery = layout.findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(getContext(), iconIds));
		gallery.setSelection(selectedImageIndex);
		return layout;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (shouldPersist()) {
				// Saves the position rather than the drawable id, so reordering iconIds changes
				// which icon a stored value stands for.
				persistInt(gallery.getSelectedItemPosition());
			}
		}
		super.onClick(dialog, which);
	}

}
