package com.beldetro.pro.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Pings the chat server every PING_INTERVAL seconds and tells the listeners when the answer
 * changes: onDisconnected when a ping fails after one that worked, onReconnected when a ping works
 * again.
 */
public class PingController {

    private static final int PING_INTERVAL = 30;

    private static PingController pingController;

    /**
     * Copy-on-write lets the ping thread iterate while listeners are added from other threads.
     * Adding the same listener twice keeps one entry.
     */
    private final Set<PingConnectionStateListener> listeners = new CopyOnWriteArraySet<>();
    private ScheduledExecutorService executor;
    /**
     * Starts false, so the first ping that finds a connection reports onReconnected. Only the ping
     * thread writes this.
     */
    private boolean connected;

    public static synchronized PingController getInstance() {
        if (pingController == null) {
            pingController = new PingController();
        }
        return pingController;
    }

    public void addPingListener(PingConnectionStateListener listener) {
        listeners.add(listener);
    }

    // Starts once; later calls keep the running schedule.
    public synchronized void startPing() {
        if (executor != null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        // With a fixed delay, the first check runs 30 s after start and each next one 30 s after
        // the last finishes. Checks never overlap.
        executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                boolean nowConnected = XMPPConnectionService.getInstance().isConnected();
                for (PingConnectionStateListener listener : listeners) {
                    // Listeners hear only changes. Two failed pings in a row give one
                    // onDisconnected.
                    if (connected && !nowConnected) {
                        listener.onDisconnected();
                    } else if (!connected && nowConnected) {
                        listener.onReconnected();
                    }
                }
                connected = nowConnected;
            }
        }, PING_INTERVAL, PING_INTERVAL, TimeUnit.SECONDS);
    }

    public interface PingConnectionStateListener {
        void onDisconnected();

        void onReconnected();
    }
}
