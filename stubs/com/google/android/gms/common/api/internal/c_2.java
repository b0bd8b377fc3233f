// Stand-in for Play services' connection helper; its nested b_2 keeps the last failure status.
package com.google.android.gms.common.api.internal;

import status.ConnectionStatus;

public class c_2 {
    public static class b_2 {
        public ConnectionStatus lastStatus;

        public void b(ConnectionStatus status) {
            lastStatus = status;
        }
    }
}
