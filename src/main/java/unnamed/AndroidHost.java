/*
 * Lets shared code reach Android's context, UI thread and activity starts without holding an
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** The Android side that hosts the game: its context, its UI thread and its activity starts. */
public interface AndroidHost {

    Context getContext();

    void runOnUiThread(Runnable runnable);

    void startActivity(Intent intent);
}
