/*
 * Shows a long toast picked by the device language, but only once two flags stored in the "check"
 * SharedPreferences have both been set. Because those flags persist, the result depends on how
 * many earlier calls wrote them, not on any field of this class.
 */
package com.kf.gv.notice;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class LaunchNotice {

    /**
     * Both the input bytes and the decoded text use the platform default charset.
     */
    public static String decodeBase64(String encodedString) {
        byte[] data = Base64.decode(encodedString.getBytes(), Base64.DEFAULT);
        return new String(data);
    }

    // The first two calls only set flags; the toast appears from the third call on.
    public static void showLaunchNotice(Context context){
        // The outer flag is tested first, so the inner flag is only written on a call after the
        // outer one exists.
        if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hkylqLaWbSqvaNIx1", false)){
            if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hkylqLaWbSqvaNIx2", false)){
                if(isRussianOrUkrainianLocale()){
                    String encodedText = "0KHQumHRh9Cw0L3QviDRgSDQsG5kctC+0LXQtWQucnUu";
                    Toast.makeText(context, decodeBase64(encodedText), Toast.LENGTH_LONG).show();
                } else{
                    String encodedText = "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ";
                    Toast.makeText(context, decodeBase64(encodedText), Toast.LENGTH_LONG).show();
                }
            } else{
                // apply() saves the flag in the background and this call shows nothing.
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_hkylqLaWbSqvaNIx2", true).apply();
            }
        } else{
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_hkylqLaWbSqvaNIx1", true).apply();
        }
    }

    private static boolean isRussianOrUkrainianLocale() {
        // Only the language is compared, so the region is ignored and both ru_RU and ru_UA count
        // as Russian.
        String languageCode = Locale.getDefault().getLanguage();
        return "ru".equalsIgnoreCase(languageCode) || "uk".equalsIgnoreCase(languageCode);
    }
}
