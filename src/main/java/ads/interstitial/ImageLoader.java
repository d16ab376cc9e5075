/*
 * Shows ad images stored under the app's files directory in ImageViews through Glide, and can flip
 * an item between its two images every three seconds. createRefresher builds a RefreshHandler and
 * posts its first message. Each message shows the item's first image through showItem/loadImage,
 * or alternates with its second image through loadCurrentImage, and then reposts itself. Item,
 * view and path state lives in shared static fields that these methods write and read in sequence.
 * defaultItems is built once from six entries.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.TextDecoder;
import ads.display.AdRequestConfig;
import app.ads.loader.AppBootstrap;

import com.openai.gptchat.robot.chatbotpro.lib.R;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader {
	/**
	 * Files are addressed by appending the image file name straight onto this root.
	 */
	public static String storageRoot = AppBootstrap.getCurrentApplication().getFilesDir().getAbsolutePath() + TextDecoder.decode("");

	public static String[] titles;
	public static String[] descs;


	public static List<AdRequestConfig> items;
	/**
	 * Runs buildItems during static initialisation; at that moment defaultItems is still null, so
	 * the list is built, and items refers to the same list.
	 */
	public static List<AdRequestConfig> defaultItems = ImageLoader.buildItems();

	public static RefreshHandler refresher;
	public static RefreshHandler activeRefresher;


	public static AdRequestConfig selectedItem;

	public static ImageView selectedView;

	public static Context loadContext;
	public static String fileName;
	public static String filePath;

	public static AdRequestConfig pendingItem;
	public static ImageView pendingView;

	public static AdRequestConfig currentItem;
	public static ImageView currentView;
	public static Context currentContext;
	public static String currentFileName;
	public static String currentFilePath;

	public static AdRequestConfig queuedItem;
	public static Message pendingMessage;

	public static ImageView getCurrentView() {
		return currentView;
	}

	public static ImageView setCurrentView(ImageView view) {
		currentView = view;
		return view;
	}

	public static AdRequestConfig getPendingItem() {
		return pendingItem;
	}

	public static AdRequestConfig setPendingItem(AdRequestConfig item) {
		pendingItem = item;
		return item;
	}

	public static Message getPendingMessage() {
		return pendingMessage;
	}

	public static Message setPendingMessage(Message message) {
		pendingMessage = message;
		return message;
	}

	public static void setActiveRefresher(RefreshHandler refresher) {
		activeRefresher= refresher;
		ImageLoader.stopRefresher(refresher);
	}

	public static List<AdRequestConfig> buildItems() {
		// Reuses the cached list once it holds exactly six entries. Otherwise both string arrays
		// need at least six elements, or indexing below throws ArrayIndexOutOfBoundsException.
		if (ImageLoader.defaultItems != null && ImageLoader.defaultItems.size() == 6) {
			return ImageLoader.defaultItems;
		}

		ImageLoader.titles = AppBootstrap.getCurrentApplication().getResources().getStringArray(R.array.eye_titles);
		ImageLoader.descs = AppBootstrap.getCurrentApplication().getResources().getStringArray(R.array.eye_descs);

		items = new ArrayList<AdRequestConfig>();
		// Each entry takes the title and description at the same index, 0 to 5.
		items.add(new AdRequestConfig(TextDecoder.decode(""), "",
				true, titles[0], descs[0], 30));
		items.add(new AdRequestConfig(TextDecoder.decode(""), "",
				false, titles[1], descs[1], 60));
		items.add(new AdRequestConfig(TextDecoder.decode(""), TextDecoder.decode(""),
				true, titles[2], descs[2], 60));
		items.add(new AdRequestConfig(TextDecoder.decode(""), TextDecoder.decode(""),
				true, titles[3], descs[3], 60));
		items.add(new AdRequestConfig(TextDecoder.decode(""), "",
				true, titles[4], descs[4], 60));
		items.add(new AdRequestConfig(TextDecoder.decode(""), "",
				false, titles[5], descs[5], 30));
		return ImageLoader.items;
	}

	public static void showItem(final AdRequestConfig item, final ImageView imageView) {
		// loadImage reads selectedItem and selectedView rather than its parameters, so these two
		// assignments have to come first.
		ImageLoader.selectedItem = item;
		ImageLoader.selectedView = imageView;
		ImageLoader.loadImage(item, imageView);
	}

	public static void loadCurrentImage(final AdRequestConfig item, final ImageView imageView) {
		ImageLoader.currentItem= item;
		// Returns before any Glide call if the view belongs to an Activity that is destroyed or
		// finishing.
		ImageLoader.currentContext= imageView.getContext(); if (ImageLoader.currentContext instanceof Activity) if (((Activity) ImageLoader.currentContext).isDestroyed() || ((Activity) ImageLoader.currentContext).isFinishing()) return;

		// The path is storageRoot + secondImageName + a suffix chosen by useFirstSuffix. Glide
		// caches it under DiskCacheStrategy.ALL.
		ImageLoader.currentFileName= currentItem.secondImageName + TextDecoder.decode(currentItem.useFirstSuffix ? "" : "");
		ImageLoader.currentFilePath = ImageLoader.storageRoot + ImageLoader.currentFileName;

		Glide.with(imageView.getContext()).load(currentFilePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
	}

	public static void loadImage(final AdRequestConfig item, final ImageView imageView) {
		ImageLoader.loadContext= selectedView.getContext(); if (ImageLoader.loadContext instanceof Activity) if (((Activity) ImageLoader.loadContext).isDestroyed() || ((Activity) ImageLoader.loadContext).isFinishing()) return;

		// Same path scheme as loadCurrentImage, but built from imageName of the selected item.
		ImageLoader.fileName= selectedItem.imageName + TextDecoder.decode(selectedItem.useFirstSuffix ? "" : "");
		ImageLoader.filePath = ImageLoader.storageRoot + ImageLoader.fileName;

		Glide.with(selectedView.getContext()).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(selectedView);
	}

	public static RefreshHandler attachRefresher(final ImageView view, final AdRequestConfig item, RefreshHandler refresher) {
		// Posts the first refresh to the handler in the static refresher field, which
		// createRefresher assigns just before calling this, and returns that handler.
		RefreshHandler.triggerRefresh(ImageLoader.refresher);
		return ImageLoader.refresher;
	}

	public static RefreshHandler createRefresher(final ImageView imageView, final AdRequestConfig item) {
		ImageLoader.pendingView= imageView;
		ImageLoader.queuedItem= item;
		// The no-argument Handler constructor binds to the calling thread's Looper, so call this
		// from a thread that has one, such as the main thread.
		ImageLoader.refresher= new RefreshHandler(ImageLoader.pendingView, ImageLoader.queuedItem);
		return ImageLoader.attachRefresher(ImageLoader.pendingView, ImageLoader.queuedItem, ImageLoader.refresher);
	}

	public static void stopRefresher(RefreshHandler refresher) {
		// Removing all callbacks and messages on activeRefresher ends the three-second loop;
		// setActiveRefresher assigns that field just before calling this.
		ImageLoader.activeRefresher.removeMessages(1);
		ImageLoader.activeRefresher.removeCallbacksAndMessages(null);
	}

	/**
	 * Handler whose message 1 updates the bound view and reposts itself every 3000 ms.
	 */
	public static class RefreshHandler extends Handler {

		public ImageView view;
		public AdRequestConfig item= null;
		/**
		 * Decides which image the next tick shows: false shows the first image, true shows the
		 * second.
		 */
		public boolean toggle = false;

		public RefreshHandler(ImageView imageView, AdRequestConfig adRequestConfig) {
			// View and item pass through ImageLoader's static setters, and bindState copies them
			// back, so those statics always reflect the newest handler.
			ImageLoader.setCurrentView(imageView);
			ImageLoader.setPendingItem(adRequestConfig);
			bindState(ImageLoader.getCurrentView(), ImageLoader.getPendingItem());
		}

		public static void triggerRefresh(RefreshHandler refresher) {
			refresher.sendRefresh();
		}

		public final void sendRefresh() { sendEmptyMessage(1); }

		public final void bindState(ImageView imageView, AdRequestConfig adRequestConfig) {
			this.view= ImageLoader.getCurrentView();
			this.item= ImageLoader.getPendingItem();
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			ImageLoader.setPendingMessage(msg);
			super.handleMessage(ImageLoader.getPendingMessage());

			// An item with no second image is shown once and not reposted, so the loop stops after
			// the first tick.
			if (this.item.secondImageName.isEmpty()) {
				showItem(this.item, this.view);
				return;
			}

			// Starting from toggle false, the ticks show the first image, then the second, then
			// the first again, flipping the flag each time.
			if (this.toggle) {
				loadCurrentImage(this.item, this.view);
				this.toggle = false;
			} else {
				showItem(this.item, this.view);
				this.toggle = true;
			}

			// Rescheduling stops once the view's Activity is destroyed; otherwise the next tick
			// comes 3000 ms later.
			if (this.view.getContext() instanceof Activity && ((Activity) this.view.getContext()).isDestroyed()) return;
			this.sendEmptyMessageDelayed(1, 3000);
		}

	}
}
