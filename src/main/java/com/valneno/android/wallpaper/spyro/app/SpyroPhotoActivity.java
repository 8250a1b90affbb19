/*
 * Shows the picture that a double tap on the wallpaper saved, below the info bar, with a thank-you
 * message. The picture's content URI comes as the data of the ACTION_VIEW intent.
 */
package com.valneno.android.wallpaper.spyro.app;

import android.os.Bundle;
import android.widget.ImageView;

import com.valneno.android.wallpaper.spyro.AbstractInfoBarActivity;
import com.valneno.android.wallpaper.spyro.R;

public class SpyroPhotoActivity extends AbstractInfoBarActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageView spyroImage = (ImageView) findViewById(R.id.spyroImage);
		spyroImage.setImageURI(getIntent().getData());
	}

	@Override
	protected int getContentViewId() {
		return R.layout.spyro;
	}

}
