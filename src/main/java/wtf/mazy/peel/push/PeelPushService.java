package wtf.mazy.peel.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PushBinder;

public final class PeelPushService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // A new binder bound to this service is returned on every bind.
        return new PushBinder(this);
    }
}
