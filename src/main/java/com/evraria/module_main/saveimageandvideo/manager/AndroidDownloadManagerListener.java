package com.evraria.module_main.saveimageandvideo.manager;

/**
 * Callbacks reporting a download's preparation, its success with the file name, or its failure
 * with the cause.
 */
public interface AndroidDownloadManagerListener {
    /**
     * Download succeeded
     */
    public void onSuccess(String fileName);
    /**
     * Preparing to download
     */
    public void onPrepare();
    /**
     * Download failed
     */
    public void onFailed(Throwable throwable);
}
