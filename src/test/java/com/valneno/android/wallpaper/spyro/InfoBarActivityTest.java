/*
 * Robolectric tests of the info-bar screens. The launcher entry must open the start-up screen, and
 * each of its four buttons must start a browser view of its own page. The about screen must show
 * its message, and the photo screen must decode the picture behind its intent's content URI. Each
 * activity is built through setup(), which runs it to the resumed state, so its views exist before
 * they are read.
 */
package com.valneno.android.wallpaper.spyro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.valneno.android.wallpaper.spyro.app.SpyroPhotoActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoBarActivityTest {

	/**
	 * Reads a TextView's current text as a plain String, so it can be compared with a string
	 * resource through assertEquals.
	 */
	private static String text(final Activity activity, final int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherOpensStartUpWhoseButtonsOpenTheirPages() {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(StartUpActivity.class.getName(), launch.getComponent().getClassName());

		final Activity activity = Robolectric.buildActivity(StartUpActivity.class, launch).setup().get();
		assertEquals(context.getString(R.string.startupMessage), text(activity, R.id.startup));
		// buttons and pages are parallel arrays: a click on buttons[i] must start a view of
		// pages[i].
		final int[] buttons = { R.id.homeButton, R.id.gplusButton, R.id.marketButton, R.id.twitterButton };
		final String[] pages = { "http://www.wallpapermaker.example", "https://plus.google.com/000000000000000000000/posts",
				"https://market.android.com/search?q=wallpapermaker", "http://www.twitter.com/wallpapermaker" };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes the oldest started intent off the queue, so each pass
			// of the loop sees only the intent its own click produced.
			final Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(pages[i], started.getDataString());
		}
	}

	@Test
	public void aboutShowsItsMessage() {
		final Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(activity.getString(R.string.aboutMessage), text(activity, R.id.about));
	}

	@Test
	public void photoScreenShowsTheSavedPicture() {
		final Uri uri = Uri.parse("content://media/external/images/media/7");
		// A 48×80 all-red PNG is served for the URI, so a width of 48 and a red pixel at (10, 10)
		// can only come from decoding these bytes.
		final Bitmap picture = Bitmap.createBitmap(48, 80, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
				new ByteArrayInputStream(bytes.toByteArray()));

		final Activity activity = Robolectric
				.buildActivity(SpyroPhotoActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
		final Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.spyroImage)).getDrawable()).getBitmap();
		assertEquals(48, shown.getWidth());
		assertEquals(Color.RED, shown.getPixel(10, 10));
		assertEquals(activity.getString(R.string.thanksMessage), text(activity, R.id.thanksMessage));
	}
}
