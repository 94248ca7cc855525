/*
 * Robolectric tests check that LaunchNotice shows a long Toast only from the third launch, with
 * text chosen by the default locale, and that its Base64 decoder round-trips non-ASCII text.
 */
package com.kf.gv.notice;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchNoticeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets the default locale before each launch, because the notice text depends on it; returns
     * null until any toast has been shown.
     */
    private String launch(String language) {
        Locale.setDefault(new Locale(language));
        LaunchNotice.showLaunchNotice(context);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsToastFromThirdLaunchByLanguage() {
        launch("ru");
        // A null here also proves the first launch showed nothing.
        assertNull(launch("ru"));
        String russian = launch("ru");
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertNotEquals(russian, launch("en"));
        assertEquals(russian, launch("uk"));
        // Only the third, English and Ukrainian launches produced toasts.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void decodesBase64() {
        String text = "gr\u00fc\u00dfe \u0436\u0438\u0437\u043d\u044c";
        assertEquals(text, LaunchNotice.decodeBase64(Base64.encodeToString(text.getBytes(), Base64.DEFAULT)));
        // Truncated input must raise an exception, not yield partial text.
        assertThrows(IllegalArgumentException.class, () -> LaunchNotice.decodeBase64("YWJjZ"));
    }
}
