package com.galtalio.module_orz_poem;

import static com.galtalio.app.Screens.click;
import static com.galtalio.app.Screens.idle;
import static com.galtalio.app.Screens.show;
import static com.galtalio.app.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalio.module_orz_poem.activity.VerseParticularsActivity;
import com.galtalio.module_orz_poem.fragment.OrzPoemFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrzPoemTest {

    private static Process stub;

    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = new ProcessBuilder("java", "stubs/CangtoushiStub.java", String.valueOf(port)).inheritIO().start();
        for (long end = System.currentTimeMillis() + 30000; ; Thread.sleep(200)) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    private static Intent submit(OrzPoemFragment form, String keyword) {
        ((EditText) form.getView().findViewById(R.id.etContent)).setText(keyword);
        form.getView().findViewById(R.id.tvComplete).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void emptyOrBlankKeywordOnlyToasts() {
        OrzPoemFragment form = show(new OrzPoemFragment());
        for (String keyword : new String[]{"", "   "}) {
            int toasts = ShadowToast.shownToastCount();
            assertNull(submit(form, keyword));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(List.of("请输入关键词"), texts(ShadowToast.getLatestToast().getView()));
        }
    }

    @Test
    public void chosenLengthAndModeMakeThePoem() throws Exception {
        OrzPoemFragment form = show(new OrzPoemFragment());
        click(form.getView().findViewById(R.id.typeRecyclerview), 1);
        click(form.getView().findViewById(R.id.xsRecyclerview), 1);
        Intent intent = submit(form, "春夏秋冬");
        assertEquals(7, intent.getIntExtra("length", 0));
        assertEquals(2, intent.getIntExtra("mode", 0));
        VerseParticularsActivity screen = Robolectric.buildActivity(VerseParticularsActivity.class, intent).setup().get();
        TextView poem = screen.findViewById(R.id.iv_ll_tv2);
        for (long end = System.currentTimeMillis() + 20000; poem.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("春夏秋冬", ((TextView) screen.findViewById(R.id.iv_ll_tv1)).getText().toString());
        String[] lines = poem.getText().toString().trim().split("\n");
        assertEquals(4, lines.length);
        for (int i = 0; i < 4; i++) {
            assertEquals(8, lines[i].length());
            assertEquals("春夏秋冬".charAt(i), lines[i].charAt(6));
        }
    }

    @Test
    public void saveWritesAPng() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerseParticularsActivity.class).putExtra("versename", "春");
        VerseParticularsActivity screen = Robolectric.buildActivity(VerseParticularsActivity.class, intent).setup().get();
        screen.findViewById(R.id.lv_ll_bt).performClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        byte[] head = new byte[4];
        System.arraycopy(Files.readAllBytes(saved[0].toPath()), 0, head, 0, 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lv_ll_bt).getVisibility());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() > 0);
    }
}
