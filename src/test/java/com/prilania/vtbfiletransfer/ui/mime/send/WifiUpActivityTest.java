/*
 * Opens the Wi-Fi Direct screen by tapping iv_home on MainActivity and building WifiUpActivity
 * from the intent that click started. It then drives the screen with the framework's P2P
 * broadcasts, sent through the activity's own context. A custom shadow on WifiP2pManager records
 * the last connect config and counts peer discoveries, and both tests read it back. After each
 * broadcast, TestSupport.idle() runs before the views, toasts or shadow are checked. One test
 * covers the sender side (discovery, peer list, connect) and the other covers the receiver side
 * (group creation and the status texts).
 */
package com.prilania.vtbfiletransfer.ui.mime.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbfiletransfer.TestSupport;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;
import com.wwzhc.wanji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiP2pManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.InetAddress;
import java.util.List;

/** The Wi-Fi Direct screen, driven by the framework's P2P broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiUpActivityTest.P2p.class)
public class WifiUpActivityTest {
    private WifiUpActivity activity;
    private P2p p2p;

    /** Robolectric's shadow keeps no connect config and lacks discoverPeers (it throws there). */
    @Implements(WifiP2pManager.class)
    public static class P2p extends ShadowWifiP2pManager {
        /**
         * Config of the latest connect call; it is null until one is made and is overwritten on
         * each call.
         */
        WifiP2pConfig config;
        /**
         * Number of discoverPeers calls; the sender test expects exactly one per tap on btnSender.
         */
        int discoveries;

        @Implementation
        protected void connect(WifiP2pManager.Channel c, WifiP2pConfig config, WifiP2pManager.ActionListener l) {
            this.config = config;
            // Still runs the base shadow's connect, so a failure queued with setNextActionFailure
            // reaches the listener, which the BUSY step in the first test relies on.
            super.connect(c, config, l);
        }

        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) {
            // Unlike connect, this never consults setNextActionFailure, so every discovery reports
            // success at once.
            discoveries++;
            l.onSuccess();
        }
    }

    @Before
    public void open() {
        // Resets the database before any activity starts, so each test begins from the same stored
        // state.
        TestSupport.resetDatabase();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home).performClick();
        // The intent started by the home click is reused, so WifiUpActivity gets whatever extras
        // that click put on it.
        Intent started = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(WifiUpActivity.class, started).setup().get();
        // Shadow.extract returns the P2p shadow because the class-level @Config installs it for
        // WifiP2pManager.
        p2p = Shadow.extract(activity.getSystemService(Context.WIFI_P2P_SERVICE));
    }

    private void send(Intent intent) {
        // Sent through the activity so the receivers it registered get it; idle then lets delivery
        // finish before callers assert.
        activity.sendBroadcast(intent);
        TestSupport.idle();
    }

    private static WifiP2pDevice device(String name, String address, int status) {
        WifiP2pDevice d = new WifiP2pDevice();
        d.deviceName = name;
        d.deviceAddress = address;
        d.status = status;
        return d;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a Wi-Fi P2P NetworkInfo that is always available but counts as connected only for
     * CONNECTED, so DISCONNECTED gives isConnected false. The P2P info extra may be null, as the
     * disconnect step sends it.
     */
    private void connection(NetworkInfo.DetailedState state, WifiP2pInfo info) {
        send(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(state,
                        ConnectivityManager.TYPE_WIFI_P2P, 0, true, state == NetworkInfo.DetailedState.CONNECTED))
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info));
    }

    @Test
    public void peersAreListedAndATapConnectsToTheTappedOne() throws Exception {
        assertEquals("无线传输", text(R.id.tv_bar_title));
        activity.findViewById(R.id.btnSender).performClick();
        // One tap on btnSender leads to one discoverPeers call, counted by the shadow.
        assertEquals(1, p2p.discoveries);

        WifiP2pDeviceList list = new WifiP2pDeviceList();
        // WifiP2pDeviceList.update is hidden from the SDK, so the test reaches it by reflection to
        // add the device.
        ReflectionHelpers.callInstanceMethod(list, "update",
                ClassParameter.from(WifiP2pDevice.class, device("Phone A", "02:00:00:00:00:0a", WifiP2pDevice.AVAILABLE)));
        send(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, list));
        RecyclerView rows = activity.findViewById(R.id.rv_devices);
        assertEquals(1, rows.getAdapter().getItemCount());
        // A row shows the name, the address and the label for AVAILABLE, in that order.
        assertEquals(List.of("Phone A", "02:00:00:00:00:0a", "可用"), TestSupport.texts(TestSupport.row(rows, 0)));

        TestSupport.row(rows, 0).performClick();
        TestSupport.idle();
        // The first tap succeeds, and the shadow holds the config built for the tapped device.
        assertEquals("02:00:00:00:00:0a", p2p.config.deviceAddress);
        // BUSY is 2, so the toast for the second, failing tap carries that code in parentheses.
        p2p.setNextActionFailure(WifiP2pManager.BUSY);
        TestSupport.row(rows, 0).performClick();
        TestSupport.idle();
        assertEquals("连接失败（2）", TestSupport.latestToast());

        // A later broadcast with an empty list replaces the rows rather than adding to them,
        // leaving none.
        send(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, new WifiP2pDeviceList()));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void receiverCreatesAGroupAndTheStatesAreShown() throws Exception {
        // P2P_UNSUPPORTED is 1; the base shadow hands it to the group-creation listener, and the
        // toast shows that code.
        p2p.setNextActionFailure(WifiP2pManager.P2P_UNSUPPORTED);
        activity.findViewById(R.id.btnReceiver).performClick();
        TestSupport.idle();
        assertEquals("创建群组失败（1）", TestSupport.latestToast());

        // Only this device's name and status are checked here; CONNECTED maps to the status text
        // asserted below.
        send(new Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE,
                device("My Phone", "02:00:00:00:00:01", WifiP2pDevice.CONNECTED)));
        assertEquals("本机名称：My Phone", text(R.id.tv_my_name));
        assertEquals("本机状态：已连接", text(R.id.tv_my_status));

        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.isGroupOwner = true;
        info.groupOwnerAddress = InetAddress.getByName("192.168.49.1");
        connection(NetworkInfo.DetailedState.CONNECTED, info);
        assertEquals("已连接，本机是群主，群主地址：192.168.49.1", text(R.id.tv_connection));
        // The same info object is sent again with only isGroupOwner flipped, so only the owner
        // clause of the text changes.
        info.isGroupOwner = false;
        connection(NetworkInfo.DetailedState.CONNECTED, info);
        assertEquals("已连接，本机不是群主，群主地址：192.168.49.1", text(R.id.tv_connection));

        // A disconnect with no P2P info resets the text to the not-connected message.
        connection(NetworkInfo.DetailedState.DISCONNECTED, null);
        assertEquals("未连接", text(R.id.tv_connection));
        // A disabled P2P state also writes to tv_connection, replacing the connection text.
        send(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_DISABLED));
        assertEquals("WLAN直连未开启", text(R.id.tv_connection));
        // Channel loss has no broadcast, so the callback is invoked directly; it also writes to
        // tv_connection.
        activity.onChannelDisconnected();
        assertEquals("WLAN直连通道已断开", text(R.id.tv_connection));
    }
}
