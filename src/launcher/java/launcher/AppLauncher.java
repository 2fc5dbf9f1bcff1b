/*
 * Drives one run of the app under Robolectric and records what it showed. The single test builds
 * the start intent from system properties, brings the activity up with setup(), then alternates
 * real-time looper runs with taps. Each tap looks the target up in every window root found through
 * WindowManagerGlobal. The same window lookup feeds the final writer, which dumps each root's view
 * tree and renders it to a PNG in the output directory. The stub servers are started once per
 * class, before any of this runs.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (run by start.sh): starts the stub servers, launches the
 * activity named by -Dactivity (default: the launcher) with the -Dextras given (key=value,...), runs the main looper
 * for -Dseconds, taps the views named by -Dclick (id names, in order, each followed by -Dseconds more), and writes a
 * PNG of each window and a text dump of its view tree.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** Before the app starts, so that its launch calls reach them. */
    @BeforeClass
    public static void startServers() throws Exception {
        // Both servers must be listening before setup() runs the activity, since the activity's
        // start-up calls go to them.
        server.ApiServer.start();
        server.ImServer.start();
    }

    @Test
    public void start() throws Exception {
        // An empty or missing -Dactivity falls back to the default class named below.
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            name = "com.wellevia.live.ui.home.MainActivity";
        }
        Intent intent = new Intent();
        // Splitting an empty property gives one empty string, which has no '=' and so adds
        // nothing. A pair splits at its first '=', so "a=b=c" gives key "a" and value "b=c".
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('='));
                String value = pair.substring(pair.indexOf('=') + 1);
                // Values made only of digits, with an optional leading minus, become int extras:
                // "uid=42,tab=home" puts int 42 and String "home". A digit run too large for an
                // int makes parseInt throw, which fails the run.
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        // An unknown class name makes Class.forName throw ClassNotFoundException, ending the run
        // before any activity exists.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are laid out before the looper runs.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Frames then come from the looper's clock, so that animations run in real time.
        ShadowChoreographer.setPaused(true);
        // The same duration applies to the first wait and to the wait after each tap.
        long seconds = Long.parseLong(System.getProperty("seconds", "5"));
        run(seconds);
        // Taps happen in the given order. Empty entries, including the single one an unset
        // property yields, are skipped.
        for (String id : System.getProperty("click", "").split(",")) {
            if (!id.isEmpty()) {
                click(activity, id);
                run(seconds);
            }
        }
        write(activity);
    }

    /** Runs the main looper in real time, so that answers from other threads arrive. */
    private static void run(long seconds) throws InterruptedException {
        // The loop runs by wall clock, so five seconds means roughly five real seconds. That is at
        // most about 312 steps of 16 ms, and fewer when the queued work itself takes time.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end) {
            // Advancing the paused looper clock by 16 ms per step, about one frame at 60 Hz, and
            // then sleeping the same 16 ms keeps the looper clock close to wall time. This lets
            // posts from background threads land while animations progress.
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            Thread.sleep(16);
        }
    }

    /**
     * Reads the hidden WindowManagerGlobal through reflection. The roots come back in the order
     * getViewRootNames gives, and the list covers dialogs and popups as well as the activity's own
     * window.
     */
    private static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Method rootView = global.getMethod("getRootView", String.class);
        List<View> roots = new ArrayList<>();
        for (String root : (String[]) global.getMethod("getViewRootNames").invoke(instance)) {
            roots.add((View) rootView.invoke(instance, root));
        }
        return roots;
    }

    private static void click(Activity activity, String idName) throws Exception {
        // getIdentifier returns 0 when the package has no id of that name. The lookup then falls
        // back to matching the view's displayed text.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> roots = windows();
        // The roots are walked from the end of the list, so when several windows hold a match, the
        // last listed one is tapped. A view that exists but is not shown is passed over.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id != 0 ? roots.get(i).findViewById(id) : withText(roots.get(i), idName);
            if (view != null && view.isShown()) {
                System.out.println("start: tap " + idName);
                view.performClick();
                return;
            }
        }
        System.out.println("start: no view shown with id " + idName);
    }

    /** The first view showing the text (for views without an id, such as tabs). */
    private static View withText(View view, String text) {
        // The match is on the whole text, so "Home" does not match "Home page". The search is
        // depth-first with a parent tested before its children, so the first match in layout order
        // wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void write(Activity activity) throws Exception {
        // mkdirs is allowed to fail quietly when the directory already exists. Earlier files of
        // the same names are overwritten.
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        File dump = new File(dir, "views.txt");
        try (PrintWriter out = new PrintWriter(dump, "UTF-8")) {
            List<View> roots = windows();
            for (int i = 0; i < roots.size(); i++) {
                View root = roots.get(i);
                out.println("window " + i);
                dump(activity, root, "  ", out);
                // Bitmap.createBitmap rejects a zero width or height, so a window that was never
                // laid out gets a dump line but no PNG. At w360dp and xhdpi, a full-width root is
                // 720 px wide.
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    File png = new File(dir, "window-" + i + ".png");
                    try (FileOutputStream stream = new FileOutputStream(png)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    }
                    System.out.println("start: screenshot " + png.getAbsolutePath());
                }
            }
            // Only the most recent toast of the run is recorded, even if several were shown.
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                out.println("toast: " + toast);
            }
            out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
            // Reports the activity's next started intent that has not yet been consumed. This
            // shows a navigation that Robolectric records instead of performing.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                out.println("started: " + next.getComponent().getClassName());
            }
        }
        System.out.println("start: view dump " + dump.getAbsolutePath());
    }

    private static void dump(Activity activity, View view, String indent, PrintWriter out) {
        // A GONE view and its whole subtree are left out of the dump. INVISIBLE views still
        // appear, with a marker.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // made at run time. Those views are listed by their numeric id instead.
            try {
                line.append(" #").append(activity.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Position is relative to the parent, followed by size in pixels. For example, "TextView
        // #title [0,48 720x112] \"Hi\"" is a view 48 px below its parent's top.
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" invisible");
        }
        if (view.isSelected()) {
            line.append(" selected");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(activity, group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
