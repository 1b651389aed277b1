/*
 * Single-method hook that hands an incoming Intent to its handler.
 */
package app.share.message2;

import android.content.Intent;

public interface ShareIntentConsumer {
    void handleIntent(Intent intent);
}
