/*
 * Walks a first-time user's path through the app in Robolectric and prints each screen instead of
 * asserting anything. It starts the launcher activity from the package manager, advances the main
 * looper two seconds, then keeps opening whatever activity the current one started until none is
 * left. On a screen holding a ViewPager it jumps to the last page and clicks the first clickable
 * view inside each page child, which is what leads on to the next screen. show builds and prints
 * each activity, print walks the visible view tree, and find does the searches.
 */
package com.brivolin.quicklyhelp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Starts the app from the manifest's launcher against the backend stand-in and prints what each screen shows as a
 * first-time user goes Splash → Guide → Login (not a test: run it with -Dtest=StartApp).
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws ClassNotFoundException {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity screen = show(launch);
        // Two seconds of main-looper time let delayed steps, such as a timed jump from the first
        // screen, run before the loop looks for a started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Each started intent is consumed here; the walk ends at the first screen that starts
        // nothing.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            screen = show(next);
            ViewPager pager = find(screen.getWindow().getDecorView(), ViewPager.class);
            if (pager == null) continue;
            // The last page index is the count minus one; only that page is expected to hold the
            // way on.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            idle();
            System.out.println("  (taps page " + pager.getAdapter().getCount() + ")");
            for (int i = 0; i < pager.getChildCount(); i++) {
                // With View.class find returns the first view that has a click listener, looked up
                // within each page child in turn.
                View tappable = find(pager.getChildAt(i), View.class);
                if (tappable != null) tappable.performClick();
            }
            idle();
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The intent's component names the activity class, so the chain follows whatever class
        // each screen actually started.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the full create-start-resume-visible sequence, so the printed views are those
        // of a shown screen.
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        System.out.println("== " + a.getClass().getSimpleName() + ": " + a.getTitle());
        print(a.getWindow().getDecorView());
        return a;
    }

    /** Prints the shown texts, fields and buttons. */
    private static void print(View v) {
        // Hidden views and their whole subtrees are skipped, so only what a user would see is
        // printed.
        if (!v.isShown()) return;
        if (v instanceof EditText) System.out.println("  [" + ((EditText) v).getHint() + "]");
        else if (v instanceof TextView && ((TextView) v).length() > 0) {
            // Clickable texts are printed in parentheses, plain texts as they are, and fields by
            // their hint.
            System.out.println(v.hasOnClickListeners() ? "  (" + ((TextView) v).getText() + ")" : "  " + ((TextView) v).getText());
        }
        // A pager prints its page count, and its pages are not walked.
        if (v instanceof ViewPager) System.out.println("  " + ((ViewPager) v).getAdapter().getCount() + " pages");
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The first view of the type under v (for View.class: the first one with a click listener). */
    private static <T extends View> T find(View v, Class<T> type) {
        // For View.class the match is having a click listener rather than the type; the tree is
        // searched depth first.
        if (type == View.class ? v.hasOnClickListeners() : type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
