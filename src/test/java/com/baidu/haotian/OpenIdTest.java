package com.baidu.haotian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.baidu.haotian.ac.HTH;
import com.baidu.xclient.oaid.OpenIdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpenIdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String manufacturer = Build.MANUFACTURER;
    private final int[] done = new int[1];
    private final DoneCallback callback = new DoneCallback() {
        @Override
        public void onDone() {
            done[0]++;
        }
    };

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        DeviceIdentifier.instance = null;
        HTH.agreePolicy = false;
    }

    private OpenIdManager initAs(String maker) {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        OpenIdManager manager = new OpenIdManager();
        manager.init(app, callback);
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    /** Binds name to a service of that interface answering call code n with ids[n], any other with "?". */
    private void serveIds(ComponentName name, final String descriptor, final String... ids) {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeString(code < ids.length ? ids[code] : "?");
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(name, service);
    }

    @Test
    public void initReportsDoneWhenNoSupplierServiceAnswers() {
        // A maker without a supplier: done at once, no ids.
        OpenIdManager none = initAs("robolectric");
        assertEquals(1, done[0]);
        assertNull(none.getOAID());
        // A maker whose id service is not on this phone: the connection reports done, unsupported.
        OpenIdManager oppo = initAs("OPPO");
        assertEquals(2, done[0]);
        assertFalse(oppo.isSupported());
        assertNull(oppo.getOAID());
    }

    @Test
    public void supplierReturnsTheIdItsServiceGives() {
        serveIds(new ComponentName("com.huawei.hwid", "OpenIdService"),
                "com.uodis.opendevice.aidl.OpenDeviceIdentifierService", "?", "oaid-42");
        OpenIdManager manager = initAs("HUAWEI");
        assertTrue(manager.isSupported());
        assertEquals("oaid-42", manager.getOAID());
    }

    @Test
    public void samsungSupplierGivesEachIdFromItsOwnCall() {
        serveIds(new ComponentName("com.samsung.android.deviceidservice", "DeviceIdService"),
                "com.samsung.android.deviceidservice.IDeviceIdService", "?", "oaid", "vaid", "aaid");
        OpenIdManager manager = initAs("SAMSUNG");
        assertEquals("oaid", manager.getOAID());
        assertEquals("vaid", manager.getVAID());
        assertEquals("aaid", manager.getAAID());
    }

    @Test
    public void sensorHelperFollowsConsent() {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        SensorProvider.instance = null;
        SensorProvider provider = SensorProvider.getInstance(app);
        assertNull(provider.getDefaultSensor2(Sensor.TYPE_ACCELEROMETER));
        HTH.setAgreePolicy(app, true);
        assertNotNull(provider.getDefaultSensor2(Sensor.TYPE_ACCELEROMETER));
    }
}
