/*
 * Creates immutable frames that pair a host with the state word foreground or background.
 */
package i.z.a.service;

/**
 * Builds the control frames by which the ACCS connection tells the push server that the app went
 * to the foreground or the background.
 */
public class StateFrameBuilder {

    public static Frame buildForeground(String host) {
        return new Frame(host, "foreground");
    }

    public static Frame buildBackground(String host) {
        return new Frame(host, "background");
    }

    public static class Frame {
        public final String host;
        public final String state;

        public Frame(String host, String state) {
            this.host = host;
            this.state = state;
        }

        @Override
        public String toString() {
            // buildForeground("h") prints as: state frame foreground to h.
            return "state frame " + state + " to " + host;
        }
    }
}
