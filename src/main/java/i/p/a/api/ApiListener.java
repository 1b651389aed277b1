/*
 * Empty adapter whose two callbacks ignore their argument and return 0, for overriding.
 */
package i.p.a.api;

public abstract interface ApiListener
{
  public static abstract class ApiListenerAdapter
  {
    public int onDisplay(String channelContent)
    {
      return 0;
    }
    
    public int onResponceAnswer(int eventResult)
    {
      return 0;
    }
  }
}
