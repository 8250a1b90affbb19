/*
 * Checks how SpyroFactory.createSpyro maps an index to a shape: 0 to 3 give Spyro1 to Spyro4 in
 * order, and any index outside that range, above or below, falls back to Spyro1.
 */
package com.valneno.android.wallpaper.spyro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.valneno.android.wallpaper.spyro.domain.Spyro1;
import com.valneno.android.wallpaper.spyro.domain.Spyro2;
import com.valneno.android.wallpaper.spyro.domain.Spyro3;
import com.valneno.android.wallpaper.spyro.domain.Spyro4;

public class SpyroFactoryTest {

	@Test
	public void indicesZeroToThreeGiveTheFourSpyrosAndOthersTheFirst() {
		assertEquals(Spyro1.class, SpyroFactory.createSpyro(0).getClass());
		assertEquals(Spyro2.class, SpyroFactory.createSpyro(1).getClass());
		assertEquals(Spyro3.class, SpyroFactory.createSpyro(2).getClass());
		assertEquals(Spyro4.class, SpyroFactory.createSpyro(3).getClass());
		// 4 is one past the last shape and -1 is one below the first.
		assertEquals(Spyro1.class, SpyroFactory.createSpyro(4).getClass());
		assertEquals(Spyro1.class, SpyroFactory.createSpyro(-1).getClass());
	}
}
