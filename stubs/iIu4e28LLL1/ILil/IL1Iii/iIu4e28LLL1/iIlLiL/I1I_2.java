// Stand-in for the DLNA control library's remote device model: a media renderer found by the SSDP
// search, with the URL of its description, its AVTransport control URL and its details.
package iIu4e28LLL1.ILil.IL1Iii.iIu4e28LLL1.iIlLiL;

public class I1I_2 {

    private final String location;
    private final String controlUrl;
    private final String serviceType;
    private final DeviceDetails details;

    public I1I_2(String location, String controlUrl, String serviceType, DeviceDetails details) {
        this.location = location;
        this.controlUrl = controlUrl;
        this.serviceType = serviceType;
        this.details = details;
    }

    /** The device's details (friendly name). */
    public DeviceDetails lIi丨I() {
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
