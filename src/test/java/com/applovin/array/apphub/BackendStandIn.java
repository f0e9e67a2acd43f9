package com.applovin.array.apphub;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Runs stubs/backend/server.py on a free port, points apphub.backend.url at it and keeps the request lines it logs. */
public final class BackendStandIn {
    private static Process backend;
    private static String url;
    private static int port;
    private static final List<String> requests = new ArrayList<>();

    private BackendStandIn() {
    }

    public static synchronized String start() throws Exception {
        if (backend == null) {
            if (port == 0) {
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
            }
            backend = new ProcessBuilder("python3", "stubs/backend/server.py", String.valueOf(port))
                    .redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(backend.getInputStream()));
            System.out.println(out.readLine());
            Thread reader = new Thread(() -> out.lines().forEach(line -> {
                synchronized (requests) {
                    requests.add(line);
                }
            }));
            reader.setDaemon(true);
            reader.start();
            url = "http://127.0.0.1:" + port;
            Runtime.getRuntime().addShutdownHook(new Thread(backend::destroy));
        }
        System.setProperty("apphub.backend.url", url);
        return url;
    }

    /** Stops answering (the backend is down) until start() brings it back on the same port. */
    public static synchronized void stop() throws InterruptedException {
        if (backend != null) {
            backend.destroy();
            backend.waitFor();
            backend = null;
        }
    }

    /** How many requests of this path (with or without a query) the stand-in got. */
    public static long count(String path) {
        return requests().stream().filter(line -> line.contains(" " + path + " ") || line.contains(" " + path + "?")).count();
    }

    public static boolean requested(String path) {
        return count(path) > 0;
    }

    /** What the stand-in answers a GET of this path with (the tracker events it got, device settings). */
    public static String get(String path) throws Exception {
        try (InputStream in = new URL(start() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }
}
