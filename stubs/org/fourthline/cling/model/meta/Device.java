// Stand-in for the UPnP library's (Cling's) device model, as the DLNA control library hands it out:
// a media renderer found by the SSDP search, with the URL of its description, its AVTransport
// control URL and its details.
package org.fourthline.cling.model.meta;

public class Device {

    private final String location;
    private final String controlUrl;
    private final String serviceType;
    private final DeviceDetails details;

    public Device(String location, String controlUrl, String serviceType, DeviceDetails details) {
        this.location = location;
        this.controlUrl = controlUrl;
        this.serviceType = serviceType;
        this.details = details;
    }

    /** The device's details (friendly name). */
    public DeviceDetails getDetails() {
        return details;
    }

    public String getLocation() {
        return location;
    }

    public String getControlUrl() {
        return controlUrl;
    }

    public String getServiceType() {
        return serviceType;
    }
}
