/*
 * Drives the app's activities through a scripted session and records each screen. main hands the
 * nested Run class to JUnit so that Robolectric's runner builds its sandbox. run launches the
 * package's launcher activity, then calls perform, settle and show, in that order, for each step.
 * Run keeps a back stack of activity controllers whose last entry is the screen on top. It also
 * keeps the picker intent waiting for an answer and its owner, plus counters for pictures and
 * toasts that carry over from step to step. settle must follow every action, because only it turns
 * the intents the app queued into started activities and removes finished ones.
 */
package com.selnedex.paintandsketcheffect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The start command (see README): runs the app in Robolectric as a phone does and plays the
 * launcher's and the user's part. Steps come from the system property "steps", comma separated:
 * a view id name taps that view (in the dialog on top first), effect:N taps effect thumbnail N,
 * pick:FILE answers the photo picker with FILE, seek:N drags the editor's seek bar to N, back
 * presses back, wait:S moves the clock S seconds. After each step it writes
 * target/screens/NN-step.png and prints the texts on screen. It is not a test; JUnit only hosts
 * it in Robolectric's sandbox.
 */
public class Device {

    public static void main(String[] args) {
        // runClasses runs the one @Test in Run, which fails if any step throws, for example a pick
        // step when no picker is open.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // The exit code is 0 only when the run passed, so a calling script can tell a failed
        // session.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        /**
         * Controllers in start order; the last is the foreground activity, and settle removes any
         * whose activity is finishing.
         */
        final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        final Application app = RuntimeEnvironment.getApplication();
        /**
         * The picker intent waiting for an answer and the activity that sent it; settle sets them
         * and a pick step clears picker.
         */
        Intent picker;
        Activity pickerOwner;
        /**
         * shots numbers the pictures; toasts counts the toasts already printed, so show prints
         * only new ones.
         */
        int shots;
        int toasts;
        /**
         * Holds the permission requests already answered, compared by identity.
         * getLastRequestedPermission keeps returning the same request object on every settle
         * round, so without this set the same request would be answered again each round.
         */
        final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

        @Test
        public void run() throws Exception {
            System.out.println("application: " + app.getClass().getName());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // start reads the intent's component, so a package without a launcher activity makes
            // the run throw here.
            start(launch);
            settle();
            // The first picture is always numbered 00 and named start.
            show("start");
            String steps = System.getProperty("steps", "").trim();
            // split on an empty string yields one empty element, so an unset property is turned
            // into no steps instead.
            for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
                // A back step that finished the last activity empties the stack; later steps are
                // reported and skipped.
                if (stack.isEmpty()) {
                    System.out.println("the app is closed; step " + step + " not done");
                    break;
                }
                step = step.trim();
                System.out.println("== step: " + step);
                perform(step);
                settle();
                show(step);
            }
        }

        /**
         * Precondition: the stack is not empty; on an empty list get(-1) throws.
         */
        Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        /**
         * Searches from the newest shown dialog down and returns the first one still showing, so a
         * dismissed dialog above a live one is skipped; null when none shows.
         */
        Dialog dialog() {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing()) return shown.get(i);
            }
            return null;
        }

        void perform(String step) throws Exception {
            if (step.equals("back")) {
                Dialog d = dialog();
                // Back goes to the dialog on top if there is one, otherwise to the top activity;
                // any finish it causes is handled by the next settle.
                if (d != null) d.onBackPressed(); else top().onBackPressed();
            } else if (step.startsWith("wait:")) {
                // Seconds may be fractional: wait:1.5 gives 1500 ms, run as 15 ticks of 100 ms;
                // wait:0.05 still runs one full tick.
                long ms = (long) (Double.parseDouble(step.substring(5)) * 1000);
                for (long t = 0; t < ms; t += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // The short real sleep gives threads outside the main looper time to post
                    // their results before the next tick.
                    Thread.sleep(5);
                }
            } else if (step.startsWith("effect:")) {
                ((EditActivity) top()).itemImages[Integer.parseInt(step.substring(7))].performClick();
            } else if (step.startsWith("seek:")) {
                ((EditActivity) top()).alphaSeekBar.setProgress(Integer.parseInt(step.substring(5)));
            } else if (step.startsWith("pick:")) {
                // A pick step needs a picker intent that an earlier settle caught; otherwise the
                // run fails here.
                if (picker == null) throw new IllegalStateException("no photo picker is open");
                Uri uri = Uri.fromFile(new File(step.substring(5)).getAbsoluteFile());
                System.out.println("picker answered with " + uri);
                // Delivers RESULT_OK with the Uri as data to the activity that started the picker.
                shadowOf(pickerOwner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
                // One answer per picker; a second pick fails until a new picker opens.
                picker = null;
            } else {
                // Any other step is a view id name; getIdentifier gives 0 for a name the app does
                // not define.
                int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
                Dialog d = dialog();
                // The dialog on top is searched first, so when an id exists in both, the dialog's
                // view is tapped.
                View v = d != null ? d.findViewById(id) : null;
                if (v == null) v = top().findViewById(id);
                // Missing views are printed rather than failed, so the session goes on.
                if (id == 0 || v == null) System.out.println("no view " + step + " on screen");
                else v.performClick();
            }
        }

        /** Does the device's part: idles, starts the app's activities, answers permissions, closes finished screens. */
        void settle() throws Exception {
            // Repeats until a round changes nothing, for at most 20 rounds, because answering a
            // request or starting an activity can queue new work.
            for (int round = 0; round < 20; round++) {
                shadowOf(Looper.getMainLooper()).idle();
                boolean changed = false;
                for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                    Activity a = c.get();
                    ShadowActivity sa = shadowOf(a);
                    ShadowActivity.PermissionsRequest req = sa.getLastRequestedPermission();
                    // add returns false for a request object already answered, so each request is
                    // answered once.
                    if (req != null && answered.add(req)) {
                        System.out.println("permission request answered Allow: " + String.join(", ", req.requestedPermissions));
                        shadowOf(app).grantPermissions(req.requestedPermissions);
                        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every
                        // permission reads as allowed.
                        int[] granted = new int[req.requestedPermissions.length];
                        // grantPermissions only changes what permission checks return, so the
                        // activity's result callback is called here by hand.
                        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
                        changed = true;
                    }
                }
                // Robolectric keeps one queue of started activities for the whole app.
                Intent next;
                // Reads through the top activity's shadow but, as noted above, drains intents
                // started by any activity; start pushes a new top as the loop runs.
                while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivity()) != null) {
                    changed = true;
                    // Only explicit intents for this package become activities; start pauses and
                    // stops the one beneath.
                    if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                        start(next);
                    } else if (next.getAction() != null && next.getAction().endsWith("REQUEST_PERMISSIONS")) {
                        // The system's permission dialog: answered above.
                    } else if (Intent.ACTION_GET_CONTENT.equals(next.getAction()) || Intent.ACTION_PICK.equals(next.getAction())) {
                        System.out.println("photo picker opened: " + next);
                        // The owner is the top at the time the intent is drained, and it receives
                        // the answer in a later pick step.
                        picker = next;
                        pickerOwner = top();
                    } else {
                        // Intents for other apps are only printed; nothing is started for them.
                        System.out.println("intent for another app: " + describe(next));
                    }
                }
                // Iterates over a copy because finished controllers are removed from the stack
                // inside the loop.
                for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                    if (c.get().isFinishing()) {
                        changed = true;
                        // wasTop must be read before the removal, since afterwards top() names the
                        // next one down.
                        boolean wasTop = c.get() == top();
                        stack.remove(c);
                        c.pause().stop().destroy();
                        System.out.println("closed " + c.get().getClass().getSimpleName());
                        // Only closing the top brings the one below back through restart and
                        // resume; closing a lower activity leaves the top as it is.
                        if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                    }
                }
                // A quiet round ends settle; after 20 busy rounds it returns anyway.
                if (!changed) return;
            }
        }

        void start(Intent intent) throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The old top is paused and stopped before the new activity is created.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            System.out.println("starting " + cls.getSimpleName() + " " + intent.getExtras());
            // setup takes the new activity through create, start and resume, so it is live when
            // pushed.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        }

        /**
         * Builds a one-line summary with data and extras; for a chooser it recurses into the
         * wrapped EXTRA_INTENT, so a share chooser prints followed by "with" and its ACTION_SEND
         * intent.
         */
        String describe(Intent i) {
            String s = i.toString();
            if (i.getData() != null) s += " data " + i.getDataString();
            if (i.getExtras() != null) s += " extras " + i.getExtras();
            Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
            return inner == null ? s : s + " with " + describe(inner);
        }

        void show(String step) throws Exception {
            // Prints once for each toast shown since the last call, then advances toasts to the
            // total.
            for (int n = ShadowToast.shownToastCount(); toasts < n; toasts++) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (stack.isEmpty()) {
                System.out.println("screen: the app is closed (home screen)");
                return;
            }
            Dialog d = dialog();
            // The picture's root is the dialog's window when a dialog shows, otherwise the
            // activity's window.
            View root = d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
            System.out.println("screen: " + top().getClass().getSimpleName() + (d != null ? " with a dialog on top" : ""));
            List<String> texts = new ArrayList<>();
            // The activity's texts come first and the dialog's after them.
            collect(top().getWindow().getDecorView(), texts);
            if (d != null) collect(root, texts);
            System.out.println("texts: " + texts);
            // A window that has not been laid out has width 0, and createBitmap throws on that, so
            // the root is measured and laid out at the display size.
            if (root.getWidth() == 0) {
                android.util.DisplayMetrics m = app.getResources().getDisplayMetrics();
                root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, m.widthPixels, m.heightPixels);
            }
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Only root is drawn, so with a dialog the picture shows the dialog's window without
            // the activity behind it.
            root.draw(new Canvas(shot));
            File dir = new File("target/screens");
            dir.mkdirs();
            // Characters other than letters, digits, _ . and - become _, so step effect:3 as the
            // third picture writes 02-effect_3.png.
            File out = new File(dir, String.format("%02d-%s.png", shots++, step.replaceAll("[^A-Za-z0-9_.-]", "_")));
            try (FileOutputStream os = new FileOutputStream(out)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("picture: " + out.getPath());
        }

        void collect(View v, List<String> texts) {
            // isShown is false when this view or any ancestor is not visible, so hidden subtrees
            // add nothing.
            if (!v.isShown()) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                // Newlines become spaces so that each text stays on one line of output.
                texts.add(((TextView) v).getText().toString().replace('\n', ' '));
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
