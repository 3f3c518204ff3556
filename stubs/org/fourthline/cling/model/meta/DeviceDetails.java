// Stand-in for the UPnP library's (Cling's) device details, read from the device description.
package org.fourthline.cling.model.meta;

public class DeviceDetails {

    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /** The friendly name the device gives in its description. */
    public String getFriendlyName() {
        return friendlyName;
    }
}
