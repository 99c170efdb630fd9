/*
 * Under Robolectric, checks that UrlOpener opens a URL only when some activity resolves its view
 * intent, starts that activity from the UI thread, and adds the new-task flag only when its
 * context is not an Activity. The Host double queues UI-thread work instead of running it, so the
 * test can see that openUrl returns before anything starts. It also keeps every intent it is asked
 * to start.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlOpenerTest {
    private static final String URL = "https://example.com/game";

    /** Keeps UI-thread work until the test runs it, and records started intents. */
    private static class Host implements AndroidHost {
        final Context context;
        final List<Runnable> uiQueue = new ArrayList<>();
        final List<Intent> started = new ArrayList<>();

        Host(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public void runOnUiThread(Runnable runnable) {
            uiQueue.add(runnable);
        }

        public void startActivity(Intent intent) {
            started.add(intent);
        }
    }

    private static Intent open(Context context) {
        Host host = new Host(context);
        // openUrl returns true but only queues the work; running the queued runnable starts the
        // view intent.
        assertTrue(new UrlOpener(host).openUrl(URL));
        assertTrue(host.started.isEmpty());
        host.uiQueue.remove(0).run();
        Intent intent = host.started.get(0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(URL), intent.getData());
        return intent;
    }

    @Test
    public void opensOnlyWhatAnActivityResolves() {
        Context app = RuntimeEnvironment.getApplication();
        Host host = new Host(app);
        // With no activity for the URL, openUrl returns false and queues nothing.
        assertFalse(new UrlOpener(host).openUrl(URL));
        assertTrue(host.uiQueue.isEmpty());

        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "browser.Main";
        // Registering a resolver for the exact view intent of the URL makes it resolvable in the
        // opens below.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), info);

        // Android requires the new-task flag to start an activity from a context that is not an
        // Activity, such as the application; an Activity context gets no flag.
        assertNotEquals(0, open(app).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, open(activity).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
