// Stand-in of WebLogic's transport settings, written from this project's callers.
package weblogic.wsee.connection.transport;

import java.io.Serializable;

public interface TransportInfo extends Serializable
{
}
