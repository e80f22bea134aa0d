/*
 * Checks how ConnectionInfo's CREATOR reads a parcel built field by field with ParcelWriter: field
 * ids it does not know are passed over, and a field that runs past its object's declared end
 * raises ParcelOverreadException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.games.internal.ConnectionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own Parcel, which
     * recycle() below hands back.
     */
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    @Test
    public void unknownFieldIdsAreSkipped() {
        int object = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, "addr", false);
        // Ids 77 and 78 sit between known fields, so the reader has to pass over them to reach ids
        // 2 and 1000, which the asserts expect as latency 9 and version 3.
        ParcelWriter.writeLong(parcel, 77, 5L);
        ParcelWriter.writeString(parcel, 78, "unknown", false);
        ParcelWriter.writeInt(parcel, 2, 9);
        ParcelWriter.writeInt(parcel, 1000, 3);
        ParcelWriter.finishObjectHeader(parcel, object);
        parcel.setDataPosition(0);

        ConnectionInfo info = ConnectionInfo.CREATOR.readConnectionInfo(parcel);

        assertEquals("addr", info.getClientAddress());
        assertEquals(9, info.getRegistrationLatency());
        assertEquals(3, info.getVersionCode());
    }

    @Test(expected = ParcelOverreadException.class)
    public void fieldRunningPastObjectEndThrows() {
        int object = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, 9);
        ParcelWriter.finishObjectHeader(parcel, object);
        // Writing at the position beginObjectHeader returned replaces what finishObjectHeader left
        // there.
        parcel.setDataPosition(object);
        parcel.writeInt(4); // the object ends after the field's header, inside its payload
        parcel.setDataPosition(0);

        ConnectionInfo.CREATOR.readConnectionInfo(parcel);
    }
}
