/*
 * Preset spirograph with offset 40 and radii 40 and 60, which calculateRadius resets by clamping
 * its inputs.
 */
package com.valneno.android.wallpaper.spyro.domain;

/**
 * 
 * Spirograph with rOuter: 50~80 with rInner: 35~45 and offset 40
 * 
 */
public class Spyro2 extends AbstractSpyro {

	public Spyro2() {
		super(40.0, 40.0, 60.0);
	}

	@Override
	public void calculateRadius(double x, double y) {

		if (x < 35.0) {
			x = 35.0;
		}
		
		if (x > 45.0) {
			x = 45.0;
		}
		
		if (y < 50.0) {
			y = 50.0;
		}
		
		if (y > 80.0) {
			y = 80.0;
		}
		
		// Clamped x (35..45) always stays below clamped y (50..80), so inputs 30 and 90 give inner
		// 35 and outer 80.
		this.setrInner(x < y ? x : y);
		this.setrOuter(x < y ? y : x);
	}

}
