/*
 * Callback contract for Wi-Fi Direct events: an implementer receives the P2P enabled state,
 * discovered peers, connection info, disconnection and changes to this device, plus channel loss
 * inherited from ChannelListener.
 */
package com.prilania.vtbfiletransfer.listener;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.Collection;

public interface WifiDirectListener extends WifiP2pManager.ChannelListener {
    // Wifi状态
    void onWifiP2pEnabled(boolean enabled);
    // 查询到了设备
    void onPeersAvailable(Collection<WifiP2pDevice> peers);
    // 连接断开
    void onDisconnected();
    // 连接信息可用
    void onConnectionInfoAvailable(WifiP2pInfo connectionInfo);
    // 本机信息变更
    void onThisDeviceChanged(WifiP2pDevice device);
}
