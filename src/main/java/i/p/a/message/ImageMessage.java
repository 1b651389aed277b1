/*
 * Holds one image as a type code, a URL, a file path and optional thumbnail bytes, ready to be
 * packed into a Bundle. Thumbnails are scaled to 150 by 150, either from a caller bitmap or by
 * decoding the file at imagePath. encodeThumbnail turns the thumbnail into bytes through
 * ImageUtils. toBundle copies the fields under fixed keys, and checkArgs enforces size limits.
 */
package i.p.a.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import share.sdk.core.util.ImageUtils;

public class ImageMessage
  implements MessageBase
{
  /**
   * TYPE_BYTES is the one type for which checkArgs requires non-empty imageData.
   */
  public static int TYPE_BYTES = 0;
  public static int TYPE_LOCAL = 1;
  public static int TYPE_URL = 2;
  public byte[] imageData;
  public String imagePath;
  public String imageUrl;
  public Bitmap thumbnail;
  public int type;
  
  public void setType(int type)
  {
    this.type = type;
  }
  
  public void setImageUrl(String url)
  {
    this.imageUrl = url;
  }
  
  public void setImagePath(String path)
  {
    this.imagePath = path;
  }
  
  /**
   * The full image is decoded before it is scaled, so a large file can raise OutOfMemoryError;
   * that error is caught and leaves thumbnail unchanged.
   */
  public void loadThumbnail()
  {
    if (this.imagePath == null) {
      return;
    }
    File imagefile = new File(this.imagePath);
    FileInputStream fis;
	try {
		fis = new FileInputStream(imagefile);
	} catch (FileNotFoundException e1) {
		e1.printStackTrace();
		// A missing file leaves thumbnail as it was.
		return;
	}
	
    
    try
    {
        Bitmap bmp = BitmapFactory.decodeStream(fis);
        if (bmp == null) {
          // A file that is not a decodable image gives null here; the finally block still closes
          // the stream.
          return;
        }
        // Scaling ignores the aspect ratio, so a 600x300 image becomes 150x150.
        this.thumbnail = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
    }
    catch (OutOfMemoryError e)
    {
        e.printStackTrace();
    }
    finally
    {
        try {
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
  }
  
  public void setThumbnail(Bitmap thumbnail)
  {
    if (thumbnail == null) {
      return;
    }
    try
    {
      this.thumbnail = Bitmap.createScaledBitmap(thumbnail, 150, 150, true);
      // The caller's bitmap is recycled, so it must not be used after this call.
      thumbnail.recycle();
    }
    catch (OutOfMemoryError error)
    {
      error.printStackTrace();
    }
  }
  
  public void encodeThumbnail()
  {
    if (this.thumbnail != null) {
      this.imageData = ImageUtils.toBytes(this.thumbnail, true);
    }
  }
  
  public Bundle toBundle()
  {
    Bundle hints = new Bundle();
    hints.putInt("imageTYPE", this.type);
    hints.putString("imageURL", this.imageUrl);
    hints.putString("imagePath", this.imagePath);
    // Empty data is left out, so the key is absent rather than holding a zero-length array.
    if ((this.imageData != null) && (this.imageData.length > 0)) {
      hints.putByteArray("imageDatas", this.imageData);
    }
    return hints;
  }
  
  /**
   * Fails when a bytes-type message has no bytes, bytes exceed 40960, or path or URL exceed 10240
   * characters.
   */
  public final boolean checkArgs()
  {
    // the bytes type needs image data; data, path and url have size limits
    return !(((this.type == TYPE_BYTES) && ((this.imageData == null) || (this.imageData.length == 0))) || ((this.imageData != null) && (this.imageData.length > 40960)) || ((this.imagePath != null) && (this.imagePath.length() > 10240)) || ((this.imageUrl != null) && (this.imageUrl.length() > 10240)));
  }
}
