/*
 * Preference dialog that lets the user pick a background shader by index from a gallery of
 * previews. The previews are tinted with the stored background colour, and the gallery opens on
 * the persisted index. The selected position is saved only when the positive button is pressed.
 */
package com.valneno.android.wallpaper.spyro;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

public class ShaderGalleryDialogPreference extends DialogPreference {

	private Gallery gallery = null;

	public ShaderGalleryDialogPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateDialogView() {
		final View view = LayoutInflater.from(getContext()).inflate(R.layout.shadergallerypreference_layout, null);

		// Falls back to green when no background colour is stored; previews are 96 by 96 pixels.
		final int color = getSharedPreferences().getInt("backgroundColorFine", Color.GREEN);
		final int selectedIndex = getPersistedInt(0);

		gallery = view.findViewById(R.id.gallery);
		gallery.setAdapter(new ShaderImageAdapter(getContext(), ShaderFactory.getNumberOfShaders(), color, 96, 96));
		gallery.setOnItemClickListener(new Gallery.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});

		gallery.setSelection(selectedIndex);

		return view;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (shouldPersist()) {
				// The gallery position is the shader index itself, because the adapter's items are
				// the indices 0 to count - 1.
				persistInt(gallery.getSelectedItemPosition());
			}
		}

		super.onClick(dialog, which);
	}
}
