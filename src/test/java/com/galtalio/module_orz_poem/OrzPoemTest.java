/*
 * Tests the acrostic poem form and its result screen, with plain HTTP answered by a local process
 * started from stubs/CangtoushiStub.java and set as the JVM's HTTP proxy. All tests in the class
 * share that one process and the proxy properties. Native graphics mode lets bitmaps be drawn and
 * encoded for the save test.
 */
package com.galtalio.module_orz_poem;

import static com.galtalio.app.Screens.click;
import static com.galtalio.app.Screens.idle;
import static com.galtalio.app.Screens.open;
import static com.galtalio.app.Screens.show;
import static com.galtalio.app.Screens.tap;
import static com.galtalio.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalio.module_orz_poem.activity.VerseParticularsActivity;
import com.galtalio.module_orz_poem.fragment.OrzPoemFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrzPoemTest {

    private static Process stub;

    @BeforeClass
    public static void startStub() throws Exception {
        // Port argument 0 makes the process pick a free port, which it reports in its first output
        // line; readLine blocks until that line arrives.
        stub = new ProcessBuilder("java", "stubs/CangtoushiStub.java", "0").start();
        String listening = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The port is the text after the last colon of that line.
        System.setProperty("http.proxyPort", listening.substring(listening.lastIndexOf(':') + 1));
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    private static Intent submit(OrzPoemFragment form, String keyword) {
        ((EditText) form.getView().findViewById(R.id.etContent)).setText(keyword);
        // tap returns the intent of the next started activity, or null when none was started.
        return tap(form.getView().findViewById(R.id.tvComplete));
    }

    private static VerseParticularsActivity openVerse() {
        return open(VerseParticularsActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerseParticularsActivity.class).putExtra("versename", "春"));
    }

    /** Runs the main looper until done holds, for 20 s at most. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms and idles the main looper each time, so results posted from the
        // network thread are delivered; on timeout it returns silently and leaves the assertion
        // that follows to fail.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            idle();
        }
    }

    @Test
    public void emptyOrBlankKeywordOnlyToasts() {
        OrzPoemFragment form = show(new OrzPoemFragment());
        for (String keyword : new String[]{"", "   "}) {
            int toasts = ShadowToast.shownToastCount();
            // A keyword of only spaces is refused like an empty one: no screen opens and exactly
            // one toast is added.
            assertNull(submit(form, keyword));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(List.of("请输入关键词"), texts(ShadowToast.getLatestToast().getView()));
        }
    }

    @Test
    public void chosenLengthAndModeMakeThePoem() throws Exception {
        OrzPoemFragment form = show(new OrzPoemFragment());
        // These are the second entries of the length list and the mode list; the intent below
        // shows that they mean 7 characters and mode 2.
        click(form.getView().findViewById(R.id.typeRecyclerview), 1);
        click(form.getView().findViewById(R.id.xsRecyclerview), 1);
        Intent intent = submit(form, "春夏秋冬");
        assertEquals(7, intent.getIntExtra("length", 0));
        assertEquals(2, intent.getIntExtra("mode", 0));
        VerseParticularsActivity screen = open(VerseParticularsActivity.class, intent);
        TextView poem = screen.findViewById(R.id.iv_ll_tv2);
        await(() -> poem.getText().length() > 0);
        assertEquals("春夏秋冬", ((TextView) screen.findViewById(R.id.iv_ll_tv1)).getText().toString());
        String[] lines = poem.getText().toString().trim().split("\n");
        assertEquals(4, lines.length);
        for (int i = 0; i < 4; i++) {
            // Each line has 7 characters plus its closing punctuation, hence 8; mode 2 puts the
            // keyword character last, at index 6.
            assertEquals(8, lines[i].length());
            assertEquals("春夏秋冬".charAt(i), lines[i].charAt(6));
        }
    }

    @Test
    public void saveWritesAPng() throws Exception {
        VerseParticularsActivity screen = openVerse();
        screen.findViewById(R.id.lv_ll_bt).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        // Bytes 1 to 3 of a PNG file spell PNG in ASCII.
        assertEquals("PNG", new String(Files.readAllBytes(saved[0].toPath()), 1, 3, StandardCharsets.US_ASCII));
        assertEquals("保存成功，请前往相册查看", ShadowToast.getTextOfLatestToast());
        saved[0].delete();
        pictures.delete();
        // Replacing the pictures folder with a link to /proc makes the next write fail, which must
        // show the failure toast.
        Files.createSymbolicLink(pictures.toPath(), Path.of("/proc"));
        screen.findViewById(R.id.lv_ll_bt).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestHidesTheDialogAndToasts() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // Binding a socket and closing it at once gives a port with nothing listening, so a
        // request through that proxy fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        }
        try {
            openVerse();
            await(() -> ShadowToast.shownToastCount() > 0);
            assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
            // On failure the loading dialog must be dismissed, not left showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restores the shared proxy port so that later tests in the class reach the server
            // again.
            System.setProperty("http.proxyPort", port);
        }
    }
}
