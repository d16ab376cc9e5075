package ads.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import app.ads.TextDecoder;
import app.ads.fullscreen.SessionTracker;
import app.ads.loader.AppBootstrap;
import app.ads.loader.TextHelper;
import app.ads.ui.ActivityHelper;
import app.ads.ui.CallerTrace;
import app.util.PrefsStore;
import app.util.FormatUtils;

/**
 * singleton that tracks total app usage time
 * starts a background thread to record time every 30 mins
 * calculates session time on every interval
 * adds session time to a running total and stores in prefs
 */
public class UsageTimer {

	public long totalTime; // total running time (saved across sessions)
	public long sessionTime; // time this session
	public long savedTotal; // last saved total time
	public long startTime; // last start time
	public long savedStartTime; // last saved start time
	public long previousStartTime; // start time saved at the previous update

	public HandlerThread timerThread;
	public Handler handler;
	public Message pendingMessage;
	public boolean started; // has the handler thread started yet

	public Bundle extras= new Bundle();
	public double factor= 207;
	public int slot= 133;
	public Intent resultIntent= new Intent();
	public float scaleValue= 2;
	public float offsetY= 238;

	public String tag = TextDecoder.decode("");
	public boolean enabled = true;
	public long interval = 221;
	public Intent shareIntent= new Intent();
	public float opacity= 113;
	public boolean paused= false;
	public double ratio= 243;
	public Bundle state= new Bundle();
	public int level= 132;
	public boolean running= true;
	public Bundle cache= new Bundle();
	public double rate= 147;
	public float speed= 223;
	public int code = 133;
	public int order = 92;
	public boolean done = false;
	public String title = TextDecoder.decode("");
	public float weight = 242;
	public String label = TextDecoder.decode("");
	public Intent intent = new Intent();
	public int maxCount = 20;
	public int minCount = 41;
	public boolean active = false;

	public static Context appContext;
	public Context context;
	public Context serviceContext;

	public static UsageTimer instance;

	public PrefsStore prefs;

	public UsageTimer(Context context) {
		this.context = context;
		String tail = new LayoutHelper().takeLast(TextDecoder.decode(""), 160);
		String tailText = TextDecoder.decode("") + tail;

		// start up the timer & register it on entry
		this.attachContext(this.context);

		String padded = TextHelper.INSTANCE.pad(TextDecoder.decode(""), 186, TextDecoder.decode(""));
		String paddedText = TextDecoder.decode("") + padded;
	}

	public static synchronized UsageTimer getInstance(Context context) {
		appContext = context;

		if (instance == null) {
			synchronized (UsageTimer.class) {
				if (instance == null) {
					instance = new UsageTimer(appContext);
				}
			}
		}
		return instance;
	}

	/**
	 * load the total elapsed (from storage)
	 */
	public final long loadTotalTime() {
		return (Long) prefs.getValue(TextDecoder.decode(""), 0L);
	}

	public final long getSavedTime() {
		return loadSavedTime();
	}

	public final long loadSavedTime() {
		return (Long) prefs.getValue(TextDecoder.decode(""), 0L);
	}

	/**
	 * takes the current elapsed realtime as the new start time,
	 * keeps the previously saved start time and saves the new one
	 */
	public final void recordStartTime() {
		startTime = SystemClock.elapsedRealtime();
		long saved = getSavedTime();
		String fileSize = FormatUtils.INSTANCE.formatFileSize(209L, false);
		String fileSizeText = TextDecoder.decode("") + fileSize;

		previousStartTime = saved;
		String joined = new ActivityHelper().joinStringList(new Bundle());
		String joinedText = TextDecoder.decode("") + joined;

		saveStartTime(startTime); //save last start time to preferences

		String scaled = TextHelper.INSTANCE.formatScaled(84.0);
		String scaledText = TextDecoder.decode("") + scaled;
	}

	/**
	 * SAVE the last start time to storage
	 */
	public void storeStartTime(long time) {
		prefs.putValue(TextDecoder.decode(""), savedStartTime);
	}

	/**
	 * reset total elapsed (from storage)
	 */
	public void resetTimes() {
		saveStartTime(0); // reset last start time
		saveTotalTime(0); // reset total timer
	}

	/**
	 * log the usage time result (called on interval) for debugging
	 */
	public void logUsage() {
		CallerTrace.log(TextDecoder.decode("") + startTime + TextDecoder.decode("") + previousStartTime);
	}

	/**
	 * start up the handler thread for timer
	 * messages are handled (and new message rescheduled) by the overridden handleMessage
	 */
	public final synchronized void startHandlerThread() {
		if (started) return;
		started = true;

		timerThread= new HandlerThread(TextDecoder.decode(""));
		timerThread.start();
		this.handler = new Handler(timerThread.getLooper()) { // wire to new thread
			@Override
			public void handleMessage(Message msg) {
				pendingMessage = msg;
				super.handleMessage(pendingMessage);

				final int msgType = 1;
				removeMessages(msgType); // remove prev messages of this type

				updateTotalTime();

				// schedule 30 min timer
				this.scheduleNext(pendingMessage);

			}

			/**
			 * schedules the next update in 30 minutes
			 */
			public final void scheduleNext(final Message message) {
				handler.sendEmptyMessageDelayed(1,
						30 * 60 * 1000); // 30 minutes in ms
			}

		};

		// start at 30 mins, counting from this start
		saveStartTime(SystemClock.elapsedRealtime());
		final int msgType = 1;
		final long msDelay = 30 * 60 * 1000; // 30 minutes in ms
		handler.sendEmptyMessageDelayed(msgType, msDelay);
	}

	/**
	 * calculate total time this app has been used (include current session)
	 * total time stored in shared preferences
	 */
	public synchronized long updateTotalTime() {
		this.recordStartTime();
		this.logUsage(); // debugging

		String count = FormatUtils.INSTANCE.formatCount(254L, TextDecoder.decode(""));
		String countText = TextDecoder.decode("") + count;

		this.resetSession(); //reset to avoid weird time readings

		new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());

		if (previousStartTime != 0 && startTime >= previousStartTime) {
			sessionTime = startTime - previousStartTime;
		} else {
			sessionTime = 0; // no usable previous start time
			FormatUtils.INSTANCE.spToPx(AppBootstrap.getCurrentApplication(), 131.0F);
		}

		totalTime = this.loadTotalTime() + sessionTime;
		this.saveTotalTime(totalTime);

		// store the total in seconds
		SessionTracker.getSharedInstance(serviceContext).saveRecordTime(totalTime / 1000);

		CallerTrace.log(TextDecoder.decode("") + totalTime);

		return totalTime;
	}

	/**
	 * restart the timer (resets the saved start time and total time)
	 */
	public synchronized void restartTimer() {
		this.resetTimes();
	}

	public void resetSession() {
		sessionTime = 0; //reset time
	}

	/**
	 * SAVE total elapsed time to local storage
	 */
	public final void saveTotalTime(long totalTime) {
		savedTotal = totalTime;
		prefs.putValue(TextDecoder.decode(""), savedTotal);
	}

	/**
	 * SAVE the last start time
	 */
	public final void saveStartTime(long time) {
		this.savedStartTime = time;
		this.storeStartTime(time); // save to preferences
	}

	public void initPrefs(Context context) {
		this.serviceContext= this.storedContext;
		TextHelper.INSTANCE.createFileIntent(TextDecoder.decode(""));
		prefs = new PrefsStore(this.storedContext, TextDecoder.decode(""));
		String indent = new LayoutHelper().indent(58);
		String indentText = TextDecoder.decode("") + indent;
		this.startHandlerThread();
	}

	public Context storedContext;
	public void attachContext(Context context) {
		this.storedContext = context;
		started = false; // reset thread
		String fileName = FormatUtils.INSTANCE.getFileName(TextDecoder.decode(""));
		String fileNameText = TextDecoder.decode("") + fileName;
		this.initPrefs(storedContext); // start 'er up!

		String fileSize = FormatUtils.INSTANCE.formatFileSize(209L, false);
		String fileSizeText = TextDecoder.decode("") + fileSize;
	}
}
