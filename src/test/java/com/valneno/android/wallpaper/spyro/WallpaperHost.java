/*
 * Stand-in for Android's live-wallpaper system and the display, and the start command of the
 * wallpaper (mvn -B test -Dtest=WallpaperHost): Robolectric puts no wallpaper engine on a screen,
 * so this binds SpyroLiveWallpaperService, attaches an engine through IWallpaperService.attach as
 * the system does, gives the engine's holder a Surface that draws into bitmaps, makes the engine
 * visible, runs the main looper and passes touches through IWallpaperEngine.dispatchPointer.
 * SystemWallpaper serves the picture set through WallpaperManager, as the system's wallpaper
 * service does; Robolectric's own WallpaperManager keeps it but peekDrawable never returns it.
 * Robolectric's ContentResolver stands in for the media store: the first picture inserted is
 * PICTURE, whose JPEG bytes land in picture and are handed back as its input stream.
 * run() writes the frames it got, the saved picture and the screens as PNG files under
 * target/wallpaper/. The wallpaper tests make one to drive the engine the same way; it is not a
 * test itself.
 */
package com.valneno.android.wallpaper.spyro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.android.internal.view.BaseSurfaceHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWallpaperManager;

import com.valneno.android.wallpaper.spyro.app.SpyroPhotoActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperHost {
	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;

	static final Uri PICTURE = Uri.parse("content://media/external/images/media/1");

	/** Every frame the engine posted, in order. */
	final List<Bitmap> frames = new ArrayList<>();
	/** The bytes the media store got for PICTURE. */
	final ByteArrayOutputStream picture = new ByteArrayOutputStream();
	WallpaperService.Engine engine;
	/** False while the display has no surface to draw on: locking it then fails. */
	boolean surfaceReady = true;
	private IWallpaperEngine wallpaperEngine;

	@Implements(WallpaperManager.class)
	public static class SystemWallpaper extends ShadowWallpaperManager {
		@Implementation
		protected Drawable peekDrawable() {
			final Bitmap bitmap = getBitmap(WallpaperManager.FLAG_SYSTEM);
			return bitmap == null ? null : new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
		}
	}

	/** The display: each lockCanvas draws into a new bitmap, which unlockCanvasAndPost keeps. */
	private class FrameSurface extends Surface {
		private Bitmap bitmap;

		@Override
		public boolean isValid() {
			return true;
		}

		@Override
		public Canvas lockCanvas(final Rect inOutDirty) {
			if (!surfaceReady) {
				throw new IllegalStateException("surface not ready");
			}
			bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(final Canvas canvas) {
			frames.add(bitmap);
		}
	}

	@Before
	public void attach() throws Exception {
		ShadowView.setUseRealDrawTraversals(true);
		final SpyroLiveWallpaperService service = Robolectric.setupService(SpyroLiveWallpaperService.class);
		final IWallpaperService wallpaperService = IWallpaperService.Stub
				.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
		final IWallpaperConnection connection = (IWallpaperConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWallpaperConnection.class }, (proxy, method, args) -> {
					if (method.getName().equals("attachEngine")) {
						wallpaperEngine = (IWallpaperEngine) args[0];
					}
					return null;
				});
		wallpaperService.attach(connection, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false, WIDTH, HEIGHT,
				new Rect(), Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null);
		idle();
		final ShadowContentResolver mediaStore = shadowOf(service.getContentResolver());
		mediaStore.setNextDatabaseIdForInserts(1);
		mediaStore.registerOutputStream(PICTURE, picture);
		mediaStore.registerInputStreamSupplier(PICTURE, () -> new ByteArrayInputStream(picture.toByteArray()));
		engine = (WallpaperService.Engine) field(wallpaperEngine, "mEngine");
		final BaseSurfaceHolder holder = (BaseSurfaceHolder) field(engine, "mSurfaceHolder");
		holder.mSurface.release();
		holder.mSurface = new FrameSurface();
	}

	/** Shows or hides the wallpaper, as the system does when the home screen comes and goes. */
	void setVisible(final boolean visible) {
		engine.onVisibilityChanged(visible);
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the given time pass on the main looper, so the engine's posted frames run. */
	void pass(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger touching the screen, as the system passes it to the engine. */
	void touch(final int action, final float x, final float y, final long downTime) throws Exception {
		final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		wallpaperEngine.dispatchPointer(event);
		idle();
	}

	/** Two taps 100 ms apart, which the engine's gesture detector takes for a double tap. */
	void doubleTap(final float x, final float y) throws Exception {
		for (int tap = 0; tap < 2; tap++) {
			final long downTime = SystemClock.uptimeMillis();
			touch(MotionEvent.ACTION_DOWN, x, y, downTime);
			touch(MotionEvent.ACTION_UP, x, y, downTime);
			pass(100);
		}
	}

	Bitmap lastFrame() {
		return frames.get(frames.size() - 1);
	}

	private static Object field(final Object owner, final String name) throws Exception {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				final Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				// declared further up
			}
		}
		throw new NoSuchFieldException(name);
	}

	/**
	 * The start: shows the wallpaper for a second, double-taps it, and opens the photo screen it
	 * starts, the start-up screen as the launcher does and the settings as the picker does.
	 */
	@Test
	public void run() throws Exception {
		setVisible(true);
		pass(1000);
		doubleTap(WIDTH / 2, HEIGHT / 2);
		setVisible(false);
		for (int i = 0; i < frames.size(); i++) {
			write(frames.get(i), "frame" + i);
		}
		final byte[] jpeg = picture.toByteArray();
		write(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), "saved");
		final Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		write(window(Robolectric.buildActivity(SpyroPhotoActivity.class, photo).setup().get()), "photo");
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		write(window(Robolectric.buildActivity(StartUpActivity.class, launch).setup().get()), "startup");
		write(window(Robolectric.buildActivity(SpyroSettingsActivity.class).setup().get()), "settings");
	}

	private static Bitmap window(final Activity activity) {
		final View decor = activity.getWindow().getDecorView();
		final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static void write(final Bitmap bitmap, final String name) throws Exception {
		final File file = new File("target/wallpaper", name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + file.getAbsolutePath());
	}
}
