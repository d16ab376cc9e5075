import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LimitAddedDialog;
import app.util3.AppStorage;
import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.adater.ChatAdapter;
import com.openai.gptchat.robot.chatbotpro.databinding.ItemServerBinding;
import com.openai.gptchat.robot.chatbotpro.db.ChatInfo;
import com.openai.gptchat.robot.chatbotpro.ui.fragment.ChatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The chat tab: ChatFragment over a root view and its activity, as MainActivity.setViewPager makes it,
 * hosted in a plain activity (MainActivity itself stops earlier, at the hidden status bar colour of
 * MainBaseActivity.kt:49), asking the stand-in server at the server_url setting. Each job is written to
 * its end and followed until a hidden string stops it: today the tab's start (ChatFragment.kt:51) stops
 * every one at the hidden device id key (DeviceIdHelper.kt:12); past it, saving a row needs the hidden
 * database name (AppDatabase.kt:31) and copying the hidden clipboard service name (ChatAdapter.kt:146).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatTabTest {
    private static final String[] STOPS = {"DeviceIdHelper.kt:12", "AppDatabase.kt:31"};
    private ChatServer server;
    private Host host;
    private ChatFragment tab;

    public static class Host extends AppCompatActivity {
        FrameLayout root;

        @Override
        protected void onCreate(Bundle state) {
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
        }
    }

    @Before
    public void start() throws Exception {
        HiddenStrings.startBaseApp();
        ShadowSettings.setCanDrawOverlays(true); // the display permission the send button asks for, granted
        server = new ChatServer(2).start(ChatBackEndTest.settingPort());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aQuestionShowsThinkingThenTheServersAnswer() throws Exception {
        List<ChatInfo> rows = job(() -> {
            openTab();
            send("what is a robot");
            assertEquals(user("what is a robot"), rows().get(rows().size() - 2));
            assertTrue(rows().get(rows().size() - 1).getThinking());
            return awaitAnswer(2);
        });
        assertEquals(List.of(user("what is a robot"), answer("You asked (4 words): what is a robot")), rows);
    }

    @Test
    public void aNewTabShowsTheHistoryAgain() throws Exception {
        List<ChatInfo> rows = job(() -> {
            openTab();
            send("hello there");
            awaitAnswer(2);
            openTab();
            return awaitAnswer(2);
        });
        assertEquals(List.of(user("hello there"), answer("You asked (2 words): hello there")), rows);
    }

    @Test
    public void theCopyButtonCopiesTheAnswer() throws Exception {
        CharSequence copied = job(() -> {
            openTab();
            send("copy me");
            awaitAnswer(2);
            answerRow().copyBtn.performClick();
            return host.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText();
        }, "ChatAdapter.kt:146");
        assertEquals("You asked (2 words): copy me", copied.toString());
    }

    @Test
    public void regenerateAsksTheLastQuestionAgain() throws Exception {
        List<ChatInfo> rows = job(() -> {
            openTab();
            send("say it twice");
            awaitAnswer(2);
            answerRow().regenerateBtn.performClick();
            return awaitAnswer(4);
        });
        ChatInfo question = user("say it twice"), answer = answer("You asked (3 words): say it twice");
        assertEquals(List.of(question, answer, question, answer), rows);
    }

    @Test
    public void pastTheQuotaWithNoAdTheLimitIsRaisedAndTheQuestionAskedAgain() throws Exception {
        List<ChatInfo> rows = job(() -> {
            openTab();
            for (String question : new String[] {"one", "two", "three"}) { // the quota is 2
                send(question);
                awaitAnswer(2);
            }
            return awaitAnswer(2);
        });
        assertEquals(List.of(user("three"), answer("You asked (1 word): three")), rows);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LimitAddedDialog);
        assertEquals(1, AppStorage.INSTANCE.getValue("limit_count", 0)); // LimitTracker.track
    }

    private <T> T job(Callable<T> job, String... moreStops) throws Exception {
        List<String> stops = new ArrayList<>(List.of(STOPS));
        stops.addAll(List.of(moreStops));
        return HiddenStrings.until(job, stops.toArray(new String[0]));
    }

    /** A new chat tab in a new activity, once it shows its list. */
    private void openTab() throws InterruptedException {
        host = Robolectric.buildActivity(Host.class).setup().get();
        tab = new ChatFragment(host.root, host);
        host.getSupportFragmentManager().beginTransaction().add(host.root.getId(), tab).commitNow();
        await(() -> tab.getBinding().listView.getAdapter() != null);
    }

    private List<ChatInfo> rows() {
        return ((ChatAdapter) tab.getBinding().listView.getAdapter()).getData();
    }

    private void send(String question) {
        tab.getBinding().inputView.setText(question);
        tab.getBinding().sendBtn.performClick();
    }

    /** The last rows once the last one is no longer thinking. */
    private List<ChatInfo> awaitAnswer(int last) throws InterruptedException {
        await(() -> !rows().get(rows().size() - 1).getThinking());
        return new ArrayList<>(rows().subList(rows().size() - last, rows().size()));
    }

    private ItemServerBinding answerRow() {
        RecyclerView list = tab.getBinding().listView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100_000);
        return ((ChatAdapter.ViewHolder) list.findViewHolderForAdapterPosition(rows().size() - 1)).serverBinding;
    }

    private static ChatInfo user(String question) {
        return new ChatInfo(ChatInfo.TYPE_USER, question, true, false, false);
    }

    private static ChatInfo answer(String text) {
        return new ChatInfo(ChatInfo.TYPE_SERVER, text, true, false, false);
    }

    /** Runs the main looper until the condition holds (the app posts there from its IO threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
