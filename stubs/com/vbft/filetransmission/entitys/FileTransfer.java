// Stand-in for the file-transfer library's FileTransfer: the file being sent and the header (name, size, MD5, sender) sent before it.
package com.vbft.filetransmission.entitys;

import java.io.File;

public class FileTransfer {
    private transient String filePath;
    private String name;
    private long size;
    private String md5;
    private String sender;

    public FileTransfer(File file) {
        filePath = file.getPath();
        name = file.getName();
        size = file.length();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSenderName(String sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        return "FileTransfer{name='" + name + "', size=" + size + ", md5='" + md5 + "', sender='" + sender + "'}";
    }
}
