package com.draberel.ss;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.TokenManager;
import com.draberel.ss.utlis.MyApplication;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import okhttp3.Dispatcher;
import stubserver.Db;
import stubserver.StubServer;
import stubserver.api.CoreApi;

/** Test helper: runs the stand-in backend in this JVM, points the app at it and waits for the app's requests. */
public final class Backend {

    private Backend() {
    }

    /** A fresh stand-in (seed data) on a free port; the app's requests go to it from now on. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer().start(0);
            System.setProperty("ss.server", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the next request on a free port with a 200 whose body breaks off midway, and returns that address. */
    public static String cutOffAnswer() {
        try {
            ServerSocket socket = new ServerSocket(0);
            new Thread(() -> {
                try (ServerSocket server = socket; Socket client = server.accept()) {
                    DataInputStream request = new DataInputStream(client.getInputStream());
                    int length = 0;
                    for (String line = request.readLine(); !line.isEmpty(); line = request.readLine()) {
                        if (line.toLowerCase().startsWith("content-length:")) {
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    request.readFully(new byte[length]);
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\"".getBytes());
                } catch (IOException ignored) {
                }
            }).start();
            return "http://127.0.0.1:" + socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until no request is in flight and no callback is pending. */
    public static void await() {
        Dispatcher dispatcher = SSOKHttpUtils.getInstance().getClient().dispatcher();
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("requests still running after 10 s");
    }

    /** Logs the user with this mobile in as LoginActivity does on success, and returns the user's row. */
    public static JsonObject login(StubServer server, String mobile) {
        JsonObject user = server.db.find("users", "mobile", mobile);
        MyApplication app = MyApplication.getInstance();
        TokenManager.getInstance().setToken(app, server.db.login(user));
        app.setLoginInfo(Db.s(user, "id"), Db.s(server.db.rows("app_settings").get(0), "cus_mobile"));
        app.setUserInfo(CoreApi.info(server.db, user).toString());
        return user;
    }
}
