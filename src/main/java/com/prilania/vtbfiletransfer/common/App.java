package com.prilania.vtbfiletransfer.common;

import com.brarefen.common.base.VTBApplication;

public class App extends VTBApplication {
    // Plain settings handed to the ad stand-in and the privacy page.
    public static String channelName = "official";
    public static String privacyUrl = "https://example.com/privacy.html";
}
