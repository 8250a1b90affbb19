/*
 * Start-up screen that only supplies the startup layout to AbstractInfoBarActivity.
 */
package com.valneno.android.wallpaper.spyro;

public class StartUpActivity extends AbstractInfoBarActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.startup;
    }
}
