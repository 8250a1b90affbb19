package com.valneno.android.wallpaper.spyro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Dialog preference that picks a coarse hue and a fine shade and stores both as ints under the
 * keys a subclass names.
 */
public abstract class AbstractColorDialogPreference extends DialogPreference {

	public interface OnColorChangedListener {

		void colorChanged(int coarse, int fine);

	}

	private int colorCoarse = 0;
	private int colorFine = 0;
	/**
	 * Display scale factor; all picker sizes are multiplied by it, so 20 becomes 30 pixels at
	 * density 1.5.
	 */
	private float density = 1.0f;
	private OnColorChangedListener dialogColorChangedListener = null;

	/**
	 * Draws a sweep ring of fine shades around a swatch of the current fine color, with a vertical
	 * coarse strip at the right.
	 */
	private class ColorPickerView extends View {

		private static final int BORDER = 20;
		private static final int CENTER_RADIUS = 32;
		private static final int HEIGHT = 200;
		private static final int STROKE = 40;
		private static final int WIDTH = 275;
		// Colors (coarse shading) start and end with red
		private final int[] COLORS = new int[] { 0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000 };
		private Paint centerPaint = null;
		private Paint paintCoarse = null;
		private Paint paintFine = null;
		// X coordinate of the center point (not the top left corner)
		private int centerX = 100;
		// Y coordinate of the center point (not the top left corner)
		private int centerY = 100;
		// The radius of the fine color shading circle
		private float radius = 0;
		// The colors for the fine color shading
		private int[] colorsFine = null;
		private int colorCoarse = 0xFFFF0000;
		private int colorFine = 0;
		private float border = 0;
		private float centerRadius = 0;
		private float stroke = 0;
		private float height = 0;
		private float width = 0;

		ColorPickerView(final Context context, final OnColorChangedListener dialogColorChangedListener, final int colorCoarse, final int colorFine) {
			super(context);
			border = BORDER * density;
			centerRadius = CENTER_RADIUS * density;
			// Defaults are multiplied in place, so the center at 100 becomes 150 at density 1.5.
			centerX *= density;
			centerY *= density;
			stroke = STROKE * density;
			height = HEIGHT * density;
			width = WIDTH * density;
			this.colorCoarse = colorCoarse;
			this.colorFine = colorFine;
			centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			centerPaint.setAlpha(0x80);
			centerPaint.setColor(colorFine);
			centerPaint.setStrokeWidth(5);
			centerPaint.setStyle(Paint.Style.FILL);
			paintCoarse = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintCoarse.setStyle(Paint.Style.STROKE);
			paintCoarse.setStrokeWidth(stroke);
			paintFine = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintFine.setStyle(Paint.Style.STROKE);
			paintFine.setStrokeWidth(stroke);
			// The drawing cache holds the rendered pixels that touch handling reads colors back
			// from.
			setDrawingCacheEnabled(true);
		}

		@Override
		protected void onDraw(final Canvas canvas) {
			// Radius calculated from the center and the border
			radius = (centerY + border) / 2;
			// Draw the fine color shading circle
			canvas.translate(centerX, centerY);
			// Shade from the coarse color through black and white
			colorsFine = new int[] { colorCoarse, 0xFF000000, 0xFFFFFFFF, colorCoarse };
			// The first and last stops are both the coarse color, so the sweep joins without a
			// seam.
			paintFine.setShader(new SweepGradient(0, 0, colorsFine, null));
			canvas.drawOval(new RectF(-radius, -radius, radius, radius), paintFine);
			// Draw the center circle with the selected fine color
			centerPaint.setColor(colorFine);
			canvas.drawCircle(0, 0, centerRadius, centerPaint);
			// Draw the coarse color selector at the right side
			canvas.translate(-centerX, -centerY);
			// Back at the view origin, shift to the strip's x position and down by the border.
			canvas.translate(width - border * 2, border);
			// The gradient spans the strip's drawn length, so every pixel along it has a hue from
			// COLORS.
			paintCoarse.setShader(new LinearGradient(0, 0, 0, getHeight() - border * 2, COLORS, null, Shader.TileMode.CLAMP));
			canvas.drawLine(0, 0, 0, getHeight() - border * 2, paintCoarse);
		}

		@Override
		protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
			// Fixed size from the density-scaled constants; the parent's measure specs are
			// ignored.
			setMeasuredDimension((int) width, (int) height);
		}

		@Override
		public boolean onTouchEvent(final MotionEvent event) {
			final float x = event.getX();
			final float y = event.getY();
			invalidate();
			// Hits inside the coarse strip band, inset by the border at the top, bottom and right.
			if (x >= getWidth() - border - stroke && x < getWidth() - border && y >= border && y < getHeight() - border) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_MOVE:
						// Reads the rendered pixel under the finger, so the picked color is
						// whatever was last drawn there.
						colorCoarse = getDrawingCache().getPixel((int) x, (int) y);
						invalidate();
						// Falls through: the outer preference field follows the preview, so a
						// finger lifted past the strip keeps the color shown.
					case MotionEvent.ACTION_UP:
						AbstractColorDialogPreference.this.colorCoarse = colorCoarse;
						break;
				}
			} else {
				// Get the squared distance from the point to the center point
				// (pythagorean theorem) and compare to the squared outer edge of the drawn ring,
				// radius + half the stroke
				final double squaredDistance = Math.pow(centerX - x, 2) + Math.pow(centerY - y, 2);
				// Squared distance is compared against squared bounds, so no square root is
				// needed.
				if (squaredDistance <= (radius + stroke / 2) * (radius + stroke / 2) && squaredDistance > stroke * stroke) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						case MotionEvent.ACTION_MOVE:
							colorFine = getDrawingCache().getPixel((int) x, (int) y);
							invalidate();
							// Falls through, as with the strip.
						case MotionEvent.ACTION_UP:
							AbstractColorDialogPreference.this.colorFine = colorFine;
							break;
					}
				}
			}
			return true;
		}

	}

	public AbstractColorDialogPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		// Read once here, before any picker view is built, because the view constructor scales by
		// it.
		density = metrics.density;
	}

	@Override
	protected void onDialogClosed(final boolean positiveResult) {
		// Both colors are saved only when the dialog is confirmed; cancelling leaves stored values
		// unchanged.
		if (positiveResult) {
			final SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences().edit();
			sharedPreferencesEditor.putInt(getColorCoarseName(), colorCoarse);
			sharedPreferencesEditor.putInt(getColorFineName(), colorFine);
			sharedPreferencesEditor.commit();
		}
		super.onDialogClosed(positiveResult);
	}

	@Override
	protected void onPrepareDialogBuilder(final AlertDialog.Builder builder) {
		dialogColorChangedListener = new OnColorChangedListener() {

			@Override
			public void colorChanged(final int coarse, final int fine) {
				colorCoarse = coarse;
				colorFine = fine;
			}

		};
		// Both keys default to opaque red when nothing is stored yet.
		colorCoarse = getSharedPreferences().getInt(getColorCoarseName(), 0xFFFF0000);
		colorFine = getSharedPreferences().getInt(getColorFineName(), 0xFFFF0000);
		// A new picker view is built each time the dialog opens, seeded with the stored colors.
		builder.setView(new ColorPickerView(getContext(), dialogColorChangedListener, colorCoarse, colorFine));
		super.onPrepareDialogBuilder(builder);
	}

	protected abstract String getColorCoarseName();

	protected abstract String getColorFineName();

}
