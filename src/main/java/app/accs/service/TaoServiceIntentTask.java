/*
 * Runnable that hands one captured intent to ServiceHelper.handleIntent. It passes the
 * TaoBaseService both as the first argument and as the third.
 */
package app.accs.service;

import android.content.Intent;

import com.taobao.accs.base.TaoBaseService;

import app.util2.ServiceHelper;

public class TaoServiceIntentTask implements Runnable {

    public final TaoBaseService service;

    public final Intent intent;

    public TaoServiceIntentTask(TaoBaseService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void run() {
        ServiceHelper.handleIntent(this.service, this.intent, this.service);
    }
}
