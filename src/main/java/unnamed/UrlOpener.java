/*
 * Opens a URL in an Android activity that can view it. openUrl first checks, on the calling
 * thread, whether any activity resolves a view intent for the parsed URI, and returns false if
 * none does. Otherwise it posts the launch to the UI thread and returns true before the activity
 * has started.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class UrlOpener implements Opener {
    public final AndroidHost host;

    public UrlOpener(AndroidHost host) {
        this.host = host;
        new UiDispatcher();
    }

    @Override
    public boolean openUrl(final String url) {
        final Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean canOpenIntent = host.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;

        if (canOpenIntent) {
            host.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (!(host.getContext() instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    host.startActivity(intent);
                }

            });

            return true;
        } else {
            return false;
        }
    }
}
