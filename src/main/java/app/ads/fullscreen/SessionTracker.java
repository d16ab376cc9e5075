/*
 * Records app session events as timestamps and counters in a key-value store and reads them back.
 * A single shared SessionTracker is created on first request and opens its PrefsStore in the
 * constructor, and every later read or write goes through that store. Long values are written
 * through storeLong and read through readValue, which passes the key along currentKey, lastKey and
 * cacheKey before the lookup. Event methods store System.currentTimeMillis(), counter methods read
 * the stored count and write it back one higher, and setters copy their argument through instance
 * and static fields before it is persisted.
 */
package app.ads.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.utils.StringTable;
import app.utils.DeviceMath;
import app.ads.loader.AppBootstrap;
import app.ads.loader.PackageUtils;
import app.util.PrefsStore;
import app.device.info.TextJoiner;
import app.ads.ui.ActivityHelper;
import app.ads.ui.IntentHelper;

/**
 * Holds one PrefsStore plus instance and static fields that mirror the last key, value, time or
 * count handled. The static fields are shared by every instance, while the instance fields belong
 * to whichever tracker was built.
 */
public class SessionTracker {

    /**
     * Set by the constructor before initStorage runs; initStorage copies it into storageContext,
     * so this assignment has to come first.
     */
    public static Context appContext;
    /**
     * Overwritten by every initSingleton call, but only the value present while instance is still
     * null is used to build the tracker.
     */
    public static Context requestedContext;
    /**
     * These statics mirror the value most recently passed through the matching write path, and
     * several writers persist the static rather than their argument: saveStartTime, for example,
     * stores lastStartTime.
     */
    public static long lastStartTime;
    public static long lastSessionStart;
    public static long lastDuration;
    public static long lastShowCount;
    public static long lastIntervalTime;
    public static long lastDelayTime;
    public static boolean isEnabled;
    public static long lastFlagValue;
    /**
     * Filled from currentKey in readLongForKey on each read, then copied onward into cacheKey.
     */
    public static String lastKey;
    /**
     * Together with lastWrittenValue, keeps the pair from the latest storeLong call; these two
     * statics are what storeLong hands to the store.
     */
    public static String lastWrittenKey;
    public static long lastWrittenValue;
    public static long lastCreateTime;
    /**
     * Null until initSingleton first runs; it is assigned only there, under a null check, so once
     * set it stays the same object.
     */
    public static SessionTracker instance;
    /**
     * Keys for the Boolean flags read by isEnabledFlag, isReadyFlag, isVisibleFlag, isMuted and
     * isPausedFlag; each reader supplies its own default when the key is absent.
     */
    public static final String keyEnabled = StringTable.decode("");
    public static final String keyReady = StringTable.decode("");
    public static final String keyVisible = StringTable.decode("");
    public static final String keyMuted = StringTable.decode("");
    public static final String keyPaused = StringTable.decode("");
    /**
     * The one key given as a literal; saveRecordTime writes it and getRecordTime reads it.
     */
    public static final String keyRecordTime = "record_time";
    /**
     * Holds 1 or 0 from persistFlag before it is copied into lastFlagValue and stored.
     */
    public long flagValue;
    /**
     * currentKey, cacheKey and writeKey carry keys between the read and write helpers; each keeps
     * the key of the latest call until the next call replaces it.
     */
    public String currentKey;
    public String cacheKey;
    public String writeKey;
    public long writeValue;
    public long createTime;
    public long pauseTime;
    public long resumeTime;
    public long clickCount;
    public long syncTime;
    public long stopTime;
    public long launchCount;
    public long viewCount;
    public long openCount;
    public long hitCount;
    public long sessionCount;
    public boolean muted;
    public boolean isPaused;
    public Context storageContext;
    /**
     * Assigned only in initStorage; every read and write dereferences it, so it must be set before
     * any of them run.
     */
    public PrefsStore prefs;
    public long startTime;
    public long sessionStartTime;
    public long pendingSessionStart;
    public long duration;
    public long showCount;
    public long intervalTime;
    public long intervalCopy;
    public long delayTime;
    public long delayCopy;
    /**
     * Receives the last value read by hasValidStored; only whether it is above 0 matters to the
     * result.
     */
    public long hasStored;
    public boolean enabledFlag;
    public boolean enabledState;
    public double scaleFactor = 154.0;
    public Intent launchIntent = new Intent();
    public Bundle extraBundle = new Bundle();
    public boolean debugMode = false;
    public double delayFactor = 195.0;
    public int retryLimit = 205;
    public Intent pendingIntent = new Intent();
    public long windowMillis = 228L;
    public int batchSize = 137;
    public long idleMillis = 233L;
    public int maxItems = 75;
    public Context defaultContext = AppBootstrap.getCurrentApplication();
    public boolean useCache = true;
    public float threshold = 19.0f;
    public String tagName = StringTable.decode("");
    public String labelText = StringTable.decode("");
    public android.os.Bundle stateBundle = new Bundle();
    public Intent actionIntent = new Intent();
    public Intent targetIntent = new Intent();
    public boolean verbose = false;
    public android.os.Bundle optionsBundle = new Bundle();
    public android.os.Bundle configBundle = new Bundle();
    public int cycleCount = 189;
    public long intervalMillis = 115L;
    public double weight = 99.0;
    public Intent resultIntent = new Intent();
    public double offset = 157.0;
    public android.os.Bundle payloadBundle = new Bundle();
    public String sourceName = StringTable.decode("");
    public boolean autoFlush = true;
    public android.os.Bundle metaBundle = new Bundle();
    public android.os.Bundle headerBundle = new Bundle();
    public float alpha = 84.0f;
    public double rate = 95.0;
    public int queueSize = 175;
    public float gain = 140.0f;
    public String prefixName = StringTable.decode("");
    public boolean strictMode = false;
    public Intent callbackIntent = new Intent();
    public int bufferSize = 197;
    public Context hostContext = AppBootstrap.getCurrentApplication();
    public double multiplier = 2.0;
    public int timeoutSteps = 179;
    public double ceiling = 67.0;
    public Context serviceContext = AppBootstrap.getCurrentApplication();
    public String scopeName = StringTable.decode("");
    public int limitCount = 229;
    public boolean enabledFlagAlt = true;
    public Intent forwardIntent = new Intent();
    public double baseline = 101.0;
    public float scaleX = 42.0f;
    public String domainName = StringTable.decode("");
    public Context viewContext = AppBootstrap.getCurrentApplication();
    public double exponent = 197.0;
    public String hostName = StringTable.decode("");
    public Intent serviceIntent = new Intent();
    public Intent broadcastIntent = new Intent();
    public String channelName = StringTable.decode("");
    public Intent replyIntent = new Intent();
    public boolean persistent = true;
    public Intent cancelIntent = new Intent();
    public long minDelay = 91L;
    public long maxDelay = 156L;
    public Context resourceContext = AppBootstrap.getCurrentApplication();
    public Context rootContext = AppBootstrap.getCurrentApplication();
    public boolean dirtyFlag = false;
    public android.os.Bundle snapshotBundle = new Bundle();
    public long lastWindow = 235L;
    public float smoothing = 106.0f;
    public int capacity = 235;
    public String regionName = StringTable.decode("");
    public boolean throttled = false;
    public android.os.Bundle tempBundle = new Bundle();
    public float deadband = 235.0f;
    public android.os.Bundle cookieBundle = new Bundle();
    public boolean locked = false;
    public String groupName = StringTable.decode("");
    public float opacity = 241.0f;
    public double skew = 34.0;
    public boolean ready = true;
    public int pageSize = 65;
    public android.os.Bundle requestBundle = new Bundle();
    public android.os.Bundle responseBundle = new Bundle();
    public long expiryMillis = 131L;
    public boolean verifiedFlag = false;
    public float bias = 248.0f;
    public String deviceName = StringTable.decode("");
    public double slope = 103.0;
    public Context mainContext = AppBootstrap.getCurrentApplication();
    public long tickMillis = 143L;
    public double curve = 85.0;
    public float falloff = 247.0f;
    public boolean visibleFlag = true;
    public String versionName = StringTable.decode("");
    public android.os.Bundle extrasBundle = new Bundle();
    public long startDelay = 70L;
    public long endDelay = 77L;
    public long periodMillis = 146L;
    public double density = 243.0;
    public int cursorPos = 32;
    public Context cacheContext = AppBootstrap.getCurrentApplication();
    public float radius = 17.0f;
    public android.os.Bundle filterBundle = new Bundle();
    public Context listenerContext = AppBootstrap.getCurrentApplication();
    public android.os.Bundle routeBundle = new Bundle();
    public float depth = 42.0f;
    public int priority = 164;
    public float margin = 177.0f;
    public boolean allowFlag = true;
    public long quotaMillis = 82L;
    public Intent shareIntent = new Intent();
    public long shiftMillis = 47L;
    public long rotateMillis = 240L;
    public android.os.Bundle errorBundle = new Bundle();
    public String titleName = StringTable.decode("");
    public long jitterMillis = 84L;
    public String iconName = StringTable.decode("");
    public int layerIndex = 146;
    public long graceMillis = 58L;
    public long holdMillis = 58L;
    public int levelIndex = 138;
    public Context themeContext = AppBootstrap.getCurrentApplication();
    public Intent filterIntent = new Intent();
    public float elevation = 183.0f;
    public boolean compact = true;
    public Intent openIntent = new Intent();
    public Intent closeIntent = new Intent();
    public int order = 124;
    public long lagMillis = 6L;
    public float tilt = 107.0f;
    public int slotIndex = 186;
    public String footerText = StringTable.decode("");
    public double ratioB = 1.0;
    public Context popupContext = AppBootstrap.getCurrentApplication();
    public android.os.Bundle formBundle = new Bundle();
    public float pivot = 181.0f;
    public float spread = 208.0f;
    public long burstMillis = 172L;
    public int mode = 202;
    public android.os.Bundle cacheBundle = new Bundle();
    public Context fallbackContext = AppBootstrap.getCurrentApplication();
    public boolean soundOn = true;
    public Intent notifyIntent = new Intent();
    public boolean vibrate = true;
    public Context overlayContext = AppBootstrap.getCurrentApplication();
    public int colorIndex = 111;
    public double sensitivity = 79.0;
    public int iconIndex = 253;
    public double tolerance = 173.0;
    /**
     * The context given to the constructor; initStorage opens the store with this field, not with
     * its own parameter.
     */
    public Context context;

    /**
     * Order matters: context and the static appContext are set before initStorage, which opens
     * prefs with this.context and copies appContext into storageContext. Any store access placed
     * before that call would find prefs null.
     */
    public SessionTracker(Context context) {
        this.context = context;
        new IntentHelper().computeScore(208.0, 7.0);
        appContext = this.context;
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        initStorage(this.context);
        log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    /**
     * Locks on the class, so concurrent callers are serialized. The context passed only takes
     * effect if no tracker exists yet; a second call with a different context still returns the
     * first tracker.
     */
    public static synchronized SessionTracker getSharedInstance(Context context) {
        return initSingleton(context);
    }

    // Double-checked lazy creation of the shared tracker.
    public static SessionTracker initSingleton(Context context) {
        // Recorded even when the tracker already exists, so it reflects the latest request rather
        // than the context the tracker was built with.
        requestedContext = context;
        if (instance == null) {
            synchronized (SessionTracker.class) {
                // Checked again under the class lock so that two threads which both saw null still
                // create only one tracker.
                if (instance == null) {
                    instance = new SessionTracker(requestedContext);
                }
            }
        }
        return instance;
    }

    /** Keeps the app's total use, in seconds, as the usage timer counted it. */
    public synchronized void saveRecordTime(long seconds) {
        // Goes through storeLong under keyRecordTime and replaces the earlier total rather than
        // adding to it.
        storeLong(keyRecordTime, seconds);
    }

    /**
     * Returns 0 when nothing has been saved. The store's result is cast to Long, so the key must
     * hold a long value.
     */
    public synchronized long getRecordTime() {
        return (Long) prefs.getValue(keyRecordTime, 0L);
    }

    /** A screen of the session opens: its start is kept. */
    public synchronized void openSession() {
        // Same path as beginSessionWindow: both persist the current time through markSessionStart.
        markSessionStart();
    }

    /** The session's screen is done: its stop is kept. */
    public synchronized void closeSession() {
        // Reaches markStopTime via recordStop, which persists the current time under the stop key.
        recordStop();
    }

    /**
     * Passes through fetchLastPauseTime and loadLastPauseTime to readLastPauseTime, a plain
     * readValue of one key, so it returns 0 when that key is unset.
     */
    public synchronized long getLastPauseTime() {
        return fetchLastPauseTime();
    }

    /**
     * The stored number comes from the instance field duration, copied into the static
     * lastDuration, not from the argument. setDuration assigns duration just before calling this,
     * so on that path the two agree.
     */
    public final void storeDuration(long value) {
        lastDuration = duration;
        String log = DeviceMath.INSTANCE.formatCode(26);
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), lastDuration);
        log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    /**
     * A single readValue lookup; a key that was never written reads as 0.
     */
    public synchronized long getLaunchTotal() {
        return readValue(StringTable.decode(""));
    }

    /**
     * Overwrites one key with 0 rather than removing it, so a later read returns 0 either way.
     */
    public void clearStoredValues() {
        storeLong(StringTable.decode(""), 0L);
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    public synchronized long getLastLaunchTime() {
        return readLastLaunchTime();
    }

    /**
     * Resets through resetStoredValue, which writes 0 under its key.
     */
    public void clearCache() {
        resetStoredValue();
        String log = DeviceMath.INSTANCE.formatScaled(74L);
        log = StringTable.decode("") + log;
    }

    public synchronized long getLastSyncTime() {
        return loadLastSyncTime();
    }

    /**
     * Keeps the argument in pendingSessionStart, but what it persists is the static
     * lastSessionStart. markSessionStart sets both from the same timestamp, so on that path they
     * match.
     */
    public void saveSessionStart(long pendingSessionStart) {
        this.pendingSessionStart = pendingSessionStart;
        String log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), lastSessionStart);
        log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public synchronized long getFirstLaunchTime() {
        return readFirstLaunchTime();
    }

    public long readFirstLaunchTime() {
        return readValue(StringTable.decode(""));
    }

    public synchronized long getSessionEnd() {
        return loadSessionEnd();
    }

    public long readLastLaunchTime() {
        return readValue(StringTable.decode(""));
    }

    public synchronized long getLastShowTime() {
        return fetchLastShowTime();
    }

    public final long readLastResumeTime() {
        return readValue(StringTable.decode(""));
    }

    /**
     * True only when hasValidStored reads a stored value above 0; a missing key reads 0 and gives
     * false.
     */
    public synchronized boolean isActive() {
        return isStoredValid();
    }

    /**
     * The time is taken once and reused, so the resumeTime field and the stored value hold the
     * same millisecond. Not synchronized itself; recordResume wraps it in the instance lock.
     */
    public final void markResumeTime() {
        long now = System.currentTimeMillis();
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
        resumeTime = now;
        String log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), resumeTime);
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
    }

    public synchronized long getResumeTotal() {
        return readValue(StringTable.decode(""));
    }

    /**
     * Same pattern as markResumeTime under a different key, but this method takes the instance
     * lock itself.
     */
    public synchronized void markPauseTime() {
        long now = System.currentTimeMillis();
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
        pauseTime = now;
        String log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), pauseTime);
        log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public synchronized long getPauseTotal() {
        return readValue(StringTable.decode(""));
    }

    public synchronized void recordStop() {
        markStopTime();
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
    }

    public synchronized long getStopTotal() {
        return readValue(StringTable.decode(""));
    }

    /**
     * startTime is set before saveStartTime, which copies the field rather than its parameter into
     * lastStartTime and stores it. Swapping these two steps would store the previous start.
     */
    public synchronized void markStartTime() {
        long now = System.currentTimeMillis();
        new IntentHelper().computeScore(208.0, 7.0);
        startTime = now;
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        saveStartTime(startTime);
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
    }

    public synchronized long getViewTotal() {
        return readValue(StringTable.decode(""));
    }

    public synchronized void markCreated() {
        recordCreate();
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    public synchronized long getLastOpenTime() {
        return readLastOpenTime();
    }

    /**
     * Persists the current time through stampAndCommit; onCounterAdvanced calls it after every
     * advanceCounter.
     */
    public final void commitTimestamp() {
        stampAndCommit();
        new IntentHelper().computeScore(208.0, 7.0);
    }

    public synchronized boolean checkMuted() {
        return isMuted();
    }

    public synchronized void beginSessionWindow() {
        markSessionStart();
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    /**
     * Defaults to false when the key is absent; savePausedState writes this key through
     * applyPersistence.
     */
    public synchronized boolean isPausedFlag() {
        return (Boolean) prefs.getValue(keyPaused, Boolean.FALSE);
    }

    /**
     * The value flows through a chain: intervalTime, then static lastIntervalTime in
     * applyIntervalTime, then intervalCopy in saveIntervalCopy, then storeIntervalTime writes
     * lastIntervalTime. For example, setIntervalTime(30000) leaves all three fields at 30000 and
     * stores 30000.
     */
    public synchronized void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        applyIntervalTime(this.intervalTime);
        log = PackageUtils.INSTANCE.stripTrailer(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public synchronized long getSessionStart() {
        return readSessionStart();
    }

    /**
     * setEnabled(false) sets enabledFlag; saveEnabledFlag copies it to the static isEnabled;
     * saveEnabledState copies that into enabledState; persistFlag then stores 0 as a long. Passing
     * true stores 1.
     */
    public synchronized void setEnabled(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        saveEnabledFlag(this.enabledFlag);
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
    }

    public synchronized long getLastCreateTime() {
        return readLastCreateTime();
    }

    /**
     * Works like setIntervalTime: delayTime is copied to the static lastDelayTime in
     * applyDelayTime and to delayCopy in storeDelayTime, which persists lastDelayTime.
     */
    public synchronized void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        PackageUtils.INSTANCE.isValidFile(StringTable.decode(""));
        applyDelayTime(this.delayTime);
    }

    // Reads pass the key through the cached key fields before hitting the store.
    public final long readValue(String key) {
        // The key travels only through currentKey, lastKey and cacheKey, and readStoredLong looks
        // up cacheKey, so each link must set its field before calling the next. A key that was
        // never written reads as 0.
        currentKey = key;
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
        return readLongForKey(currentKey);
    }

    public synchronized void recordResume() {
        markResumeTime();
        PackageUtils.INSTANCE.getVersionCode(AppBootstrap.getCurrentApplication());
    }

    /**
     * Defaults to true when the key is absent; the stored value must be a Boolean for the cast to
     * succeed.
     */
    public synchronized boolean isReadyFlag() {
        return (Boolean) prefs.getValue(keyReady, Boolean.TRUE);
    }

    /**
     * recordSyncTime stores the current time; this wrapper adds the instance lock.
     */
    public synchronized void markSyncTime() {
        recordSyncTime();
        String log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    /**
     * Defaults to true when the key is absent.
     */
    public synchronized boolean isVisibleFlag() {
        return (Boolean) prefs.getValue(keyVisible, Boolean.TRUE);
    }

    /**
     * Assigns duration before calling storeDuration, because storeDuration persists the field and
     * not its argument.
     */
    public synchronized void setDuration(long duration) {
        this.duration = duration;
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
        storeDuration(this.duration);
        String log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    /**
     * Defaults to true when absent; this Boolean key is separate from the long that persistFlag
     * writes through storeLong.
     */
    public synchronized boolean isEnabledFlag() {
        return (Boolean) prefs.getValue(keyEnabled, Boolean.TRUE);
    }

    /**
     * Writes the Boolean directly with prefs.putValue instead of storeLong, so isMuted can cast it
     * back to Boolean.
     */
    public synchronized void setMuted(boolean muted) {
        this.muted = muted;
        DeviceMath.INSTANCE.isLandscape(AppBootstrap.getCurrentApplication());
        prefs.putValue(keyMuted, this.muted);
        String log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public synchronized long getLastResumeTime() {
        return readLastResumeTime();
    }

    /**
     * isPaused is set before applyPersistence, which writes the field isPaused rather than its
     * parameter.
     */
    public synchronized void savePausedState(boolean paused) {
        isPaused = paused;
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
        applyPersistence(isPaused);
        DeviceMath.INSTANCE.scaleValue(101);
    }

    /**
     * persistFlag stores the static isEnabled, not enabledState. Called from saveEnabledFlag, both
     * hold the same value; a direct call stores whatever isEnabled already holds.
     */
    public void saveEnabledState(boolean enabledState) {
        this.enabledState = enabledState;
        String log = PackageUtils.INSTANCE.stripTrailer(StringTable.decode(""));
        log = StringTable.decode("") + log;
        persistFlag(this.enabledState);
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
    }

    /**
     * Delegates to setAsStored, which writes the current time under its key; bumpViewCount calls
     * this after each view.
     */
    public final void markStored() {
        setAsStored();
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    public void resetStoredValue() {
        storeLong(StringTable.decode(""), 0L);
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    /**
     * Writes the current time; bumpOpenCount calls it right after raising the open count.
     */
    public final void stampNow() {
        storeLong(StringTable.decode(""), System.currentTimeMillis());
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
    }

    /**
     * Runs recordShow and so bumpShowCount under the instance lock, keeping the read and the +1
     * write together against other locked callers.
     */
    public synchronized void onShow() {
        recordShow();
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    public final void refreshLocalStamp() {
        stampLocal();
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    public synchronized void recordView() {
        bumpViewCount();
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    public long readLastPauseTime() {
        return readValue(StringTable.decode(""));
    }

    /**
     * Not synchronized; checkMuted calls it under the instance lock. Defaults to false when
     * absent.
     */
    public boolean isMuted() {
        return (Boolean) prefs.getValue(keyMuted, Boolean.FALSE);
    }

    public synchronized void recordOpen() {
        bumpOpenCount();
        PackageUtils.INSTANCE.getVersionCode(AppBootstrap.getCurrentApplication());
    }

    /**
     * Looks up cacheKey rather than the argument; readByCacheKey sets cacheKey to the same key
     * just before, so on that path they match. Absent keys give 0L.
     */
    public final long readStoredLong(String key) {
        return (Long) prefs.getValue(cacheKey, 0L);
    }

    /**
     * Writes the field hitCount plus one, where bumpHits has just set hitCount from the stored
     * count; refreshLocalStamp then stores the current time. A stored 9 becomes 10.
     */
    public void incrementHitCount(long value) {
        storeLong(StringTable.decode(""), hitCount + 1L);
        String log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
        refreshLocalStamp();
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    /**
     * bumpLaunchCount is not synchronized; this wrapper holds the instance lock around its read
     * and +1 write. A stored 2 becomes 3.
     */
    public synchronized void recordLaunch() {
        bumpLaunchCount();
        String log = PackageUtils.INSTANCE.stripTrailer(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    /**
     * Persists the field isPaused as a Boolean under keyPaused, which isPausedFlag reads.
     */
    public void applyPersistence(boolean paused) {
        prefs.putValue(keyPaused, isPaused);
        DeviceMath.INSTANCE.isLocationEnabled(AppBootstrap.getCurrentApplication());
    }

    public long fetchLastShowTime() {
        return loadLastShowTime();
    }

    /**
     * Reads, writes one higher, then timestamps. With a stored 4, sessionCount becomes 4, 5 is
     * written, and onCounterAdvanced records the current time. A missing key starts from 0 and
     * writes 1.
     */
    public synchronized void advanceCounter() {
        long value = readValue(StringTable.decode(""));
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        sessionCount = value;
        log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
        // Java long addition wraps, so a count of Long.MAX_VALUE would be written as
        // Long.MIN_VALUE.
        storeLong(StringTable.decode(""), sessionCount + 1L);
        DeviceMath.INSTANCE.isLocationEnabled(AppBootstrap.getCurrentApplication());
        onCounterAdvanced(sessionCount);
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
    }

    /**
     * Uses this.context for the store, not the parameter, and copies the static appContext into
     * storageContext; the constructor sets both before calling.
     */
    public void initStorage(Context context) {
        storageContext = appContext;
        DeviceMath.INSTANCE.isLandscape(AppBootstrap.getCurrentApplication());
        // prefs is assigned only here, so every access elsewhere depends on this line having run.
        prefs = new PrefsStore(this.context, StringTable.decode(""));
        String log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public synchronized void purgeCache() {
        clearCache();
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
    }

    /**
     * The read and incrementHitCount's write both run under this method's lock, so two concurrent
     * bumpHits calls cannot read the same count.
     */
    public synchronized void bumpHits() {
        long value = readValue(StringTable.decode(""));
        new IntentHelper().computeScore(208.0, 7.0);
        hitCount = value;
        DeviceMath.INSTANCE.lerp(108.0f, 136.0f, 214.0f);
        incrementHitCount(hitCount);
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
    }

    /**
     * Persists through storeIntervalTime, which writes the static lastIntervalTime rather than
     * intervalCopy; on the setIntervalTime path the two are equal.
     */
    public void saveIntervalCopy(long intervalCopy) {
        this.intervalCopy = intervalCopy;
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        storeIntervalTime(this.intervalCopy);
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
    }

    public synchronized void clearTimestamps() {
        storeLong(StringTable.decode(""), 0L);
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
    }

    public synchronized void recordClick() {
        bumpClickCount();
        new IntentHelper().computeScore(208.0, 7.0);
    }

    /**
     * Any value at or below 0, including the 0 returned for a missing key, yields false.
     */
    public final boolean hasValidStored() {
        long value = readValue(StringTable.decode(""));
        String log = PackageUtils.INSTANCE.stripTrailer(StringTable.decode(""));
        log = StringTable.decode("") + log;
        hasStored = value;
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
        return hasStored > 0L;
    }

    public synchronized void resetStoredValues() {
        clearStoredValues();
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    /**
     * Copies the instance delayTime, not its parameter, into the static lastDelayTime, and
     * storeDelayTime then persists that static.
     */
    public void applyDelayTime(long value) {
        lastDelayTime = delayTime;
        String log = DeviceMath.INSTANCE.formatScaled(74L);
        log = StringTable.decode("") + log;
        storeDelayTime(lastDelayTime);
        PackageUtils.INSTANCE.isValidFile(StringTable.decode(""));
    }

    public synchronized void clearCounters() {
        storeLong(StringTable.decode(""), 0L);
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    public long fetchLastPauseTime() {
        return loadLastPauseTime();
    }

    public void recordShow() {
        bumpShowCount();
        String log = PackageUtils.INSTANCE.stripTrailer(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public synchronized void clearAllKeys() {
        storeLong(StringTable.decode(""), 0L);
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    /**
     * The lookup key comes from currentKey, which readValue sets just before; on that path the
     * parameter carries the same string.
     */
    public long readLongForKey(String key) {
        lastKey = currentKey;
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
        return readByCacheKey(lastKey);
    }

    public synchronized void clearAndSync() {
        storeLong(StringTable.decode(""), 0L);
        PackageUtils.INSTANCE.isValidFile(StringTable.decode(""));
    }

    /**
     * Follows each advanceCounter; the time is recorded after the new count is written, not
     * before.
     */
    public void onCounterAdvanced(long value) {
        commitTimestamp();
        String log = DeviceMath.INSTANCE.formatCode(26);
        log = StringTable.decode("") + log;
    }

    /**
     * A stored 2 becomes 3. launchCount keeps the value read, not the value written.
     */
    public final void bumpLaunchCount() {
        long value = readValue(StringTable.decode(""));
        String log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
        launchCount = value;
        log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), launchCount + 1L);
        log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public synchronized void clearLocks() {
        storeLong(StringTable.decode(""), 0L);
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
    }

    public long readLastStopTime() {
        return readValue(StringTable.decode(""));
    }

    /**
     * Same result as hasValidStored; isActive wraps it under the instance lock.
     */
    public boolean isStoredValid() {
        return hasValidStored();
    }

    /**
     * The count moves from the field showCount to the static lastShowCount in
     * storeIncrementedShowCount, which writes lastShowCount + 1; a stored 7 becomes 8.
     */
    public void bumpShowCount() {
        long value = readValue(StringTable.decode(""));
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
        this.showCount = value;
        String log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
        storeIncrementedShowCount(this.showCount);
        log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    /**
     * Stores System.currentTimeMillis(), which is always above 0 on a correctly set clock.
     */
    public void setAsStored() {
        storeLong(StringTable.decode(""), System.currentTimeMillis());
        PackageUtils.INSTANCE.isValidFile(StringTable.decode(""));
    }

    public final long readLastViewTime() {
        return readValue(StringTable.decode(""));
    }

    /**
     * Writes the static lastIntervalTime, so it must be set before this runs, as applyIntervalTime
     * does.
     */
    public void storeIntervalTime(long value) {
        storeLong(StringTable.decode(""), lastIntervalTime);
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
    }

    /**
     * After the +1 write, stampNow records the current time under a second key, so a single open
     * updates two stored values.
     */
    public final void bumpOpenCount() {
        long value = readValue(StringTable.decode(""));
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
        openCount = value;
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
        storeLong(StringTable.decode(""), openCount + 1L);
        stampNow();
        String log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public long readLastClickTime() {
        return readValue(StringTable.decode(""));
    }

    public long readLastShowTime() {
        return readValue(StringTable.decode(""));
    }

    /**
     * Writes viewCount + 1, then markStored records the current time under another key.
     */
    public void bumpViewCount() {
        long value = readValue(StringTable.decode(""));
        new IntentHelper().computeScore(208.0, 7.0);
        viewCount = value;
        String log = PackageUtils.INSTANCE.stripTrailer(StringTable.decode(""));
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), viewCount + 1L);
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
        markStored();
        DeviceMath.INSTANCE.isLocationEnabled(AppBootstrap.getCurrentApplication());
    }

    public void stampAndCommit() {
        storeLong(StringTable.decode(""), System.currentTimeMillis());
        PackageUtils.INSTANCE.getVersionCode(AppBootstrap.getCurrentApplication());
    }

    /**
     * Uses the field showCount, which bumpShowCount has just set, rather than value.
     */
    public void storeIncrementedShowCount(long value) {
        lastShowCount = showCount;
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
        storeLong(StringTable.decode(""), lastShowCount + 1L);
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
    }

    public final long readLastSyncTime() {
        return readValue(StringTable.decode(""));
    }

    /**
     * The 0 or 1 comes from the static isEnabled, which saveEnabledFlag sets; flagValue and
     * lastFlagValue keep the same number that is written.
     */
    public void persistFlag(boolean enabled) {
        long flag = isEnabled ? 1L : 0L;
        PackageUtils.INSTANCE.isValidFile(StringTable.decode(""));
        flagValue = flag;
        String log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
        lastFlagValue = flagValue;
        log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), lastFlagValue);
        log = DeviceMath.INSTANCE.formatCode(26);
        log = StringTable.decode("") + log;
    }

    public long loadLastSyncTime() {
        return readLastSyncTime();
    }

    /**
     * The timestamp is taken once, so syncTime and the stored value are identical.
     */
    public void recordSyncTime() {
        long now = System.currentTimeMillis();
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        syncTime = now;
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
        storeLong(StringTable.decode(""), syncTime);
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
    }

    /**
     * Reads the field startTime, so markStartTime has to assign it first.
     */
    public void saveStartTime(long value) {
        lastStartTime = startTime;
        PackageUtils.INSTANCE.isValidFile(StringTable.decode(""));
        storeLong(StringTable.decode(""), lastStartTime);
        String log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public final void applyIntervalTime(long value) {
        lastIntervalTime = intervalTime;
        DeviceMath.INSTANCE.lerp(108.0f, 136.0f, 214.0f);
        saveIntervalCopy(lastIntervalTime);
        String log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public void recordCreate() {
        markCreateTime();
        String log = PackageUtils.INSTANCE.stripTrailer(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    /**
     * Copies the instance enabledFlag into the static isEnabled, which persistFlag reads later;
     * setEnabled assigns enabledFlag before calling.
     */
    public void saveEnabledFlag(boolean enabled) {
        isEnabled = enabledFlag;
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        saveEnabledState(isEnabled);
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    public long readLastCreateTime() {
        return readValue(StringTable.decode(""));
    }

    public final long loadSessionEnd() {
        return readSessionEnd();
    }

    public void stampLocal() {
        storeLong(StringTable.decode(""), System.currentTimeMillis());
        String log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
    }

    public long loadLastShowTime() {
        return readLastShowTime();
    }

    /**
     * Keeps the argument in delayCopy but writes the static lastDelayTime; applyDelayTime passes
     * that same static, so they match on that path.
     */
    public void storeDelayTime(long delayCopy) {
        this.delayCopy = delayCopy;
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), lastDelayTime);
        log = DeviceMath.INSTANCE.formatCode(26);
        log = StringTable.decode("") + log;
    }

    /**
     * One timestamp fills stopTime and is stored; not synchronized itself, it runs under
     * recordStop's lock.
     */
    public final void markStopTime() {
        long now = System.currentTimeMillis();
        DeviceMath.INSTANCE.lerp(108.0f, 136.0f, 214.0f);
        stopTime = now;
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
        storeLong(StringTable.decode(""), stopTime);
        new IntentHelper().computeScore(208.0, 7.0);
    }

    /**
     * A stored 0 or missing key becomes 1; recordClick holds the instance lock around the read and
     * the write.
     */
    public void bumpClickCount() {
        long value = readValue(StringTable.decode(""));
        String log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
        clickCount = value;
        DeviceMath.INSTANCE.scaleValue(101);
        storeLong(StringTable.decode(""), clickCount + 1L);
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    /**
     * One timestamp flows to sessionStartTime, the static lastSessionStart and, via
     * saveSessionStart, to pendingSessionStart and the store. It runs under the lock of
     * openSession or beginSessionWindow.
     */
    public void markSessionStart() {
        long now = System.currentTimeMillis();
        DeviceMath.INSTANCE.lerp(108.0f, 136.0f, 214.0f);
        sessionStartTime = now;
        new IntentHelper().readSystemSetting(AppBootstrap.getCurrentApplication());
        lastSessionStart = sessionStartTime;
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
        saveSessionStart(lastSessionStart);
        new IntentHelper().createAppDetailsIntent(AppBootstrap.getCurrentApplication());
    }

    public final long readLastOpenTime() {
        return readValue(StringTable.decode(""));
    }

    public long readSessionStart() {
        return readValue(StringTable.decode(""));
    }

    public synchronized long getLastHitTime() {
        return readLastHitTime();
    }

    /**
     * Sets cacheKey before readStoredLong, which reads that field; reordering would look up the
     * previous key.
     */
    public final long readByCacheKey(String key) {
        cacheKey = key;
        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
        return readStoredLong(cacheKey);
    }

    public synchronized long getClickTotal() {
        return readValue(StringTable.decode(""));
    }

    public long readSessionEnd() {
        return readValue(StringTable.decode(""));
    }

    public synchronized long getShowTotal() {
        return readValue(StringTable.decode(""));
    }

    public final long loadLastPauseTime() {
        return readLastPauseTime();
    }

    public synchronized long getLastClickTime() {
        return readLastClickTime();
    }

    /**
     * Every long write lands here. Key and value go to writeKey and writeValue, then to the
     * statics lastWrittenKey and lastWrittenValue, and putValue receives the statics, so the
     * stored pair is the one this call just set.
     */
    public final void storeLong(String key, long value) {
        writeKey = key;
        String log = new TextJoiner().lengthTag(187, StringTable.decode(""));
        log = StringTable.decode("") + log;
        writeValue = value;
        DeviceMath.INSTANCE.distanceBucket(220.0, 50.0);
        lastWrittenKey = writeKey;
        lastWrittenValue = writeValue;
        log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
        prefs.putValue(writeKey, lastWrittenValue);
        new IntentHelper().createFileShareIntent(StringTable.decode(""));
    }

    public synchronized long getLastViewTime() {
        return readLastViewTime();
    }

    /**
     * One timestamp fills createTime and the static lastCreateTime, and the static is stored.
     */
    public final void markCreateTime() {
        long now = System.currentTimeMillis();
        String log = new ActivityHelper().joinStringList(new Bundle());
        log = StringTable.decode("") + log;
        createTime = now;
        log = new TextJoiner().join(StringTable.decode(""));
        log = StringTable.decode("") + log;
        lastCreateTime = createTime;
        log = PackageUtils.INSTANCE.basicAuth(StringTable.decode(""), StringTable.decode(""));
        log = StringTable.decode("") + log;
        storeLong(StringTable.decode(""), lastCreateTime);
    }

    public synchronized long getLastStopTime() {
        return readLastStopTime();
    }

    /**
     * A single readValue lookup; returns 0 when the key has never been written.
     */
    public long readLastHitTime() {
        return readValue(StringTable.decode(""));
    }
}
