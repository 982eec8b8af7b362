package com.garbenix.vpn.service;

// placeholder until the lead's issue lands
public class ExitNodeService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
