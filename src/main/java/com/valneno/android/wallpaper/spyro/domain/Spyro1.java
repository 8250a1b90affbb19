package com.valneno.android.wallpaper.spyro.domain;

/**
 * 
 * Spirograph with rOuter: 100~125 with rInner: 15~25 and offset 30
 * 
 */
public class Spyro1 extends AbstractSpyro {

	public Spyro1() {
		super(30.0, 20.0, 110.0);
	}

	@Override
	public void calculateRadius(double x, double y) {
		
		// x is clamped to 15..25 and y to 100..125, so 5.0 and 200.0 become 15.0 and 125.0.
		if (x < 15.0) {
			x = 15.0;
		}
		
		if (x > 25.0) {
			x = 25.0;
		}
		
		if (y < 100.0) {
			y = 100.0;
		}
		
		if (y > 125.0) {
			y = 125.0;
		}
		
		// The clamped ranges never overlap, so x < y always holds here and x becomes rInner.
		this.setrInner(x < y ? x : y);
		this.setrOuter(x < y ? y : x);
	}

}
