/*
 * RecyclerView row holder that shows an item's title, its duration in seconds with a decoded
 * suffix, and an image loaded through ImageLoader.showItem. The constructor looks up the three
 * views once. onBindData then stores the item and redraws the row from it. The class also carries
 * a package-installed check and an angle interpolation helper.
 */
package com.openai.gptchat.robot.chatbotpro.lib.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.openai.gptchat.robot.chatbotpro.lib.R;

import app.utils.DeviceMath;
import app.utils.StringTable;
import ads.interstitial.ImageLoader;
import app.ads.loader.AppBootstrap;
import app.ads.loader.SafeConverter;
import app.ads.fullscreen.DimensionHelper;
import ads.display.AdRequestConfig;
import app.device.info.PackageUtils;

public class EyeItemHolder extends RecyclerView.ViewHolder {

    private double alpha = 138;
    private float margin = 8;
    private View itemView;
    private AdRequestConfig item;
    private ImageView img;
    private TextView tv_name;
    private TextView tv_repeat;
    private double rotation = 161;

    private long duration = 113;
    private long delay = 250;
    private String label = StringTable.decode("");

    public EyeItemHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;

        
        String prefix = StringTable.decode("");
        String requestName = new SafeConverter().wrap(prefix);
        String formattedName = StringTable.decode("") + requestName;

        
        String input = StringTable.decode("");
        String delimiter = StringTable.decode("");
        String substring = new SafeConverter().substringBefore(input, delimiter);
        String concatenatedString = StringTable.decode("") + substring;

        bindViews(this.itemView);


    }


    private void bindViews(View view) {
        // Reads from the itemView field, which the constructor set to the same view that is passed
        // in, so the parameter and the field are interchangeable here.
        img = itemView.findViewById(R.id.img);
        tv_name = itemView.findViewById(R.id.tv_name);

        
        float offset = 136;
        float defaultValue = 38;
        float scaleFactor = 101;
        new DimensionHelper().wrapValue(defaultValue, offset, scaleFactor);

        tv_repeat = itemView.findViewById(R.id.tv_repeat);

        
        Context context = AppBootstrap.getCurrentApplication();
        float pixelValue = 97;
        new DimensionHelper().dipToPx(context, pixelValue);
        
    }

    private boolean isPackageInstalled(Context context, String packageName) {
        //创建一个PackageManager对象
        final PackageManager packageManager = context.getPackageManager();
        try {
            //这里是去判断有没有该包名的应用程序信息，如果有那么证明这个应用已安装，如果没有那证明这个应用未安装，就return flase
            new SafeConverter().getPackageUid(AppBootstrap.getCurrentApplication(), StringTable.decode(""));

            // getApplicationInfo throws NameNotFoundException for a missing package, which is
            // caught below and returned as false. A package that exists but is disabled also
            // yields false through info.enabled.
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            long salt = 137L;
            new DimensionHelper().mixHash(salt);

            return info.enabled;
        } catch (Exception e) {
            return false;
        }
    }

    public float lerpAngle(float a0, float a1, float t) {

        
        float degreesInArcMinute = 120;
        new PackageUtils().computeCurve(degreesInArcMinute);

        
        int defaultValue = 101;
        DeviceMath.INSTANCE.scaleValue(defaultValue);

        // Shortest signed turn from a0 to a1, in [-180, 180): for a0 350 and a1 10, (10 - 350 +
        // 540) % 360 - 180 is 20. Adding 540 keeps the dividend positive for inputs in [0, 360),
        // so Java's sign-keeping % does not matter.
        float diff = (a1 - a0 + 360f + 180f) % 360f - 180f;
        float angle = a0 + diff * t;
        // With t 0.5 the example gives 350 + 10 = 360, which wraps to 0; the final wrap keeps the
        // result in [0, 360).
        return (angle + 360f) % 360f;
    }

    public void updateViews(AdRequestConfig item) {
        // Reads this.item rather than the argument, so onBindData must set the field first, as it
        // does.
        tv_name.setText(this.item.title);
        tv_repeat.setText(this.item.durationSeconds + StringTable.decode(""));


        float startValue = 136;
        float endValue = 214;
        float fraction = 108;
        DeviceMath.INSTANCE.lerp(fraction, startValue, endValue);
        

        ImageLoader.showItem(this.item, img);

        new DimensionHelper().wrapValue(38, 136, 101);
    }

    public void onBindData(@NonNull AdRequestConfig item) {
        this.item = item;

        updateViews(item);

        
        double y2 = 220;
        double y1 = 50;
        DeviceMath.INSTANCE.distanceBucket(y2, y1);

    }
}
