/*
 * Turns raw progress reports into a start, update and finish sequence delivered on the main
 * thread. onProgress wraps each report in a ProgressModel and posts it through a private
 * ProgressHandler subclass. That handler calls the matching onUI hook if this listener is still
 * reachable. Because every message goes through one handler, they are handled in the order posted.
 */
package com.draberel.ss.utlis.download;

import android.os.Handler;
import android.os.Message;

/**
 * Turns background onProgress calls into main-thread callbacks. Subclasses must implement
 * onUIProgress; onUIStart, onUIFinish and onUIFailure are optional.
 */
public abstract class UIProgressListener implements ProgressListener {

    private final Handler mHandler;

    /**
     * Set by the first onProgress call and never reset, so an instance sends START only once, even
     * if it is reused for a second transfer.
     */
    private boolean isFirst = false;

    public UIProgressListener() {
        mHandler = new UIHandler(this);
    }

    @Override
    public void onProgress(long currentBytes, long contentLength, boolean done) {
        // For reports (0,100,false), (50,100,false) and (100,100,true), the posts are START,
        // UPDATE, UPDATE, UPDATE, FINISH, so onUIStart and onUIProgress both see the first report.
        if (!isFirst) {
            isFirst = true;
            Message startMsg = Message.obtain();
            // Each message gets its own ProgressModel, so a queued message keeps the values of the
            // report that created it.
            startMsg.obj = new ProgressModel(currentBytes, contentLength, done);
            startMsg.what = ProgressHandler.START;
            mHandler.sendMessage(startMsg);
        }

        Message message = Message.obtain();
        message.obj = new ProgressModel(currentBytes, contentLength, done);
        message.what = ProgressHandler.UPDATE;
        mHandler.sendMessage(message);

        // The final report reaches onUIProgress before onUIFinish.
        if (done) {
            Message finishMsg = Message.obtain();
            finishMsg.obj = new ProgressModel(currentBytes, contentLength, done);
            finishMsg.what = ProgressHandler.FINISH;
            mHandler.sendMessage(finishMsg);
        }
    }

    public abstract void onUIProgress(long currentBytes, long contentLength, boolean done);

    public void onUIStart(long currentBytes, long contentLength, boolean done) {
    }

    public void onUIFinish(long currentBytes, long contentLength, boolean done) {
    }

    /**
     * onProgress never posts a failure, so this runs only when called directly.
     */
    public void onUIFailure() {
    }

    /**
     * Static, so it holds no implicit reference to the listener beyond ProgressHandler's weak one.
     */
    private static class UIHandler extends ProgressHandler {

        public UIHandler(UIProgressListener progressListener) {
            super(progressListener);
        }

        @Override
        public void start(UIProgressListener uiProgressListener, long currentBytes, long contentLength,
                             boolean done) {
            if (null != uiProgressListener) {
                uiProgressListener.onUIStart(currentBytes, contentLength, done);
            }
        }

        @Override
        public void progress(UIProgressListener uiProgressListener, long currentBytes, long contentLength,
                                boolean done) {
            if (null != uiProgressListener) {
                uiProgressListener.onUIProgress(currentBytes, contentLength, done);
            }
        }

        @Override
        public void finish(UIProgressListener uiProgressListener, long currentBytes, long contentLength,
                              boolean done) {
            if (null != uiProgressListener) {
                uiProgressListener.onUIFinish(currentBytes, contentLength, done);
            }
        }
    }

}
