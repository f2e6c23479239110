/*
 * Runs the launch path as the app would. It fixes ANDROID_ID, starts the splash, then builds
 * MainActivity from the intent the splash started, so the activity gets the intent a real launch
 * gives it. Every script line is followed by a looper idle and then a print that drains
 * UnityPlayer.sentMessages, so each printed block holds only what that line caused.
 */
package com.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.unity3d.player.UnityPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, not a test: Android launches the app, then this plays Unity's part with the lines of
 * the file named by -Dmessages. A JSON line goes to MainActivity.OnRecvMsgFromUnity; "+ text" types
 * the text into the dialog on screen, if it has a field, and presses its positive button; "-"
 * presses its negative button. After each line it prints what reached GameManager.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Building from the splash's started intent, rather than a fresh one, keeps whatever the
        // splash put into it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        print("(launch)");

        // The path comes from the messages system property; if it is not set, the run stops with
        // an exception before any line is played.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("messages")))) {
            // Only lines that start with { are messages. Every other line, blank ones included,
            // presses a dialog button: only + picks positive, so - or any other text picks
            // negative.
            if (line.startsWith("{")) {
                activity.OnRecvMsgFromUnity(line);
            } else {
                // Takes the latest dialog ever shown, even one already dismissed; if no dialog has
                // shown yet, this is null.
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                EditText field = dialog.findViewById(android.R.id.edit);
                // With no edit field, a + line only presses positive and its text is dropped.
                if (line.startsWith("+") && field != null) {
                    // The text after + is trimmed, so +  user1  types user1.
                    field.setText(line.substring(1).trim());
                }
                dialog.getButton(line.startsWith("+") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE)
                        .performClick();
            }
            // Lets work posted by the message or the click, such as a dialog or a reply, finish
            // before printing.
            shadowOf(Looper.getMainLooper()).idle();
            print(line);
        }
    }

    private static void print(String line) {
        // Prints Unity> and the line, then one target.method: text line for each message sent
        // since the last print.
        System.out.println("Unity> " + line);
        for (String[] sent : UnityPlayer.sentMessages) {
            System.out.println("  " + sent[0] + "." + sent[1] + ": " + sent[2]);
        }
        UnityPlayer.sentMessages.clear();
    }
}
