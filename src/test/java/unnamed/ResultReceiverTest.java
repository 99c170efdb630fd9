/*
 * Checks the binder glue of ResultReceiver under Robolectric. Stub.asInterface chooses between
 * null, the local stub and a Proxy. A hand-built parcel sent as transaction 1 must reach
 * onResultReceived with the code and the optional bundle.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    private int code;
    private Bundle data;
    /**
     * The stub keeps the code and bundle of the last result it received, so the assertions can
     * read them.
     */
    private final ResultReceiver.Stub stub = new ResultReceiver.Stub() {
        @Override
        public void onResultReceived(int resultCode, Bundle resultData) {
            code = resultCode;
            data = resultData;
        }
    };

    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        // asInterface returns null for null and the stub itself for a local stub. For any other
        // binder it returns a Proxy whose asBinder is that binder.
        assertNull(ResultReceiver.Stub.asInterface(null));
        assertSame(stub, ResultReceiver.Stub.asInterface(stub));
        Binder remote = new Binder();
        ResultReceiver proxy = ResultReceiver.Stub.asInterface(remote);
        assertTrue(proxy instanceof ResultReceiver.Stub.Proxy);
        assertSame(remote, proxy.asBinder());
    }

    /**
     * Builds the parcel a remote caller sends: the interface token, the code, then a 0/1 marker
     * before the optional bundle. Rewinding to position 0 lets the stub read from the start. The
     * stub must accept the transaction and leave the reply empty.
     */
    private void transact(int resultCode, Bundle bundle) throws Exception {
        Parcel in = Parcel.obtain();
        in.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        in.writeInt(resultCode);
        in.writeInt(bundle == null ? 0 : 1);
        if (bundle != null) bundle.writeToParcel(in, 0);
        in.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1, in, reply, 0));
        assertEquals(0, reply.dataSize());
    }

    @Test
    public void transactionOneDeliversCodeAndBundle() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        transact(7, bundle);
        assertEquals(7, code);
        assertEquals("v", data.getString("k"));
        // A 0 marker delivers a null bundle in place of the earlier one.
        transact(3, null);
        assertEquals(3, code);
        assertNull(data);
    }
}
