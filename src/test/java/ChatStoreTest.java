import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.util3.ChatStore;
import com.openai.gptchat.robot.chatbotpro.db.ChatRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat history over the app's Room database (AppDatabase, ChatDao and their _Impl classes). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatStoreTest {
    @Test
    public void savedChatsComeBackOrderedByDate() throws Exception {
        HiddenStrings.startBaseApp();
        List<ChatRecord> all = HiddenStrings.until(() -> {
            ChatStore.INSTANCE.saveChat(new ChatRecord(0, "20240302", 2, "answer"));
            ChatStore.INSTANCE.saveChat(new ChatRecord(0, "20240301", 1, "question"));
            return ChatStore.INSTANCE.loadAllChats();
        }, "AppDatabase.kt:31");
        List<String> read = new ArrayList<>();
        for (ChatRecord r : all) read.add(r.getDate() + " " + r.getUser() + " " + r.getContent());
        assertEquals(List.of("20240301 1 question", "20240302 2 answer"), read);
    }
}
