/*
 * Holds global static switches for the ad code. The three test modes take precedence in the order
 * A, B, C: they narrow an ad-type list to one type and substitute entries returned by the
 * replaceIfFlag methods. resetAdFlags returns every switch to false.
 */
package ads.interstitial;

import com.facebook.ads.AdSettings;

import app.ads.TextDecoder;
import app.device.info.EntryCache;

import java.util.List;

public class AdConfig {

	public static boolean testModeA;
	public static boolean testModeB;
	public static boolean testModeC;

	public static boolean adsPaused;
	public static boolean adsEnabled;
	public static boolean trackingOn;
	public static boolean debugMode;
	public static boolean verbose;


	/**
	 * Changes the caller's list in place and returns that same list. For example, with testModeA
	 * and testModeC both true, the result is [PRIMARY]. With no test mode set, the list comes back
	 * untouched.
	 */
	public static List<AdType> selectAdTypes(List<AdType> adTypes) {
		if (AdConfig.testModeA) {
			adTypes.clear();
			adTypes.add(AdType.PRIMARY);
		} else if (AdConfig.testModeB) {
			adTypes.clear();
			adTypes.add(AdType.SECONDARY);
		} else if (AdConfig.testModeC) {
			adTypes.clear();
			adTypes.add(AdType.TERTIARY);
		}
		return adTypes;
	}

	/**
	 * If any test mode was on, the first block registers a test device with the Facebook
	 * AdSettings. The assignments below then run in every case, so all eight flags end up false
	 * when this returns.
	 */
	public static void resetAdFlags() {
		if (AdConfig.testModeA || AdConfig.testModeB || AdConfig.testModeC) {
			AdConfig.adsPaused = false;
			AdConfig.debugMode = true;
			AdConfig.trackingOn = true;
			AdSettings.addTestDevice("");
		}

		AdConfig.testModeA = false;
		AdConfig.testModeB = false;
		AdConfig.testModeC = false;
		AdConfig.adsPaused = false;
		AdConfig.adsEnabled = false;
		AdConfig.trackingOn = false;
		AdConfig.debugMode = false;
		AdConfig.verbose = false;
	}

	/**
	 * Returns a freshly built entry only while testModeC is set; otherwise it returns the argument
	 * itself.
	 */
	public static EntryCache.Entry replaceIfFlagC(EntryCache.Entry originalEntry) {
		if (AdConfig.testModeC) {
			return new EntryCache.Entry("", TextDecoder.decode(""));
		} else {
			return originalEntry;
		}
	}

	public static EntryCache.Entry replaceIfFlagB(EntryCache.Entry originalEntry) {
		if (AdConfig.testModeB) {
			return new EntryCache.Entry("", TextDecoder.decode(""));
		} else {
			return originalEntry;
		}
	}

	public static EntryCache.Entry replaceIfFlagA(EntryCache.Entry originalEntry) {
		if (AdConfig.testModeA) {
			return new EntryCache.Entry("", TextDecoder.decode(""));
		} else {
			return originalEntry;
		}
	}

	public static void resetAll() {
		AdConfig.resetAdFlags();
	}
}
