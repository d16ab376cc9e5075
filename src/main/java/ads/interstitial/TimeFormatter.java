/*
 * Formats an epoch-millisecond time with a fixed pattern, treating 0 as the current time. Each
 * call overwrites the shared static time, format and date fields.
 */
package ads.interstitial;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.TextDecoder;

public class TimeFormatter {

	public static long time;
	public static SimpleDateFormat format;
	public static Date date;

	public static String formatTime(long time) {
		TimeFormatter.time = time;

		if (time == 0) TimeFormatter.time = System.currentTimeMillis(); // 0 means now

		// A new formatter is created on every call; SimpleDateFormat instances are not thread-safe
		// to share.
		format = new SimpleDateFormat(TextDecoder.decode(""));
		date = new Date(TimeFormatter.time);

		return format.format(date);
	}

}
