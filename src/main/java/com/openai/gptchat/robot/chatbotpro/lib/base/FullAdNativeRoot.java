/*
 * Frame layout that swallows touches meant for its children until a given time has passed.
 * setValidTimeStamp records that time and copies it into lastShownTime, then recomputes isValid by
 * comparing the clock with it. While isValid is false, onInterceptTouchEvent rechecks the clock on
 * each touch and claims the event for this layout. Once valid, touches follow normal FrameLayout
 * dispatch.
 */
package com.openai.gptchat.robot.chatbotpro.lib.base;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.utils.DeviceMath;
import app.utils.StringHelper;
import app.utils.StringTable;
import ads.interstitial.EmulatorDetector;
import ads.interstitial.ManifestUtil;
import app.ads.loader.AppBootstrap;
import app.ads.SystemUtils;

public class FullAdNativeRoot extends FrameLayout {
    public double baseRatio = 189;
    public long expiryDuration = 218;
    public Context hostContext = AppBootstrap.getCurrentApplication();
    public long validTimeStamp;
    /**
     * Starts at 0 and isValid starts true, so touches pass through until setValidTimeStamp is
     * first called.
     */
    public long lastShownTime = 0L;
    public long lastCheckTime;
    public AttributeSet attrs;
    public double innerRatio = 113;
    public int gravity = 73;
    public double outerRatio = 253;
    public float strokeWidth = 3;
    public float radius = 63;
    public Intent adIntent = new Intent();
    public int padding = 66;
    public MotionEvent lastEvent;
    public boolean isVisible = true;
    public double maxRatio = 34;
    public Context fallbackContext = AppBootstrap.getCurrentApplication();
    public float minRatio = 173;

    public String tagText = StringTable.decode("");
    public Context secondaryContext = AppBootstrap.getCurrentApplication();
    public Context contextHolder;
    public Context themeContext;
    public AttributeSet themeAttrs;
    public boolean isValid = true;
    public float density = 230;
    public int defStyle;

    public FullAdNativeRoot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        contextHolder = context;
        this.attrs = attrs;

        
        long upperLimit = 74L;
        String formattedValue = DeviceMath.INSTANCE.formatScaled(upperLimit);
        String result = StringTable.decode("") + formattedValue;

        
        int alphabetIndex = 193;
        ManifestUtil.INSTANCE.isOctalDigit(alphabetIndex);
    }

    /**
     * The three-argument constructor keeps its context and attributes in themeContext and
     * themeAttrs, while the two-argument one uses contextHolder and attrs, so which fields are set
     * depends on the constructor used.
     */
    public FullAdNativeRoot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        themeContext = context;
        themeAttrs = attrs;

        this.defStyle = defStyle;

        
        String input = StringTable.decode("");
        StringHelper.INSTANCE.containsUpperCase(input);
    }

    public final void refreshTimeStamp(long testTime) {
        
        Context context = AppBootstrap.getCurrentApplication();
        EmulatorDetector.INSTANCE.isEmulator(context);
        
        // Uses the validTimeStamp field rather than the testTime argument; setValidTimeStamp
        // stores the field first, so both match on that path.
        lastShownTime = validTimeStamp;


        String prefix = StringTable.decode("");
        String key = StringTable.decode("");
        String value = StringTable.decode("");
        String combinedString = ManifestUtil.INSTANCE.buildKey(prefix, key, value);
        String keyValue = StringTable.decode("") + combinedString;


        refreshValidity(); // 重新计算是否有效
    }

    public void checkValidity() {

        long current = System.currentTimeMillis();


        int limit = 101;
        DeviceMath.INSTANCE.scaleValue(limit);

        
        lastCheckTime = current;
        // Valid once the clock reaches the stored time: with a time 3000 ms ahead, touches are
        // blocked for about three seconds.
        if (current >= lastShownTime) {
            this.isValid = true;
        } else {
            this.isValid = false;
        }
    }

    public final void refreshValidity() {
        String rawData = StringTable.decode("");
        int limitMinutes = 148;
        String message = SystemUtils.INSTANCE.wrapText(rawData, limitMinutes);
        String formattedSchedule = StringTable.decode("") + message;
        

        checkValidity();
        

        String originalDate = StringTable.decode("");
        String formattedDate = StringHelper.INSTANCE.reformatDate(originalDate);
        String dateResult = StringTable.decode("") + formattedDate;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        
        int alphabetIndex = 193;
        ManifestUtil.INSTANCE.isOctalDigit(alphabetIndex);
        
        lastEvent = ev;

        // Only an invalid state is rechecked; once valid, it stays valid until setValidTimeStamp
        // sets a later time again.
        if (!isValid) {
            refreshValidity();
        }

        if (this.isValid) {
            return super.onInterceptTouchEvent(lastEvent);
        } else {
            // Returning true intercepts the gesture, so the children do not receive it and this
            // layout's own onTouchEvent gets it instead.
            return true;
        }
    }

    public void setValidTimeStamp(long validTimeStamp) {
        this.validTimeStamp = validTimeStamp;

        refreshTimeStamp(validTimeStamp);
    }
}
