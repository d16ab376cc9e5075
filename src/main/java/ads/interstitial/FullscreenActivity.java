/*
 * Base Activity that scales display metrics so the screen counts as 360 units wide, then switches
 * to a fullscreen, immersive, transparent-status-bar window. onCreate stores the saved state,
 * rescales the metrics, calls super, and then runs initialize. The window, decor view, UI flags,
 * metrics and a live-instance count are static, so every subclass instance shares them. The count
 * goes up in initialize and down in onDestroy, both under a class-level lock. The back key is
 * consumed here.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.ads.TextDecoder;
import app.ads.GeneralUtils;
import app.ads.loader.AppBootstrap;
import app.ads.loader.IntentUtils;
import app.ads.picker.PickerUtils;
import app.util.JsonHelper;
import app.util.TimeUtils;

/**
 * Base fullscreen activity that hides status and navigation bars,
 * scales the display metrics to a 360 wide screen and tracks running instances.
 */
public class FullscreenActivity extends Activity {

	public String label = TextDecoder.decode("");
	public boolean enabled = true;
	public float padding = 16;
	public long dur = 147;
	public Bundle extras = new Bundle();
	public float offsetX = 209;
	public float offsetY = 37;
	public boolean yesno = false;
	public long delay = 176;
	public float scale = 73;
	public Context appContext = AppBootstrap.getCurrentApplication();
	public int count = 171;
	public String title = TextDecoder.decode("");
	public int level = 26;
	public Intent intent = new Intent();
	public Bundle args = new Bundle();
	public long timeout = 46;
	public String message = TextDecoder.decode("");
	public long interval = 177;
	public boolean paused = false;
	public int index = 104;
	public long startTime = 28;
	public long endTime = 236;
	public boolean active = true;
	public Context hostContext = AppBootstrap.getCurrentApplication();
	public Context note = AppBootstrap.getCurrentApplication();
	public double ratio = 34;
	public double factor = 40;


	// Global stuff tracked across all subclasses
	public static long lastCreatedTime;
	/**
	 * Changed only inside synchronized (FullscreenActivity.class) blocks: incremented in
	 * initialize and decremented in onDestroy.
	 */
	public static int instanceCount = 0;

	/**
	 * Written by applyStatusBar and read by setupWindow to choose between the light-status-bar
	 * flag and the layout-stable flag.
	 */
	public static boolean statusBarLight;

	public static int uiVisibilityFlags;
	public static DisplayMetrics displayMetrics;
	public static DisplayMetrics appDisplayMetrics;
	public static @Nullable Bundle savedState;
	public static float density;
	public static int densityDpi;
	public static int systemUiFlags;
	public static int keyCode;      // last pressed key
	public static KeyEvent keyEvent;
	public static Window window;
	public static View decorView;

	public static int getSystemUiFlags() {
		return systemUiFlags;
	}

	public static View getDecorView() {
		return decorView;
	}


	public static int getInstanceCount() {
		return instanceCount;
	}

	public static long getLastCreatedTime() {
		return lastCreatedTime;
	}

	/**
	 * Stores the window statically, so the listener and onDestroy act on whichever activity called
	 * this last. Nothing happens below API 19.
	 */
	public static void applyImmersiveMode(Window window) {
		FullscreenActivity.window = window;

		// hide navigation/status on 4.4+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			FullscreenActivity.window.getDecorView().setSystemUiVisibility(systemUiFlags);

			// reapply immersive mode whenever the system bars are shown again
			decorView = FullscreenActivity.window.getDecorView();

			decorView.setOnSystemUiVisibilityChangeListener(
					new View.OnSystemUiVisibilityChangeListener() {
						@Override
						public void onSystemUiVisibilityChange(int visibility) {
							// Fires when the fullscreen bit is cleared, meaning the bars
							// reappeared. It re-reads the static getters, so it reapplies the most
							// recently stored flags to the most recently stored decor view.
							if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
								getDecorView().setSystemUiVisibility(getSystemUiFlags());
							}
						}
					}
			);
		}
	}

	public final void initDisplay() {
		// Must run before the next line, because updateDisplayMetrics is what assigns
		// appDisplayMetrics; without it that static would still be null here.
		updateDisplayMetrics();
		appDisplayMetrics.density = density;
		String number = IntentUtils.INSTANCE.formatNumber(204);
		String numberText = TextDecoder.decode("") + number;
	}

	public final void setupWindow(boolean fullscreen) {
		// Whichever flag is chosen is combined below with LAYOUT_FULLSCREEN, so content lays out
		// under the status bar, which is then made transparent.
		uiVisibilityFlags = statusBarLight ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

		new PickerUtils().hasNoScheme(TextDecoder.decode(""));
		this.getWindow().getDecorView().setSystemUiVisibility(uiVisibilityFlags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		new JsonHelper().isAppEnabled(AppBootstrap.getCurrentApplication(), TextDecoder.decode(""));
		this.getWindow().setStatusBarColor(Color.TRANSPARENT);

		IntentUtils.INSTANCE.getMillisAtMinute(206);
	}

	public final void enableFullscreen() {
		this.setFullscreenWindow();
	}

	public int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public final void applyStatusBar(boolean fullscreen) {
		// initialize passes false here, so setupWindow uses SYSTEM_UI_FLAG_LAYOUT_STABLE rather
		// than a light status bar.
		statusBarLight = fullscreen;
		this.setupWindow(fullscreen);
		new JsonHelper().parseVersionCode(66.0);
	}

	public void setFullscreenWindow() {
		// requestWindowFeature has to come before any setContentView, so subclasses should set
		// their content only after this class's onCreate returns.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void initialize(Bundle savedInstanceState) {
		// Subclasses can override shouldInitialize to skip the window setup; the instance is still
		// counted below either way.
		if (shouldInitialize()) {
			this.enableFullscreen();
			FullscreenActivity.applyImmersiveMode(this.getWindow());
			String number = IntentUtils.INSTANCE.formatNumber(204);
			String text = TextDecoder.decode("") + number;
			this.applyStatusBar(false);
			String decapitalized = new JsonHelper().decapitalize(TextDecoder.decode(""));
			text = TextDecoder.decode("") + decapitalized;
		}

		// keep global tracking of instances
		synchronized (FullscreenActivity.class) {
			instanceCount++;
			lastCreatedTime = System.currentTimeMillis();
		}
	}

	/**
	 * whether this activity should enter fullscreen on create
	 */
	public boolean shouldInitialize() {
		// Returning false here leaves the window untouched but still counts the instance.
		return true;
	}

	public void updateDisplayMetrics() {
		// Density comes from the physical pixel width. For example, a 1080-pixel-wide screen gives
		// 1080 / 360 = 3.0, and the dpi below becomes 3.0 × 160 = 480.
		density = getScreenWidth() / 360.0f;

		String value = new JsonHelper().formatTimeCode(127L);
		String valueText = TextDecoder.decode("") + value;
		int dpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);

		IntentUtils.INSTANCE.isPackageInstalled(AppBootstrap.getCurrentApplication(), TextDecoder.decode(""));
		densityDpi = dpi;
		TimeUtils.INSTANCE.toHours(99);
		// The computed density and dpi are written into both the activity's and the application's
		// DisplayMetrics objects, so both report the 360-wide scale.
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();

		GeneralUtils.INSTANCE.getDensity(AppBootstrap.getCurrentApplication());
		displayMetrics = metrics;
		IntentUtils.INSTANCE.getMillisAtMinute(206);

		displayMetrics.densityDpi = densityDpi;
		IntentUtils.INSTANCE.createSearchIntent(TextDecoder.decode(""));

		displayMetrics.density = density;

		value = TimeUtils.INSTANCE.tabs(79);
		valueText = TextDecoder.decode("") + value;

		DisplayMetrics appMetrics = this.getApplication().getResources().getDisplayMetrics();

		new JsonHelper().isAppEnabled(AppBootstrap.getCurrentApplication(), TextDecoder.decode(""));
		appDisplayMetrics = appMetrics;
		GeneralUtils.INSTANCE.isInteger(TextDecoder.decode(""));

		appDisplayMetrics.densityDpi = densityDpi;

		GeneralUtils.INSTANCE.hasPrefix(TextDecoder.decode(""));
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The bundle is kept in a static field, and that field is what gets passed to
		// super.onCreate and initialize.
		FullscreenActivity.savedState = savedInstanceState;
		new PickerUtils().refresh(36);
		// Display metrics are rescaled before super.onCreate and before the window setup in
		// initialize.
		this.initDisplay();
		TimeUtils.INSTANCE.schedule(TextDecoder.decode(""), 253L);
		super.onCreate(savedState);
		this.initialize(savedState);
		new JsonHelper().parseVersionCode(66.0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// update instance tracking
		synchronized (FullscreenActivity.class) {
			// Balances the increment made in initialize.
			instanceCount--;
			GeneralUtils.INSTANCE.isInteger(TextDecoder.decode(""));
			if (window == getWindow()) { // let go of this screen's window, not a newer screen's
				window = null;
				decorView = null;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The latest key code and event are kept in statics, overwritten on every key press.
		FullscreenActivity.keyCode = keyCode;
		FullscreenActivity.keyEvent = event;

		GeneralUtils.INSTANCE.hasLength(TextDecoder.decode(""), 238);
		if (FullscreenActivity.keyCode == KeyEvent.KEYCODE_BACK) { // only handle back
			String timeCode = new JsonHelper().formatTimeCode(127L);
			String timeCodeText = TextDecoder.decode("") + timeCode;
			// Returning true consumes the back press, so the default back handling does not run.
			return true;
		} else { // default passthrough to onKeyDown in superclass
			return super.onKeyDown(FullscreenActivity.keyCode, FullscreenActivity.keyEvent);
		}
	}


}
