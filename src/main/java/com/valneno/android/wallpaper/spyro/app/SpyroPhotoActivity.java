/*
 * Shows the picture that a double tap on the wallpaper saved, below the info bar, with a thank-you
 * message. The picture's content URI comes as the data of the ACTION_VIEW intent.
 */
package com.valneno.android.wallpaper.spyro.app;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.valneno.android.wallpaper.spyro.AbstractInfoBarActivity;
import com.valneno.android.wallpaper.spyro.R;

public class SpyroPhotoActivity extends AbstractInfoBarActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageView spyroImage = findViewById(R.id.spyroImage);
		try (InputStream picture = getContentResolver().openInputStream(getIntent().getData())) {
			spyroImage.setImageBitmap(BitmapFactory.decodeStream(picture));
		} catch (IOException e) {
			// The picture is gone: the screen keeps the message and the info bar.
		}
	}

	@Override
	protected int getContentViewId() {
		return R.layout.spyro;
	}

}
