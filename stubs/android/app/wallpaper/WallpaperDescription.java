/*
 * Stand-in, on the test class path only: an SDK 36 class that Robolectric 4.18.1's
 * ShadowWallpaperManager names in its method signatures. Android SDK 35 has no such class, so
 * without this one WallpaperManager fails to load with NoClassDefFoundError. Nothing on SDK 35
 * calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
