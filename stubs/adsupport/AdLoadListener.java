// Stand-in for the ad SDK's remote ad load listener: keeps the arguments of the last notifyAdLoad.
package adsupport;

import android.os.RemoteException;

import wrapper.ObjectHolder;

public class AdLoadListener {
    public Object lastRequest;
    public ObjectHolder<?> lastContext;

    public void notifyAdLoad(Object request, ObjectHolder<?> context) throws RemoteException {
        lastRequest = request;
        lastContext = context;
    }
}
