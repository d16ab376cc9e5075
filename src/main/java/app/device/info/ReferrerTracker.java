/*
 * Reads the Play install referrer once through InstallReferrerClient and runs two keyword checks
 * on it. After a successful setup it stores the referrer string. It then checks whether the
 * lowercased referrer holds a keyword, through the chain checkReferrerMatch, runTracking,
 * initTracking, initConsent. It stores the result in referrerReady and sentFlag and logs it to
 * Firebase. Finally it splits the referrer and logs each piece that matches a second keyword list.
 * The connection is ended on each setup outcome. Helpers read values from static fields, not from
 * their parameters, so each depends on the caller having set a given field first.
 */
package app.device.info;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import ads.interstitial.ConfigStore;

import app.ads.fullscreen.FirebaseEventLogger;
import app.ads.ui.CallerTrace;
import app.utils.StringTable;

import java.util.ArrayList;

public class ReferrerTracker {
    public static Context cachedContext;
    public static Context startContext;
    public static InstallReferrerClient referrerClient;
    public static InstallReferrerClient installClient;
    public static String installSource;
    public static ReferrerDetails referrerDetails;
    public static ReferrerDetails detailsCopy;
    public static String referrerString;
    public static boolean referrerReady;
    public static boolean hasReferrer;
    public static ConfigStore consentStore;
    public static ConfigStore configStore;
    public static String referrerLabel;
    public static String labelText;
    public static String rawReferrer;
    public static String[] referrerParts;
    public static String[] referrerTokens;
    public static String currentPart;
    public static ArrayList<String> keywords;
    public static ArrayList<String> keywordList;
    public static String installKey;
    public static String keywordSource;
    public static Context sharedContext;
    public static Context lastContext;
    public static String referrerArg;
    public static Context contextArg;
    public static String referrerKey;
    public static String queryArg;
    public static String lowerReferrer;
    public static String lowerSource;
    public static boolean matchFlag;
    public static boolean sentFlag;

    public static void startReferrerTracking(Context context) {
        cachedContext = context;
        startContext = cachedContext;
        // One client is stored in both fields; the callback reads it back through
        // getInstallClient.
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        referrerClient = client;
        installClient = client;

        installClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Any other response code, such as FEATURE_NOT_SUPPORTED or SERVICE_UNAVAILABLE,
                // only ends the connection.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        // getInstallReferrer can throw RemoteException, which the catch below
                        // handles.
                        referrerDetails = getInstallClient().getInstallReferrer();
                        setInstallDetails(getReferrerDetails());
                        setReferrerString(getInstallDetails().getInstallReferrer());
                        setInstallSource(getReferrerString());

                        CallerTrace.traceValue(StringTable.decode(""), getInstallSource());

                        // matchesReferrer sets referrerKey and sharedContext, which the later
                        // helpers read, so it must run before them.
                        referrerReady = matchesReferrer(getAppContext(), getInstallSource());
                        sentFlag = isReferrerReady();
                        FirebaseEventLogger.logEvent(StringTable.decode("") + isReferrerReady(), null);
                        reportReferrer(getInstallSource());
                        getInstallClient().endConnection();
                    } catch (Exception e) {
                        // The connection is closed on failure too, and a separate Firebase event
                        // is logged.
                        getInstallClient().endConnection();
                        FirebaseEventLogger.logEvent(StringTable.decode(""), null);
                    }
                } else {
                    getInstallClient().endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    // Checks the part stored by matchesKeyword, not the argument.
    public static boolean containsKeyword(String part) {
        // A null or empty part returns false. The keyword list is rebuilt on every call, and the
        // loop returns at the first keyword found.
        keywordSource = currentPart;
        if (keywordSource != null && keywordSource.length() != 0) {
            keywordList = new ArrayList<>();
            keywords = keywordList;
            keywordList.add(StringTable.decode(""));
            keywordList.add(StringTable.decode(""));
            for (String keyword : keywordList) {
                if (keywordSource.contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean matchesKeyword(String part) {
        currentPart = part;
        return containsKeyword(part);
    }

    // Checks the value stored by checkReferrerLower, not the argument.
    public static boolean containsLowerKeyword(String referrer) {
        // The lowercased value is checked against a single keyword, so the match ignores case on
        // the referrer's side.
        lowerReferrer = queryArg;
        if (lowerReferrer.toLowerCase().contains(StringTable.decode(""))) {
            return true;
        }
        return false;
    }

    public static boolean runTracking(Context context, String referrer) {
        // Ignores both parameters and uses referrerKey and sharedContext, which checkReferrerMatch
        // sets.
        installKey = referrerKey;
        return initTracking(sharedContext, installKey);
    }

    public static boolean initTracking(Context context, String referrer) {
        lastContext = context;
        referrerArg = referrer;
        initConsent(context, referrer);
        // When the store is enabled and the referrer did not match, the store is disabled. Either
        // way its name becomes the label, a separator and installKey. A store that was already
        // disabled is left alone.
        if (consentStore.isEnabled()) {
            if (!hasReferrer) {
                consentStore.setEnabled(false);
            }
            consentStore.setName(ReferrerTracker.referrerLabel + StringTable.decode("") + installKey);
        }

        return hasReferrer;
    }

    public static void initConsent(Context context, String referrer) {
        // Uses sharedContext, not the context parameter.
        configStore = ConfigStore.getInstance(sharedContext);
        consentStore = configStore;
        // installKey must already have been set by runTracking.
        matchFlag = checkReferrerLower(installKey);
        hasReferrer = matchFlag;
        labelText = hasReferrer ? StringTable.decode("") : StringTable.decode("");
        ReferrerTracker.referrerLabel = labelText;
    }

    public static void storeReferrer(String referrer) {
        rawReferrer = referrer;
        splitReferrer(referrer);
    }

    public static void splitReferrer(String referrer) {
        lowerSource = rawReferrer;
        // split takes a regular expression and never returns null, so only the length test below
        // decides whether the loop runs.
        referrerParts = lowerSource.split(StringTable.decode(""));
        referrerTokens = referrerParts;
        if (referrerParts != null && referrerParts.length > 0) {
            for (String item : referrerParts) {
                if (matchesKeyword(item)) {
                    // The matching piece itself is used as the Firebase event name.
                    FirebaseEventLogger.logEvent(item, null);
                }
            }
        }
    }

    public static void reportReferrer(String referrer) {
        storeReferrer(referrer);
    }

    public static boolean checkReferrerMatch(Context context, String referrer) {
        contextArg = context;
        referrerKey = referrer;
        sharedContext = contextArg;
        // Setting referrerKey and sharedContext first is what lets the parameterless chain below
        // read them.
        return runTracking(contextArg, referrerKey);
    }

    public static boolean checkReferrerLower(String referrer) {
        queryArg = referrer;
        return containsLowerKeyword(queryArg);
    }

    public static InstallReferrerClient getInstallClient() {
        return installClient;
    }

    public static ReferrerDetails getReferrerDetails() {
        return referrerDetails;
    }

    public static ReferrerDetails setReferrerDetails(ReferrerDetails referrerDetails) {
        ReferrerTracker.referrerDetails = referrerDetails;
        return referrerDetails;
    }

    public static String getInstallSource() {
        return installSource;
    }

    public static String setInstallSource(String installSource) {
        ReferrerTracker.installSource = installSource;
        return installSource;
    }

    public static boolean isReferrerReady() {
        return referrerReady;
    }

    public static ReferrerDetails getInstallDetails() {
        return detailsCopy;
    }

    public static Context getAppContext() {
        return cachedContext;
    }

    public static ReferrerDetails setInstallDetails(ReferrerDetails referrerDetails) {
        detailsCopy = referrerDetails;
        return detailsCopy;
    }

    public static String getReferrerString() {
        return referrerString;
    }

    public static String setReferrerString(String referrerString) {
        ReferrerTracker.referrerString = referrerString;
        return referrerString;
    }

    public static boolean matchesReferrer(Context context, String referrer) {
        return checkReferrerMatch(context, referrer);
    }

    public static boolean setReferrerReady(boolean ready) {
        ReferrerTracker.referrerReady = ready;
        return ready;
    }

    public static boolean setSentFlag(boolean sent) {
        ReferrerTracker.sentFlag = sent;
        // Returns the field after assigning it, which equals the argument.
        return sentFlag;
    }
}
