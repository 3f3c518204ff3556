// Stand-in for the file-transfer library's FileSenderTask: sends one file over TCP to the receiver and reports how it goes.
package com.vbft.filetransmission.service;

import com.google.gson.Gson;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.MessageDigest;

public class FileSenderTask implements Runnable {
    public static final int DEFAULT_PORT = 19950;
    public static final String OK = "OK";

    private final FileTransfer transfer;
    private final String hostIp;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer transfer, String hostIp, OnTransferChangeListener listener) {
        this.transfer = transfer;
        this.hostIp = hostIp;
        this.listener = listener;
    }

    public static int port() {
        return Integer.getInteger("transfer.port", DEFAULT_PORT);
    }

    @Override
    public void run() {
        try {
            File file = new File(transfer.getFilePath());
            listener.onStartComputeMD5(transfer);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file)) {
                for (int n; (n = in.read(buf)) > 0; ) md5.update(buf, 0, n);
            }
            transfer.setMd5(String.format("%032x", new BigInteger(1, md5.digest())));
            listener.onStartTransfer(transfer);
            try (Socket socket = new Socket(); InputStream in = new FileInputStream(file)) {
                socket.connect(new InetSocketAddress(hostIp, port()), 10000);
                socket.setSoTimeout(30000);
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                out.writeUTF(new Gson().toJson(transfer));
                long size = transfer.getSize(), sent = 0, start = System.currentTimeMillis();
                int percent = -1;
                for (int n; sent < size && (n = in.read(buf, 0, (int) Math.min(buf.length, size - sent))) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("Sending was cancelled");
                    out.write(buf, 0, n);
                    sent += n;
                    if ((int) (sent * 100 / size) != percent) {
                        percent = (int) (sent * 100 / size);
                        long speed = sent * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        listener.onProgressChanged(transfer, sent, percent, speed, size, sent, speed);
                    }
                }
                if (sent < size) throw new IOException("The file became shorter while it was sent");
                out.flush();
                if (!OK.equals(new DataInputStream(socket.getInputStream()).readUTF())) {
                    throw new IOException("The receiver's MD5 of " + transfer.getName() + " does not match");
                }
            }
            listener.onTransferSucceed(transfer);
        } catch (Exception e) {
            listener.onTransferFailed(transfer, e);
        }
    }
}
