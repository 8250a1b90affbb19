/*
 * Live wallpaper that repeatedly draws a spirograph curve over either the system wallpaper or a
 * shader background. Each engine reads its settings from the default shared preferences in
 * initialize, which runs again on any preference change, and it caches the surface size in
 * onSurfaceChanged. While visible, drawSpyro renders one frame and reposts itself through the
 * shared Handler, advancing angle each time so the curve turns; hiding or destroying the engine
 * cancels the pending post. Scroll gestures reshape the current spyro, and a double tap saves an
 * image to the media store and opens it.
 */
package com.valneno.android.wallpaper.spyro;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.valneno.android.wallpaper.spyro.app.SpyroPhotoActivity;
import com.valneno.android.wallpaper.spyro.domain.Spyro;
import com.valneno.android.wallpaper.spyro.utils.SpyroConstants;

public class SpyroLiveWallpaperService extends WallpaperService {
	/**
	 * Bound to the looper of the thread that constructs the service, and shared by every engine.
	 */
	private Handler handler = null;

	public SpyroLiveWallpaperService() {
		super();
		handler = new Handler();
	}

	@Override
	public Engine onCreateEngine() {
		return new SpyroLiveWallpaperEngine();
	}

	/**
	 * Holds all drawing state for one wallpaper instance and listens for preference changes, so
	 * new settings take effect without recreating the engine.
	 */
	private class SpyroLiveWallpaperEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
		private boolean isDestroyed = false;
		private boolean visible = false;

		private int accuracy = 0;
		private int angle = 0;
		private int angleSpeed = 0;
		private int backgroundColor = 0;
		/**
		 * Multiplies the angle only in the x formula of updatePosition: 3 with the 3D effect on,
		 * otherwise 1, which skews x against y.
		 */
		private int factor = 0;
		/**
		 * Increment of step for each segment, recomputed from the inner radius every frame.
		 */
		private double stepSize = 0d;
		private int shader = 0;
		private double step = 0d;// current rotation
		// reference to a spyro
		private Spyro spyro = null;
		private int height = 0;
		private int width = 0;
		// x and y of the center of the screen
		private int offsetX = 0;
		private int offsetY = 0;
		// current x and y
		private double x1 = 0d;
		private double y1 = 0d;
		// previous x and y
		private double x2 = 0d;
		private double y2 = 0d;
		private int color = Color.GREEN;

		private Paint paint = null;
		private Paint backgroundPaint = null;

		private Drawable drawableWallpaper = null;

		/**
		 * Replaced in initialize by four colours derived from the chosen line colour.
		 */
		private int[] colors = { 0xFFFF3333, 0xFFFF33FF, 0xFF3333FF, 0xFF33FFFF, 0xFF33FF33, 0xFFFFFF33, 0xFFFF3333 };

		private GestureDetector gestureDetector = null;

		private SharedPreferences sharedPreferences = null;

		public SpyroLiveWallpaperEngine() {
			super();

			gestureDetector = new GestureDetector(new SpyroGestureListener());

			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SpyroLiveWallpaperService.this);
			sharedPreferences.registerOnSharedPreferenceChangeListener(this);

			// Must run before any drawing, because paint, backgroundPaint and spyro are only
			// created there.
			initialize();
		}

		private void drawSpyro() {
			final SurfaceHolder holder = getSurfaceHolder();
			isDestroyed = false;

			// The holder adds the same callback only once, so frames do not pile up callbacks.
			holder.addCallback(surfaceCallback);

			Canvas canvas = null;
			double stop = 0d;

			try {
				canvas = holder.lockCanvas();
				if (canvas != null) {
					// create the spyro background
					if (drawableWallpaper != null) {
						// The system wallpaper is stretched to the cached surface size.
						drawableWallpaper.setBounds(0, 0, width, height);
						drawableWallpaper.draw(canvas);
					} else {
						createBackground(canvas, backgroundColor);
					}

					// a number representing the value of the step(covers the
					// whole screen)
					stepSize = 0.02 * Math.sqrt(spyro.getrInner());
					// If getrInner() returns 100 and accuracy is 80: stepSize = 0.02 * 10 = 0.2 and
					// stop = 35 / 0.2 * 80 / 100 = 140, which gives about 700 segments.
					stop = 35 / stepSize * accuracy / 100;

					// sinus as counter
					spyro.setOffset(spyro.getOffset() + (Math.sin(Math.toRadians(angle)) / 2));

					// calculate 2x2 coordinates
					// draw two lines between the 2 points
					for (step = 0; step <= stop; step += stepSize) {
						// update new position witch will be used for the line
						updatePosition();
						// Skips the first iteration, where the previous point is still the zeroed
						// origin, so no line is drawn from (0, 0).
						if (x2 != 0d && y2 != 0d) {
							canvas.drawLine((float) x2, (float) y2, (float) x1, (float) y1, paint);
						}
					}
					angle += angleSpeed;
					// Resetting both points makes the next frame start without a segment joined to
					// this one.
					x1 = x2 = y1 = y2 = 0d;
				}

			} finally {
				if (!isDestroyed && canvas != null) {
					holder.unlockCanvasAndPost(canvas);
				}
			}

			// Clears any pending post first, so only one frame is queued; a speed of 50 gives
			// angleSpeed 2 and a delay of 250 - 80 = 170 ms.
			handler.removeCallbacks(runnableSpyro);
			if (visible) {

				handler.postDelayed(runnableSpyro, 250 - 40 * angleSpeed);
			}
		}

		/**
		 * Builds the shader only once per backgroundPaint; initialize creates a new paint and
		 * onSurfaceChanged clears the shader, so a preference or size change rebuilds it with the
		 * current index, colour and size.
		 */
		private void createBackground(Canvas canvas, int backgroundColor) {
			// Default the background is black, once changed by the user it will be redrawn.

			canvas.drawRGB(0, 0, 0);

			if (backgroundPaint.getShader() == null) {
				backgroundPaint.setShader(ShaderFactory.getShader(shader, backgroundColor, height, width));
			}

			canvas.drawPaint(backgroundPaint);
		}

		/**
		 * This method initializes the spyro requiring calculation for the preferences. However, this must be called before any stripped
		 * down operation
		 */
		private void initialize() {
			// With hasBackground set, shader and backgroundColor keep their earlier values,
			// because only the other branch reads them.
			boolean hasBackground = sharedPreferences.getBoolean(SpyroConstants.BACKGROUND, false);

			backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

			if (hasBackground) {
				drawableWallpaper = WallpaperManager.getInstance(getApplicationContext()).peekDrawable();
			} else {
				drawableWallpaper = null;
				shader = sharedPreferences.getInt(SpyroConstants.SHADER, SpyroConstants.SHADER_DEFAULT);
				backgroundColor = sharedPreferences.getInt(SpyroConstants.BACKGROUNDCOLOR, SpyroConstants.BACKGROUNDCOLOR_DEFAULT);
			}

			final boolean hasThreeDEffect = sharedPreferences.getBoolean(SpyroConstants.THREEDEFFECT, false);
			if (hasThreeDEffect) {
				factor = 3;
			} else {
				factor = 1;
			}

			// accuracy is a percentage that scales how far step runs; speed is divided by 20 in
			// integer arithmetic, so 50 gives 2 and any value under 20 gives 0, which stops the
			// rotation.
			accuracy = sharedPreferences.getInt(SpyroConstants.ACCURACY, SpyroConstants.ACCURACY_DEFAULT);
			// angle's speed
			angleSpeed = sharedPreferences.getInt(SpyroConstants.SPEED, SpyroConstants.SPEED_DEFAULT) / 20;
			// set the color
			color = sharedPreferences.getInt(SpyroConstants.COLOR, SpyroConstants.COLOR_DEFAULT);
			// create a gradient
			colors = new int[] { color & ~0x0099CC, color & ~0xCC0099, color & ~0x99CC00, color & ~0x0099CC };

			// get the active spyro
			spyro = SpyroFactory.createSpyro(sharedPreferences.getInt(SpyroConstants.SPYRO, SpyroConstants.SPYRO_DEFAULT));

			final int stroke = sharedPreferences.getInt(SpyroConstants.STROKE, SpyroConstants.STROKE_DEFAULT);

			// setup some properties of our future spyro
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// The sweep is centred on the canvas origin (0, 0), not on the screen centre.
			paint.setShader(new SweepGradient(0f, 0f, colors, null));
			paint.setStrokeWidth(stroke);
			// 100 will allow to blend the background with the colors
			paint.setAlpha(100);

			// Required for onTouchEvent to receive the touches that feed the gesture detector.
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
			// Cancels the pending frame so drawSpyro does not run again after destruction.
			handler.removeCallbacks(runnableSpyro);
		}

		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// Any key change rebuilds the paints and creates a new spyro, which discards radii set
			// earlier by scrolling.
			initialize();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			this.height = height;
			this.width = width;
			// Centre of the curve, used by updatePosition.
			offsetX = width / 2;
			offsetY = height / 2;
			backgroundPaint.setShader(null);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// Passes the event to the base class only when the detector does not consume it.
			if (!gestureDetector.onTouchEvent(event)) {
				super.onTouchEvent(event);
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			this.visible = visible;

			// Becoming visible draws at once, which also restarts the posting loop.
			if (this.visible) {
				drawSpyro();
			} else {
				handler.removeCallbacks(runnableSpyro);
			}
		}

		private void saveCanvas() {
			final Canvas original = getSurfaceHolder().lockCanvas();
			final Bitmap bitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
			// From here on, drawing goes into the ARGB bitmap instead of the surface, using the
			// background drawSpyro shows and one frame of the curve.
			original.setBitmap(bitmap);
			if (drawableWallpaper != null) {
				drawableWallpaper.setBounds(0, 0, width, height);
				drawableWallpaper.draw(original);
			} else {
				original.drawPaint(backgroundPaint);
			}
			double stop = 0d;

			// a number representing the value of the step(covers the
			// whole screen)
			stepSize = 0.02 * Math.sqrt(spyro.getrInner());
			// Uses the same step maths as drawSpyro and also advances the spyro offset, so the
			// next live frame continues from the changed offset.
			stop = 35 / stepSize * accuracy / 100;

			// sinus as counter
			spyro.setOffset(spyro.getOffset() + (Math.sin(Math.toRadians(angle)) / 2));

			// calculate 2x2 coordinates
			// draw two lines between the 2 points
			for (step = 0; step <= stop; step = step + stepSize) {
				// update new position witch will be used for the line
				updatePosition();
				if (x2 != 0d && y2 != 0d) {
					original.drawLine((float) x2, (float) y2, (float) x1, (float) y1, paint);
				}
			}
			x1 = x2 = y1 = y2 = 0d;

			// unlock and automatically show it
			getSurfaceHolder().unlockCanvasAndPost(original);

			// insertImage returns the new item's URI as a string, or null on failure, in which
			// case a toast is shown instead.
			final String urlImage = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getString(R.string.spyroTitle),
					"Spyro image generated by sampleapps.example Spyro Live Wallpaper");
			if (urlImage == null) {
				Toast.makeText(SpyroLiveWallpaperService.this, "Not possible", Toast.LENGTH_LONG).show();
			} else {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlImage));
				intent.setClass(getApplicationContext(), SpyroPhotoActivity.class);
				// NEW_TASK is required to start an activity from a service context.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}

		}

		/**
		 * Update the coordinates of the next dot. Make sure to check the previous coordinates before drawing
		 */
		private void updatePosition() {
			// The current point becomes the previous one, so drawSpyro always joins the last two
			// computed points.
			x2 = x1;
			y2 = y1;
			double ratio;

			// start to calculate the new position
			ratio = spyro.getrInner() / spyro.getrOuter();
			// The pen term turns at (1 - ratio) / ratio times step, so a ratio of 0.25 gives 3.
			double angleRadians = Math.toRadians(angle);

			// With angle 0 and factor 1, the two lines form a hypotrochoid around (offsetX,
			// offsetY), using getrOuter and getrInner as the circle radii and getOffset as the pen
			// distance.
			x1 = offsetX + ((spyro.getrOuter() - spyro.getrInner()) * Math.cos(step + factor * angleRadians))
					+ (spyro.getOffset() * Math.cos(((1 - ratio) / ratio) * step));
			// y uses the angle without factor and subtracts the pen term.
			y1 = offsetY + ((spyro.getrOuter() - spyro.getrInner()) * Math.sin(step + angleRadians))
					- (spyro.getOffset() * Math.sin(((1 - ratio) / ratio) * step));
		}

		private class SpyroGestureListener extends GestureDetector.SimpleOnGestureListener {
			@Override
			public boolean onDoubleTap(MotionEvent event) {
				saveCanvas();
				return super.onDoubleTap(event);
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// A 40 px horizontal scroll on a 480-wide surface gives (480 - 40) / 4 = 110.
				float rInner = (width - distanceX) / 4;
				float rOuter = (height - distanceY) / 2;
				spyro.calculateRadius(rInner, rOuter);
				// reset angle to start from the origin(important)
				angle = 0;
				return true;
			}
		}

		/**
		 * Only flags surface destruction, so the finally block of drawSpyro can test isDestroyed.
		 */
		private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
			public void surfaceDestroyed(SurfaceHolder holder) {
				isDestroyed = true;
			}

			public void surfaceCreated(SurfaceHolder holder) {
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}
		};

		/**
		 * A single instance is kept, so removeCallbacks can match the exact Runnable that was
		 * posted.
		 */
		private final Runnable runnableSpyro = new Runnable() {
			public void run() {
				drawSpyro();
			}
		};

	}
}
