// Stand-in for a remote ad object: counts destroy calls, and destroy throws once the remote side
// is marked dead.
package adsupport;

import android.os.RemoteException;

public class RemoteAd {
    public boolean dead;
    public int destroyCount;

    public void destroy() throws RemoteException {
        destroyCount++;
        if (dead) {
            throw new RemoteException("remote ad is dead");
        }
    }
}
