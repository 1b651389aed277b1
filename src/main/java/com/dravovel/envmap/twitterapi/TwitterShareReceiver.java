/*
 * Subclasses the Umeng UMTwitterReceiver without adding or overriding anything.
 */
package com.dravovel.envmap.twitterapi;

import com.umeng.socialize.handler.UMTwitterReceiver;

public class TwitterShareReceiver extends UMTwitterReceiver{
}
