/*
 * Binds to an external open device ID service and reads an OAID through the IOpenDeviceIdService
 * interface. The binding is asynchronous: bindService only sends the request, and service is set
 * later in onServiceConnected. Until that happens, getOaid and isServiceBound see no service. The
 * first non-empty OAID is cached in oaidCache.
 */
package com.baidu.haotian;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

public class HuaweiServiceHelper{
    /**
     * Holds the first non-empty ID; once it is set, the service is not asked again.
     */
    public String oaidCache;
    public ServiceConnection connection;
    public IOpenDeviceIdService service;
    public Context context = null;
    public DoneCallback listener;
    public HuaweiServiceHelper(Context context){
        this.context = context;
    }

    /**
     * Returns null before the service has connected. Once an ID is cached, it is returned even
     * after the service is disconnected.
     */
    public String getOaid(){
        try{
            if(!TextUtils.isEmpty(oaidCache)){
                return oaidCache;
            }
            if(service != null){
                oaidCache = service.getId();
            }
        }catch (Throwable ex){

        }
        return oaidCache;
    }
    /**
     * Always null, because this helper supplies only an OAID.
     */
    public String getVaid(){
        return null;
    }

    public String getAaid(){
        return null;
    }

    /**
     * The connection object is kept in a field so that unbindService can later pass the same
     * instance to Context.unbindService.
     */
    public void bindService(){
        connection = new ServiceConnection()
        {
            @Override
            public synchronized void onServiceConnected(ComponentName paramAnonymousComponentName, IBinder paramAnonymousIBinder)
            {
                service = IOpenDeviceIdService.Stub.asInterface(paramAnonymousIBinder);
            }

            @Override
            public void onServiceDisconnected(ComponentName paramAnonymousComponentName)
            {
                service = null;
            }
        };
        String action = "com.uodis.opendevice.OPENIDS_SERVICE";

        Intent intent = new Intent(action);
        // Setting the package makes this an explicit intent aimed at one app. Context.bindService
        // does not accept implicit service intents on newer Android versions.
        intent.setPackage("com.huawei.hwid");
        this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
    /**
     * True only between onServiceConnected and a disconnect or unbind, not merely after
     * bindService was called.
     */
    public boolean isServiceBound(){
        try{
            if (this.service == null) {
                return false;
            }
            return true;
        }catch (Throwable ex){

        }
        return false;
    }

    /**
     * Unbinds only while a service is connected. The field is cleared first, so a repeated call
     * does nothing.
     */
    public void unbindService(){
        try {
            if(this.service != null){
                this.service = null;
                this.context.unbindService(this.connection);
            }
        }catch (Throwable ex){

        }
    }
}
