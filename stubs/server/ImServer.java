// Stands in for the IM server: TCP on 127.0.0.1, port from system property im.port (default 18081; 0 takes a free
// port and writes it back to im.port). Reads length-delimited frames; a LOGIN names the connection's user, who is the
// sender of its later frames. Logs one line per frame ("TYPE from to requestId", kept in memory and printed),
// acknowledges each CHAT with a sequence number and routes each frame to the connected user it is addressed to.
package server;

import com.cloud.im.proto.PbFrame;
import com.cloud.im.proto.PbFrame.Frame;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class ImServer {
    private final ServerSocket serverSocket;
    private final Map<Long, OutputStream> users = new ConcurrentHashMap<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final List<Frame> frames = new CopyOnWriteArrayList<>();
    private final AtomicLong seq = new AtomicLong();

    private ImServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.setProperty("im.port", String.valueOf(serverSocket.getLocalPort()));
        Thread thread = new Thread(this::accept, "im-server");
        thread.setDaemon(true);
        thread.start();
    }

    public static ImServer start() throws IOException {
        return new ImServer(Integer.getInteger("im.port", 18081));
    }

    /** The log lines so far. */
    public List<String> log() {
        return log;
    }

    /** The frames received so far, as logged. */
    public List<Frame> frames() {
        return frames;
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (OutputStream out : users.values()) {
            out.close();
        }
    }

    private void accept() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                new Thread(() -> serve(socket), "im-server-conn").start();
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    private void serve(Socket socket) {
        long user = 0;
        OutputStream out = null;
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            out = s.getOutputStream();
            Frame frame;
            while ((frame = Frame.parseDelimitedFrom(in)) != null) {
                if (frame.getType() == Frame.Type.LOGIN) {
                    user = frame.getFrom();
                    users.put(user, out);
                }
                frame = frame.toBuilder().setFrom(user).build();
                String line = frame.getType() + " " + user + " " + frame.getTo() + " " + frame.getRequestId();
                System.out.println("[ImServer] " + line);
                log.add(line);
                frames.add(frame);
                if (frame.getType() == Frame.Type.CHAT) {
                    send(out, Frame.newBuilder().setType(Frame.Type.ACK).setRequestId(frame.getRequestId())
                            .setSeq(seq.incrementAndGet()).build());
                }
                OutputStream to = frame.getTo() != 0 ? users.get(frame.getTo()) : null;
                if (to != null) {
                    send(to, frame);
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            users.remove(user, out);
        }
    }

    private static void send(OutputStream out, PbFrame.Frame frame) {
        synchronized (out) {
            try {
                frame.writeDelimitedTo(out);
            } catch (IOException e) {
                // the receiver went away; it gets nothing
            }
        }
    }
}
