/*
 * Ad entry with image and link URLs, a start/end time window, a status and a delay.
 */
package com.dravovel.envmap.model;

import java.io.Serializable;

public class AdItem implements Serializable {
    public int status;
    public String imgUrl;
    public String linkUrl;
    public long startTime;
    public long endTime;
    public int delayTime;
}
