/*
 * Dialog preference that picks an int between minimumValue and maximumValue in steps of stepSize
 * with a seek bar, showing the value with its units. The value is saved only when the positive
 * button is pressed.
 */
package com.valneno.android.wallpaper.spyro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public class SeekBarDialogPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Set by onGetDefaultValue, which the super constructor calls, so it has no initializer that
	 * would overwrite it afterwards.
	 */
	private int defaultValue;
	private int maximumValue = 0;
	private int minimumValue = 0;
	private int stepSize = 1;
	private String units = null;
	private SeekBar seekBar = null;
	private TextView valueText = null;

	public SeekBarDialogPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBarDialogPreference);
		maximumValue = typedArray.getInt(R.styleable.SeekBarDialogPreference_maximumValue, 100);
		minimumValue = typedArray.getInt(R.styleable.SeekBarDialogPreference_minimumValue, 0);
		stepSize = typedArray.getInt(R.styleable.SeekBarDialogPreference_stepSize, 1);
		units = typedArray.getString(R.styleable.SeekBarDialogPreference_units);
		typedArray.recycle(); // Free for re-use
	}

	@Override
	protected Object onGetDefaultValue(final TypedArray typedArray, final int index) {
		defaultValue = typedArray.getInt(index, 0);
		return defaultValue;
	}

	@Override
	protected View onCreateDialogView() {
		final View layout = LayoutInflater.from(getContext()).inflate(R.layout.seekbardialogpreference_layout, null);
		valueText = layout.findViewById(R.id.valueText);
		seekBar = layout.findViewById(R.id.seekbar);
		// The bar counts steps above minimumValue.
		seekBar.setMax((maximumValue - minimumValue) / stepSize);
		seekBar.setProgress((getPersistedInt(defaultValue) - minimumValue) / stepSize);
		seekBar.setOnSeekBarChangeListener(this);
		onProgressChanged(seekBar, seekBar.getProgress(), false);
		return layout;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (shouldPersist()) {
				persistInt(getValue(seekBar.getProgress()));
			}
		}
		super.onClick(dialog, which);
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		valueText.setText(getValue(progress) + (units == null ? "" : units));
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
	}

	private int getValue(final int progress) {
		return minimumValue + progress * stepSize;
	}

}
