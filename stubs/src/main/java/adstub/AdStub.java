/*
 * Stand-in, not an SDK's code: what the stand-ins for the Tencent ad SDK (com.qq.e) and the
 * ByteDance ad SDK (com.bytedance.sdk.openadsdk) share. Answers come later on the main Looper, as
 * the real services' do; ads are plain views and dialogs with a word on them.
 */
package adstub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdStub {

    /** Tells a splash from a banner: white text on each. */
    public static final int SPLASH_COLOUR = Color.rgb(25, 60, 120);
    public static final int BANNER_COLOUR = Color.rgb(200, 90, 20);

    private AdStub() {
    }

    public static void later(long delayMillis, Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }

    public static boolean empty(String slotId) {
        return slotId == null || slotId.isEmpty();
    }

    /**
     * Fills host with a word on a solid colour (a click on it runs onClick) and, at its top end, a
     * control with its own word that runs onControl.
     */
    public static <T extends FrameLayout> T fill(T host, String word, int colour, String control,
                                                 final Runnable onControl, final Runnable onClick) {
        Context context = host.getContext();
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(colour);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        host.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button button = new Button(context);
        button.setText(control);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onControl.run();
            }
        });
        host.addView(button, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return host;
    }

    /**
     * A plain dialog over the activity; closing it, by its button or otherwise, runs onClose.
     */
    public static void dialog(Activity activity, String word, final Runnable onClose) {
        new AlertDialog.Builder(activity)
                .setMessage(word)
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onClose.run();
                    }
                })
                .show();
    }
}
