/*
 * Implements the ServiceConnection callbacks with empty bodies. Binding through it neither keeps
 * the binder nor reacts to a disconnect.
 */
package app.accs.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.taobao.accs.base.BaseService;

public class ServiceImplConnection implements ServiceConnection {
    public ServiceImplConnection(BaseService service) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
