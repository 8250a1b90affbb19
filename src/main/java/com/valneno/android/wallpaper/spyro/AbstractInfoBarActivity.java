/*
 * Base screen that shows a layout chosen by a subclass and sets up four image buttons, each
 * opening an external web page through a view intent. onCreate calls the abstract getContentViewId
 * before it looks up any button, so every subclass layout must contain the home, gplus, market and
 * twitter button ids.
 */
package com.valneno.android.wallpaper.spyro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public abstract class AbstractInfoBarActivity extends Activity {

	private ImageButton gplusImageButton = null;
	private ImageButton homeImageButton = null;
	private ImageButton marketImageButton = null;
	private ImageButton twitterImageButton = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, or they return null and setting the
		// listeners throws a NullPointerException.
		setContentView(getContentViewId());
		homeImageButton = findViewById(R.id.homeButton);
		homeImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.wallpapermaker.example")));
			}
		});
		gplusImageButton = findViewById(R.id.gplusButton);
		gplusImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/000000000000000000000/posts")));
			}
		});
		marketImageButton = findViewById(R.id.marketButton);
		marketImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/search?q=wallpapermaker")));
			}
		});
		twitterImageButton = findViewById(R.id.twitterButton);
		twitterImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.twitter.com/wallpapermaker")));
			}
		});
	}

	/**
	 * Subclasses return a layout resource id, which onCreate reads once.
	 */
	protected abstract int getContentViewId();

}
