// Test host only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
// method signatures, and the SDK 35 android-all jar these tests run on lacks it, so
// WallpaperManager can't even load under Robolectric without it. Nothing in the app uses it.
package android.app.wallpaper;

/**
 * Empty on purpose: only the class name has to resolve when Robolectric loads the shadow.
 */
public final class WallpaperDescription {
}
