/*
 * Robolectric tests of the settings screen. Each test opens a preference by key, works its dialog
 * or widget, and reads the default shared preferences to see what was stored. Dialog preferences
 * store only on the positive button, so cancelling leaves the key absent.
 */
package com.valneno.android.wallpaper.spyro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpyroSettingsActivityTest {

	private SpyroSettingsActivity activity;
	private SharedPreferences preferences;

	@Before
	public void open() {
		// Robolectric starts each test with a fresh application, so preferences stored by one test
		// do not reach the next.
		activity = Robolectric.buildActivity(SpyroSettingsActivity.class).setup().get();
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	private Preference click(final String key) {
		final Preference preference = activity.findPreference(key);
		preference.performClick(activity.getPreferenceScreen());
		// Idling the main looper lets the click's posted work run, so the dialog is showing before
		// its content is searched.
		shadowOf(Looper.getMainLooper()).idle();
		return preference;
	}

	private static void press(final DialogPreference preference, final int button) {
		((AlertDialog) preference.getDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View content(final DialogPreference preference) {
		// android.R.id.custom is the frame in which AlertDialog puts a custom dialog view, so
		// searches start at the preference's own layout.
		return preference.getDialog().findViewById(android.R.id.custom);
	}

	@Test
	public void shapeGalleryStoresThePickedShape() {
		final DialogPreference preference = (DialogPreference) click("spyro");
		final Gallery gallery = content(preference).findViewById(R.id.gallery);
		// The gallery holds four shapes, and the selected position, 2 here, is what gets stored.
		assertEquals(4, gallery.getAdapter().getCount());
		gallery.setSelection(2);
		press(preference, DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, preferences.getInt("spyro", 0));
	}

	@Test
	public void cancelStoresNothing() {
		final DialogPreference preference = (DialogPreference) click("spyro");
		((Gallery) content(preference).findViewById(R.id.gallery)).setSelection(3);
		press(preference, DialogInterface.BUTTON_NEGATIVE);
		// Checking contains rather than getInt proves that nothing was written, not even a
		// default.
		assertFalse(preferences.contains("spyro"));
	}

	@Test
	public void colourPickerStoresTheTouchedColours() {
		final DialogPreference preference = (DialogPreference) click("color");
		final View picker = ((ViewGroup) content(preference)).getChildAt(0);
		// The coarse strip at the right, lifted just past its edge; the fine ring below the centre,
		// lifted at the centre; then a tap just outside the drawn ring, which picks nothing.
		final int[][] touches = { { 235, 100, 260, 100 }, { 100, 160, 100, 100 }, { 100, 190, 100, 190 } };
		final int[] picked = new int[3];
		for (int i = 0; i < touches.length; i++) {
			final long downTime = SystemClock.uptimeMillis();
			picker.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, touches[i][0], touches[i][1], 0));
			picked[i] = picker.getDrawingCache().getPixel(touches[i][0], touches[i][1]);
			picker.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, touches[i][2], touches[i][3], 0));
		}
		press(preference, DialogInterface.BUTTON_POSITIVE);
		// Drawn colours: opaque, and the strip's middle is not the stored default red.
		assertEquals(0xFF, picked[0] >>> 24);
		assertEquals(0xFF, picked[1] >>> 24);
		assertNotEquals(0xFFFF0000, picked[0]);
		// The coarse pick keeps the colour under its down point although the lift was off the
		// strip, and the fine pick keeps its down colour although the lift was at the centre and
		// the third tap came after it.
		assertEquals(picked[0], preferences.getInt("colorCoarse", 0));
		assertEquals(picked[1], preferences.getInt("colorFine", 0));
	}

	@Test
	public void shaderGalleryStoresThePickedShader() {
		final DialogPreference preference = (DialogPreference) click("shader");
		final Gallery gallery = content(preference).findViewById(R.id.gallery);
		// The gallery holds six shader entries, and the stored value is the picked gallery
		// position.
		assertEquals(6, gallery.getAdapter().getCount());
		gallery.setSelection(4);
		press(preference, DialogInterface.BUTTON_POSITIVE);
		assertEquals(4, preferences.getInt("shader", 0));
	}

	@Test
	public void checkBoxesStoreTheirSwitch() {
		// A single click turns each check box on and stores it at once, with no dialog.
		click("hasBackground");
		click("hasThreeDEffect");
		assertTrue(preferences.getBoolean("hasBackground", false));
		assertTrue(preferences.getBoolean("hasThreeDEffect", false));
	}

	@Test
	public void seekBarShowsAndStoresItsValue() {
		final DialogPreference preference = (DialogPreference) click("speed");
		final SeekBar seekBar = content(preference).findViewById(R.id.seekbar);
		final TextView valueText = content(preference).findViewById(R.id.valueText);
		// The dialog opens on the stored or default value. setProgress(8) calls onProgressChanged,
		// whose getValue (minimumValue + progress × stepSize) gives 80, and the positive button
		// stores that same 80.
		assertEquals("50%", valueText.getText().toString());
		seekBar.setProgress(8);
		assertEquals("80%", valueText.getText().toString());
		press(preference, DialogInterface.BUTTON_POSITIVE);
		assertEquals(80, preferences.getInt("speed", 0));
	}

	@Test
	public void aboutOpensAboutActivity() {
		click("about");
		// The about entry starts AboutActivity rather than opening a dialog.
		assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
