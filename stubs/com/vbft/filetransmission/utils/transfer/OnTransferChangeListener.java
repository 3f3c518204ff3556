// Stand-in for the file-transfer library's OnTransferChangeListener: what a sending or receiving transfer reports.
package com.vbft.filetransmission.utils.transfer;

import com.vbft.filetransmission.entitys.FileTransfer;

public interface OnTransferChangeListener {
    void onProgressChanged(FileTransfer transfer, long recvSize, int currentTaskProgress, double totalSpeed, long maxSize, double totalFinishSize, long sendSpeed);

    void onStartTransfer(FileTransfer transfer);

    void onTransferSucceed(FileTransfer transfer);

    void onTransferFailed(FileTransfer transfer, Exception e);

    void onStartComputeMD5(FileTransfer transfer);

    void onReceiveFileTransfer(FileTransfer transfer);
}
