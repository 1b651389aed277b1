/* Stand-in for Matisse (com.lxj.matisse fork, not served): which camera the picker offers. */
package com.lxj.matisse;

public enum CaptureMode {
    All, Video, Image
}
