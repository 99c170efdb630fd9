/*
 * Binder interface for delivering an int result code and an optional Bundle across processes. Stub
 * is the receiving side: it registers itself under DESCRIPTOR, and onTransact unmarshals
 * transaction 1 into an onResultReceived call on the subclass. asInterface returns the local
 * object when the binder lives in the same process and otherwise wraps the binder in Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

 public interface ResultReceiver extends IInterface {

    void onResultReceived(int resultCode, Bundle resultData) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements ResultReceiver {

        /**
         * Interface token: attached in the constructor, written back for INTERFACE_TRANSACTION and
         * checked against incoming data by enforceInterface.
         */
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ResultReceiver interface, generating
         * a proxy if needed.
         */
        public static ResultReceiver asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means caller and stub share a process, so calls reach the
            // object directly without marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ResultReceiver))) {
                return ((ResultReceiver) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Reads an int result code, then an int flag: a non-zero flag means a Bundle
                // follows in the parcel, zero means null; this read order must match the writer's.
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    int resultCode;
                    resultCode = data.readInt();
                    Bundle resultData;
                    if ((0 != data.readInt())) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    this.onResultReceived(resultCode, resultData);
                }
                // No reply is written; returning true marks the code as handled.
                return true;
            }
            // Codes other than the two above fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /** Proxy implementation of {@link ResultReceiver}. */
        public static class Proxy implements ResultReceiver {

            /**
             * Binder handed back by asBinder.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResultReceived(int resultCode, Bundle resultData) throws RemoteException {
                // the proxy carries no remote call for this method
                throw new AbstractMethodError();
            }

        }

    }
}
