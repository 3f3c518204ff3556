// Stand-in for the DLNA control library's device details, read from the device description.
package iIu4e28LLL1.ILil.IL1Iii.iIu4e28LLL1.iIlLiL;

public class DeviceDetails {

    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /** The friendly name the device gives in its description. */
    public String I丨L() {
        return friendlyName;
    }
}
