// Stand-in of WebLogic's serialized stub: read back, it gets the port anew from the service.
package weblogic.wsee.tools.clientgen.stubgen;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.Stub;

public class StubSerialWrapper implements Serializable
{
  private final String serviceName;
  private final String portName;
  private final Map properties;

  public StubSerialWrapper(String serviceName, String portName, Map properties)
  {
    this.serviceName = serviceName;
    this.portName = portName;
    this.properties = properties;
  }

  private Object readResolve()
    throws Exception
  {
    Object service = Class.forName(serviceName + "_Impl").newInstance();
    Stub port = (Stub)service.getClass().getMethod("get" + portName).invoke(service);
    for (Iterator entries = properties.entrySet().iterator(); entries.hasNext(); ) {
      Map.Entry entry = (Map.Entry)entries.next();
      port._setProperty((String)entry.getKey(), entry.getValue());
    }
    return port;
  }
}
