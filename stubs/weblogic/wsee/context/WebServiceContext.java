// Stand-in of WebLogic's web-service context, written from this project's callers.
package weblogic.wsee.context;

public class WebServiceContext
{
}
