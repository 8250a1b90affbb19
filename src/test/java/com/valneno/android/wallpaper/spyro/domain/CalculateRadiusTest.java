/*
 * Checks that four Spyro types clamp calculateRadius input: one helper drives each to its low and
 * high bounds with 0 and 1000, then passes midpoints that must come back unchanged.
 */
package com.valneno.android.wallpaper.spyro.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Each spyro holds the inner radius in its x range and the outer radius in its y range.
 */
public class CalculateRadiusTest {

	/**
	 * A zero delta demands exact bounds, and 1000 only reaches the high bounds because every upper
	 * bound here is below it.
	 */
	private static void assertClamps(Spyro spyro, double innerLow, double innerHigh, double outerLow, double outerHigh) {
		spyro.calculateRadius(0, 0);
		assertEquals(innerLow, spyro.getrInner(), 0d);
		assertEquals(outerLow, spyro.getrOuter(), 0d);
		spyro.calculateRadius(1000, 1000);
		assertEquals(innerHigh, spyro.getrInner(), 0d);
		assertEquals(outerHigh, spyro.getrOuter(), 0d);
		// For Spyro1 the midpoints are 20 and 112.5, both inside their ranges.
		final double inner = (innerLow + innerHigh) / 2;
		final double outer = (outerLow + outerHigh) / 2;
		spyro.calculateRadius(inner, outer);
		assertEquals(inner, spyro.getrInner(), 0d);
		assertEquals(outer, spyro.getrOuter(), 0d);
	}

	@Test
	public void spyro1() {
		assertClamps(new Spyro1(), 15, 25, 100, 125);
	}

	@Test
	public void spyro2() {
		assertClamps(new Spyro2(), 35, 45, 50, 80);
	}

	@Test
	public void spyro3() {
		assertClamps(new Spyro3(), 35, 45, 135, 145);
	}

	@Test
	public void spyro4() {
		assertClamps(new Spyro4(), 25, 50, 80, 100);
	}
}
