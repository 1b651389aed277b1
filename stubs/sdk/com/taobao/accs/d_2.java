/*
 * Stand-in for the Taobao ACCS SDK (not served), obfuscated name kept as callers write it: a
 * connection of the push channel.
 *   a()         start the connection
 *   a(int)      the app's state: 0 background, 1 foreground, 2 deep background
 *   b(String)   the host to talk to for the given host (null = the connection's own)
 *   a(Object)   send a frame
 */
package com.taobao.accs;

public interface d_2 {
    void a();

    void a(int appState);

    String b(String host);

    void a(Object frame);
}
