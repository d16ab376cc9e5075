package com.openai.gptchat.robot.chatbotpro.lib.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.adater.SightDescActivity;
import com.openai.gptchat.robot.chatbotpro.lib.base.EyeItemHolder;
import com.openai.gptchat.robot.chatbotpro.lib.permission.SightPrepareActivity;
import com.openai.gptchat.robot.chatbotpro.lib.utils.RecyclerItemClickListener;
import com.openai.gptchat.robot.chatbotpro.lib.view.ChatFinishActivity;

import ads.display.AppInfoHelper;
import ads.interstitial.FullscreenActivity;
import ads.interstitial.ImageLoader;
import ads.interstitial.LayoutHelper;
import app.ads.loader.AppBootstrap;
import app.ads.ui.ActivityLauncher;
import app.ads.ui.AdHolder;
import app.util.MiscUtils;
import app.utils.StringTable;
import ads.display.AdRequestConfig;

import java.util.ArrayList;
import java.util.List;

public class SightListActivity extends FullscreenActivity {
    public static RecyclerView recyclerView;

    public static Bundle savedInstanceState;
    public Bundle argsBundle;
    public int columnCount;
    public Bundle metaBundle;
    public Bundle extrasBundle;
    public boolean isEnabled;
    public Bundle stateBundle;
    public Intent shareIntent;
    public Intent resultIntent;
    public Context baseContext;
    public int retryCount;
    public double scaleFactor;
    public long delayMillis;
    public long timeoutMillis;
    public boolean isLoading;
    public double alphaLevel;
    public Context appContext;
    public float cornerRadius;
    public double progressValue;
    public long startTime;

    {
        scaleFactor = 170.0;
        extrasBundle = new Bundle();
        cornerRadius = 2.6E1F;
        shareIntent = new Intent();
        delayMillis = 77L;
        alphaLevel = 146.0;
        appContext = AppBootstrap.getCurrentApplication();
        isEnabled = false;
        retryCount = 18;
        timeoutMillis = 91L;
        stateBundle = new Bundle();
        columnCount = 133;
        argsBundle = new Bundle();
        isLoading = false;
        subtitle = StringTable.decode("");
        startTime = 42L;
        resultIntent = new Intent();
        message = StringTable.decode("");
        baseContext = AppBootstrap.getCurrentApplication();
        metaBundle = new Bundle();
        progressValue = 1.61E2;
        finishOnResume = false;
    }

    public static SightListAdapter adapter;
    public static Intent startIntent;
    public String subtitle;
    public String message;
    public static List<AdRequestConfig> itemList;
    public static Context adapterContext;
    public boolean finishOnResume;

    public static Context startContext;
    public static LinearLayoutManager layoutManager;

    public static List<AdRequestConfig> dataList;
    public static ViewGroup parentGroup;
    public static EyeItemHolder boundHolder;
    public static int position;
    public static int viewType;
    public static EyeItemHolder currentHolder;

    public static void start(Context context) {
        startContext = context;
        startIntent = new Intent();
        startIntent.setClass(startContext, SightListActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(startContext, startIntent);
    }

    public static void launchActivity(Context context, Intent intent) {
        startContext.startActivity(startIntent);
    }

    public static int getPosition() {
        return position;
    }

    public static int setPosition(int value) {
        return position = value;
    }

    public static EyeItemHolder getBoundHolder() {
        return boundHolder;
    }

    public static EyeItemHolder setBoundHolder(EyeItemHolder value) {
        return boundHolder = value;
    }

    public static EyeItemHolder getCurrentHolder() {
        return currentHolder;
    }

    public static EyeItemHolder setCurrentHolder(EyeItemHolder value) {
        return currentHolder = value;
    }

    public static int getViewType() {
        return viewType;
    }

    public static int setViewType(int value) {
        return viewType = value;
    }

    public static ViewGroup getParentGroup() {
        return parentGroup;
    }

    public static ViewGroup setParentGroup(ViewGroup value) {
        return parentGroup = value;
    }

    public static List getDataList() {
        return dataList;
    }

    public static List setDataList(List value) {
        return dataList = value;
    }

    public static Context getAdapterContext() {
        return adapterContext;
    }

    public static Context setAdapterContext(Context value) {
        return adapterContext = value;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        String decimal = AppInfoHelper.INSTANCE.formatDecimal(1.7E1);
        String temp = StringTable.decode("") + decimal;
        super.onCreate(this.savedInstanceState);
        setContentView(R.layout.activity_sight_list);

        String lastChars = new LayoutHelper().takeLast(StringTable.decode(""), 160);
        String taken = StringTable.decode("") + lastChars;
        setup(this.savedInstanceState);
        new MiscUtils().isExistingDirectory(StringTable.decode(""));
    }

    public void setup(Bundle savedState) {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            ActivityLauncher.openApp(this);
            new MiscUtils().getThreadPoolSize(82);
            finish();
        }
    }

    public final void initViews() {
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SightPrepareActivity.start(SightListActivity.this);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdHolder.canShow()) {
                    ChatFinishActivity.start(SightListActivity.this);
                    finish();
                } else {
                    finishAndRemoveTask();
                }
            }
        });

        itemList = new ArrayList<>();
        itemList.addAll(ImageLoader.defaultItems);
        adapter = new SightListAdapter(this, itemList);

        layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
// register listener
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SightDescActivity.start(SightListActivity.this, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        adapter.notifyDataSetChanged();
    }

    public class SightListAdapter extends RecyclerView.Adapter<EyeItemHolder> {
        private List<AdRequestConfig> list;
        private Context context;
        private View itemView;

        public SightListAdapter(Context context, List<AdRequestConfig> list) {
            setAdapterContext(context);
            setDataList(list);
            configure(getAdapterContext(), getDataList());
        }

        public void configure(Context context, List<AdRequestConfig> list) {
            this.context = getAdapterContext();
            this.list = getDataList();
        }

        private EyeItemHolder createHolder(ViewGroup parent, int viewType) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_sight, getParentGroup(), false);
            setCurrentHolder(new
                    EyeItemHolder(itemView));
            return getCurrentHolder();
        }

        public int countItems() {
            return list.size();
        }

        public void bindHolder(EyeItemHolder holder, int index) {
            getBoundHolder().onBindData(list.get(getPosition()));

        }

        @Override
        public int getItemCount() {
            return countItems();
        }

        @NonNull
        @Override
        public EyeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            setParentGroup(parent);
            setViewType(viewType);
            return createHolder(getParentGroup(), getViewType());
        }

        @Override
        public void onBindViewHolder(@NonNull EyeItemHolder holder, int index) {
            setBoundHolder(holder);
            setPosition(index);
            bindHolder(getBoundHolder(), getPosition());
        }
    }
}
