/*
 * Delivers download progress messages on the main thread to a UIProgressListener that is held only
 * weakly. Each message carries a ProgressModel. Its byte counts and done flag are unpacked and
 * passed to one of three abstract hooks, chosen by the message code, and subclasses decide what
 * each hook does. If the listener has been garbage-collected by the time a message is handled,
 * that message is dropped.
 */
package com.draberel.ss.utlis.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends Handler {

    /**
     * Values for msg.what; any other code falls through to Handler's default handling.
     */
    public static final int UPDATE = 0X01;
    public static final int START = 0X02;
    public static final int FINISH = 0X03;

    /**
     * A weak reference, so messages still queued on the main looper do not keep the listener
     * alive.
     */
    private final WeakReference<UIProgressListener> mUIProgressListenerWeakReference;

    public ProgressHandler(UIProgressListener progressListener) {
        // Binding to the main looper makes every hook run on the UI thread, whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        mUIProgressListenerWeakReference = new WeakReference<>(progressListener);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case START: {
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (null != uiProgressListener) {
                    // For START, UPDATE and FINISH, msg.obj must be a ProgressModel, or this cast
                    // throws ClassCastException.
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    start(uiProgressListener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            case UPDATE:
                // 更新进度
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (null != uiProgressListener) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    progress(uiProgressListener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            case FINISH:
                // 完成
                UIProgressListener uiProgressListener1 = mUIProgressListenerWeakReference.get();
                if (null != uiProgressListener1) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    finish(uiProgressListener1, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    public abstract void start(UIProgressListener uiProgressListener, long currentBytes, long contentLength,
                                  boolean done);

    public abstract void progress(UIProgressListener uiProgressListener, long currentBytes, long contentLength,
                                     boolean done);

    public abstract void finish(UIProgressListener uiProgressListener, long currentBytes, long contentLength,
                                   boolean done);
}
