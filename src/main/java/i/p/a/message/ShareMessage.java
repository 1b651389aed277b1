/*
 * Adds content, media type, title and SDK tag accessors to the base message contract of validation
 * and Bundle export.
 */
package i.p.a.message;

public abstract interface ShareMessage
  extends MessageBase
{
  public abstract String getContent();
  
  public abstract int getMediaType();
  
  public abstract void setContent(String paramString);
  
  public abstract void setMediaType(int paramInt);
  
  public abstract void setTitle(String paramString);
  
  public abstract void setSdkTag(String paramString);
}
