/*
 * Static helpers for UI text and system services. They underline or render HTML in TextViews, read
 * the screen size, check for a mobile or Wi-Fi connection through ConnectivityUtils, format
 * timestamps, share and copy text, check runtime permissions, convert dp to pixels and create the
 * app's notification channel. None of them keeps state, so each call depends only on its arguments
 * and the services it looks up.
 */
package com.dalledor.toeictestfull.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NetworkUtils {

    public static void underlineText(TextView textView) {
        SpannableString spannableString = new SpannableString(textView.getText());
        // The span covers the text as it is now. Text set on the view later replaces this
        // underlined copy.
        spannableString.setSpan(new UnderlineSpan(), 0, textView.getText().length(),
        0);
        textView.setText(spannableString);
    }

    /**
     * Shows HTML text, such as a question or a translation whose newlines came back as <br>.
     */
    public static void showText(@NonNull TextView textView, String text) {
        // From Android N the mode flag is passed, and older releases use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(text));
        }
    }

    public static int getScreenHeight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        // Sizes are pixels taken from the default display's metrics.
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static boolean isOnline(Context context) {

        // Only mobile and Wi-Fi networks are checked, so a connection of any other type gives
        // false.
        if (ConnectivityUtils.isMobileConnected(context) || ConnectivityUtils.isWifiConnected(context))
            return true;

        return false;
    }

    /**
     * dateTamp is milliseconds since the epoch and formatViews is a SimpleDateFormat pattern, so
     * "dd/MM/yyyy" turns 0 into "01/01/1970" when the default time zone is UTC.
     */
    public static String formatDate(long dateTamp, String formatViews) {
        Date date = new Date(dateTamp);
        SimpleDateFormat sdf = new SimpleDateFormat(formatViews);
        String result = "";
        try {
            result = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void shareText (Context context, String text)
    {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Help!");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the app that receives the text, and the subject extra is
        // always the same.
        context.startActivity(Intent.createChooser(shareIntent, "Find help..."));
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Before Android M, or when the context or permission array is null, no check runs and the
        // result is true. An empty array also gives true, and otherwise the first permission not
        // granted gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static float dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The scale is densityDpi over the 160 dpi baseline, so 480 dpi gives 3.0 and 10 dp
        // becomes 30. The result is rounded to a whole number before it is widened to float.
        int px = Math.round(dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public static void createNotificationChannel(Context context) {

        // Channels exist only from Android O. The channel id is the package name and its visible
        // name is the app name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = ScoreStore.APP_NAME;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(ScoreStore.PACKAGE_NAME, name, importance);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void copyToClipboard (Context context, String text){

        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

// Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Question", text);

// Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);


    }

}
