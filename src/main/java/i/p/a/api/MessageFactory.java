/*
 * Builds share messages for text, link and media content, and an image message, from caller
 * values; it also hands API creation to ApiFactory. Each builder fills a new message object
 * through its setters and returns it. The link and media builders return LWMessage and
 * LWMessageMedia typed as ShareMessage, so those classes implement that interface.
 */
package i.p.a.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.laiwang.sdk.message.LWMessage;
import com.laiwang.sdk.message.LWMessageMedia;
import com.laiwang.sdk.message.LWMessageText;

import i.p.a.message.ImageMessage;
import i.p.a.message.ShareMessage;

public class MessageFactory {
	public static ApiListener createApi(Context context, String appToken,
			String secretID, int version, String packageName, String appName) {
		return ApiFactory.create(context, appToken, secretID, version,
				packageName, appName);
	}
	
	public static ShareMessage createTextMessage(String msgContent, String shareType) {
		LWMessageText message = new LWMessageText();
		message.G(msgContent);
		message.L(shareType);
		return message;
	}
	
	public static ShareMessage createLinkMessage(String msgTitle, String msgContent, String msgChat,
			String msgLinkUrl, Bitmap thumbBMP, String msgImageThumbPath, String msgImageURL,
			String msgSource, String msgShareType) {
		LWMessage message = new LWMessage();
		message.u();
		message.I(msgTitle);
		message.G(msgContent);
		message.E(msgLinkUrl);
		message.B(msgImageThumbPath);
		message.D(msgImageURL);
		message.w(msgChat);
		message.A(thumbBMP);
		message.K(msgSource);
		message.L(msgShareType);
		return message;
	}
	
	/**
	 * The SDK tag is a fixed string rather than a parameter, and msgDuration is the only
	 * non-string, non-int argument.
	 */
	public static ShareMessage createMediaMessage(String msgTitle, String msgContent, int msgType, String msgPicture, String msgDescription,
			String msgThumbnail, String msgExtra, String msgPlaylink, String msgSource, double msgDuration, String msgFlag, String shareType) {
		LWMessageMedia message = new LWMessageMedia();
		message.I(msgTitle);
		message.G(msgContent);
		message.Q(msgPicture);
		message.M(msgDescription);
		message.O(msgExtra);
		message.R(msgPlaylink);
		// msgPlaylink is passed to both R and E, while msgThumbnail goes to D.
		message.E(msgPlaylink);
		message.D(msgThumbnail);
		message.K(msgSource);
		message.N(msgDuration);
		message.L(shareType);
		message.J(msgType);
		message.P(msgFlag);
		message.setSdkTag("laiwang.share.sdk.1111");
		return message;
	}
	
	public static ImageMessage createImageMessage(int type, String url,
            String path, Bitmap bmp) {
        // The steps run in a fixed order, and that order decides which thumbnail survives.
        ImageMessage lwmsgImage = new ImageMessage();
        lwmsgImage.setType(type);
        lwmsgImage.setImageUrl(url);
        lwmsgImage.setImagePath(path);
        // setThumbnail scales bmp and recycles it, so the caller must not draw bmp after this
        // factory returns.
        lwmsgImage.setThumbnail(bmp);
        // If path names a decodable file, this replaces the thumbnail taken from bmp; otherwise
        // the bmp thumbnail is kept.
        lwmsgImage.loadThumbnail();
        // Encoding comes last so imageData reflects whichever thumbnail remains, or stays null
        // when neither source gave one.
        lwmsgImage.encodeThumbnail();
        return lwmsgImage;
    }
}
