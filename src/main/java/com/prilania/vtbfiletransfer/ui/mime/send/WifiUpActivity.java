/*
 * Drives a Wi-Fi Direct screen. initView obtains the P2P manager and a channel, and the two
 * buttons start peer discovery or group creation. The results arrive later as system broadcasts,
 * which the anonymous receiver turns into WifiDirectListener calls; these update the status texts
 * or refill the peer list shown by DeviceAdapter. Tapping a listed peer calls connect with its
 * address. FailureToast reports request failures, while success is seen only through the
 * broadcasts.
 */
package com.prilania.vtbfiletransfer.ui.mime.send;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtil;
import com.prilania.vtbfiletransfer.databinding.ActivityWifiUpBinding;
import com.prilania.vtbfiletransfer.databinding.ItemDeviceBinding;
import com.prilania.vtbfiletransfer.listener.WifiDirectListener;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Wi-Fi Direct: btnSender searches for peers (tap one to connect), btnReceiver makes this device a
 * group owner. The P2P broadcasts reach the WifiDirectListener calls through the receiver, which is
 * registered while the screen is shown. Sending files is not part of this screen.
 */
public class WifiUpActivity extends WrapperBaseActivity<ActivityWifiUpBinding, BasePresenter> implements WifiDirectListener {

    private WifiP2pManager manager;
    private WifiP2pManager.Channel channel;
    private DeviceAdapter adapter;
    /**
     * Labels indexed by WifiP2pDevice.status, whose platform values run from CONNECTED (0) to
     * UNAVAILABLE (4); an AVAILABLE peer (3) shows the fourth entry.
     */
    private String[] statusNames;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
                // A missing extra yields -1, which is not ENABLED, so that case is treated as
                // disabled.
                onWifiP2pEnabled(intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1) == WifiP2pManager.WIFI_P2P_STATE_ENABLED);
            } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
                // A broadcast without a list leaves the shown peers unchanged.
                WifiP2pDeviceList list = intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST);
                if (list != null) {
                    onPeersAvailable(list.getDeviceList());
                }
            } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                // Any connection broadcast that is not a live connection, including one without
                // network info, is reported as a disconnect.
                if (networkInfo != null && networkInfo.isConnected()) {
                    onConnectionInfoAvailable(intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO));
                } else {
                    onDisconnected();
                }
            } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
                onThisDeviceChanged(intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wifi_up);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.wifi_title));
        statusNames = getResources().getStringArray(R.array.wifi_device_status);
        adapter = new DeviceAdapter();
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvDevices.setAdapter(adapter);
        manager = (WifiP2pManager) getSystemService(Context.WIFI_P2P_SERVICE);
        // Callbacks come on the main looper, so the listener methods can touch views directly. The
        // activity is also the channel listener, so onChannelDisconnected runs if the framework
        // loses the channel.
        channel = manager.initialize(this, getMainLooper(), this);
        CoreManager.getInstance().showInContainer(this, binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.btnSender.setOnClickListener(this);
        binding.btnReceiver.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnSender) {
            // Returns right away; found peers come back through PEERS_CHANGED broadcasts, not
            // through this listener.
            manager.discoverPeers(channel, new FailureToast(R.string.wifi_discover_failed));
        } else if (v.getId() == R.id.btnReceiver) {
            // The resulting connection arrives as a CONNECTION_CHANGED broadcast and is handled by
            // onConnectionInfoAvailable.
            manager.createGroup(channel, new FailureToast(R.string.wifi_create_group_failed));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        // Pairs with the unregister in onPause, so the receiver is registered once while the
        // screen is in front and broadcasts sent while it is paused are not handled.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    private void connect(WifiP2pDevice device) {
        WifiP2pConfig config = new WifiP2pConfig();
        // Only the peer address is set; the other WifiP2pConfig fields keep their platform
        // defaults, and the outcome arrives as a connection broadcast.
        config.deviceAddress = device.deviceAddress;
        manager.connect(channel, config, new FailureToast(R.string.wifi_connect_failed));
    }

    @Override
    public void onWifiP2pEnabled(boolean enabled) {
        // An enabled state writes nothing, so the previous connection text stays visible.
        if (!enabled) {
            binding.tvConnection.setText(R.string.wifi_p2p_disabled);
        }
    }

    @Override
    public void onPeersAvailable(Collection<WifiP2pDevice> peers) {
        // The whole list is replaced with the latest peers, and every row is rebound.
        adapter.devices.clear();
        adapter.devices.addAll(peers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDisconnected() {
        binding.tvConnection.setText(R.string.wifi_disconnected);
    }

    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo info) {
        // A null owner address formats as an empty string; otherwise the owner's host address
        // fills the group owner or group member text, chosen by isGroupOwner.
        String owner = info.groupOwnerAddress == null ? "" : info.groupOwnerAddress.getHostAddress();
        binding.tvConnection.setText(getString(info.isGroupOwner ? R.string.wifi_group_owner : R.string.wifi_group_member, owner));
    }

    @Override
    public void onThisDeviceChanged(WifiP2pDevice device) {
        // Both texts are built from string resources that take the device value as their format
        // argument.
        binding.tvMyName.setText(getString(R.string.wifi_my_name, device.deviceName));
        binding.tvMyStatus.setText(getString(R.string.wifi_my_status, statusNames[device.status]));
    }

    @Override
    public void onChannelDisconnected() {
        // Reached through the channel listener passed to initialize in initView.
        binding.tvConnection.setText(R.string.wifi_channel_lost);
    }

    /** Toasts the failure reason of a P2P request; success is reported by the broadcasts. */
    private class FailureToast implements WifiP2pManager.ActionListener {
        private final int messageId;

        FailureToast(int messageId) {
            this.messageId = messageId;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(int reason) {
            // The platform reason code is the format argument; for example, BUSY gives 2 and
            // P2P_UNSUPPORTED gives 1.
            ToastUtil.show(getString(messageId, reason));
        }
    }

    /**
     * Shows the peers held in devices; the activity fills that list in onPeersAvailable, and each
     * row connects to its peer when tapped.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
        /**
         * Package-private so that the activity can replace its contents directly; callers must
         * notify the adapter afterwards.
         */
        final List<WifiP2pDevice> devices = new ArrayList<>();

        class Holder extends RecyclerView.ViewHolder {
            final ItemDeviceBinding item;

            Holder(ItemDeviceBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDeviceBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The device is captured at bind time, so a click connects to the peer the row showed
            // when it was last bound.
            final WifiP2pDevice device = devices.get(position);
            holder.item.tvDeviceName.setText(device.deviceName);
            holder.item.tvDeviceAddress.setText(device.deviceAddress);
            holder.item.tvDeviceDetails.setText(statusNames[device.status]);
            holder.item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    connect(device);
                }
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
