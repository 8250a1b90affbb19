/*
 * Drives SpyroLiveWallpaperService through a WallpaperHost, which attaches an engine, keeps every
 * posted frame as a bitmap and passes touches, then checks what the frames show. The cases are
 * default and changed preferences, a rotated surface, hiding, the system wallpaper as background,
 * a surface that is not ready yet, scrolling, and the double tap that saves a JPEG to the media
 * store and opens it. Preferences go into the default shared preferences, before or while the
 * engine runs.
 */
package com.valneno.android.wallpaper.spyro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.android.internal.view.BaseSurfaceHolder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import com.valneno.android.wallpaper.spyro.app.SpyroPhotoActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpyroLiveWallpaperServiceTest {
	private static final int CENTER_X = WallpaperHost.WIDTH / 2;
	private static final int CENTER_Y = WallpaperHost.HEIGHT / 2;

	private final WallpaperHost host = new WallpaperHost();

	/** Counts pixels with the red (16) or green (8) channel lit and the other one dark. */
	private static int countPixels(final Bitmap frame, final int channelShift) {
		int count = 0;
		for (int y = 0; y < frame.getHeight(); y++) {
			for (int x = 0; x < frame.getWidth(); x++) {
				final int pixel = frame.getPixel(x, y);
				// With shift 8, the pixel 0xFF00FF00 has green 0xFF, above 40, and red (shift 16)
				// 0x00, below 20, so it counts; shift 16 swaps the two channels, and blue and
				// alpha are ignored.
				if (((pixel >> channelShift) & 0xFF) > 40 && ((pixel >> (24 - channelShift)) & 0xFF) < 20) {
					count++;
				}
			}
		}
		return count;
	}

	private static int red(final Bitmap frame) {
		return countPixels(frame, 16);
	}

	private static int green(final Bitmap frame) {
		return countPixels(frame, 8);
	}

	@Test
	public void drawsTurningFramesWithTheStoredSettingsUntilHidden() throws Exception {
		host.attach();
		host.setVisible(true);
		final Bitmap first = host.lastFrame();
		// Default settings: black at the centre, a curve drawn in green and no red at all.
		assertEquals(Color.BLACK, first.getPixel(CENTER_X, CENTER_Y));
		assertTrue(green(first) > 100);
		assertEquals(0, red(first));

		final BaseSurfaceHolder holder = (BaseSurfaceHolder) host.engine.getSurfaceHolder();
		// The holder's callback count is kept so the test can check that later frames register no
		// further surface callbacks.
		final int callbacks = holder.mCallbacks.size();
		host.pass(170);
		// One frame from becoming visible plus exactly one more after 170 ms.
		assertEquals(2, host.frames.size());
		assertFalse(first.sameAs(host.lastFrame()));
		assertEquals(callbacks, holder.mCallbacks.size());

		// A change while running is drawn in the next frame.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("shader", 2)
				.putInt("backgroundColorFine", Color.BLUE).putInt("colorFine", Color.RED).commit();
		host.pass(170);
		final Bitmap changed = host.lastFrame();
		assertEquals(Color.BLUE, changed.getPixel(CENTER_X, CENTER_Y));
		assertTrue(red(changed) > 100);
		assertEquals(0, green(changed));

		// Turned sideways, the background gradient centres on the new surface.
		host.engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, WallpaperHost.HEIGHT, WallpaperHost.WIDTH);
		host.pass(170);
		// (CENTER_Y, CENTER_X) is (400, 240), the centre of an 800×480 surface.
		assertEquals(Color.BLUE, host.lastFrame().getPixel(CENTER_Y, CENTER_X));

		host.setVisible(false);
		final int shown = host.frames.size();
		host.pass(1000);
		assertEquals(shown, host.frames.size());
	}

	@Test
	public void drawsOverTheSystemWallpaper() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final Bitmap picture = Bitmap.createBitmap(WallpaperHost.WIDTH, WallpaperHost.HEIGHT, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.MAGENTA);
		// A magenta system wallpaper with hasBackground on must show at the centre, where the
		// default background is black.
		WallpaperManager.getInstance(context).setBitmap(picture);
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("hasBackground", true).commit();
		host.attach();
		host.setVisible(true);
		assertEquals(Color.MAGENTA, host.lastFrame().getPixel(CENTER_X, CENTER_Y));

		host.doubleTap(CENTER_X, CENTER_Y);
		final byte[] jpeg = host.picture.toByteArray();
		final int saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(CENTER_X, CENTER_Y);
		// The bounds are loose because JPEG compression shifts colours slightly; near magenta
		// means high red and blue and low green.
		assertTrue(Color.red(saved) > 200 && Color.green(saved) < 50 && Color.blue(saved) > 200);
	}

	@Test
	public void waitsForTheSurfaceWithoutCrashing() throws Exception {
		host.attach();
		// lockCanvas now throws, so becoming visible must neither crash nor post a frame; once the
		// surface is ready, the next 170 ms yields one frame, so drawing resumes.
		host.surfaceReady = false;
		host.setVisible(true);
		assertTrue(host.frames.isEmpty());
		host.surfaceReady = true;
		host.pass(170);
		assertEquals(1, host.frames.size());
	}

	@Test
	public void scrollReshapesTheCurve() throws Exception {
		// At speed 0 the curve stands still, so only the scroll can change it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("speed", 0).commit();
		host.attach();
		host.setVisible(true);
		host.pass(250);
		final Bitmap still = host.lastFrame();
		assertTrue(still.sameAs(host.frames.get(0)));

		// A drag from (240, 400) to (200, 300) with downTime 0; a later frame that differs from
		// the still one shows that the scroll alone changed the curve.
		host.touch(MotionEvent.ACTION_DOWN, 240, 400, 0);
		host.touch(MotionEvent.ACTION_MOVE, 200, 300, 0);
		host.touch(MotionEvent.ACTION_UP, 200, 300, 0);
		host.pass(250);
		assertFalse(still.sameAs(host.lastFrame()));
	}

	@Test
	public void doubleTapSavesThePictureAndOpensIt() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		host.attach();
		host.setVisible(true);
		host.doubleTap(CENTER_X, CENTER_Y);

		final byte[] jpeg = host.picture.toByteArray();
		// 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes are a JPEG.
		assertEquals(0xFF, jpeg[0] & 0xFF);
		assertEquals(0xD8, jpeg[1] & 0xFF);
		final Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		assertEquals(WallpaperHost.WIDTH, saved.getWidth());
		assertEquals(WallpaperHost.HEIGHT, saved.getHeight());
		// The first media store insert must carry the spyroTitle string as its display name.
		final List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
		assertEquals(context.getString(R.string.spyroTitle), inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

		final Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(WallpaperHost.PICTURE, started.getData());
		assertEquals(SpyroPhotoActivity.class.getName(), started.getComponent().getClassName());
		// The flag is tested by mask because a service context needs FLAG_ACTIVITY_NEW_TASK to
		// start an activity, and other flags may also be set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void doubleTapShowsNotPossibleWhenTheMediaStoreRefuses() throws Exception {
		host.attach();
		// The output stream accepts every byte but fails on close, so the save fails only at its
		// end; the engine must then show the "Not possible" toast and start no activity.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(WallpaperHost.PICTURE, new OutputStream() {
			@Override
			public void write(final int b) {
			}

			@Override
			public void close() throws IOException {
				throw new IOException("disk full");
			}
		});
		host.setVisible(true);
		host.doubleTap(CENTER_X, CENTER_Y);
		assertEquals("Not possible", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
