// Stand-in for the file-transfer library's WifiLManager: reads the receiver's Wi-Fi QR text and prepares joining that network.
package com.vbft.filetransmission.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

public class WifiLManager {

    public static String[] getSSidAndShareKey(String scanned) {
        String[] result = {"", ""};
        if (scanned == null || !scanned.startsWith("WIFI:")) return result;
        StringBuilder field = new StringBuilder();
        for (int i = 5; i < scanned.length(); i++) {
            char c = scanned.charAt(i);
            if (c == '\\' && i + 1 < scanned.length()) {
                field.append(scanned.charAt(++i));
            } else if (c != ';') {
                field.append(c);
            } else {
                String f = field.toString();
                if (f.startsWith("S:")) result[0] = f.substring(2);
                if (f.startsWith("P:")) result[1] = f.substring(2);
                field.setLength(0);
            }
        }
        return result;
    }

    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (key == null || key.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + key + "\"";
        }
        return config;
    }

    public static void openWifi(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        }
    }
}
