package com.draberel.ss.utlis.download;

/**
 * 专门用于传递进度的listener
 */
public interface ProgressListener {
    /**
     * @param currentBytes  当前已经传输了多少字节
     * @param contentLength 总共需要传输多少字节
     * @param done          是否传输完成了
     */
    void onProgress(long currentBytes, long contentLength, boolean done);
}
