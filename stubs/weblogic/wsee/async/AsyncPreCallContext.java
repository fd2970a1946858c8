// Stand-in of WebLogic's asynchronous call context, written from this project's callers.
package weblogic.wsee.async;

public class AsyncPreCallContext
{
}
