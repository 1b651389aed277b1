/*
 * Runnable that, when run, rebuilds the static GlobalClientInfo.c from GlobalClientInfo.a_4
 * through ClientUtil; it reads and writes only static state.
 */
package app.accs.config;

import com.taobao.accs.client.GlobalClientInfo;

import app.util2.ClientUtil;

public class ClientInfoInitTask implements Runnable {

    public ClientInfoInitTask(GlobalClientInfo globalClientInfo) {
    }

    @Override
    public void run() {
        GlobalClientInfo.c = ClientUtil.buildClientInfo(GlobalClientInfo.a_4);
    }
}
