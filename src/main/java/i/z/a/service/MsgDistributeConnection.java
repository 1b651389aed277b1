/*
 * A ServiceConnection with no behavior: the constructor discards its MsgDistributeService
 * argument, and both callbacks are empty, so connect and disconnect events change nothing.
 */
package i.z.a.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.taobao.accs.data.MsgDistributeService;

public class MsgDistributeConnection implements ServiceConnection {

    /**
     * The argument is not stored, so instances hold no reference to the service.
     */
    public MsgDistributeConnection(MsgDistributeService msgDistributeService) {
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
