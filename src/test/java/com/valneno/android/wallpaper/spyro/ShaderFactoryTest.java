/*
 * Checks the range that ShaderFactory.getShader answers: indices 1 to 5 each yield a shader for an
 * 800×480 area, while 0, 6 and -1 yield null.
 */
package com.valneno.android.wallpaper.spyro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShaderFactoryTest {

	@Test
	public void indicesOneToFiveGiveAShaderAndAllOthersNone() {
		for (int index = 1; index <= 5; index++) {
			assertNotNull("index " + index, ShaderFactory.getShader(index, Color.BLUE, 800, 480));
		}
		// Both neighbours of the range and a negative index are tried.
		assertNull(ShaderFactory.getShader(0, Color.BLUE, 800, 480));
		assertNull(ShaderFactory.getShader(6, Color.BLUE, 800, 480));
		assertNull(ShaderFactory.getShader(-1, Color.BLUE, 800, 480));
	}
}
