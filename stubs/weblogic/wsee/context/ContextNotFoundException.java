// Stand-in of WebLogic's exception for a context that was never created.
package weblogic.wsee.context;

public class ContextNotFoundException extends Exception
{
  public ContextNotFoundException(String message)
  {
    super(message);
  }
}
