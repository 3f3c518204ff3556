// Stand-in for a TV (a DLNA media renderer) on this machine: answers SSDP M-SEARCH on a UDP port
// (unicast, 127.0.0.1), serves its device description over HTTP, takes the AVTransport actions
// SetAVTransportURI / Play / Pause / Stop, fetches the URI it is told to play and prints what it
// plays. Usage: java standin.TvRenderer [ssdpPort] [httpPort] [friendlyName]
// (defaults: -Dtv.ssdp.port or 1900, -Dtv.http.port or 0 = any free port).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TvRenderer {

    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private final String name;
    private final DatagramSocket ssdp;
    private final HttpServer http;
    private volatile String state = "NO_MEDIA_PRESENT";
    private volatile String uri;
    private volatile String title;
    private volatile long bytesRead = -1;

    private TvRenderer(String name, int ssdpPort, int httpPort) throws IOException {
        this.name = name;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ssdp = new DatagramSocket(ssdpPort, loopback);
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/description.xml", this::description);
        http.createContext("/AVTransport/control", this::control);
        http.start();
        Thread thread = new Thread(this::answerSearches, "tv-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    public static TvRenderer start(String name, int ssdpPort, int httpPort) throws IOException {
        return new TvRenderer(name, ssdpPort, httpPort);
    }

    public static void main(String[] args) throws IOException {
        int ssdpPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("tv.ssdp.port", 1900);
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("tv.http.port", 0);
        TvRenderer tv = start(args.length > 2 ? args[2] : "客厅电视 (stand-in)", ssdpPort, httpPort);
        System.out.println("TV renderer \"" + tv.name + "\": SSDP 127.0.0.1:" + tv.ssdpPort() + ", description "
                + tv.descriptionUrl() + " (run the app with -Ddlna.ssdp.address=127.0.0.1:" + tv.ssdpPort() + ")");
    }

    public int ssdpPort() {
        return ssdp.getLocalPort();
    }

    public String descriptionUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml";
    }

    public String state() {
        return state;
    }

    public String uri() {
        return uri;
    }

    public String title() {
        return title;
    }

    public long bytesRead() {
        return bytesRead;
    }

    public void stop() {
        ssdp.close();
        http.stop(0);
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!request.startsWith("M-SEARCH") || !request.contains("ssdp:discover")) continue;
                byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + descriptionUrl()
                        + "\r\nSERVER: Java/1 UPnP/1.0 TvRenderer/1\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\nUSN: uuid:tv-"
                        + ssdpPort() + "::urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void description(HttpExchange exchange) throws IOException {
        respond(exchange, 200, "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor>"
                + "</specVersion><device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>" + escape(name)
                + "</friendlyName><manufacturer>stand-in</manufacturer><modelName>TvRenderer</modelName><UDN>uuid:tv-" + ssdpPort()
                + "</UDN><serviceList><service><serviceType>" + AV_TRANSPORT + "</serviceType><serviceId>urn:upnp-org:serviceId:AVTransport"
                + "</serviceId><SCPDURL>/AVTransport/scpd.xml</SCPDURL><controlURL>/AVTransport/control</controlURL><eventSubURL>"
                + "/AVTransport/event</eventSubURL></service></serviceList></device></root>");
    }

    private void control(HttpExchange exchange) throws IOException {
        String soapAction = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION")).replace("\"", "");
        String action = soapAction.substring(soapAction.indexOf('#') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        switch (action) {
            case "SetAVTransportURI":
                uri = unescape(element(body, "CurrentURI"));
                String meta = unescape(element(body, "CurrentURIMetaData"));
                title = meta == null ? null : unescape(element(meta, "dc:title"));
                bytesRead = -1;
                state = "STOPPED";
                break;
            case "Play":
                if (uri == null) {
                    fault(exchange, 701, "Transition not available");
                    return;
                }
                try (InputStream in = new URL(uri).openStream()) {
                    bytesRead = in.transferTo(OutputStream.nullOutputStream());
                } catch (IOException e) {
                    fault(exchange, 716, "Resource not found: " + uri);
                    return;
                }
                state = "PLAYING";
                System.out.println("TV plays \"" + title + "\" from " + uri + " (" + bytesRead + " bytes read)");
                break;
            case "Pause":
                state = "PAUSED_PLAYBACK";
                break;
            case "Stop":
                state = "STOPPED";
                break;
            default:
                fault(exchange, 401, "Invalid Action");
                return;
        }
        System.out.println("TV " + action + " -> " + state);
        respond(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
                + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/></s:Body></s:Envelope>");
    }

    private static void fault(HttpExchange exchange, int code, String description) throws IOException {
        respond(exchange, 500, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\">"
                + "<errorCode>" + code + "</errorCode><errorDescription>" + escape(description) + "</errorDescription></UPnPError></detail>"
                + "</s:Fault></s:Body></s:Envelope>");
    }

    private static void respond(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String element(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + "(?:\\s[^>]*)?>(.*?)</" + tag + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String s) {
        return s == null ? null : s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
