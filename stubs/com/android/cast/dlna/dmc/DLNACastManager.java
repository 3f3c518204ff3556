// Stand-in for a DLNA control library's cast controller (control point + local media server):
// searches TVs (media renderers) with SSDP, reads their device descriptions, serves local files to
// them over a small HTTP server and drives them with AVTransport SOAP actions. Settings (system
// properties): dlna.ssdp.address (search address, default 239.255.255.250:1900) and dlna.local.host
// (host the file server binds to and advertises, default the phone's Wi-Fi IP).
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.Device;

/**
 * Keeps one shared instance whose local file server must be started by bindCastService before
 * cast, since serve refuses any file while no server socket is open. Casting and the play, pause
 * and stop actions run one at a time on a single worker thread, each sending SOAP posts to the
 * device's control URL. Every listener result, like each search report, is posted to the main
 * looper. The file server looks up each requested file by the numeric id in the first segment of
 * the request path.
 */
public class DLNACastManager {

    public interface OnDeviceListener {
        void onDeviceFound(Device device);

        void onSearchFinished(int found);
    }

    public interface OnActionListener {
        void onResult(boolean success, String message);
    }

    private static final String TAG = "DlnaCast";
    private static final String RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final int SEARCH_MS = 3000;
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final ExecutorService actions = Executors.newSingleThreadExecutor();
    private final ExecutorService connections = Executors.newCachedThreadPool();
    private final Map<String, File> served = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private ServerSocket server;
    private String host;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Binds the cast service: starts the local file server, once. */
    public synchronized void bindCastService(Context context) {
        if (server != null) return;
        host = System.getProperty("dlna.local.host");
        if (host == null) {
            int ip = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
            host = (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        }
        try {
            ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName(host));
            server = socket;
            Thread thread = new Thread(() -> accept(socket), "dlna-file-server");
            thread.setDaemon(true);
            thread.start();
        } catch (IOException e) {
            Log.e(TAG, "file server not started on " + host, e);
        }
    }

    /** Unbinds the cast service: stops the local file server. */
    public synchronized void unbindCastService(Context context) {
        if (server == null) return;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        server = null;
        served.clear();
    }

    /** Searches TVs; each one found and the end of the search are reported on the main thread. */
    public void search(OnDeviceListener listener) {
        Thread thread = new Thread(() -> {
            int found = 0;
            String[] address = System.getProperty("dlna.ssdp.address", "239.255.255.250:1900").split(":");
            try (DatagramSocket socket = new DatagramSocket()) {
                byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address[0] + ":" + address[1] + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: "
                        + RENDERER + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(address[0]), Integer.parseInt(address[1])));
                Set<String> seen = new HashSet<>();
                long end = System.currentTimeMillis() + SEARCH_MS;
                for (long left = SEARCH_MS; left > 0; left = end - System.currentTimeMillis()) {
                    DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
                    socket.setSoTimeout((int) left);
                    try {
                        socket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    String location = header(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), "LOCATION");
                    if (location == null || !seen.add(location)) continue;
                    try {
                        Device device = describe(location);
                        if (device != null) {
                            found++;
                            post(() -> listener.onDeviceFound(device));
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "bad description at " + location, e);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "search failed", e);
            }
            int count = found;
            post(() -> listener.onSearchFinished(count));
        }, "dlna-search");
        thread.setDaemon(true);
        thread.start();
    }

    /** Casts a local file: SetAVTransportURI with its URL on the local server, then Play. */
    public void cast(Device device, String path, String title, OnActionListener listener) {
        actions.execute(() -> {
            try {
                File file = new File(path);
                String url = serve(file);
                String mime = mimeOf(file.getName());
                String kind = mime.startsWith("image") ? "imageItem" : mime.startsWith("audio") ? "audioItem" : "videoItem";
                String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                        + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>"
                        + escape(title) + "</dc:title><upnp:class>object.item." + kind + "</upnp:class><res protocolInfo=\"http-get:*:" + mime
                        + ":*\">" + escape(url) + "</res></item></DIDL-Lite>";
                soap(device, "SetAVTransportURI", "<CurrentURI>" + escape(url) + "</CurrentURI><CurrentURIMetaData>" + escape(didl) + "</CurrentURIMetaData>");
                soap(device, "Play", "<Speed>1</Speed>");
                post(() -> listener.onResult(true, url));
            } catch (IOException e) {
                post(() -> listener.onResult(false, e.getMessage()));
            }
        });
    }

    public void play(Device device, OnActionListener listener) {
        action(device, "Play", "<Speed>1</Speed>", listener);
    }

    public void pause(Device device, OnActionListener listener) {
        action(device, "Pause", "", listener);
    }

    public void stop(Device device, OnActionListener listener) {
        action(device, "Stop", "", listener);
    }

    private void action(Device device, String action, String args, OnActionListener listener) {
        actions.execute(() -> {
            try {
                soap(device, action, args);
                post(() -> listener.onResult(true, action));
            } catch (IOException e) {
                post(() -> listener.onResult(false, e.getMessage()));
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static Device describe(String location) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        Document document;
        try (InputStream in = connection.getInputStream()) {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }
        String base = text(document.getDocumentElement(), "URLBase");
        NodeList services = document.getElementsByTagName("service");
        for (int i = 0; i < services.getLength(); i++) {
            Element service = (Element) services.item(i);
            String type = text(service, "serviceType");
            String control = text(service, "controlURL");
            if (type != null && type.contains(":AVTransport:") && control != null) {
                String controlUrl = new URL(new URL(base != null ? base : location), control).toString();
                return new Device(location, controlUrl, type, new DeviceDetails(text(document.getDocumentElement(), "friendlyName")));
            }
        }
        return null;
    }

    private static void soap(Device device, String action, String args) throws IOException {
        String type = device.getServiceType();
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\"" + type
                + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action + "></s:Body></s:Envelope>";
        HttpURLConnection connection = (HttpURLConnection) new URL(device.getControlUrl()).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + type + "#" + action + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                String fault = read(connection.getErrorStream());
                int start = fault.indexOf("<errorDescription>");
                int end = fault.indexOf("</errorDescription>");
                throw new IOException(action + ": " + (start >= 0 && end > start ? fault.substring(start + 18, end) : "HTTP " + code));
            }
            read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    /** Registers the file with the local server and returns its URL there. */
    private String serve(File file) throws IOException {
        String root;
        synchronized (this) {
            if (server == null) throw new IOException("投屏服务未启动");
            root = "http://" + host + ":" + server.getLocalPort() + "/";
        }
        if (!file.isFile()) throw new IOException("文件不存在: " + file);
        String id = String.valueOf(nextId.incrementAndGet());
        served.put(id, file);
        return root + id + "/" + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
    }

    private void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                connections.execute(() -> respond(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers one GET or HEAD request for a served file (whole file, no ranges). */
    private void respond(Socket client) {
        try (Socket s = client; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String[] request = line(in).split(" ");
            while (!line(in).isEmpty()) {
                // headers are not needed
            }
            String[] segments = request.length > 1 ? request[1].split("/") : new String[0];
            File file = segments.length > 1 ? served.get(segments[1]) : null;
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + mimeOf(file.getName()) + "\r\nContent-Length: " + file.length()
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            if ("GET".equals(request[0])) {
                try (InputStream data = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = data.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            out.flush();
        } catch (IOException e) {
            Log.w(TAG, "file request failed", e);
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) {
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static String header(String response, String name) {
        for (String line : response.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return null;
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
    }

    private static String mimeOf(String name) {
        String mime = URLConnection.guessContentTypeFromName(name);
        if (mime == null && name.toLowerCase().endsWith(".mkv")) mime = "video/x-matroska";
        return mime != null ? mime : "application/octet-stream";
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
