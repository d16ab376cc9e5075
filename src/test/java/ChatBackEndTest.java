import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.kit.core.common.lib.util.AnswerParser;
import app.util3.AnswerService;
import com.openai.gptchat.robot.chatbotpro.db.AnswerInfo;
import com.openai.gptchat.robot.chatbotpro.lib.R;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's back-end client against the stand-in server, started at the port of the server_url setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBackEndTest {
    @Test
    public void asksWithinTheQuotaThenPastItUntilTheLimitIsRaised() throws Exception {
        AnswerService service = AnswerService.INSTANCE;
        ChatServer server = new ChatServer(2).start(settingPort());
        try {
            assertEquals(new AnswerInfo(0, "2"), AnswerParser.INSTANCE.parse("amy"));
            assertEquals(new AnswerInfo(0, "You asked (3 words): how are you?"), service.ask("amy", "how are you?", "c1"));
            assertEquals(0, service.ask("amy", "and now?", "c1").getError());
            assertEquals(new AnswerInfo(1001, "You have used up your 2 questions."), service.ask("amy", "once more", "c1"));
            assertEquals(new AnswerInfo(0, "2"), service.checkLimit("amy"));
            assertEquals(new AnswerInfo(0, "You asked (2 words): once more"), service.ask("amy", "once more", "c1"));
        } finally {
            server.stop();
        }
        assertEquals(AnswerInfo.Companion.createEmpty(), service.ask("amy", "anyone there?", "c1"));
    }

    /** The port of the app's server_url setting, where tests start the stand-in server for the app to reach. */
    static int settingPort() throws Exception {
        return new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }
}
